/*
 * Dialog built in code that lists the given bank cards as radio buttons above a 24-hour TimePicker
 * and passes the chosen card and time to the listener when OK is tapped. Each radio button's id is
 * its card index plus 1, which is how the OK handler maps the checked id back to an element of
 * mCards. Tapping OK does not dismiss the dialog.
 */
package com.torvolia.ketaishangmao.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import com.torvolia.ketaishangmao.model.bean.BankCard;

import java.util.List;

/**
 * 指定时间支付的设置框：选一张银行卡和每天的支付时间（HH:mm），只有一个确定按钮
 */
public class SingleBtnDialog extends Dialog {

    public interface OnInvitClientListener {
        void onInvitClick(BankCard entity, String time);
    }

    private final List<BankCard> mCards;
    private OnInvitClientListener mListener;

    public SingleBtnDialog(Context context, List<BankCard> cards) {
        super(context);
        mCards = cards;
    }

    public void setOnInvitClientListener(OnInvitClientListener listener) {
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setText("选择支付银行卡和支付时间");
        title.setTextSize(17);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        RadioGroup cardGroup = new RadioGroup(context);
        // A null card list leaves the group empty; the null check is part of the loop condition.
        for (int i = 0; mCards != null && i < mCards.size(); i++) {
            BankCard card = mCards.get(i);
            String no = card.getDecodeCardNo() == null ? "" : card.getDecodeCardNo();
            RadioButton button = new RadioButton(context);
            // Ids start at 1 because a RadioGroup reports -1 when nothing is checked, so index i
            // gets id i+1.
            button.setId(i + 1);
            // The label shows the bank name and the last four characters of the decoded number; a
            // number of four or fewer characters is shown whole and a null one as empty, so
            // '12345678' becomes '（5678）'.
            button.setText(card.getBankName() + "（" + (no.length() > 4 ? no.substring(no.length() - 4) : no) + "）");
            cardGroup.addView(button);
        }
        if (mCards != null && !mCards.isEmpty()) {
            // Preselects the first card so OK works without a tap.
            cardGroup.check(1);
        }
        root.addView(cardGroup);

        TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        root.addView(timePicker);

        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            int checked = cardGroup.getCheckedRadioButtonId();
            // checked > 0 skips the unchecked state (-1), which is what an empty card list leaves.
            if (mListener != null && checked > 0) {
                // The time is zero-padded to HH:mm, so 9:05 becomes '09:05'.
                mListener.onInvitClick(mCards.get(checked - 1),
                        String.format("%02d:%02d", timePicker.getHour(), timePicker.getMinute()));
            }
        });
        root.addView(ok);
        setContentView(root);
    }
}

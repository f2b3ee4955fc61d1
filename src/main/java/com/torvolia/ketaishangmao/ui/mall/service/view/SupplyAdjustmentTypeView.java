/*
 * A section for changing an agreed quantity. It holds a direction label, a count field and a
 * reason field under a styled title. Tapping the direction label opens a dialog that writes "增加"
 * or "减少" into the label, and getAdjustType returns that label text as it is. Before reading
 * getCount, getContent and getAdjustType, the caller runs checkData. showData instead shows a
 * saved signed count as a direction plus a magnitude and disables the inputs.
 */
package com.torvolia.ketaishangmao.ui.mall.service.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.SpanUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;

public class SupplyAdjustmentTypeView extends FrameLayout {

    TextView titleText;
    EditText contentEdit;
    TextView adjustmentText;
    EditText countEdit;

    public SupplyAdjustmentTypeView(Context context) {
        this(context, null);
    }

    public SupplyAdjustmentTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.view_supply_adjustment_type, this);
        ButterKnife.bind(view);
        initView();
    }

    private void initView() {
        titleText.setText(new SpanUtils().append("调整商定量")
                .append("(商定量调整仅本月生效)").setFontSize(14, true)
                .setForegroundColor(Color.parseColor("#999999"))
                .create());

        // OnNoDoubleClickListener wraps the tap so that showDialog runs from onNoDoubleClick
        // instead of from onClick directly.
        adjustmentText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                showDialog();
            }
        });
    }

    /**
     * Only the count and the reason are checked, in that order. The count text is not trimmed, so
     * a blank space passes, while the reason is trimmed.
     */
    public boolean checkData() {
        String content = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(countEdit.getText().toString())) {
            ToastUtil.TextToast(getContext(), "请输入调整数量");
            return false;
        } else if (TextUtils.isEmpty(content)) {
            ToastUtil.TextToast(getContext(), "请输入调整原因说明");
            return false;
        }
        return true;
    }

    public String getContent() {
        return contentEdit.getText().toString().trim();
    }

    public String getCount() {
        return countEdit.getText().toString();
    }

    public String getAdjustType() {
        return adjustmentText.getText().toString();
    }

    /**
     * The array index chosen in the dialog picks the text, so which 0 gives "增加" and which 1 gives
     * "减少". The dialog is dismissed before the label is set.
     */
    public void showDialog() {
        final String[] strArr = {"增加", "减少"};
        new AlertDialog.Builder(getContext())
                .setTitle("调整类型")
                .setItems(strArr, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        adjustmentText.setText(strArr[which]);
                    }
                }).show();
    }

    /**
     * The sign of count picks the direction and the magnitude goes in the field. For example, -5
     * shows "减少" and "5", and 0 shows "增加" and "0". Clearing the drawable removes the label's icon
     * for read-only mode.
     */
    public void showData(int count, String content) {
        adjustmentText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        if (count < 0) {
            adjustmentText.setText("减少");
        } else {
            adjustmentText.setText("增加");
        }
        countEdit.setEnabled(false);
        countEdit.setText("" + Math.abs(count));
        contentEdit.setEnabled(false);
        contentEdit.setText(content);
    }

}

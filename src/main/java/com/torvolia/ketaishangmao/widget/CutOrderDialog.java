/*
 * Shows a dialog built from an OrderDetail for a cut order. The items go into a list through
 * OrderCutDetailAdapter. Three text views show the old requested sum struck through, the current
 * quantity sum and the current amount with two decimals. Cancel only dismisses; pay calls the
 * listener set through setListener and then dismisses.
 */
package com.torvolia.ketaishangmao.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.OrderCutDetailAdapter;
import com.torvolia.ketaishangmao.model.bean.OrderDetail;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;

/**
 * 订单被削减时的确认框：列出数量有变化的商品，原数量合计（划线）、现数量合计和现金额；
 * 点支付先回调监听再关闭。
 */
public class CutOrderDialog extends AlertDialog {

    public interface onPayClickListener {
        void onPayClick();
    }

    private final Context mContext;
    private final OrderDetail mCutDetail;
    /**
     * Optional; while it is null, tapping pay neither calls back nor closes the dialog.
     */
    private onPayClickListener mListener;

    public CutOrderDialog(Context context, OrderDetail cutDetail) {
        super(context, R.style.LoadingDialogTheme);
        mContext = context;
        mCutDetail = cutDetail;
    }

    public void setListener(onPayClickListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = LayoutInflater.from(mContext).inflate(R.layout.view_cut_order_qc, null);
        TextView oldSumTv = root.findViewById(R.id.ord_vyf_sum_tv);
        // Adds the strike-through flag while keeping the view's other paint flags.
        oldSumTv.setPaintFlags(oldSumTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        oldSumTv.setText(String.valueOf(mCutDetail.getOrderOldReqSum()));
        ((TextView) root.findViewById(R.id.ord_net_sum_tv)).setText(String.valueOf(mCutDetail.getOrdQtySum()));
        ((TextView) root.findViewById(R.id.ord_net_amt_sum_tv)).setText(String.format("%.2f", mCutDetail.getOrdAmtSum()));
        ListView cutLv = root.findViewById(R.id.cut_lv);
        cutLv.setAdapter(new OrderCutDetailAdapter(mContext, mCutDetail.getItems()));
        root.findViewById(R.id.cancel_tv).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });
        root.findViewById(R.id.pay_tv).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mListener != null) {
                    // The callback runs before dismiss, so the listener still sees the dialog
                    // open.
                    mListener.onPayClick();
                    dismiss();
                }
            }
        });
        // Content is set in onCreate, after the AlertDialog's own setup in super.onCreate.
        setContentView(root);
    }
}

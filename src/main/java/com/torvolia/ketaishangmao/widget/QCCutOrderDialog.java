/*
 * Shows an alert dialog that sums up a cut order: two count strings and an amount string appear in
 * text views, and the cut products are listed through an adapter. All views are built in onCreate,
 * and initView runs before initListener because the list and the two buttons must be found before
 * the adapter and click handlers attach. Cancel only dismisses. Pay calls the listener and then
 * dismisses.
 */
package com.torvolia.ketaishangmao.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.QCOrderCutDetailAdapter;
import com.torvolia.ketaishangmao.model.bean.vo.QCCgtCutProduct;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;

import java.util.List;

public class QCCutOrderDialog extends AlertDialog {
    private Context mContext;
    private View mViewRoot;
    private TextView ordVyfSumTv, ordNetSumTv, ordNetAmtSumTv;
    private TextView cancelTv, payTv;
    private QCOrderCutDetailAdapter mAdapter;
    private ListView cutLv;
    /**
     * The list is handed to the adapter when the dialog is created, so it must be set before the
     * dialog is shown.
     */
    List<QCCgtCutProduct> data;
    /**
     * Only numberPair.first, numberPair.second and amtPair.second are displayed.
     */
    private Pair<String, String> amtPair, numberPair;
    private onPayClickListener mListener;

    /**
     * The listener is read at click time, so it can be set any time before pay is tapped.
     */
    public void setListener(onPayClickListener listener) {
        this.mListener = listener;
    }

    public QCCutOrderDialog(Context context, Pair<String, String> amtPair, Pair<String, String> numberPair, List<QCCgtCutProduct> data) {
        super(context, R.style.LoadingDialogTheme);
        this.mContext = context;
        this.amtPair = amtPair;
        this.numberPair = numberPair;
        this.data = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(mContext);
        initListener();
    }

    private void initView(Context mContext) {
        LayoutInflater factory = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mViewRoot = factory.inflate(R.layout.view_cut_order_qc, null);
        ordVyfSumTv = mViewRoot.findViewById(R.id.ord_vyf_sum_tv);
        // Strike-through is added to the paint's existing flags.
        ordVyfSumTv.setPaintFlags(ordVyfSumTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ordNetSumTv = mViewRoot.findViewById(R.id.ord_net_sum_tv);
        ordNetAmtSumTv = mViewRoot.findViewById(R.id.ord_net_amt_sum_tv);
        cancelTv = mViewRoot.findViewById(R.id.cancel_tv);
        payTv = mViewRoot.findViewById(R.id.pay_tv);
        cutLv = mViewRoot.findViewById(R.id.cut_lv);
        // The first count goes into the struck-through view, and the second count and the amount
        // go into the plain views.
        ordVyfSumTv.setText(numberPair.first);
        ordNetSumTv.setText(numberPair.second);
        ordNetAmtSumTv.setText(amtPair.second);
        setContentView(mViewRoot);
    }

    private void initListener() {
        // The adapter and list are set up here because cutLv exists only after initView.
        mAdapter = new QCOrderCutDetailAdapter(mContext, data);
        cutLv.setAdapter(mAdapter);
        cancelTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });
        payTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Without a listener, tapping pay does nothing and the dialog stays open.
                if (mListener != null) {
                    mListener.onPayClick();
                    dismiss();
                }

            }
        });
    }

    /**
     * Called before the dialog dismisses itself.
     */
    public interface onPayClickListener {
        void onPayClick();
    }
}

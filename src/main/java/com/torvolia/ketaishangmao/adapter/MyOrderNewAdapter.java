/*
 * Binds a MyOrder to an order card row with its number, date, quantity and amount, and chooses
 * which action buttons and state label appear from the order's payment and receipt flags. All four
 * buttons are registered as child clicks, which go to BaseQuickAdapter's child-click listener.
 */
package com.torvolia.ketaishangmao.adapter;

import android.graphics.Color;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.MyOrder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyOrderNewAdapter extends BaseQuickAdapter<MyOrder, BaseViewHolder> {

    public MyOrderNewAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, MyOrder item) {

        helper.setText(R.id.tv_coNum,item.getCoNum());
        helper.setText(R.id.tv_orderDate,item.getOrderDate());
        helper.setText(R.id.tv_qty,item.getQty()+"条");
        helper.setText(R.id.tv_amt,"￥"+item.getAmt());

        // Unpaid is checked before paid. A paid order shows confirm-receipt when isRec is true,
        // and logistics and evaluate otherwise. If neither flag is set, the button visibility and
        // state text stay as they were on the recycled row.
        if (item.isWaitPay()){
            helper.setVisible(R.id.tv_pay,true);
            // setGone with false removes the view from the layout rather than just hiding it.
            helper.setGone(R.id.tv_logistics,false);
            helper.setGone(R.id.tv_evaluate,false);
            helper.setGone(R.id.tv_confirmReceipt,false);

            helper.setText(R.id.tv_state,"未支付");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#F23D00"));

        }else if (item.isPaid()){
            if (item.isRec()){
                helper.setGone(R.id.tv_pay,false);
                helper.setGone(R.id.tv_logistics,false);
                helper.setGone(R.id.tv_evaluate,false);
                helper.setVisible(R.id.tv_confirmReceipt,true);

            }else {
                helper.setGone(R.id.tv_pay,false);
                helper.setVisible(R.id.tv_logistics,true);
                helper.setVisible(R.id.tv_evaluate,true);
                helper.setGone(R.id.tv_confirmReceipt,false);
            }

            helper.setText(R.id.tv_state,"已支付");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#FF9600"));
        }

        helper.addOnClickListener(R.id.tv_logistics).addOnClickListener(R.id.tv_pay)
                .addOnClickListener(R.id.tv_evaluate).addOnClickListener(R.id.tv_confirmReceipt);
    }

}

/*
 * Binds a MyOrder to an order-history row with a paid or pending icon, the order date, the total
 * quantity and the amount.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.MyOrder;

import java.util.List;

public class MyOrderAdapter extends CommonAdapter<MyOrder> {

    public MyOrderAdapter(Context context, List<MyOrder> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public MyOrderAdapter(Context context,List<MyOrder> orders) {
        super(context,orders,R.layout.myorder_item);
    }

    @Override
    public void convert(ViewHolder viewHolder, MyOrder myOrder) {
        // Only status "1" picks the history icon and any other value picks the pending one;
        // getPmtStatus must not return null because equals is called on it.
        if (myOrder.getPmtStatus().equals("1")) {
            viewHolder.setImageResource(R.id.myorder_item_img,R.mipmap.hisorder);
        } else {
            viewHolder.setImageResource(R.id.myorder_item_img,R.mipmap.onpayorder);
        }
        viewHolder.setText(R.id.tv_time,myOrder.getOrderDate());
        viewHolder.setText(R.id.tv_code,"订购总计:" + myOrder.getQty() +"条");
        viewHolder.setText(R.id.tv_total,"" + myOrder.getAmt());
    }
}

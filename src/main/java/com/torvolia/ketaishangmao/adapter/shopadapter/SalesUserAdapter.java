/*
 * Shows each EmpList entry with its number, user name, quantity and amount; numbers 1 to 3 show an
 * image background instead of text. Selection is kept as a zero-based index in selectPos and
 * compared against the one-based number. setSelectPos refreshes the list so the matching row gets
 * the highlight colour. Row taps report the item's number, not its list position.
 */
package com.torvolia.ketaishangmao.adapter.shopadapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.CommonAdapter;
import com.torvolia.ketaishangmao.adapter.ViewHolder;
import com.torvolia.ketaishangmao.util.BigDecimalUtils;
import com.torvolia.ketaishangmao.util.listener.OnItemClickListener;
import com.greendao.dblib.bean.SaleStatisticInfo;

import java.util.List;

public class SalesUserAdapter extends CommonAdapter<SaleStatisticInfo.EmpList> {

    /**
     * -1 means no row is selected, since the highlight check requires selectPos >= 0.
     */
    private int selectPos = -1;

    private OnItemClickListener itemClickListener;

    public SalesUserAdapter(Context context, List<SaleStatisticInfo.EmpList> datas) {
        super(context, datas, R.layout.item_sales_shops);
    }

    public SalesUserAdapter(Context context, List<SaleStatisticInfo.EmpList> datas, int layoutResId) {
        super(context, datas, layoutResId);
    }

    public int getSelectPos() {
        return selectPos;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    @Override
    public void convert(final ViewHolder helper, SaleStatisticInfo.EmpList item) {
        TextView tv_number = helper.getView(R.id.tv_number);
        // position holds the item's number rather than its adapter index, and the click listener
        // below reports that number.
        final int position = item.getNumber();
        if (position == 1) {
            tv_number.setText("");
            tv_number.setBackgroundResource(R.mipmap.sales_first);
        } else if (position == 2) {
            tv_number.setText("");
            tv_number.setBackgroundResource(R.mipmap.sales_second);
        } else if (position == 3) {
            tv_number.setText("");
            tv_number.setBackgroundResource(R.mipmap.sales_third);
        } else {
            // Other numbers show as text and clear any background left on a recycled row.
            tv_number.setText(""+item.getNumber());
            tv_number.setBackground(null);
        }
        helper.setText(R.id.tv_pay_type, item.getUserName());
        // An empty quantity shows "0" and an empty amount "0.00"; otherwise the amount goes
        // through BigDecimalUtils.round with 2.
        helper.setText(R.id.tv_unit_count, TextUtils.isEmpty(item.getQuantity()) ? "0" : item.getQuantity());
        helper.setText(R.id.tv_pay_price,
                TextUtils.isEmpty(item.getTotalAmt()) ? "0.00" : BigDecimalUtils.round(item.getTotalAmt(), 2));
        RelativeLayout ll_bg = helper.getView(R.id.ll_bg);
        // selectPos is zero-based and the number one-based, so selectPos 0 highlights the row
        // numbered 1.
        if (selectPos >= 0 && selectPos+1 == item.getNumber()) {
            ll_bg.setBackgroundColor(Color.parseColor("#ffebfffa"));
        } else {
            ll_bg.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        }
        ll_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v,position);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}

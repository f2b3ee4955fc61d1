/*
 * Renders the receive-payment choices as tiles and reports taps to a single OnCustomItemClick
 * listener as a string code. Each tile's icon and label come from the parallel payType and payName
 * arrays, indexed by the item's pay method minus one. addPayTypeList replaces the list and then
 * appends an entry built from CASH_PAY, so that entry is always the last row. The discount flag
 * and the receive scene given to the constructor only change how tiles draw or react, and they
 * take effect on the next getView pass; setDiscount triggers that pass itself.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.greendao.dblib.bean.PayTypeInfo;

import java.util.ArrayList;
import java.util.List;

public class ReceiveStepAdapter extends BaseAdapter {

    private Context mContext;
    private OnCustomItemClick mListener;
    private List<PayTypeInfo> payTypeInfoList;
    /**
     * Indexed by pay method minus one, in step with payName: method "1" uses index 0 and method
     * "5" uses index 4. A method outside 1 to 5 makes getView throw
     * ArrayIndexOutOfBoundsException, and a non-numeric one throws NumberFormatException.
     */
    private int[] payType = {
            R.mipmap.receive_wxpay,
            R.mipmap.receive_alipay,
            R.mipmap.receive_yinlianpay,
            R.mipmap.receive_pospay,
            R.mipmap.receive_cashpay,
    };
    private String[] payName = {"微信支付", "支付宝支付", "银联", "POS刷卡", "现金收款"};
    //微信支付、支付宝支付、银联、POS刷卡、款项确认、现金收款
    public static final String WX_PAY = "0";
    public static final String ALI_PAY = "1";
    public static final String YINLIAN_PAY = "2";
    public static final String POS_PAY = "3";
    public static final String PAY_SUCCESS = "4";
    public static final String CASH_PAY = "5";
    private boolean isDiscount = false; //银联折扣信息

    /**
     * The default of 1 keeps UnionPay clickable; only an exact 0 passed to the two-argument
     * constructor blocks it.
     */
    private int receiType = 1;  //收款场景，为 0 时银联不可点击

    public ReceiveStepAdapter(Context context) {
        this.mContext = context;
        payTypeInfoList = new ArrayList<>();
    }

    /**
     * Also sets the receive scene that decides whether the UnionPay tile is clickable.
     */
    public ReceiveStepAdapter(Context context, int type) {
        this.mContext = context;
        receiType = type;
        payTypeInfoList = new ArrayList<>();
    }

    public void setDiscount(boolean discount) {
        this.isDiscount = discount;
        notifyDataSetChanged();
    }

    /**
     * 为收款方式list赋值
     *
     * @param list
     */
    public void addPayTypeList(List<PayTypeInfo> list) {
        // Clearing first makes repeated calls replace the rows instead of piling them up; a null
        // list leaves only the appended entry.
        payTypeInfoList.clear();
        if (list != null) {
            payTypeInfoList.addAll(list);
        }
        // This entry is added after the caller's entries on every call, so the list is never empty
        // and this entry is always the last row.
        payTypeInfoList.add(new PayTypeInfo(CASH_PAY, "1", PreferenceManager.getInstance().getUserShopId(), ""));
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return payTypeInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.receivestep_paytype_item, null);
            viewHolder = new ViewHolder();
            viewHolder.rootLayout = (RelativeLayout) convertView.findViewById(R.id.receive1_rl_paytype);
            viewHolder.leftItem = (ImageView) convertView.findViewById(R.id.receive1_iv_lefttopitem);
            viewHolder.rightItem = (ImageView) convertView.findViewById(R.id.receive1_iv_righttopitem);
            viewHolder.name = (TextView) convertView.findViewById(R.id.receive1_tv_paytype);
            viewHolder.calc = (TextView) convertView.findViewById(R.id.receive1_tv_calc);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The same index (method minus one) drives the background, the label and the tag that the
        // click handler below reads.
        viewHolder.rootLayout.setBackgroundResource(payType[Integer.parseInt(payTypeInfoList.get(position).getPayMethod()) - 1]);
        viewHolder.name.setText(payName[Integer.parseInt(payTypeInfoList.get(position).getPayMethod()) - 1]);
        viewHolder.rootLayout.setTag(Integer.parseInt(payTypeInfoList.get(position).getPayMethod()) - 1 + "");
        // A new listener is set on every bind, so a recycled view reports the tag of the row it
        // now shows, not the row it was created for.
        viewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Only the UnionPay tag "2" is swallowed, and only when receiType is 0; every
                    // other tag, and UnionPay in any other scene, reaches the listener.
                    if (!YINLIAN_PAY.equals(v.getTag() + "") || receiType != 0)
                        mListener.OnViewClick("" + v.getTag());
                }
            }
        });
        // Reset to GONE before the checks, because a recycled view may still carry the badge from
        // another row.
        viewHolder.leftItem.setVisibility(View.GONE);
        if (Integer.parseInt(payTypeInfoList.get(position).getPayMethod()) - 1 == 2) {
            if (isDiscount) {
                viewHolder.leftItem.setVisibility(View.VISIBLE);
            } else {
                viewHolder.leftItem.setVisibility(View.GONE);
            }
        }
        // The calculator icon gets the same reset. Its listener is only replaced on index 4 rows,
        // but a GONE view receives no taps.
        viewHolder.rightItem.setVisibility(View.GONE);
        //现金收款显示计算器入口
        if (Integer.parseInt(payTypeInfoList.get(position).getPayMethod()) - 1 == 4) {
            viewHolder.rightItem.setVisibility(View.VISIBLE);
            viewHolder.rightItem.setImageResource(R.mipmap.receive_calc);
            viewHolder.rightItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.OnViewClick(CASH_PAY);
                    }
                }
            });
        }
        // The calculator caption follows the icon, so it is visible only on the index 4 row.
        viewHolder.calc.setVisibility(viewHolder.rightItem.getVisibility());
        return convertView;
    }


    static class ViewHolder {
        RelativeLayout rootLayout;
        ImageView leftItem;
        ImageView rightItem;
        TextView name;
        TextView calc;
    }

    public interface OnCustomItemClick {
        void OnViewClick(String type);
    }

    public void setListener(OnCustomItemClick listener) {
        mListener = listener;
    }
}

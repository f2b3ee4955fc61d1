/*
 * Lists the pay methods a shop can switch on or off, each row showing a name and fee text plus a
 * toggle icon that reflects isOpen. The name and fee come from two arrays indexed by pay method
 * minus one. A toggle tap flips the icon at once and hands the row position to OnChangeTypeState.
 * The item's status is not changed here; updateData is the method that writes a new status, and a
 * seqId when one is given, and then redraws the list.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.greendao.dblib.bean.PayTypeInfo;

import java.util.List;

public class ReceiveTypeSettingAdapter extends CommonAdapter<PayTypeInfo> {

    /**
     * Both arrays have four entries, so only pay methods "1" to "4" can bind; any other method
     * throws when convert indexes the arrays.
     */
    private String[] typeName = {"微信收款", "支付宝收款", "银联在线收款", "POS机收款"};
    private String[] typeFee = {"手续费：0.5%", "手续费：0.5%", "手续费：储蓄卡0.4%，信用卡0.55%", "手续费：储蓄卡0.5%，最高26元信用卡0.6%"};

    public ReceiveTypeSettingAdapter(Context context, List<PayTypeInfo> list, int layoutid) {
        super(context, list, layoutid);
    }


    public void updateData(int position, String statu, String seqId) {
        PayTypeInfo typeInfo = (PayTypeInfo) mDatas.get(position);
        typeInfo.setStatus(statu);
        // An empty or null seqId keeps the one already stored.
        if (!TextUtils.isEmpty(seqId)) {
            typeInfo.setSeqId(seqId);
        }
        notifyDataSetChanged();
        notifyDataSetInvalidated();
    }

    public List<PayTypeInfo> getInfoList() {
        return mDatas;
    }

    @Override
    public void convert(ViewHolder holder, PayTypeInfo item) {
        holder.setText(R.id.receivetype_tv_fee, typeFee[Integer.parseInt(item.getPayMethod()) - 1]);
        holder.setText(R.id.receivetype_tv_name, typeName[Integer.parseInt(item.getPayMethod()) - 1]);
        ImageView swButton = (ImageView) holder.getView(R.id.receivetype_cb_statu);
        // The position goes on the tag so the click handler reports the row this view was last
        // bound to.
        swButton.setTag(holder.getPosition());
        if (item.isOpen()) {
            swButton.setImageResource(R.mipmap.ic_check_on);
        } else {
            swButton.setImageResource(R.mipmap.ic_check_off);
        }
        swButton.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // With no listener set, taps do nothing; the icon does not flip either.
                if (onChangeTypeState != null) {
                    if (item.isOpen()) {
                        swButton.setImageResource(R.mipmap.ic_check_off);
                    } else {
                        swButton.setImageResource(R.mipmap.ic_check_on);
                    }
                    onChangeTypeState.onChange(Integer.parseInt(swButton.getTag() + ""));
                }
            }
        });
    }

    private OnChangeTypeState onChangeTypeState;

    public void setOnChangeTypeState(OnChangeTypeState view) {
        onChangeTypeState = view;
    }


    public interface OnChangeTypeState {
        void onChange(int position);
    }


}

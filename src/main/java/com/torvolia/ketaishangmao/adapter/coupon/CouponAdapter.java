/*
 * RecyclerView adapter for one coupon tab. It inflates item_point_coupon, stamps every coupon with
 * the tab's status type and hands it to the data binding.
 */
package com.torvolia.ketaishangmao.adapter.coupon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.DataBindingViewHolder;
import com.torvolia.ketaishangmao.databinding.ItemPointCouponBinding;
import com.torvolia.ketaishangmao.model.bean.CouponInfo;

import java.util.List;

/**
 * 我的卡券列表，curType为"1"未使用、"2"已使用、"3"已失效
 */
public class CouponAdapter extends RecyclerView.Adapter<DataBindingViewHolder<ItemPointCouponBinding>> {

    private final Context mContext;
    private final List<CouponInfo> mDatas;
    /**
     * One status type is used for every row of this adapter.
     */
    private final String mCurType;

    public CouponAdapter(Context context, List<CouponInfo> datas, String curType) {
        mContext = context;
        mDatas = datas;
        mCurType = curType;
    }

    @Override
    public DataBindingViewHolder<ItemPointCouponBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DataBindingViewHolder<>(LayoutInflater.from(mContext).inflate(R.layout.item_point_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder<ItemPointCouponBinding> holder, int position) {
        CouponInfo info = mDatas.get(position);
        // Writing the type into the item lets the bound layout reflect the tab's status. This
        // changes the shared CouponInfo object itself.
        info.setCurType(mCurType);
        holder.getBinding().setCouponInfo(info);
        // This applies the binding immediately instead of on the next frame, so a recycled row
        // never shows the previous coupon's values.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
}

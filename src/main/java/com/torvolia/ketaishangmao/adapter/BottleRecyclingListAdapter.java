/*
 * Adapter for bottle-recycling rows. For each VMHistoryEntity, convert writes the product name,
 * the prefixed bottle code, the shop name and the creation time into the row layout passed in.
 */
package com.torvolia.ketaishangmao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.newcenter.VMHistoryEntity;

import java.util.List;

/**
 * 酒瓶回收记录：商品名、瓶码、门店和扫码时间
 */
public class BottleRecyclingListAdapter extends BaseQuickAdapter<VMHistoryEntity, BaseViewHolder> {

    public BottleRecyclingListAdapter(int layoutResId, List<VMHistoryEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VMHistoryEntity item) {
        // Each value is set as returned. Only the bottle code gets a label prefix.
        helper.setText(R.id.tv_name, item.getProductName())
                .setText(R.id.tv_code, "瓶码：" + item.getInnerSecurityCode())
                .setText(R.id.tv_shop_name, item.getShopName())
                .setText(R.id.tv_time, item.getCreateTime());
    }
}

/*
 * Shows saved product search history entries, setting each row's text and registering two child
 * views for the host's child-click handling.
 */
package com.torvolia.ketaishangmao.adapter;

import com.torvolia.ketaishangmao.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.greendao.dblib.bean.ProdSearchHistoryInfo;

import java.util.List;

public class ProductSearchHistoryAdapter extends BaseQuickAdapter<ProdSearchHistoryInfo, BaseViewHolder> {
    public ProductSearchHistoryAdapter(int layoutResId, List<ProdSearchHistoryInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProdSearchHistoryInfo item) {
        helper.setText(R.id.tv_content,item.getContent());
        // The tap events for the delete icon and the text go to the adapter's item-child click
        // listener, and the host tells them apart by view id.
        helper.addOnClickListener(R.id.img_history_delete).addOnClickListener(R.id.tv_content);
    }
}

/*
 * Adapter for hot search terms. It shows each string and reports taps on it to the screen that
 * owns the adapter.
 */
package com.torvolia.ketaishangmao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvolia.ketaishangmao.R;

import java.util.List;

/**
 * 卷烟热门搜索词，点击词条搜索
 */
public class CgtSearchHotAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CgtSearchHotAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Registering the child click makes a tap on the text go to the adapter's item-child-click
        // listener instead of being handled here.
        helper.setText(R.id.tv_content, item).addOnClickListener(R.id.tv_content);
    }
}

/*
 * Shows a list of strings, one per row, by writing each into the isr_title TextView of the layout
 * passed to the constructor.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;

import androidx.annotation.LayoutRes;

import com.torvolia.ketaishangmao.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ScanResultAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public ScanResultAdapter(@LayoutRes int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.isr_title, item);
    }
}

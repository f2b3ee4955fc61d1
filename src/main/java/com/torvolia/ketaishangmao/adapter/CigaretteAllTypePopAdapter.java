/*
 * Renders a product-type choice row: the type name, plus a check icon and green text when the item
 * is selected, or no icon and grey text when it is not.
 */
package com.torvolia.ketaishangmao.adapter;

import android.graphics.Color;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.qcmall.QCCgtMallViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CigaretteAllTypePopAdapter extends BaseQuickAdapter<QCCgtMallViewModel.CgtProductType, BaseViewHolder> {
    public CigaretteAllTypePopAdapter(int layoutResId, List<QCCgtMallViewModel.CgtProductType> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QCCgtMallViewModel.CgtProductType item) {
        helper.setText(R.id.tv_name, item.getTobaccoProdTypeName());
        // Both branches set the icon and the colour, so a recycled row never keeps the previous
        // item's highlight.
        if (item.isSelected()) {//选择
            helper.setVisible(R.id.iv_md_gg, true);
            helper.setTextColor(R.id.tv_name, Color.parseColor("#0EB88D"));
        } else {//未选中
            helper.setVisible(R.id.iv_md_gg, false);
            helper.setTextColor(R.id.tv_name, Color.parseColor("#666666"));
        }
    }
}

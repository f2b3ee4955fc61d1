/*
 * Shows price filter options as buttons, with the currency sign removed from each label. Each
 * button's colour and background drawable follow the item's selected flag. Callers can clear every
 * selection or read the selected items from the list held in data.
 */
package com.torvolia.ketaishangmao.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.ProductFilter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CigarettePriceScreenPopAdapter extends BaseQuickAdapter<ProductFilter, BaseViewHolder> {
    private List<ProductFilter> data;
    public CigarettePriceScreenPopAdapter(int layoutResId, List<ProductFilter> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductFilter item) {
        String name = item.getFilterLabel();
        if(!TextUtils.isEmpty(name)){
            helper.setText(R.id.tv_name,name.replace("￥",""));
        }
        if (item.ismSelect()){//选择
            helper.setTextColor(R.id.tv_name, Color.parseColor("#FFFFFF"));
            helper.setBackgroundRes(R.id.ll_item,R.drawable.drawable_btn_rect_price_selected);
        }else{//未选中
            helper.setTextColor(R.id.tv_name, Color.parseColor("#000000"));
            helper.setBackgroundRes(R.id.ll_item,R.drawable.drawable_btn_rect_price_unselected);
        }
    }
    public void clearAllSelected() {
        // The flags are reset on the same objects, which are collected into a list and put back
        // into data. Order and identity are kept, and then every row is redrawn.
        List<ProductFilter> unSelectData = Stream.of(data).map(item -> {
            item.setmSelect(false);
            return item;
        }).toList();
        data.clear();
        data.addAll(unSelectData);

        notifyDataSetChanged();
    }
    public List<ProductFilter> getSelectedItems() {
        // Returns a new list, which is empty when nothing is selected.
        return Stream.of(data)
                .filter(ProductFilter::ismSelect)
                .toList();
    }
}

/*
 * Lists manufacturers for a filter pop-up, with a check icon and green text for selected ones and
 * grey text otherwise. clearAllSelected resets every flag and redraws the list.
 */
package com.torvolia.ketaishangmao.adapter;

import android.graphics.Color;

import com.annimon.stream.Stream;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.qcmall.QCCgtMallViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CigaretteScreenPopAdapter extends BaseQuickAdapter<QCCgtMallViewModel.CgtProductMfr, BaseViewHolder> {
    /**
     * Kept so clearAllSelected can reset the flags on the items of the list given to the
     * constructor.
     */
    private final List<QCCgtMallViewModel.CgtProductMfr> data;
    public CigaretteScreenPopAdapter(int layoutResId, List<QCCgtMallViewModel.CgtProductMfr> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, QCCgtMallViewModel.CgtProductMfr item) {
        helper.setText(R.id.tv_name, item.getMfrName());
        if (item.isMfrNameSelect()){//选择
            helper.setVisible(R.id.iv_md_gg, true);
            helper.setTextColor(R.id.tv_name, Color.parseColor("#0EB88D"));
        }else{//未选中
            helper.setVisible(R.id.iv_md_gg, false);
            helper.setTextColor(R.id.tv_name, Color.parseColor("#666666"));

        }
    }
    public void clearAllSelected() {
        // The reset items are gathered into a new list before data is cleared, so clearing doesn't
        // lose them and each keeps its position.
        List<QCCgtMallViewModel.CgtProductMfr> unSelectData = Stream.of(data).map(item -> {
            item.setMfrNameSelect(false);
            return item;
        }).toList();
        data.clear();
        data.addAll(unSelectData);
        notifyDataSetChanged();
    }

}

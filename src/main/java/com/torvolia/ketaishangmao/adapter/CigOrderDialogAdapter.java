/*
 * Binds each order line of a dialog list: it loads the product picture with rounded corners, fills
 * in the name, unit price, quantity and amount, and mirrors the item's selection into a checkbox.
 * Checkbox taps go to the adapter's child-click listener. A corner badge is chosen from the top-15
 * and colour flags.
 */
package com.torvolia.ketaishangmao.adapter;

import android.widget.ImageView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.OrderItem;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CigOrderDialogAdapter extends BaseQuickAdapter<OrderItem, BaseViewHolder> {
    public CigOrderDialogAdapter(int layoutResId, List<OrderItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItem item) {
        ImageLoaderUtil.load((ImageView) helper.getView(R.id.pro_img), ImageOptions.create()
                .picPath("https://qcy-file.ktqcy.com/app/", item.getImageUrl())
                .errorImage(R.mipmap.no_pic).radius(12));
        helper.setText(R.id.pro_name, item.getProductName());
        // Prices are shown with two decimals, so 23.5 becomes ￥23.50 followed by the per-unit
        // suffix.
        helper.setText(R.id.pro_price, String.format("￥%.2f / 条", item.getPrice()));
        helper.setText(R.id.tv_ordQty, "x" + item.getOrdQty());
        helper.setText(R.id.tv_ordAmt, String.format("￥%.2f", item.getOrdAmt()));
        helper.setChecked(R.id.cb_check,item.isSelect());
        helper.addOnClickListener(R.id.cb_check);
        // Every branch sets the badge's visibility explicitly, because rows are recycled and a
        // badge left visible by an earlier item would otherwise stay. Flags are compared to "1",
        // so any other value, including null, counts as no.
        if ("1".equals(item.getIsTop15())) {
            helper.setVisible(R.id.un_cgt_flag, true);
            if ("1".equals(item.getIsColMulti())) {
                helper.setImageResource(R.id.un_cgt_flag, R.mipmap.ic_cig_xin);
            } else {
                helper.setImageResource(R.id.un_cgt_flag, R.mipmap.ic_cig_xin_yi);
            }
        } else {
            if ("1".equals(item.getIsColMulti())) {
                helper.setVisible(R.id.un_cgt_flag, false);
            } else {
                helper.setImageResource(R.id.un_cgt_flag, R.mipmap.ic_cig_yi);
                helper.setVisible(R.id.un_cgt_flag, true);
            }
        }
    }
}

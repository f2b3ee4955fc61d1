/*
 * Adapter for cigarette order lines. It writes the name, unit price, quantity and a computed
 * subtotal, then loads the product image through CgtHelper.
 */
package com.torvolia.ketaishangmao.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.HisOrderDetailItem;
import com.torvolia.ketaishangmao.ui.cgtorder.CgtHelper;

/**
 * 卷烟订单明细：图片、品名、单价、数量和小计
 */
public class CigOrderDetailsAdapter extends BaseQuickAdapter<HisOrderDetailItem.DataBean, BaseViewHolder> {

    public CigOrderDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HisOrderDetailItem.DataBean item) {
        // The subtotal is price × qty, formatted to two decimals. For example, a price of 12.5 and
        // a qty of 3 gives ￥37.50. The unit price is formatted the same way and followed by the
        // unit.
        helper.setText(R.id.tv_name, item.getProductName())
                .setText(R.id.tv_price, String.format("￥%.2f/%s", item.getPrice(), item.getUnit()))
                .setText(R.id.tv_num, "x" + item.getQty())
                .setText(R.id.tv_money, String.format("￥%.2f", item.getPrice() * item.getQty()));
        ImageView imageView = helper.getView(R.id.order_detail_pro_img);
        // The product code is passed along with the URL, so CgtHelper gets both to choose the
        // image.
        CgtHelper.showCgtImage(mContext, item.getProductCode(), item.getImageUrl(), imageView);
    }
}

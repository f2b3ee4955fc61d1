/*
 * Binds store products for BaseQuickAdapter, showing name, price, unit and stock, and deciding for
 * each row whether the add button can be used. Taps on the add button go through
 * BaseQuickAdapter's child-click listener, which is registered here for each row.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.coremodel.util.Utils;
import com.torvolia.ketaishangmao.util.ImageLoadOldUtil;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.network.HttpConstants;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.greendao.dblib.bean.ProductInfo;

public class StoreProductAdapter  extends BaseQuickAdapter<ProductInfo, BaseViewHolder> {
    private Context context;
    public StoreProductAdapter( int layoutResId,Context context) {
        super(layoutResId);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductInfo item) {
        helper.setText(R.id.pro_name,item.getProdName());
        // The price must parse as a double; it is shown with a yen sign and two decimals, e.g.
        // "12.5" becomes ¥12.50.
        helper.setText(R.id.pro_price,String.format("\u00A5%.2f",Double.parseDouble(item.getPrice())));//价格转换为double类型，保留两位小数
        helper.setText(R.id.saleUnit,"/"+item.getSpec());
        helper.addOnClickListener(R.id.sale_add);
        Double stocke=item.getStocke();
        helper.setText(R.id.saleInventory,"库存数量:"+stocke);

        View view = helper.itemView;
        ImageView imgAdd= (ImageView) Utils.findView(R.id.sale_add,view);
        ImageView imgProd= (ImageView) Utils.findView(R.id.pro_img,view);

        // Disabled and dimmed (alpha 100 of 255) by default, so a recycled row never keeps an
        // earlier product's enabled state.
        imgAdd.setClickable(false);
        imgAdd.setAlpha(100);

        LogUtil.info(TAG,"imgUrl->"+ HttpConstants.APP_URL+item.getImageUrl());

        // Type "1" products show the placeholder image and keep the button disabled; other
        // products enable it only when stock is above zero and isCgt is false.
        if(!"1".equals(item.getProdTypeId())) {
            ImageLoadOldUtil.setShopIcon(imgProd.getContext(), item.getImageUrl(), imgProd);
            if(stocke<=0 || item.isCgt()) {
                imgAdd.setClickable(false);
                imgAdd.setAlpha(100);
            }else {
                imgAdd.setClickable(true);
                imgAdd.setAlpha(255);
            }
        }else {
            imgProd.setImageResource(R.mipmap.no_pic);
        }
    }
}

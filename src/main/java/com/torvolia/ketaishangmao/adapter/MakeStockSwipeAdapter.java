/*
 * Shows products in a stock-take list: image, name, barcode, system stock and counted stock.
 * setUnSameMode switches on highlighting, after which any row whose counted stock differs from its
 * system stock is drawn in red. Loading new data through setData switches the highlighting off
 * again.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.greendao.dblib.bean.ProductInfo;

import java.util.List;

public class MakeStockSwipeAdapter extends SwipeAdapter {

    private final Context mContext;
    private boolean isShowRed;

    public MakeStockSwipeAdapter(Context context, List<ProductInfo> mDatas, int layoutRes) {
        super(context, mDatas, layoutRes);
        mContext=context;
    }

    @Override
    public void addItem(ProductInfo item) {
        // Adding routes to the base class's addLastItem.
        super.addLastItem(item);
    }

    @Override
    public void setData(List<ProductInfo> mDatas) {
        super.setData(mDatas);
        // New data turns mismatch highlighting off, so a fresh list starts in neutral colors until
        // setUnSameMode is called again.
        this.isShowRed=false;
    }

    @Override
    public void convert(ViewHolder holder, ProductInfo item) {
        ImageOptions imageOptions=
                ImageOptions.create()
                        .picPath("https://files.example/app/", item.getImageUrl())
                        .errorImage(R.mipmap.no_pic);

        ImageView itemImg=(ImageView) holder.getView(R.id.proditem_riv_icon);

        ImageLoaderUtil.load(itemImg,imageOptions);


        holder.setText(R.id.proditem_tv_name,item.getProdName());

        holder.setText(R.id.proditem_tv_barcode,"条码："+item.getBarCode());

        holder.setText(R.id.proditem_tv_stock,item.getStocke()+"");

        holder.setText(R.id.proditem_tv_makestock,item.getMakeStockText()+"");

        double stocke=item.getStocke();
        // The counted stock is stored as text and parsed here; null throws NullPointerException
        // and non-numeric text throws NumberFormatException. E.g. stock 10.0 and makeStock "10"
        // compare equal and are not highlighted.
        double  makeStock=Double.parseDouble(item.getMakeStock());

        TextView tvMakeStock=(TextView) holder.getView(R.id.proditem_tv_makestock);

        // Both branches set the color because recycled rows would otherwise keep a previous row's
        // red text.
        if(isShowRed && stocke!=makeStock){
            tvMakeStock.setTextColor(mContext.getResources().getColor(R.color.red));
        }else{
            tvMakeStock.setTextColor(mContext.getResources().getColor(R.color.toolbar_bg  ));
        }

    }

    /**
     * Turns on mismatch highlighting and redraws all rows so the new coloring shows at once.
     */
    public void setUnSameMode() {
        this.isShowRed=true;
        notifyDataSetChanged();
    }
}

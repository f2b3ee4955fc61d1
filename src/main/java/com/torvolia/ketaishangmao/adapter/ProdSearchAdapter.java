/*
 * Binds product search results (NearbyShops.ProdListBean) into rows showing an image, the product
 * name and a shop count. Items whose prodTypeId is "1" get the no_pic image instead of a remote
 * one and also trigger the optional onCheckProdType callback.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.torvolia.ketaishangmao.R;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.greendao.dblib.bean.NearbyShops;

import java.util.List;

/**
 * 商品搜索 适配器
 */
public class ProdSearchAdapter extends CommonAdapter<NearbyShops.ProdListBean> {
    public ProdSearchAdapter(Context context, List<NearbyShops.ProdListBean> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
    }
    @Override
    public void convert(ViewHolder holder, NearbyShops.ProdListBean bean) {
        // Any type other than "1", null included, loads the remote image, with no_pic shown when
        // loading fails.
        if (!"1".equals(bean.getProdTypeId())){
            ImageOptions options = ImageOptions.create().picPath("https://images.example/app/",bean.getImageUrl()).errorImage(R.mipmap.no_pic);
            ImageLoaderUtil.load((ImageView) holder.getView(R.id.prodsearch_iv_icon),options);

        }else {
            ImageView view = holder.getView(R.id.prodsearch_iv_icon);
            view.setImageResource(R.mipmap.no_pic);

            // The callback fires on every bind of such a row, so scrolling back to it fires it
            // again.
            if (onCheckProdType != null){
                onCheckProdType.onCheck();
            }

        }
        holder.setText(R.id.prodsearch_tv_prodname,""+bean.getProductName());
        holder.setText(R.id.prodsearch_tv_prodsize,"约"+bean.getCount()+"个店铺");
    }

    public void setOnCheckProdType(onCheckProdType onCheckPT){
        this.onCheckProdType = onCheckPT;
    }

    /**
     * After this call, binding a type "1" row no longer notifies anyone.
     */
    public void cancelCheckProdType(){
        if (onCheckProdType != null){
            onCheckProdType = null;
        }
    }

    /**
     * The field is public, so it can also be set or cleared without using the setter.
     */
    public onCheckProdType onCheckProdType;

    public interface onCheckProdType{
        void onCheck();
    }
}

/*
 * Binds shop reviews for BaseQuickAdapter: avatar, star rating, comment text, user name and
 * creation time.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.coremodel.util.Utils;
import com.torvolia.ketaishangmao.model.bean.ShopEvaInfo;
import com.torvolia.ketaishangmao.util.ImageLoadOldUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class StoreRatingAdapter extends BaseQuickAdapter<ShopEvaInfo, BaseViewHolder> {
    private Context context;
    public StoreRatingAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopEvaInfo item) {
        ImageView imageView = (ImageView) Utils.findView(R.id.shopeva_iv_icon,helper.itemView);
        // An empty or null head URL shows the placeholder, which also replaces any avatar left
        // from a recycled row.
        if(!TextUtils.isEmpty(item.getHeadUrl())){
            ImageLoadOldUtil.setShopIcon(mContext,item.getHeadUrl(),imageView);
        }
        else{
            imageView.setImageResource(R.mipmap.no_pic);
        }
        // The score must parse as a float, e.g. "4.5" sets the rating to 4.5; anything else throws
        // NumberFormatException.
        helper.setRating(R.id.shopeva_rb_srore, Float.parseFloat(item.getScore()));
        helper.setText(R.id.shopeva_tv_content,item.getCommentText());
        helper.setText(R.id.shopeva_tv_name,item.getUserName());
        helper.setText(R.id.shopeva_tv_time,item.getCreateTime());
    }


}

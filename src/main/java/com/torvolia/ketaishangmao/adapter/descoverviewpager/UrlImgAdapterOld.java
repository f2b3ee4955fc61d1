/*
 * Builds carousel pages from ShufflingData. In guide mode it shows a bundled drawable id, and
 * otherwise it loads the item's image from a URL. Taps report the page position and the item's
 * link URL to the package-level listener.
 */
package com.torvolia.ketaishangmao.adapter.descoverviewpager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.selnoto.lbanners.adapter.LBaseAdapter;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.ShufflingData;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;

/**
 *  滚动图
 */

public class UrlImgAdapterOld implements LBaseAdapter<ShufflingData> {
    private Context mContext;
    private OnPagerItemClickListener mListener;
    /**
     * Fixed at construction; the two-argument constructor leaves it false, so pages load network
     * images.
     */
    private boolean mIsGuide = false;

    public UrlImgAdapterOld(Context context, OnPagerItemClickListener listener){
        mContext = context;
        mListener = listener;
    }

    public UrlImgAdapterOld(Context context, OnPagerItemClickListener listener, boolean isGuide){
        mContext = context;
        mListener = listener;
        mIsGuide = isGuide;
    }

    @Override
    public View getView(FrameLayout container, Context context, final int position, final ShufflingData data) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.descover_pager_title, null);
        ImageView imageView = (ImageView)view.findViewById(R.id.id_image);

        if(mIsGuide){
            imageView.setImageResource(data.getBitmapId());
        }else {
            String imageUrl = data.getShuffImage();
            // There is no empty check here, so the image string must be non-null, and an empty one
            // becomes the bare prefix.
            if(!imageUrl.startsWith("http")){
                imageUrl = "https://files.example/app/" + imageUrl;
            }
            // Plain loading with no corner rounding and no default-image fallback.
            ImageLoaderUtil.load(imageView, ImageOptions.create().picPath(imageUrl));
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position is the value captured when this page view was created.
                if (null != mListener)
                    mListener.OnPagerItemClick(position, data.getShuffUrl());
            }
        });
        return view;

    }
}

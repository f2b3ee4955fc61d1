/*
 * Builds carousel pages from Banner items. An empty image URL falls back to a default drawable,
 * and a relative one gets the file-host prefix. Corners are rounded only when a radius was
 * supplied. Each tap fires both forms of the package-level listener.
 */
package com.torvolia.ketaishangmao.adapter.descoverviewpager;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.selnoto.lbanners.adapter.LBaseAdapter;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data.Banner;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;

/**
 *  滚动图
 */

public class UrlImgRadiusAdapter implements LBaseAdapter<Banner> {
    private Context mContext;
    private OnPagerItemClickListener mListener;
    /**
     * Corner radius for loaded images; -1 means no rounding, as set by the two-argument
     * constructor.
     */
    private int radius;

    public UrlImgRadiusAdapter(Context context,int radius, OnPagerItemClickListener listener){
        mContext = context;
        mListener = listener;
        this.radius = radius;
    }

    public UrlImgRadiusAdapter(Context context, OnPagerItemClickListener listener){
        mContext = context;
        mListener = listener;
        this.radius = -1;
    }

    @Override
    public View getView(FrameLayout container, Context context, final int position, final Banner data) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.descover_pager_title, null);
        ImageView imageView = (ImageView)view.findViewById(R.id.id_image);
        String imageUrl = data.getImageUrl();
        // Prefix only non-empty relative paths; absolute "http"/"https" URLs pass through
        // unchanged.
        if(!TextUtils.isEmpty(imageUrl) && !imageUrl.startsWith("http")){
            imageUrl = "https://files.example/app/" + imageUrl;
        }

        ImageOptions options;
        // Null or empty URLs use the bundled default banner resource.
        if(TextUtils.isEmpty(imageUrl)) {
            options = ImageOptions.create().picRes(R.mipmap.ic_banner_default);
        } else {
            options = ImageOptions.create().picPath(imageUrl);
        }
        if(radius != -1) {
            options.radius(radius);
        }
        ImageLoaderUtil.load(imageView, options);

        imageView.setOnClickListener(v -> {
            // Both callbacks run on every tap, position-and-URL first and then the Banner form.
            // The Banner form does nothing unless the listener overrides it.
            if (null != mListener){
                mListener.OnPagerItemClick(position, data.getUrl());
                mListener.onPagerItemClick(data);
            }
        });
        return view;

    }
}

/*
 * Builds one carousel page per HeadlineInfo for an LBaseAdapter banner. It inflates the page
 * layout and turns the item's image source into a full URL or a default drawable. It rounds the
 * corners when a radius was given, and passes taps to a listener that can be set at construction
 * or swapped later. The listener type here is the nested interface below, which shadows the
 * package-level one of the same name.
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
import com.torvolia.ketaishangmao.model.data.HeadlineInfo;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;

/**
 *  滚动图
 */

public class MainBannerRadiusAdapter implements LBaseAdapter<HeadlineInfo> {
    private Context mContext;
    private OnPagerItemClickListener mListener;
    /**
     * Corner radius handed to the image options; -1 is the sentinel for square corners.
     */
    private int radius;

    public MainBannerRadiusAdapter(Context context,int radius, OnPagerItemClickListener listener){
        mContext = context;
        mListener = listener;
        this.radius = radius;
    }

    public MainBannerRadiusAdapter(Context context, OnPagerItemClickListener listener){
        mContext = context;
        mListener = listener;
        // -1 matches the check in getView, so the loader applies no rounding.
        this.radius = -1;
    }

    @Override
    public View getView(FrameLayout container, Context context, int position, final HeadlineInfo data) {
        // Uses the adapter's stored context and a null parent; the container and context
        // parameters are ignored.
        View view = LayoutInflater.from(mContext).inflate(R.layout.descover_pager_title, null);
        ImageView imageView = (ImageView)view.findViewById(R.id.id_image);
        String imageUrl = data.getSlotColumnSrc();
        if(!TextUtils.isEmpty(imageUrl) && !imageUrl.startsWith("http")){
            imageUrl = "https://files.example/app/" + imageUrl;
        }

        ImageOptions options;
        // An empty or null source shows the bundled default banner instead of a network image.
        if(TextUtils.isEmpty(imageUrl)) {
            options = ImageOptions.create().picRes(R.mipmap.ic_banner_default);
        } else {
            options = ImageOptions.create().picPath(imageUrl);
        }
        if(radius != -1) {
            options.radius(radius);
        }
        ImageLoaderUtil.load(imageView, options);

        // The listener is read at tap time, so a later setter call reaches pages already built.
        imageView.setOnClickListener(v -> {
            if (null != mListener)
                mListener.onPagerItemClick(data);
        });
        return view;

    }

    public void setOnPagerItemClickListener(OnPagerItemClickListener listener){
        mListener = listener;
    }

    public interface OnPagerItemClickListener{
        default void onPagerItemClick(final HeadlineInfo headlineInfo){}
    }
}

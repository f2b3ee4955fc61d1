/*
 * Shows one image per string item; each item is a path appended to a fixed base location and
 * loaded through ImageLoaderUtil, with a placeholder picture when loading fails.
 */
package com.torvolia.ketaishangmao.adapter;

import android.widget.ImageView;

import com.torvolia.ketaishangmao.R;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SubmitRecordsPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SubmitRecordsPhotoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageOptions imageOptions =ImageOptions.create().picPath("https://files.example/app/",item).errorImage(R.mipmap.no_pic) ;
        ImageLoaderUtil.load((ImageView) helper.getView(R.id.imgUrl), imageOptions);

    }
}

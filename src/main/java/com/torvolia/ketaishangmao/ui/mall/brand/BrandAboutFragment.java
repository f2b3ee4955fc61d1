/*
 * Fragment that inflates the brand-about layout and loads one fixed remote image into imageView
 * once its views exist, showing the no_pic mipmap if the load fails. It takes no arguments, and
 * initData does nothing.
 */
package com.torvolia.ketaishangmao.ui.mall.brand;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.fragment.BaseFragment;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;

public class BrandAboutFragment extends BaseFragment {

    /**
     * Filled in by the companion view binder. initView dereferences it, so binding has to happen
     * before initView.
     */
    ImageView imageView;

    public static BrandAboutFragment newInstance() {
        BrandAboutFragment fragment = new BrandAboutFragment();
        // An empty bundle is still attached, so getArguments() returns non-null for this fragment.
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_brand_about, container, false);
    }

    @Override
    public void initView() {
        ImageOptions options = ImageOptions.create()
                .picPath("https://t7.baidu.com/it/u=4036010509,3445021118&fm=193&f=GIF")
                .errorImage(R.mipmap.no_pic);
        ImageLoaderUtil.load(imageView, options);
    }

    @Override
    public void initData() {

    }
}

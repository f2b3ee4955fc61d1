/*
 * Fragment that shows, in a vertical scrolling column, every standard image returned for one type
 * and displayType. newInstance stores both values in the arguments. onCreateView builds the scroll
 * container in code. onViewCreated requests the image list and adds one full-width ImageView per
 * entry, and onDestroyView disposes the request.
 */
package com.torvolia.ketaishangmao.activity.terminalimage.standard.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torvolia.ketaishangmao.databinding.FragmentStandardViewBinding;
import com.torvolia.ketaishangmao.model.bean.StandardViewInfo;
import com.torvolia.ketaishangmao.model.service.ApiService;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * One page of StandardViewActivity: the standard pictures of one part (type) and display method (displayType).
 */
public class StandardViewFragment extends Fragment {

    private LinearLayout imgList;
    private Disposable disposable;

    /**
     * Passing the values through arguments lets the fragment read them back after the system
     * recreates it.
     */
    public static StandardViewFragment newInstance(String type, String displayType) {
        StandardViewFragment fragment = new StandardViewFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("displayType", displayType);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding root is cast to ViewGroup because the scroll view and image column are added
        // to it in code, not declared in the layout.
        FragmentStandardViewBinding binding = FragmentStandardViewBinding.inflate(inflater, container, false);
        ScrollView scrollView = new ScrollView(getContext());
        // This is kept as a field so the network callback in onViewCreated can add images to it.
        imgList = new LinearLayout(getContext());
        imgList.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(imgList);
        ((ViewGroup) binding.getRoot()).addView(scrollView);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first query argument is always an empty string. The request runs on the io scheduler
        // and its result is delivered on the main thread, where the views are changed.
        disposable = ApiService.instance().api()
                .getDisplayStandard("", getArguments().getString("type"), getArguments().getString("displayType"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // Clearing first means a repeated load replaces the images instead of adding
                    // to them.
                    imgList.removeAllViews();
                    for (StandardViewInfo info : list) {
                        ImageView imageView = new ImageView(getContext());
                        // Together with MATCH_PARENT width and WRAP_CONTENT height, this makes
                        // each image fill the width while its height follows the picture's aspect
                        // ratio.
                        imageView.setAdjustViewBounds(true);
                        imgList.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        ImageLoaderUtil.load(imageView, ImageOptions.create().picPath(info.getImgUrl()));
                    }
                }, throwable -> ToastUtil.toastAppErrorMsg(getContext(), throwable));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here stops a late response from adding views to a column that has already been
        // removed.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}

/*
 * Shows the detail images of one cigarette good as a vertical list and opens them in a full-screen
 * preview on tap. The launch intent carries the good id and the title-bar text. initView sets the
 * title and an empty adapter, and initData installs the click handler and then requests the
 * detail. The response's file list replaces the adapter data. A tap gathers every file URL in list
 * order and previews them, starting at the tapped image.
 */
package com.torvolia.ketaishangmao.ui.mall.brand;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data.CgtGoodDetail;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.pic.GlideEngine;
import com.torvolia.ketaishangmao.widget.WhiteTitleBarView;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌馆页-卷烟品规
 */
public class CgtGoodDetailActivity extends BaseActivity {
    WhiteTitleBarView titleBarView;
    RecyclerView recyclerView;

    private ImageAdapter imageAdapter;

    private String goodId;

    /**
     * The goodId and title keys must match the reads in initView and initData.
     */
    public static void startActivity(Context context, String goodId, String title) {
        Intent intent = new Intent(context, CgtGoodDetailActivity.class);
        intent.putExtra("goodId", goodId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cgt_good_detail);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        String title = getIntent().getStringExtra("title");
        titleBarView.setTitle(title);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with null data, and the rows appear only when requestData calls setNewData.
        imageAdapter = new ImageAdapter(null);
        recyclerView.setAdapter(imageAdapter);
    }

    private void initData() {
        goodId = getIntent().getStringExtra("goodId");
        // Installed before the request is sent, so taps work as soon as the list fills.
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Paths are built from the whole adapter list in order, so the clicked position is
                // also the index of that image in paths. With three images, tapping the second
                // gives position 1, and the preview opens at the second path.
                List<String> paths = new ArrayList<>();
                for (CgtGoodDetail.GoodFileInfo item : imageAdapter.getData()) {
                    paths.add(item.getFileUrl());
                }
                previewImage(paths, position);
            }
        });
        requestData();
    }

    private void previewImage(List<String> paths, int currentPosition) {
        // An empty list returns without opening the preview.
        if (paths.isEmpty()) {
            return;
        }
        // Each URL is wrapped in a LocalMedia that has only its path set.
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        for (String path : paths) {
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            selectList.add(media);
        }
        PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {

                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }
                })
                .startActivityPreview(currentPosition, true, selectList);
    }

    private void requestData() {
        showLoadingDialog();
        JSONObject params = new JSONObject();
        // Here equal holds the bare good id, {equal: goodId}, not a nested object as in the brand
        // detail request.
        params.put("equal", goodId);
        addDisposable(CommonService.instance().api().getGoodDetail(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(goodDetail -> {
                    hideLoadingDialog();
                    // setNewData replaces any earlier rows with the response's detail file list.
                    imageAdapter.setNewData(goodDetail.getProdDetailFileList());
                }, throwable -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(getContext(), throwable);
                })
        );
    }

    /**
     * A static nested class, so the adapter keeps no reference to the activity. Each row binds one
     * file entry to its image view.
     */
    private static class ImageAdapter extends BaseQuickAdapter<CgtGoodDetail.GoodFileInfo, BaseViewHolder> {

        public ImageAdapter(@Nullable List<CgtGoodDetail.GoodFileInfo> data) {
            super(R.layout.adapter_cgt_good_item, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, CgtGoodDetail.GoodFileInfo item) {
            ImageView imageView = holder.getView(R.id.imageView);
            // A failed load falls back to the no_pic placeholder.
            showImage(item.getFileUrl(), imageView);
        }

        private void showImage(String picPath, ImageView view) {
            ImageLoaderUtil.load(view, ImageOptions.create()
                    .picPath(picPath)
                    .errorImage(R.mipmap.no_pic));
        }
    }
}

/*
 * Shows the detail of one terminal-image application passed in the launching intent under "data",
 * and lets the user preview its pictures full screen. onCreate validates the extra, binds it with
 * this activity and the view model, then asks the view model for the details. The layout's list
 * uses itemBinding to bind each picture row, and the view model is released in onDestroy.
 */
package com.torvolia.ketaishangmao.activity.terminalimage.myimage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityImageRecordBinding;
import com.torvolia.ketaishangmao.databinding.ItemMyImageTypeBinding;
import com.torvolia.ketaishangmao.model.bean.ImagePicInfo;
import com.torvolia.ketaishangmao.model.bean.TerminalImageInfo;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.HttpConstants;
import com.torvolia.ketaishangmao.util.pic.GlideEngine;
import com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter;
import com.torvolia.ketaishangmao.widget.base.StateActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

import java.util.ArrayList;

public class ImageRecordActivity extends StateActivity<TerminalImageViewModel, ActivityImageRecordBinding> {

    /**
     * Set once in onCreate from the intent; it stays null only if the screen has already been
     * finished.
     */
    private TerminalImageInfo info;
    /**
     * Public so the layout can hand it to its SimpleRecyclerViewAdapter; it runs once for each
     * bound ImagePicInfo row.
     */
    public final SimpleRecyclerViewAdapter.ItemBinding<ItemMyImageTypeBinding, ImagePicInfo> itemBinding = (binding, data) -> {
        binding.setLifecycleOwner(this);
        binding.setInfo(data);

        // INVISIBLE rather than GONE, so a row without an apply id hides its content but still
        // takes up its grid slot.
        if (TextUtils.isEmpty(data.getApplyId())) {
            binding.consItem.setVisibility(View.INVISIBLE);
        } else {
            binding.consItem.setVisibility(View.VISIBLE);
        }

        // The title is removed when there is no apply id or when the title is the marker "-1"; for
        // example a row with apply id "7" and title "-1" shows its picture but no title.
        if (TextUtils.isEmpty(data.getApplyId()) || "-1".equals(data.getTitle())) {
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setVisibility(View.VISIBLE);
        }

        binding.imageView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // A row with no image URL ignores taps, since there is nothing to preview.
                if (!TextUtils.isEmpty(data.getImgUrl())) {
                    ArrayList<LocalMedia> selectedImages = new ArrayList<LocalMedia>();
                    LocalMedia localMedia = new LocalMedia();
                    // The stored URL is relative, so HttpConstants.APP_URL is prefixed; the same
                    // full URL fills path, compress path and cut path.
                    localMedia.setPath(HttpConstants.APP_URL + data.getImgUrl());
                    localMedia.setCompressPath(HttpConstants.APP_URL + data.getImgUrl());
                    localMedia.setCutPath(HttpConstants.APP_URL + data.getImgUrl());
                    // The number is read before add, so the only item gets 0.
                    localMedia.setNum(selectedImages.size());
                    selectedImages.add(localMedia);
                    PictureSelector.create(ImageRecordActivity.this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {

                                // The long-press download callback always returns false, and the
                                // delete callback below has an empty body.
                                @Override
                                public boolean onLongPressDownload(Context context, LocalMedia media) {
                                    return false;
                                }

                                @Override
                                public void onPreviewDelete(int position) {
                                }

                            })
                            .startActivityPreview(0, true, selectedImages);
                }
            }
        });

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_image_record);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        Intent intent = getIntent();
        if (intent == null) {
            getToastInfo("数据异常");
            finish();
            return;
        }
        // A missing or wrongly typed extra yields null or fails the cast; the null case shows the
        // same error toast and closes the screen.
        info = (TerminalImageInfo) intent.getSerializableExtra("data");
        if (info == null) {
            getToastInfo("数据异常");
            finish();
            return;
        }

        binding.setView(this);
        binding.setViewModel(viewModel);
        binding.setInfo(info);

        // Only runs once the info is known to be non-null, because the request takes the whole
        // TerminalImageInfo.
        viewModel.requestMyImageDetails(info);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.release();
    }

    /**
     * Builds the launch intent; the "data" key must match the one onCreate reads.
     */
    public static Intent of(Context ctx, TerminalImageInfo info) {
        Intent intent = new Intent(ctx, ImageRecordActivity.class);
        intent.putExtra("data", info);
        return intent;
    }

    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_left:
                    finish();
                    break;
            }
        }
    };
}

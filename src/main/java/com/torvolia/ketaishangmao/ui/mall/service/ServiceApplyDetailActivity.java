/*
 * Shows one service application fetched by id: its approval state, the applicant details, the
 * block for its service type and a grid of attached images that open in a full-screen preview.
 * startActivity passes the id as the "id" extra. onCreate binds the views, initView prepares the
 * image grid and its click handler, and initData then reads the id and getDetail requests the
 * record. The response reaches showDetail on the main thread, which fills the views and gives the
 * file list to ImageAdapter; the click handler later reads that adapter data to build the preview.
 */
package com.torvolia.ketaishangmao.ui.mall.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data.ServiceApplyDetail;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.ui.mall.service.view.BasicInfoView;
import com.torvolia.ketaishangmao.ui.mall.service.view.EmergencyReplenishmentTypeView;
import com.torvolia.ketaishangmao.ui.mall.service.view.NotOrderTypeView;
import com.torvolia.ketaishangmao.ui.mall.service.view.SupplyAdjustmentTypeView;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.pic.GlideEngine;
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

public class ServiceApplyDetailActivity extends BaseActivity {

    // bound by ServiceApplyDetailActivity$$ViewBinder
    TextView auditStateText;
    BasicInfoView basicInfoView;
    TextView useCgtTypeText;
    NotOrderTypeView notOrderTypeView;
    SupplyAdjustmentTypeView supplyAdjustmentTypeView;
    EmergencyReplenishmentTypeView emergencyReplenishmentTypeView;
    EmergencyReplenishmentTypeView eventTypeView;
    RecyclerView imageRV;

    /**
     * Created empty in initView and filled only by showDetail; the item click handler reads its
     * current data to build the preview list.
     */
    private ImageAdapter imageAdapter;

    private String id;

    /**
     * The "id" extra key must match the one initData reads; ServiceApplyRecordActivity passes the
     * record's service apply id here.
     */
    public static void startActivity(Context context,String id){
        Intent intent = new Intent(context,ServiceApplyDetailActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_apply_detail);
        // Binding must come after setContentView so the views exist, and before initView, which
        // uses imageRV.
        ButterKnife.bind(this);

        initView();
        initData();
    }

    private void initView() {
        // Three images per row, so five attachments fill one full row and two cells of a second
        // row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
        imageRV.setLayoutManager(gridLayoutManager);
        imageAdapter = new ImageAdapter(null);
        imageRV.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ServiceApplyDetail.ServiceApplyFileInfo> data = imageAdapter.getData();
                List<String> imageList = new ArrayList<>();
                // URLs are collected in adapter order, so the clicked position points to the same
                // image in the preview list.
                for (ServiceApplyDetail.ServiceApplyFileInfo fileInfo:imageAdapter.getData()) {
                    String imagePath = fileInfo.getFileUrl();
                    imageList.add(imagePath);
                }
                previewImage(imageList,position);
            }
        });
    }

    private void previewImage(List<String> imageList, int index) {
        // Nothing opens when there are no attachments. Otherwise each URL becomes a LocalMedia
        // with only its path set, and the preview starts at index.
        if (imageList.isEmpty()) {
            return;
        }
        ArrayList<LocalMedia> imageDataList = new ArrayList<>();
        for (String url : imageList) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(url);
            imageDataList.add(localMedia);
        }

        PictureSelector.create(ServiceApplyDetailActivity.this)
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
                .startActivityPreview(index, true, imageDataList);
    }

    private void initData() {
        // This is null if the activity was started without the extra; the value goes into the
        // request unchanged.
        id = getIntent().getStringExtra("id");
        getDetail();
    }

    private void getDetail() {
        showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        // The detail filter sends the id under the key "equal" as a plain string, unlike the
        // record list, which nests an object under the same key.
        jsonObject.put("equal",id);
        // The subscription is registered through addDisposable. The request runs on the io
        // scheduler and both callbacks run on the main thread, where the views can be touched.
        addDisposable(CommonService.instance().api()
                .getServiceApplyDetail(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    hideLoadingDialog();
                    showDetail(data);
                },e->{
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(this, e);
                    finish();
                }));
    }

    private void showDetail(ServiceApplyDetail data) {
        String applyStatus = data.getApplyStatus();
        // Maps the status code to a label and colour: -1 draft (grey), 0 under approval (orange),
        // 1 approved (green), 2 rejected and 9 voided (both red). Any other code leaves the text
        // as the layout set it.
        if ("-1".equals(applyStatus)) {
            auditStateText.setText("草稿");
            auditStateText.setTextColor(Color.parseColor("#666666"));
        } else if ("0".equals(applyStatus)) {
            auditStateText.setText("审批中");
            auditStateText.setTextColor(Color.parseColor("#FF9600"));
        } else if ("1".equals(applyStatus)) {
            auditStateText.setText("审批通过");
            auditStateText.setTextColor(Color.parseColor("#0EB88D"));
        } else if ("2".equals(applyStatus)) {
            auditStateText.setText("审批未通过");
            auditStateText.setTextColor(Color.parseColor("#F23D00"));
        } else if ("9".equals(applyStatus)) {
            auditStateText.setText("审批作废");
            auditStateText.setTextColor(Color.parseColor("#F23D00"));
        }
        basicInfoView.showData(data.getApplyUname(),data.getLicenseKey(),data.getApplyUmobile());
        String serviceType = data.getServiceType();
        // Only the view for the matched type is made visible here; the others keep the visibility
        // the layout gives them. Types 1 and 2 show purchase time, goods and notes, type 0 shows
        // only notes, and type 3 shows the purchase maximum limit and notes.
        if ("0".equals(serviceType)) {
            useCgtTypeText.setText("暂不订货");
            notOrderTypeView.setVisibility(View.VISIBLE);
            notOrderTypeView.showData(data.getApplyNotes());
        } else if ("1".equals(serviceType)) {
            useCgtTypeText.setText("应急补货");
            emergencyReplenishmentTypeView.setVisibility(View.VISIBLE);
            emergencyReplenishmentTypeView.showData(data.getPurchaseTime(), data.getGoodsSet(), data.getApplyNotes());
        } else if ("2".equals(serviceType)) {
            useCgtTypeText.setText("事件用烟");
            eventTypeView.setVisibility(View.VISIBLE);
            eventTypeView.showData(data.getPurchaseTime(), data.getGoodsSet(), data.getApplyNotes());
        } else if ("3".equals(serviceType)) {
            useCgtTypeText.setText("供货量调整");
            supplyAdjustmentTypeView.setVisibility(View.VISIBLE);
            supplyAdjustmentTypeView.showData(data.getPurchaseMaxLimit(),data.getApplyNotes());
        }
        //图片
        imageAdapter.setNewData(data.getFileSet());
    }

    /**
     * Binds each ServiceApplyFileInfo to one grid cell by loading its fileUrl into the cell's
     * ImageView.
     */
    private static class ImageAdapter extends BaseQuickAdapter<ServiceApplyDetail.ServiceApplyFileInfo, BaseViewHolder>{

        public ImageAdapter(List<ServiceApplyDetail.ServiceApplyFileInfo> data) {
            super(R.layout.adapter_service_apply_image_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ServiceApplyDetail.ServiceApplyFileInfo item) {
            ImageView imageView = helper.getView(R.id.imageView);
            String imagePath = item.getFileUrl();
            showImage(imagePath,imageView);
        }

        private void showImage(String imagePath, ImageView imageView) {
            // The no_pic image is used as the error image, shown when loading the URL fails.
            ImageOptions options = ImageOptions.create()
                    .picPath(imagePath)
                    .errorImage(R.mipmap.no_pic);
            ImageLoaderUtil.load(imageView, options);
        }
    }
}

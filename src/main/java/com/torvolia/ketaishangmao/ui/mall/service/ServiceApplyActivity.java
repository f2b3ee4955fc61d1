/*
 * Screen where a cigarette customer files a service application. The customer's name and code come
 * from AppManager, and a picker dialog chooses one of four usage types, which shows the matching
 * form view through typeLayoutMap. On submit, the basic info and the active form are checked, any
 * picked images are uploaded first, and their returned URLs go together with the form fields into
 * one JSON body for submitServiceApply. Image and goods pickers return through onActivityResult,
 * which routes each result by request code to the preview or to the form that asked for it.
 */
package com.torvolia.ketaishangmao.ui.mall.service;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.data.SelectCtgGoodInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.model.service.UploadService;
import com.torvolia.ketaishangmao.ui.mall.service.view.BasicInfoView;
import com.torvolia.ketaishangmao.ui.mall.service.view.EmergencyReplenishmentTypeView;
import com.torvolia.ketaishangmao.ui.mall.service.view.NotOrderTypeView;
import com.torvolia.ketaishangmao.ui.mall.service.view.SupplyAdjustmentTypeView;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.PickedImagePreviewLayout;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.pic.PictureSelectorUtils;
import com.torvolia.ketaishangmao.widget.WhiteTitleBarView;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 单商的服务申请
 */
public class ServiceApplyActivity extends BaseActivity {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ServiceApplyActivity.class);
        context.startActivity(intent);
    }

    /**
     * The view fields below are filled by the generated binder during onCreate and are null before
     * that call.
     */
    WhiteTitleBarView titleBarView;

    BasicInfoView basicInfoView;

    TextView useCgtTypeText;

    PickedImagePreviewLayout imagePreviewView;


    NotOrderTypeView notOrderTypeView;

    SupplyAdjustmentTypeView supplyAdjustmentTypeView;

    EmergencyReplenishmentTypeView emergencyReplenishmentTypeView;

    EmergencyReplenishmentTypeView eventTypeView;

    TextView submitBtn;

    /**
     * Maps each usage-type label to its form view; the keys must match the dialog labels and the
     * strings compared in checkData and submit, or the form for a renamed type will never show or
     * submit.
     */
    private HashMap<String, View> typeLayoutMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_apply);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * The customer info is required for the header and later for submit; without it the screen
     * shows a toast, closes, and returns early, which skips the map and image setup below.
     */
    private void initView() {
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        if (null == AppManager.getCgtCustInfo()) {
            ToastUtil.TextToast(this, "获取卷烟客户信息为null");
            finish();
            return;
        }
        basicInfoView.setData(cgtCustInfo.getCustName(), cgtCustInfo.getCustCode());

        typeLayoutMap.put("暂不订货", notOrderTypeView);
        typeLayoutMap.put("供货量调整", supplyAdjustmentTypeView);
        typeLayoutMap.put("应急补货", emergencyReplenishmentTypeView);
        typeLayoutMap.put("事件用烟", eventTypeView);


        // Up to three images may be picked; the preview is started empty and is shown with each
        // item's cut path.
        imagePreviewView.setMaxCount(3);
        imagePreviewView.setPromptText("上传图片");
        imagePreviewView.setItems(new ArrayList<>(), data -> ((LocalMedia) data).getCutPath());

        imagePreviewView.setOnPickListener(this::pickImages);
    }


    private void initData() {
        // Request codes 100 and 200 tell onActivityResult which form the selected goods belong to;
        // each picker is given that form's current selection.
        titleBarView.setRight("申请记录", view -> ServiceApplyRecordActivity.startActivity(this));

        useCgtTypeText.setOnClickListener(view -> showUseCgtTypeDialog());

        emergencyReplenishmentTypeView.setChooseCgtListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                SelectCgtActivity.startActivityForResult(ServiceApplyActivity.this, emergencyReplenishmentTypeView.getSelectList(), 100);
            }
        });
        eventTypeView.setChooseCgtListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                SelectCgtActivity.startActivityForResult(ServiceApplyActivity.this, eventTypeView.getSelectList(), 200);
            }
        });


        // Submission runs only when validation passes; uploadLocalImages then shows the loading
        // dialog and continues into submit.
        submitBtn.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (checkData()) {
                    uploadLocalImages();
                }
            }
        });
    }

    private void pickImages() {
        // Asks only for the remaining slots, for example with one image already picked the
        // selector may return at most 3 - 1 = 2.
        PictureSelectorUtils.getInstance().selectPic(this, imagePreviewView.getMaxCount() - imagePreviewView.getItems().size());
    }

    /**
     * The chosen label is written to useCgtTypeText, which is the single source of the current
     * type for handleTypeLayout, checkData and submit.
     */
    public void showUseCgtTypeDialog() {
        final String[] strArr = new String[]{"暂不订货", "供货量调整", "应急补货", "事件用烟"};
        new AlertDialog.Builder(this)
                .setTitle("用烟类型")
                .setItems(strArr, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        useCgtTypeText.setText(strArr[which]);
                        // 切换表单
                        handleTypeLayout();
                    }
                }).show();
    }

    private void handleTypeLayout() {
        // Hides all four forms first so that switching types never leaves two visible; a label
        // without a map entry leaves them all hidden.
        for (View v : typeLayoutMap.values()) {
            v.setVisibility(View.GONE);
        }
        View noticeTypeView = typeLayoutMap.get(useCgtTypeText.getText().toString());
        if (noticeTypeView != null) {
            noticeTypeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks run in order: basic info, then that a type is chosen, then only the visible type's
     * own form. A label outside the four known ones passes unchecked.
     */
    private boolean checkData() {
        String type = useCgtTypeText.getText().toString();
        if (!basicInfoView.checkData()) {
            return false;
        }

        if (TextUtils.isEmpty(type)) {
            ToastUtil.TextToast(this, "请选择用烟类型");
            return false;
        }

        if (type.equals("暂不订货")) {
            return notOrderTypeView.checkData();
        }

        if (type.equals("供货量调整")) {
            return supplyAdjustmentTypeView.checkData();
        }

        if (type.equals("应急补货")) {
            return emergencyReplenishmentTypeView.checkData();
        }

        if (type.equals("事件用烟")) {
            return eventTypeView.checkData();
        }
        return true;
    }

    /**
     * Images must be uploaded before submitting because submit needs their server URLs for
     * fileSet; with no images it submits at once with an empty list. The loading dialog shown here
     * is hidden on upload failure or when the submit request ends.
     */
    private void uploadLocalImages() {
        showLoadingDialog();
        List<LocalMedia> picPathList = imagePreviewView.getItems();
        if (!picPathList.isEmpty()) {
            addDisposable(UploadService.uploadImages(picPathList)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::submit,
                            throwable -> {
                                hideLoadingDialog();
                                ToastUtil.toastAppErrorMsg(this, throwable);
                            }));
        } else {
            submit(new ArrayList<>());
        }
    }





    /**
     * Builds {"pojo": {...}} from the customer, the phone and the active form. serviceType follows
     * the label: no-order 0, emergency replenishment 1, event use 2, supply adjustment 3.
     */
    private void submit(List<String> imgs) {
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        String custName = cgtCustInfo.getCustName();
        String custCode = cgtCustInfo.getCustCode();

        String phone = basicInfoView.getPhone();  // 电话号码
        String s = useCgtTypeText.getText().toString(); // 用烟类型

        JSONObject jsonObject = new JSONObject();
        JSONObject pojo = new JSONObject();
        pojo.put("applyUid", AppManager.getUserId());
        pojo.put("applyUname", custName);
        pojo.put("applyUmobile", phone);
        pojo.put("licenseKey", custCode);

        if (s.equals("暂不订货")) {
            // notOrderTypeView
            String content = notOrderTypeView.getContent();
            pojo.put("applyNotes", content);
            pojo.put("serviceType", 0);
        } else if (s.equals("供货量调整")) {
            // supplyAdjustmentTypeView
            String count = supplyAdjustmentTypeView.getCount();
            String adjustType = supplyAdjustmentTypeView.getAdjustType();
            String content = supplyAdjustmentTypeView.getContent();
            // Any adjust type other than the increase label is sent as a negative limit, for
            // example a count of "5" becomes "-5".
            if (adjustType.equals("增加")) {
                pojo.put("purchaseMaxLimit", count);
            } else {
                pojo.put("purchaseMaxLimit", "-" + count);
            }
            pojo.put("applyNotes", content);
            pojo.put("serviceType", 3);
        } else if (s.equals("应急补货")) {
            // emergencyReplenishmentTypeView
            long date = emergencyReplenishmentTypeView.getDate();
            String content = emergencyReplenishmentTypeView.getContent();
            List<SelectCtgGoodInfo> selectList = emergencyReplenishmentTypeView.getSelectList();

            pojo.put("applyNotes", content);
            pojo.put("purchaseTime", date);
            pojo.put("serviceType", 1);
            // Each selected good becomes one goodsSet entry with its code, name, image, quantity
            // and both prices.
            JSONArray goodsSet = new JSONArray();

            for (SelectCtgGoodInfo info : selectList) {
                JSONObject goodsSetItem = new JSONObject();
                // skuId is left out entirely when it is empty or null rather than sent blank.
                if (!TextUtils.isEmpty(info.getSkuId())) {
                    goodsSetItem.put("skuId", info.getSkuId());
                }
                goodsSetItem.put("skuCode", info.getProductCode());
                goodsSetItem.put("skuName", info.getProductName());
                goodsSetItem.put("skuImage", info.getImageUrl());
                goodsSetItem.put("skuQty", info.getSelectCount());
                goodsSetItem.put("whslPrice", info.getPrice());
                goodsSetItem.put("retailPrice", info.getRtlPrice());
                // Comparing the constant against the value lets a null flag fall through; "1"
                // gives specialCigar 0, and anything else, null included, gives 1.
                if ("1".equals(info.getIsColMulti())) {
                    goodsSetItem.put("specialCigar", 0);
                } else {
                    goodsSetItem.put("specialCigar", 1);
                }
                goodsSet.add(goodsSetItem);
            }

            pojo.put("goodsSet", goodsSet);
        } else if (s.equals("事件用烟")) {
// eventTypeView
            long date = eventTypeView.getDate();
            String content = eventTypeView.getContent();
            List<SelectCtgGoodInfo> selectList = eventTypeView.getSelectList();
            pojo.put("purchaseTime", date);
            pojo.put("applyNotes", content);
            pojo.put("serviceType", 2);
            JSONArray goodsSet = new JSONArray();


            // Same entry layout as in the emergency replenishment branch.
            for (SelectCtgGoodInfo info : selectList) {
                JSONObject goodsSetItem = new JSONObject();
                if (!TextUtils.isEmpty(info.getSkuId())) {
                    goodsSetItem.put("skuId", info.getSkuId());
                }
                goodsSetItem.put("skuCode", info.getProductCode());
                goodsSetItem.put("skuName", info.getProductName());
                goodsSetItem.put("skuImage", info.getImageUrl());
                goodsSetItem.put("skuQty", info.getSelectCount());
                goodsSetItem.put("whslPrice", info.getPrice());
                goodsSetItem.put("retailPrice", info.getRtlPrice());
                if ("1".equals(info.getIsColMulti())) {
                    goodsSetItem.put("specialCigar", 0);
                } else {
                    goodsSetItem.put("specialCigar", 1);
                }
                goodsSet.add(goodsSetItem);
            }

            pojo.put("goodsSet", goodsSet);
        }


        // Each uploaded URL becomes a fileSet entry of fileType 0; with no images the key is left
        // out of the request.
        if (!imgs.isEmpty()) {
            JSONArray fileSet = new JSONArray();
            for (String s1 : imgs) {
                JSONObject fileSetItem = new JSONObject();
                fileSetItem.put("fileUrl", s1);
                fileSetItem.put("fileType", 0);
                fileSet.add(fileSetItem);
            }
            pojo.put("fileSet", fileSet);
        }

        jsonObject.put("pojo", pojo);

        // The body is sent as UTF-8 JSON; the request runs on the io scheduler and its result is
        // handled on the main thread.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        addDisposable(CommonService.instance().api().submitServiceApply(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

                .subscribe(response -> {
                    // On success the dialog is hidden before the screen closes, and the toast
                    // still shows after finish.
                    hideLoadingDialog();
                    finish();
                    ToastUtil.TextToast(this, "提交成功！");
                }, throwable -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(this, throwable);
                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers are ignored, so the current images and goods stay unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                // Replaces the preview's items with the list the selector returned.
                imagePreviewView.setItems(selectList, null);
            } else if (requestCode == 100) {
                // Goods come back under the "data" extra, and request code 100 sends them to the
                // emergency form.
                ArrayList<SelectCtgGoodInfo> selectCtgGoodInfos = data.getParcelableArrayListExtra("data");
                emergencyReplenishmentTypeView.setSelectCgtData(selectCtgGoodInfos);
            } else if (requestCode == 200) {
                // Request code 200 sends the returned goods to the event form.
                ArrayList<SelectCtgGoodInfo> selectCtgGoodInfos = data.getParcelableArrayListExtra("data");
                eventTypeView.setSelectCgtData(selectCtgGoodInfos);
            }

        }

    }
}

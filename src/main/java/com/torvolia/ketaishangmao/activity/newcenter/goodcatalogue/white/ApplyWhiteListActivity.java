/*
 * Collects a white-list application and either creates a new one or edits an existing one. It
 * takes an applicant name, bank card, card holder, phone, reason and up to three proof images. The
 * intent's applyId chooses the mode: a non-empty value loads the saved application for editing.
 * Manager mode adds a mobile field whose 11-character value looks up a retailer record, held in
 * cgtCustUserInfo. On submit, checkData validates, uploadLocalImages uploads the images not yet on
 * the server, and doModify or doSubmit posts the JSON body. A WhiteListRefreshEvent is then
 * broadcast and the screen closes; each network subscription is registered through addDisposable.
 */
package com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.white;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.UploadService;
import com.torvolia.ketaishangmao.model.service.WhiteListService;
import com.torvolia.ketaishangmao.ui.infomanage.view.InputItemView;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.PickedImagePreviewLayout;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.pic.PictureSelectorUtils;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 申请白名单
 */

public class ApplyWhiteListActivity extends BaseActivity {

    /**
     * 走申请白名单流程
     */
    public static final int APPLY_TYPE_SELF = 2;

    /**
     * 管理申请白名单
     */
    public static final int APPLY_TYPE_MANAGER = 1;

    /**
     * Overwritten from the intent in initView; SELF stays in effect when the extra is absent.
     */
    private int applyType = APPLY_TYPE_SELF;

    @Bind(R.id.textView46)
    TextView titleText;
    @Bind(R.id.applyNameItem)
    InputItemView applyNameItem;
    @Bind(R.id.applyPhoneItem)
    InputItemView applyPhoneItem;
    @Bind(R.id.bankCardItem)
    InputItemView bankCardItem;
    @Bind(R.id.bankCardHolderItem)
    InputItemView bankCardHolderItem;
    @Bind(R.id.phoneItem)
    InputItemView phoneItem;
    @Bind(R.id.reasonEdit)
    EditText reasonEdit;
    @Bind(R.id.submitBtn)
    TextView submitText;
    @Bind(R.id.imagePreviewView)
    PickedImagePreviewLayout imagePreviewView;

    /**
     * Retailer record found for the manager-entered mobile. It is null until a lookup succeeds and
     * is reset on every edit of that field. checkData, doModify and doSubmit read it in manager
     * mode.
     */
    private CgtCustUserInfo cgtCustUserInfo;

    private String applyId;

    /**
     * Loaded application being edited. doModify takes its bankcardApplyId, and checkData blocks
     * submission while it is still null in modify mode.
     */
    private WhiteListApplyInfo modifyDetail;

    /**
     * True when a non-empty applyId was passed, which selects modifyWhiteList instead of
     * createWhiteList.
     */
    private boolean isModify = false;

    /**
     * A null or empty applyId opens the screen for a new application; any other value opens it to
     * edit that application.
     */
    public static void startActivity(Context context, int applyType, String applyId) {
        Intent intent = new Intent(context, ApplyWhiteListActivity.class);
        intent.putExtra("applyType", applyType);
        intent.putExtra("applyId", applyId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_white_list);
        // Binding must come before initView and initData, which use the bound fields. initView
        // must also run before initData, because it reads the applyId that initData checks.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        titleText.setText("申请白名单");
        applyType = getIntent().getIntExtra("applyType", APPLY_TYPE_SELF);
        applyId = getIntent().getStringExtra("applyId");
        handleLayoutByType();
        imagePreviewView.setMaxCount(3);
        imagePreviewView.setPromptText("上传相关证明图");
        // The mapper gives the preview the path to show for each item: the cut path of a
        // LocalMedia.
        imagePreviewView.setItems(new ArrayList<>(), item -> ((LocalMedia) item).getCutPath());
        imagePreviewView.setOnPickListener(this::pickImages);
    }

    /**
     * An applyType other than the two constants leaves the mobile field with the visibility set in
     * the layout.
     */
    private void handleLayoutByType() {
        if (applyType == APPLY_TYPE_SELF) {
            applyPhoneItem.setVisibility(View.GONE);
        } else if (applyType == APPLY_TYPE_MANAGER) {
            applyPhoneItem.setVisibility(View.VISIBLE);
        }
    }

    private void initData() {
        applyPhoneItem.addTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String mobile = s.toString().trim();
                // Any edit discards the previous lookup, so a record for an earlier number is not
                // kept. A new query starts only when the trimmed text is exactly 11 characters, so
                // typing a twelfth character clears the record without querying.
                cgtCustUserInfo = null;
                if (mobile.length() == 11) {
                    // A lookup started by typing replaces the applicant name with the retailer's
                    // name when it succeeds.
                    getUserInfoByMobile(mobile, true);
                }
            }
        });
        if (TextUtils.isEmpty(applyId)) {
            isModify = false;
            submitText.setText("提交审核");
        } else {
            isModify = true;
            submitText.setText("修改申请");
            getDetail(applyId);
        }
    }

    private void getDetail(String applyId) {
        // The dialog is hidden on both the success and the error path.
        showLoadingDialog();
        JSONObject params = new JSONObject();
        params.put("equal", applyId);
        Disposable disposable = ((WhiteListService.Api) WhiteListService.instance().api()).getWhiteListApplyDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    hideLoadingDialog();
                    modifyDetail = data;
                    showDetail(data);
                }, e -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(this, e);
                    finish();
                });
        addDisposable(disposable);
    }

    /**
     * Fills the form from a loaded application. Each remote file URL goes into a LocalMedia's cut
     * path, so uploadLocalImages recognises it by its http prefix and sends it back without
     * uploading it again. When fileSet is null, the preview keeps its current items.
     */
    private void showDetail(WhiteListApplyInfo applyInfo) {
        applyNameItem.setContent(applyInfo.getApplyUname());
        bankCardItem.setContent(applyInfo.getBankCardNo());
        bankCardHolderItem.setContent(applyInfo.getBankCardHolder());
        phoneItem.setContent(applyInfo.getBankCardMobile());
        reasonEdit.setText(applyInfo.getApplyNotes());
        List<WhiteListApplyInfo.FileInfo> fileList = applyInfo.getFileSet();
        if (fileList != null) {
            List<String> urls = new ArrayList<>();
            for (WhiteListApplyInfo.FileInfo fileInfo : fileList) {
                urls.add(fileInfo.getFileUrl());
            }
            List<LocalMedia> mediaList = new ArrayList<>();
            for (String url : urls) {
                LocalMedia media = new LocalMedia();
                media.setCutPath(url);
                mediaList.add(media);
            }
            imagePreviewView.setItems(mediaList, null);
        }
    }

    @OnClick({R.id.imageView4, R.id.submitBtn, R.id.textView46})
    public void onClick(View view) {
        // Submit runs validation and starts the upload chain only if it passes; both back controls
        // close the screen without saving.
        switch (view.getId()) {
            case R.id.submitBtn:
                if (checkData()) {
                    uploadLocalImages();
                }
                break;

            case R.id.imageView4:
            case R.id.textView46:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with a toast, so checkData
     * shows at most one message per tap. The reason text is trimmed, so whitespace alone counts as
     * empty.
     */
    private boolean checkData() {
        String applyName = applyNameItem.getContent();
        String bankCardNo = bankCardItem.getContent();
        String bankCardHolder = bankCardHolderItem.getContent();
        String phone = phoneItem.getContent();
        String reason = reasonEdit.getText().toString().trim();
        if (isModify && modifyDetail == null) {
            ToastUtil.TextToast(this, "获取修改详情失败");
            return false;
        }
        if (TextUtils.isEmpty(applyName)) {
            ToastUtil.TextToast(this, "请输入申请人姓名");
            return false;
        }
        if (applyType == APPLY_TYPE_MANAGER) {
            String mobile = applyPhoneItem.getContent();
            if (TextUtils.isEmpty(mobile)) {
                ToastUtil.TextToast(this, "请输入申请人手机号");
                return false;
            }
            // In manager mode a missing record starts a new lookup with updateName false, which
            // keeps the name the user typed; the user must tap submit again after the lookup
            // returns.
            if (cgtCustUserInfo == null) {
                ToastUtil.TextToast(this, "未获取零售户信息");
                getUserInfoByMobile(mobile, false);
                return false;
            }
        }
        if (TextUtils.isEmpty(bankCardNo)) {
            ToastUtil.TextToast(this, "请输入银行卡号");
            return false;
        }
        if (TextUtils.isEmpty(bankCardHolder)) {
            ToastUtil.TextToast(this, "请输入银行卡持有人");
            return false;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.TextToast(this, "请输入手机号");
            return false;
        }
        if (imagePreviewView.getItems() == null || imagePreviewView.getItems().isEmpty()) {
            ToastUtil.TextToast(this, "请上传相关证明图");
            return false;
        }
        if (TextUtils.isEmpty(reason)) {
            ToastUtil.TextToast(this, "请输入申请原因");
            return false;
        }
        return true;
    }

    /**
     * Queries the retailer for a mobile number without showing a loading dialog. Success stores
     * the record; failure clears it and shows a toast. updateName decides whether the applicant
     * name is replaced by the retailer's name.
     */
    private void getUserInfoByMobile(String mobile, boolean updateName) {
        JSONObject params = new JSONObject();
        params.put("equal", mobile);
        Disposable disposable = ((WhiteListService.Api) WhiteListService.instance().api()).getUserInfoByCustCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    cgtCustUserInfo = data;
                    if (updateName) {
                        applyNameItem.setContent(data.getCustName());
                    }
                }, e -> {
                    cgtCustUserInfo = null;
                    ToastUtil.TextToast(this, "当前手机号无法查询到零售户信息");
                });
        addDisposable(disposable);
    }

    /**
     * Splits the current images into those already on the server and local ones, and uploads only
     * the local ones. The combined URL list then goes to doModify or doSubmit. The loading dialog
     * shown here is hidden by those methods or by the upload error handler. Example: items [local
     * A, remote B, local C] give result [B, uploaded A, uploaded C], because remote URLs are
     * collected first.
     */
    private void uploadLocalImages() {
        showLoadingDialog();
        List<LocalMedia> medias = (List) imagePreviewView.getItems();
        List<LocalMedia> locals = new ArrayList<>();
        List<String> result = new ArrayList<>();
        for (LocalMedia media : medias) {
            // The prefix test also matches https URLs; an item with a null cut path counts as
            // local.
            if (media.getCutPath() != null && media.getCutPath().startsWith("http")) {
                result.add(media.getCutPath());
            } else {
                locals.add(media);
            }
        }
        if (!locals.isEmpty()) {
            // There is no subscribeOn here, so UploadService decides which thread the upload runs
            // on; only its result is delivered on the main thread.
            Disposable disposable = UploadService.uploadImages(locals)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(urls -> {
                        result.addAll(urls);
                        if (isModify) {
                            doModify(result);
                        } else {
                            doSubmit(result);
                        }
                    }, e -> {
                        hideLoadingDialog();
                        ToastUtil.toastAppErrorMsg(this ,e);
                    });
            addDisposable(disposable);
        } else {
            if (isModify) {
                doModify(result);
            } else {
                doSubmit(result);
            }
        }
    }

    /**
     * Sends the same fields as doSubmit plus the loaded record's bankcardApplyId, wrapped under a
     * "pojo" key, to modifyWhiteList. modifyDetail must be non-null here, which checkData ensures
     * before the upload starts.
     */
    private void doModify(List<String> urls) {
        String applyName = applyNameItem.getContent();
        String bankCardNo = bankCardItem.getContent();
        String bankCardHolder = bankCardHolderItem.getContent();
        String phone = phoneItem.getContent();
        String reason = reasonEdit.getText().toString().trim();
        // licenseKey stays an empty string in self mode when AppManager holds no customer info.
        String licenseKey = "";
        String userId = "";
        // In manager mode both ids come from the looked-up retailer; otherwise they come from the
        // signed-in user held by AppManager.
        if (applyType == APPLY_TYPE_MANAGER) {
            licenseKey = cgtCustUserInfo.getCustCode();
            userId = cgtCustUserInfo.getUserId();
        } else {
            if (AppManager.getCgtCustInfo() != null) {
                licenseKey = AppManager.getCgtCustInfo().getCustCode();
            }
            userId = AppManager.getUserId();
        }
        JSONObject jsonObject = new JSONObject();
        JSONObject params = new JSONObject();
        params.put("bankcardApplyId", modifyDetail.getBankcardApplyId());
        params.put("applyUid", userId);
        params.put("applyUname", applyName);
        params.put("licenseKey", licenseKey);
        params.put("bankCardNo", bankCardNo);
        params.put("bankCardHolder", bankCardHolder);
        params.put("bankCardMobile", phone);
        params.put("applyNotes", reason);
        JSONArray fileSet = new JSONArray();
        for (String url : urls) {
            JSONObject file = new JSONObject();
            file.put("fileUrl", url);
            // Every file is sent with fileType 0.
            file.put("fileType", 0);
            fileSet.add(file);
        }
        params.put("fileSet", fileSet);
        jsonObject.put("pojo", params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // subscribeOn affects the subscription wherever it sits in the chain, so the request still
        // runs on the io scheduler and the callbacks run on the main thread.
        Disposable disposable = ((WhiteListService.Api) WhiteListService.instance().api()).modifyWhiteList(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(data -> {
                    hideLoadingDialog();
                    // Posting the refresh event before finishing lets screens listening for it
                    // reload their list.
                    EventBus.getDefault().post(new WhiteListRefreshEvent());
                    getToastInfo("提交成功！");
                    finish();
                }, e -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(this , e);
                });
        addDisposable(disposable);
    }

    /**
     * Creates a new application with the same fields and "pojo" wrapper as doModify but without an
     * apply id, and sends it to createWhiteList.
     */
    private void doSubmit(List<String> urls) {
        String applyName = applyNameItem.getContent();
        String bankCardNo = bankCardItem.getContent();
        String bankCardHolder = bankCardHolderItem.getContent();
        String phone = phoneItem.getContent();
        String reason = reasonEdit.getText().toString().trim();
        String licenseKey = "";
        String userId = "";
        if (applyType == APPLY_TYPE_MANAGER) {
            licenseKey = cgtCustUserInfo.getCustCode();
            userId = cgtCustUserInfo.getUserId();
        } else {
            if (AppManager.getCgtCustInfo() != null) {
                licenseKey = AppManager.getCgtCustInfo().getCustCode();
            }
            // Unlike doModify, the self-mode user id here is read through
            // AppManager.getUserInfo().
            userId = AppManager.getUserInfo().getUserId();
        }
        JSONObject jsonObject = new JSONObject();
        JSONObject params = new JSONObject();
        params.put("applyUid", userId);
        params.put("applyUname", applyName);
        params.put("licenseKey", licenseKey);
        params.put("bankCardNo", bankCardNo);
        params.put("bankCardHolder", bankCardHolder);
        params.put("bankCardMobile", phone);
        params.put("applyNotes", reason);
        JSONArray fileSet = new JSONArray();
        for (String url : urls) {
            JSONObject file = new JSONObject();
            file.put("fileUrl", url);
            file.put("fileType", 0);
            fileSet.add(file);
        }
        params.put("fileSet", fileSet);
        jsonObject.put("pojo", params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Disposable disposable = ((WhiteListService.Api) WhiteListService.instance().api()).createWhiteList(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(data -> {
                    hideLoadingDialog();
                    EventBus.getDefault().post(new WhiteListRefreshEvent());
                    getToastInfo("提交成功！");
                    finish();
                }, e -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(this , e);
                });
        addDisposable(disposable);
    }

    /**
     * Asks the selector only for the remaining slots: with a maximum of 3 and 1 image already
     * shown, it may pick 2.
     */
    private void pickImages() {
        PictureSelectorUtils.getInstance().selectPic(ApplyWhiteListActivity.this
                , imagePreviewView.getMaxCount() - imagePreviewView.getItems().size());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled pick, leaves the images unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // request code of the picture selector
                case PictureConfig.CHOOSE_REQUEST:
                    // setItems appends the selector result to the images already shown.
                    imagePreviewView.setItems(PictureSelector.obtainSelectorList(data) , null);
                    break;
                default:
                    break;
            }
        }
    }
}

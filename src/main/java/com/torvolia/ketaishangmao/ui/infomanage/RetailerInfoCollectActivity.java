/*
 * Shows, edits, saves as a draft, submits or recalls one retailer's information-collection record,
 * driven by a state passed in the start intent. onCreate loads the retailer's base record and,
 * when a record id is present, the saved record; handleLayout then uses the state and the manager
 * flag to decide what is editable. Five section views share one InfoCollectRequestEntity: setData
 * fills them from it and collectData writes them back just before a request is built. Save and
 * submit first upload pending local photos and then send JSON. Every network call is held in
 * compositeDisposable, and the success paths post an InfoCollectEvent carrying the old and new
 * state before finishing.
 */
package com.torvolia.ketaishangmao.ui.infomanage;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.storemanager.ClickLocationActivity;
import com.torvolia.ketaishangmao.model.bean.RetailerBasicInfoEntity;
import com.torvolia.ketaishangmao.model.service.ApiNewInfoService;
import com.torvolia.ketaishangmao.model.service.UploadService;
import com.torvolia.ketaishangmao.ui.infomanage.bean.InfoCollectEvent;
import com.torvolia.ketaishangmao.ui.infomanage.view.BasicInfoView;
import com.torvolia.ketaishangmao.ui.infomanage.view.IdentifyInfoView;
import com.torvolia.ketaishangmao.ui.infomanage.view.InfoCollectRequestEntity;
import com.torvolia.ketaishangmao.ui.infomanage.view.LocalMediaWrap;
import com.torvolia.ketaishangmao.ui.infomanage.view.ManageLevelView;
import com.torvolia.ketaishangmao.ui.infomanage.view.ManageModelView;
import com.torvolia.ketaishangmao.ui.infomanage.view.TerminalResourceView;
import com.torvolia.ketaishangmao.ui.unionpay.UnionPayFragment;
import com.torvolia.ketaishangmao.util.AppErrorParseUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.PermissionUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class RetailerInfoCollectActivity extends BaseActivity {
    /**
     * handleLayout handles only these five values; any other value leaves the layout in its
     * editable default.
     */
    public static final int STATE_DRAFT = -1;//草稿
    public static final int STATE_NOT_COLLECT = -99; // -99代表未采集
    public static final int STATE_AUDIT = 0;//审核中
    public static final int STATE_HAS_COLLECT = 1; //已经采集
    public static final int STATE_REJECT = 2; //已经驳回

    /**
     * Request code for the location picker; onActivityResult checks it before the IdentifyInfoView
     * picture codes, so it must not equal any of them.
     */
    private static final int REQUEST_CODE_ADDRESS = 100;

    /**
     * Holds every RxJava subscription started here so that onDestroy can drop them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * A null or empty collectId makes initView treat the record as not collected, whatever
     * collectState is passed.
     */
    public static void startActivity(Context context, String licenseKey, int collectState, String collectId) {
        Intent intent = new Intent(context, RetailerInfoCollectActivity.class);
        intent.putExtra("licenseKey", licenseKey);
        intent.putExtra("collectState", collectState);
        intent.putExtra("collectId", collectId);
        context.startActivity(intent);
    }

    /**
     * These fields are filled by the generated view binder during ButterKnife.bind and are null
     * until onCreate has run it.
     */
    IdentifyInfoView identifyInfoView;
    BasicInfoView basicInfoView;
    ManageModelView manageModeView;
    ManageLevelView manageLevelView;
    TerminalResourceView terminalResourceView;
    TextView titleText;
    TextView saveBtn;
    TextView submitBtn;
    LinearLayout rejectReasonLayout;
    TextView reasonText;
    LinearLayout optionsLayout;

    private String licenseKey;
    private int collectState;
    private String collectId;
    private RetailerBasicInfoEntity basicInfoEntity;
    /**
     * Starts empty for a new record and is replaced whole by getCollectInfo when a saved record
     * loads; collectData writes into whichever instance is current.
     */
    private InfoCollectRequestEntity requestEntity = new InfoCollectRequestEntity();
    /**
     * When false, the page is read-only and the save and submit row is hidden, whatever the state.
     */
    boolean canModifyInfo = false;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retailer_info_collect);
        ButterKnife.bind(this);
        // This flag is read before initView because handleLayout depends on it.
        canModifyInfo = UnionPayFragment.isManager;
        initView();
        setListener();
    }

    private void initView() {
        titleText.setText("零售户信息采集表");
        // licenseKey is later used for the base-info request and for the photo upload.
        licenseKey = getIntent().getStringExtra("licenseKey");
        // The default STATE_NOT_COLLECT means a missing extra behaves like a new record.
        collectState = getIntent().getIntExtra("collectState", STATE_NOT_COLLECT);
        collectId = getIntent().getStringExtra("collectId");
        // Without a record id there is nothing to load, so the state is forced to not-collected
        // even if the caller passed another value.
        if (TextUtils.isEmpty(collectId)) {
            collectState = STATE_NOT_COLLECT;
        }
        // Both requests start together and share one progress dialog. A failure of getBasicInfo
        // closes the page, while a failure of getCollectInfo only shows a toast.
        getBasicInfo(licenseKey);
        if (!TextUtils.isEmpty(collectId)) {
            getCollectInfo(collectId);
        }

        // handleLayout runs at once with the intent state instead of waiting for the requests,
        // because it depends only on the state and the flag.
        handleLayout();
    }

    /**
     * Created on the first tap and kept, so later permission requests reuse the same dialog state.
     */
    private PermissionDialogState locationPermissionDialogState;

    private void setListener() {
        identifyInfoView.chooseAddress(view -> {
            if (locationPermissionDialogState == null) {
                locationPermissionDialogState = new PermissionDialogState();
            }
            // The navigation to ClickLocationActivity is passed as the callback of the
            // fine-location request; the picked place comes back in onActivityResult under
            // REQUEST_CODE_ADDRESS.
            PermissionUtils.requestPermission(identifyInfoView, Manifest.permission.ACCESS_FINE_LOCATION, "发送位置",
                    locationPermissionDialogState, () -> IntentUtils.gotoActivity(mActivity, ClickLocationActivity.class, REQUEST_CODE_ADDRESS));
        });
    }

    private void handleLayout() {
        // Non-managers see every state read-only, with no save or submit buttons at all.
        if (!canModifyInfo) {
            optionsLayout.setVisibility(View.GONE);
            setOnlyShow();
            return;
        }
        switch (collectState) {
            // New and draft records keep the default editable layout with both buttons.
            case STATE_NOT_COLLECT:
            case STATE_DRAFT:
                break;
            case STATE_HAS_COLLECT: // 已经采集,只能撤回重审
                setOnlyShow();
                saveBtn.setVisibility(View.GONE);
                // With save hidden, the left margin is set to zero so the submit button sits alone
                // at the row start; the cast requires the button's parent to be a LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) submitBtn.getLayoutParams();
                layoutParams.leftMargin = 0;
                submitBtn.setLayoutParams(layoutParams);
                submitBtn.setText("撤回重审");
                break;
            case STATE_AUDIT: // 审核中,只能查看
                saveBtn.setVisibility(View.GONE);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) submitBtn.getLayoutParams();
                lp.leftMargin = 0;
                submitBtn.setLayoutParams(lp);
                // In audit state the button stays visible with the audit background, but onClick
                // only shows a toast for it.
                submitBtn.setBackgroundResource(R.drawable.bg_info_collect_audit);
                setOnlyShow();
                break;
            case STATE_REJECT:
                // Rejected records stay editable; the reason text inside this layout is filled
                // when getCollectInfo returns.
                rejectReasonLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Puts all five section views in display mode; no path in this activity switches them back.
     */
    private void setOnlyShow() {
        identifyInfoView.setOnlyShow(true);
        basicInfoView.setOnlyShow(true);
        manageModeView.setOnlyShow(true);
        manageLevelView.setOnlyShow(true);
        terminalResourceView.setOnlyShow(true);
    }

    /**
     * One dialog is reused, so repeated calls only change its message; overlapping requests share
     * it, and the first hideProgress closes it for all of them.
     */
    private void showProgress(String tip) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(tip);
        // The isShowing check stops show from being called again on a dialog that is already
        // visible.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void hideProgress() {
        if (progressDialog == null) {
            return;
        }
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Set only after a successful submit, so that the back press that follows skips the quit
     * prompt.
     */
    private boolean isSubmitSuccess = false;

    @Override
    public void onBackPressed() {
        // Leaves without a prompt when nothing editable could be lost: after a submit, for
        // non-managers, and in the two read-only states. New, draft and rejected records get the
        // quit dialog, which is given callbacks to submit or to save first.
        if (isSubmitSuccess || !canModifyInfo || collectState == STATE_AUDIT || collectState == STATE_HAS_COLLECT) {
            finish();
            return;
        }
        InfoCollectHelper.showQuitTipDialog(this, view -> startSubmit(),
                view -> startSave());

    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView4:
            // The back arrow and the title both behave like the system back key.
            case R.id.textView46:
                onBackPressed();
                break;
            case R.id.saveBtn:
                InfoCollectHelper.showSaveTipDialog(this, view -> startSave(), null);
                break;
            case R.id.submitBtn:
                if (collectState == STATE_AUDIT) {
                    ToastUtil.TextToast(this, "审核中，无法再次提交审核！");
                    break;
                }
                if (collectState == STATE_HAS_COLLECT) { // 采集完成,撤回重审
                    // The recall runs only after the user confirms the dialog.
                    InfoCollectHelper.showRecallTipDialog(this, view -> doRecall(), null);
                    break;
                }
                startSubmit();
                break;
        }
    }

    /**
     * The && chain short-circuits, so validation stops at the first failing section and the
     * checkData calls of later sections are skipped.
     */
    private boolean checkData() {
        return identifyInfoView.checkData() &&
                basicInfoView.checkData() &&
                manageModeView.checkData() &&
                manageLevelView.checkData() &&
                terminalResourceView.checkData();
    }

    private void startSubmit() {
        if (!checkData())
            return;
        // Submitting needs full validation and a confirmation; the upload then runs with isSubmit
        // true.
        InfoCollectHelper.showSubmitTipDialog(this, view -> uploadLocalImages(true), null);
    }

    private void startSave() {
        // Drafts skip full validation; only the terminal-resource section's save check must pass.
        if (!terminalResourceView.checkDataForSave())
            return;
        uploadLocalImages(false);
    }

    /**
     * Called only right before a request body is built, so the JSON reflects what is on screen at
     * that moment.
     */
    private void collectData() {
        identifyInfoView.collectData(requestEntity);
        basicInfoView.collectData(requestEntity);
        manageModeView.collectData(requestEntity);
        manageLevelView.collectData(requestEntity);
        terminalResourceView.collectData(requestEntity);
    }

    // 上传本地照片,成功后提交或者暂存数据
    private void uploadLocalImages(boolean isSubmit) {
        // The upload path needs the base record. If it never arrived, the user is told, a refetch
        // starts, and this attempt stops without sending anything.
        if (basicInfoEntity == null) {
            ToastUtil.TextToast(this, "未获取基础信息");
            getBasicInfo(licenseKey);
            return;
        }

        // The dialog stays up through the upload and the final request; doSubmit or doSaveDraft
        // hides it when done, and only the upload-error path hides it here.
        showProgress("信息提交中...");
        List<LocalMediaWrap> localImageList = identifyInfoView.getNeedUploadImageList();
        if (localImageList.isEmpty()) { // 没有需要上传的照片,直接提交或暂存
            if (isSubmit) {
                doSubmit();
            } else {
                doSaveDraft();
            }
            return;
        }

        // For example, market centre code "52" and manager code "M01" give "/52/M01".
        String ftpPath = "/" + basicInfoEntity.getMarketCenterCode() + "/" + basicInfoEntity.getCustManagerCode();
        Disposable disposable = UploadService.uploadInfoCollectPic(localImageList, licenseKey, ftpPath)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> resultList) throws Exception {
                        // URLs are matched to images by position: the i-th result goes into the
                        // i-th pending image, so the results must come back in the order the
                        // images were sent.
                        for (int i = 0; i < resultList.size(); i++) {
                            localImageList.get(i).setUploadImageUrl(resultList.get(i));
                        }
                        if (isSubmit) {
                            doSubmit();
                        } else {
                            doSaveDraft();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        hideProgress();
                        ToastUtil.toastAppErrorMsg(RetailerInfoCollectActivity.this, e);
                    }
                });
        compositeDisposable.add(disposable);
    }

    private void doSubmit() {
        collectData();
        // collectId is null or empty for a new record and is passed to createRequestJSON as it is.
        JSONObject json = InfoCollectHelper.createRequestJSON(requestEntity, collectId);
        // RequestBody.create encodes the string with the charset of the media type, here UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        Disposable disposable = ApiNewInfoService.instance().api().addCollectInfo(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        hideProgress();
                        isSubmitSuccess = true;
                        // The event is posted and the page closed only when the success dialog's
                        // button is tapped, not when the request returns.
                        InfoCollectHelper.showSuccessDialog(RetailerInfoCollectActivity.this, view -> {
                            EventBus.getDefault().post(new InfoCollectEvent(collectState, STATE_AUDIT));// 发送EventBus
                            finish();
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideProgress();
                        ToastUtil.toastAppErrorMsg(RetailerInfoCollectActivity.this, throwable);
                        // After a failed submit the user gets a toast and a dialog offering to
                        // leave; staying keeps the entered data for another try.
                        InfoCollectHelper.showErrorDialog(RetailerInfoCollectActivity.this, "提交失败：" + AppErrorParseUtil.getAppThrowableMsg(throwable) + " ,是否退出采集页面？", v -> finish());
                    }
                });
        compositeDisposable.add(disposable);
    }

    private void doSaveDraft() {
        collectData();
        JSONObject json = InfoCollectHelper.createRequestJSON(requestEntity, collectId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        Disposable disposable = ApiNewInfoService.instance().api().saveDraftCollectInfo(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        hideProgress();
                        ToastUtil.TextToast(RetailerInfoCollectActivity.this, "采集信息保存成功！");
                        // The old and new state are the same, because saving a draft leaves the
                        // record's state as it was.
                        EventBus.getDefault().post(new InfoCollectEvent(collectState, collectState));// 发送EventBus
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideProgress();
                        ToastUtil.toastAppErrorMsg(RetailerInfoCollectActivity.this, throwable);
                        InfoCollectHelper.showErrorDialog(RetailerInfoCollectActivity.this, "保存失败：" + AppErrorParseUtil.getAppThrowableMsg(throwable) + " ,是否退出采集页面？", view -> finish());
                    }
                });
        compositeDisposable.add(disposable);
    }

    private void getCollectInfo(String collectId) {
        showProgress("获取信息中...");

        com.alibaba.fastjson.JSONObject param = new com.alibaba.fastjson.JSONObject();
        param.put("equal", collectId);
        Disposable disposable = ApiNewInfoService.instance().api().getCollectInfo(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    hideProgress();
                    // Replaces the entity created by the field initializer; later collectData
                    // calls write into this loaded instance.
                    requestEntity = InfoCollectHelper.convertToRequestEntity(response.getCollectInfo(), response.getCollectFiles());
                    if (collectState == STATE_REJECT) { // 驳回理由
                        // Only the first audit entry's notes are shown; a null or empty list
                        // leaves reasonText unchanged.
                        if (response.getCollectAudits() != null && response.getCollectAudits().size() > 0) {
                            reasonText.setText(response.getCollectAudits().get(0).getAuditNotes());
                        }
                    }
                    identifyInfoView.setData(requestEntity);
                    basicInfoView.setData(requestEntity);
                    manageModeView.setData(requestEntity);
                    manageLevelView.setData(requestEntity);
                    terminalResourceView.setData(requestEntity);
                }, e -> {
                    hideProgress();
                    ToastUtil.toastAppErrorMsg(this, e);
                });
        compositeDisposable.add(disposable);
    }

    private void getBasicInfo(String licenseKey) {
        showProgress("获取基础信息中...");
        com.alibaba.fastjson.JSONObject param = new com.alibaba.fastjson.JSONObject();
        param.put("equal", licenseKey);
        Disposable disposable = ApiNewInfoService.instance().api().getRetailerBasicInfo(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Kept for uploadLocalImages, which needs its codes to build the FTP path.
                    basicInfoEntity = response;
                    identifyInfoView.showRetailerInfo(response);
                    basicInfoView.setCgtCustomerLevel(basicInfoEntity.getCustGrade());
                    hideProgress();
                }, e -> {
                    hideProgress();
                    ToastUtil.toastAppErrorMsg(this, e);
                    // The page cannot work without the base record, so any failure here closes it.
                    finish();
                });
        compositeDisposable.add(disposable);
    }

    private void doRecall() {
        showProgress("撤回重审中...");
        // collectId放在pojo字段里
        JSONObject pojoParam = new JSONObject();
        try {
            pojoParam.put("pojo", collectId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), pojoParam.toString());
        Disposable disposable = ApiNewInfoService.instance().api().recallCollectInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        hideProgress();
                        ToastUtil.TextToast(RetailerInfoCollectActivity.this, "撤回重审成功！");
                        // The new state is not-collected, so listeners can return the recalled
                        // record to the uncollected state.
                        EventBus.getDefault().post(new InfoCollectEvent(collectState, STATE_NOT_COLLECT));// 发送EventBus
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        hideProgress();
                        ToastUtil.toastAppErrorMsg(RetailerInfoCollectActivity.this, e);
                    }
                });
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored; on RESULT_OK the data intent is read without a null
        // check.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_ADDRESS) {
                String address = data.getStringExtra("address");
                String lat = data.getStringExtra("lat");
                String lot = data.getStringExtra("lot");
                String code = data.getStringExtra("code");
                identifyInfoView.setAddressInfo(address, lat, lot, code);
            } else if (requestCode == IdentifyInfoView.REQUEST_CODE_SHOP_HEAD
                    || requestCode == IdentifyInfoView.REQUEST_CODE_CTG_BUSINESS
                    || requestCode == IdentifyInfoView.REQUEST_CODE_ENVIRONMENT
                    || requestCode == IdentifyInfoView.REQUEST_CODE_SURROUND_ENVIRONMENT
                    || requestCode == IdentifyInfoView.REQUEST_CODE_SELL_BUSINESS) { // 各种选取图片
                // Results for the IdentifyInfoView picture codes are read from the PictureSelector
                // list in the intent and handed back to that view with the code, so it knows which
                // picture slot to fill.
                List<LocalMedia> resultList = PictureSelector.obtainSelectorList(data);
                if (resultList != null && resultList.size() > 0) {
                    // 只取第一张
                    identifyInfoView.showPicture(resultList.get(0), requestCode);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed first so that its window does not outlive the activity.
        hideProgress();
        // clear disposes every pending request so that no callback touches views after
        // destruction; the container itself can still be used.
        compositeDisposable.clear();
    }

}

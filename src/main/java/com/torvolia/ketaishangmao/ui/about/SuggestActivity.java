/*
 * Feedback screen: the user picks a suggestion type from a list fetched from the server, types
 * content, may add one image, and submits. A submit tap runs checkData, then uploadLocalImages.
 * That method either calls submit at once with an empty list or uploads the picked image and
 * passes the returned strings to submit, which posts a JSON body. typeList and selectTypeInfo are
 * shared by the fetch, the type dialog and submit. The loading dialog opened in uploadLocalImages
 * is closed on every success and error path.
 */
package com.torvolia.ketaishangmao.ui.about;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.SuggestTypeInfo;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.model.service.UploadService;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.PickedImagePreviewLayout;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.pic.PictureSelectorUtils;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 意见建议
 */
public class SuggestActivity extends BaseActivity {
    // Views are bound by SuggestActivity$$ViewBinder
    TextView typeText;
    EditText contentEdit;
    PickedImagePreviewLayout imagePreviewView;
    TextView submitText;

    /**
     * Null until getSuggestTypeList succeeds; an empty list means the server returned no types.
     */
    private List<SuggestTypeInfo> typeList;
    /**
     * Set only when a type is chosen in the dialog; submit reads its id.
     */
    private SuggestTypeInfo selectTypeInfo;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SuggestActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        // Caps the picker at one image, which matches submit sending only the first uploaded URL.
        imagePreviewView.setMaxCount(1);
        imagePreviewView.setPromptText("上传图片");
        // The label function shows each picked LocalMedia by its cropped path.
        imagePreviewView.setItems(new ArrayList<>(), item -> ((LocalMedia) item).getCutPath());
        // Tapping the add slot opens the picker for as many images as are still allowed.
        imagePreviewView.setOnPickListener(this::pickImages);
    }

    private void initData() {
        typeText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                showTypeDialog();
            }
        });

        submitText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // The upload starts only after the type and content checks pass.
                if (checkData()) {
                    uploadLocalImages();
                }
            }
        });

        // Types are fetched while the screen opens, so the dialog can already have them on the
        // first tap.
        getSuggestTypeList();
    }

    private void pickImages() {
        // With a maximum of one, this is 1 while the preview is empty and 0 once an image is in
        // it.
        int remain = imagePreviewView.getMaxCount() - imagePreviewView.getItems().size();
        PictureSelectorUtils.getInstance().selectPic(this, remain);
    }

    /**
     * 选择建议类型
     */
    private void showTypeDialog() {
        // A failed or still pending fetch leaves the list null; this tap starts the fetch again
        // and the user has to tap once more.
        if (typeList == null) {
            ToastUtil.TextToast(this, "未获取意见类型");
            getSuggestTypeList();
            return;
        }
        if (typeList.isEmpty()) {
            ToastUtil.TextToast(this, "获取意见类型为空");
            return;
        }
        // Labels are built in typeList order, so the index the dialog reports picks the matching
        // type object.
        String[] temp = new String[typeList.size()];
        for (int i = 0; i < typeList.size(); i++) {
            temp[i] = typeList.get(i).getSugtTypeName();
        }

        new AlertDialog.Builder(this)
                .setTitle("选择意见建议类型")
                .setItems(temp, (dialog, which) -> {
                    typeText.setText(temp[which]);
                    selectTypeInfo = typeList.get(which);
                    dialog.dismiss();
                }).show();
    }

    /**
     * 检查各项数据填写
     */
    private boolean checkData() {

        String type = typeText.getText().toString();
        String content = contentEdit.getText().toString().trim();

        if (TextUtils.isEmpty(type)) {
            ToastUtil.TextToast(this, "请选择类型");
            return false;
        }
        // The content was trimmed, so input made only of whitespace is rejected here.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.TextToast(this, "请输入您的反馈内容");
            return false;
        }

        return true;
    }

    /**
     * 先上传本地图片
     */
    private void uploadLocalImages() {
        showLoadingDialog();
        // These are the LocalMedia items set in initView or onActivityResult, kept as a raw list.
        List images = imagePreviewView.getItems();
        if (images.isEmpty()) {
            submit(new ArrayList<>());
        } else {
            // Each uploaded image yields a string that is handed to submit; on error the loading
            // dialog closes and submit never runs.
            addDisposable(UploadService.uploadImages((List<LocalMedia>) images)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::submit, throwable -> {
                        hideLoadingDialog();
                        ToastUtil.toastAppErrorMsg(this, throwable);
                    }));
        }
    }

    /**
     * 获取意见建议类型列表数据
     */
    private void getSuggestTypeList() {
        // Results are handled on the main thread and replace typeList. An error only shows a toast
        // and leaves typeList as it was, which is null if no fetch has succeeded yet.
        addDisposable(CommonService.instance().api().getSuggestTypeList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(sugtTypeInfos -> typeList = sugtTypeInfos, throwable -> {
                    ToastUtil.toastAppErrorMsg(getContext(), throwable);
                }));
    }

    /**
     * 上传
     */
    private void submit(List<String> images) {

        String sugtContent = contentEdit.getText().toString().trim();

        JSONObject jsonObject = new JSONObject();
        JSONObject pojo = new JSONObject();
        // sugtReadStatus and fileType are sent as 0 on every submission.
        pojo.put("sugtTypeId", selectTypeInfo.getSugtTypeId());
        pojo.put("sugtContent", sugtContent);
        pojo.put("sugtReadStatus", 0);
        // Only the first uploaded URL is sent; with no image, fileUrl is an empty string.
        if (images.isEmpty()) {
            pojo.put("fileUrl", "");
        } else {
            pojo.put("fileUrl", images.get(0));
        }
        pojo.put("fileType", 0);
        jsonObject.put("pojo", pojo);

        // The body has the shape {"pojo": {...}} and is sent as UTF-8 JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        addDisposable(CommonService.instance().api().submitSuggest(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(entity -> {
                    hideLoadingDialog();
                    //提交成功信息提醒
                    getToastInfo("感谢您的反馈！");
                    // The screen closes only after the server accepts the feedback; on error it
                    // stays open with the input kept.
                    finish();
                }, throwable -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(this, throwable);
                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the picture selector's request code is handled. The selection
        // replaces the preview items and passes null as the label function.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> medias = PictureSelector.obtainSelectorList(data);
                imagePreviewView.setItems(medias, null);
            }
        }
    }
}

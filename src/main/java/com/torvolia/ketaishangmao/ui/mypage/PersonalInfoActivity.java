/*
 * A personal info screen. It shows the cached user's avatar and user name, then refreshes the
 * cached user from the server. Tapping the avatar opens a full-screen preview. The edit area sends
 * the user to the image picker. The chosen image is uploaded in onActivityResult, and its URL is
 * saved through updateUserInfo. After that the avatar is redrawn and a UserInfoRefreshEvent is
 * posted. Editing the nickname happens in EditNickNameActivity, and when it returns OK the screen
 * redraws from the cache. showImage also writes each shown URL back into the cached user, so the
 * cache and the screen stay in step.
 */
package com.torvolia.ketaishangmao.ui.mypage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.model.service.UploadService;
import com.torvolia.ketaishangmao.ui.mypage.event.UserInfoRefreshEvent;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.pic.GlideEngine;
import com.torvolia.ketaishangmao.util.pic.PictureSelectorUtils;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.loopj.android.http.RequestParams;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.permissions.PermissionChecker;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalInfoActivity extends BaseActivity {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PersonalInfoActivity.class);
        context.startActivity(intent);
    }


    ImageView avatarImage;
    View editAvatarText;
    TextView accountText;
    View nicknameLayout;

    private List<LocalMedia> selectAvatarImage;
    private static final int RC_ADD_PIC = 10001;
    /**
     * Request code sent to EditNickNameActivity and matched in onActivityResult to redraw after a
     * nickname change.
     */
    private static final int NICKNAME_CODE = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        // Binding has to come after setContentView so the views exist, and before initView, which
        // reads the bound fields right away.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        showUserInfo();
    }

    private void initData() {
        editAvatarText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // If read storage permission is not yet granted, an explanation dialog comes first
                // and the picker opens only when the user confirms. Otherwise the picker opens
                // straight away. In both cases the picker is called with the argument 1.
                if (!PermissionChecker.isCheckReadStorage(SelectMimeType.ofImage(), getContext())) {
                    DialogUtil.getInstance().showMessageOperateDialog(getContext(),
                            "读取相册权限使用说明：用于选取图片修改您的头像", "", "确定", positive -> {
                                if (positive) {
                                    PictureSelectorUtils.getInstance().choosePicture(PersonalInfoActivity.this, 1);
                                }
                            });
                } else {
                    PictureSelectorUtils.getInstance().choosePicture(PersonalInfoActivity.this, 1);
                }
            }
        });
        nicknameLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                EditNickNameActivity.startActivity(PersonalInfoActivity.this, NICKNAME_CODE);
            }
        });
        // Without a cached user no server request is made, and the screen shows nothing from
        // showUserInfo either.
        ClientUser cachedUser = AppManager.getUserInfo();
        if (cachedUser != null) {
            getUserInfoFromServer(cachedUser.getUserId());
        }
    }

    private void showUserInfo() {
        ClientUser user = AppManager.getUserInfo();
        // A missing cached user leaves the views empty and sets no avatar tap listener.
        if (user == null) {
            return;
        }
        showImage(user.getHeadUrl(), avatarImage);
        accountText.setText(user.getUserName());
        avatarImage.setOnClickListener(v -> {
            // The URL is read from the cache when the user taps, so an avatar changed later is the
            // one previewed. The user captured here is used only if the cache has become null.
            ClientUser current = AppManager.getUserInfo();
            String headUrl = (current != null ? current : user).getHeadUrl();
            if (!TextUtils.isEmpty(headUrl)) {
                previewImage(Collections.singletonList(headUrl), 0);
            }
        });
    }

    private void showImage(String imagePath, ImageView imageView) {
        // Every avatar display also overwrites the cached user's head URL. This is how a new
        // avatar reaches the cache, and it requires a cached user to be present.
        AppManager.getUserInfo().setHeadUrl(imagePath);
        ImageOptions imageOptions = ImageOptions.create()
                .picPath(imagePath)
                .errorImage(R.mipmap.no_pic);
        ImageLoaderUtil.load(imageView, imageOptions);
    }

    /**
     * 根据userid获取当前详细信息
     */
    private void getUserInfoFromServer(String userId) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId", userId);
        AppHttpRequests.getInstance().sendUserRequestPost(
                "/qcy/clouderp-uc/api/user/getUserInfo", requestParams, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
                        hideLoadingDialog();
                        // A response without "data" changes nothing. A JSON parse error is only
                        // printed, and the screen keeps its current values.
                        if (jsonObject.has("data")) {
                            try {
                                JSONObject data = jsonObject.getJSONObject("data");
                                ClientUser user = AppManager.getGson().fromJson(data.toString(), ClientUser.class);
                                if (user != null) {
                                    // 更新用户信息
                                    AppManager.putUserInfo(user);
                                    showImage(user.getHeadUrl(), avatarImage);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        hideLoadingDialog();
                        // Only error code "100" shows the server message; other error codes are
                        // silent.
                        if ("100".equals(errorCode)) {
                            ToastUtil.TextToast(PersonalInfoActivity.this, msg);
                        }
                    }

                    @Override
                    public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(PersonalInfoActivity.this, "网络开小差了，请稍后重试");
                    }

                });
    }



    /**
     * 全屏预览
     */
    private void previewImage(List<String> images, int position) {
        // An empty list returns at once. Otherwise each URL becomes a LocalMedia with that path,
        // in list order, and position selects which one opens first.
        if (images.isEmpty()) {
            return;
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (String url : images) {
            LocalMedia media = new LocalMedia();
            media.setPath(url);
            result.add(media);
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
                .startActivityPreview(position, true, result);
    }

    private void uploadAvatar() {
        // The loading dialog stays up through both steps. The upload success path does not hide
        // it; modifyUserIcon hides it when its request ends, and the error path here hides it on
        // upload failure.
        showLoadingDialog();
        addDisposable(UploadService.uploadImages(selectAvatarImage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Only the first uploaded URL is used. An empty result list would throw at
                    // this line.
                    String url = result.get(0);
                    modifyUserIcon(url);
                }, throwable -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(this, throwable);
                }));
    }

    /**
     * 修改图标
     */
    private void modifyUserIcon(String headUrl) {
        // The request body has the form {"pojo":{"userId":...,"userAvatar":...}}, built from the
        // cached user's id and the new URL.
        com.alibaba.fastjson.JSONObject param = new com.alibaba.fastjson.JSONObject();
        com.alibaba.fastjson.JSONObject feedback = new com.alibaba.fastjson.JSONObject();
        feedback.put("userId", AppManager.getUserInfo().getUserId());
        feedback.put("userAvatar", headUrl);
        param.put("pojo", feedback);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), param.toString());
        addDisposable(CommonService.instance().api().updateUserInfo(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseResponse -> {
                    hideLoadingDialog();
                    // showImage also writes the new URL into the cached user. The event then lets
                    // other screens reload user info.
                    showImage(headUrl, avatarImage);
                    EventBusInstance.getInstance().post(new UserInfoRefreshEvent());
                }, throwable -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(this, throwable);
                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker result is handled only when it is OK, uses the picker's request code and
        // carries data. A non-empty selection is stored in the field that uploadAvatar reads and
        // is uploaded at once.
        if (resultCode == RESULT_OK
                && requestCode == PictureConfig.CHOOSE_REQUEST && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            if (selectList != null && selectList.size() > 0) {
                selectAvatarImage = selectList;
                LocalMedia localMedia = selectList.get(0);
                String picturePath = localMedia.getCutPath();
                uploadAvatar();
            }
        } else if (resultCode == RESULT_OK && requestCode == NICKNAME_CODE) {
            showUserInfo();
            EventBusInstance.getInstance().post(new UserInfoRefreshEvent());
        }
        // The superclass gets every result after this handling, including the two cases handled
        // here.
        super.onActivityResult(requestCode, resultCode, data);
    }
}

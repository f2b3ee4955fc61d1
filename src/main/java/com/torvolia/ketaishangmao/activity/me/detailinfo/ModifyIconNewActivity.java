/*
 * Lets the user pick a new avatar, preview it and save it. Tapping the preview or the text opens
 * the picture selector, and onActivityResult keeps the picked list and shows the cropped image.
 * The title bar's right button then uploads that list and sends the first returned URL to the
 * user-info update API. It also stores that URL on the current ClientUser and posts a
 * ModifyUserInfoSucEvent so the profile screen can refresh. Without a selection, the button only
 * shows a toast.
 */
package com.torvolia.ketaishangmao.activity.me.detailinfo;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.model.service.UploadService;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.ModifyUserInfoSucEvent;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.pic.PictureSelectorUtils;
import com.torvolia.ketaishangmao.widget.WhiteTitleBarView;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ModifyIconNewActivity extends BaseActivity {

    WhiteTitleBarView titleBarView;
    TextView mPicTv;
    ImageView mShowImgIv;
    /**
     * Null until a picture is picked. Uploading depends on it being set, and a later pick replaces
     * it.
     */
    private List<LocalMedia> selectAvatarImage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTakePhoto().onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_icon_new);
        // Must follow setContentView and come before initView and initListener, which use the
        // bound fields.
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    private void initView() {
        // When a head URL is stored, it is loaded with no_pic as the fallback. With no user or no
        // URL, the bundled no_pic image is decoded directly and centred inside the view.
        if (AppManager.getUserInfo() != null && !TextUtils.isEmpty(AppManager.getUserInfo().getHeadUrl())) {
            ImageOptions build = ImageOptions.create().picPath(AppManager.getUserInfo().getHeadUrl())
                    .errorImage(R.mipmap.no_pic);
            ImageLoaderUtil.load(mShowImgIv,build);
        } else {
            mShowImgIv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            mShowImgIv.setImageBitmap(BitmapFactory.decodeResource(mActivity.getResources(),
                    R.mipmap.no_pic));
        }
    }

    private void initListener() {
        // The right button saves only after a picture has been picked; before that it asks the
        // user to change the avatar first.
        titleBarView.setRight("更换", new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (selectAvatarImage != null) {
                    uploadAvatar();
                } else {
                    ToastUtil.TextToast(getApplicationContext(), "请先修改头像");
                }
            }
        });
        mShowImgIv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The preview and the text open the same selector with the same argument. The
                // result comes back through onActivityResult.
                PictureSelectorUtils.getInstance().selectPic(ModifyIconNewActivity.this, 1);
            }
        });
        mPicTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                PictureSelectorUtils.getInstance().selectPic(ModifyIconNewActivity.this, 1);
            }
        });
    }
    /**
     * 上传头像
     */
    private void uploadAvatar() {
        // Uploads the selected images and continues on the main thread with the first returned
        // URL. An upload error hides the loading dialog and toasts the error. The subscription is
        // handed to BaseActivity through addDisposable.
        addDisposable(UploadService.uploadImages(selectAvatarImage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(picUrlList -> modifyUserIcon(picUrlList.get(0)), throwable -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(ModifyIconNewActivity.this,throwable);
                }));
    }
    /**
     * 修改用户头像
     */
    private void modifyUserIcon(String url) {
        // The body nests the fields inside a "pojo" object, as in
        // {"pojo":{"userId":…,"userAvatar":url}}, and is sent as UTF-8 JSON.
        JSONObject jsonObject = new JSONObject();
        JSONObject pojo = new JSONObject();
        pojo.put("userId", AppManager.getUserInfo().getUserId());
        pojo.put("userAvatar", url);
        jsonObject.put("pojo", pojo);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        // The call runs on the io scheduler and its result is handled on the main thread, where
        // the loading dialog and the stored user are updated.
        addDisposable(CommonService.instance().api()
                .updateUserInfo(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    hideLoadingDialog();
                    // Once the server accepts the avatar, the stored user takes the new URL and the
                    // profile screen reloads it on the "1" event.
                    ClientUser user = AppManager.getUserInfo();
                    user.setHeadUrl(url);
                    AppManager.putUserInfo(user);
                    EventBusInstance.getInstance().post(new ModifyUserInfoSucEvent(ModifyUserInfoSucEvent.MODIFY_ICON, url));
                }, throwable -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(this,throwable);
                }));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and results without data are ignored. super still runs at the end for
        // every result.
        if (data != null) {
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        // 图片选择结果回调
                        List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                        // An empty selection keeps any earlier choice. The preview uses the first
                        // item's cut path, so it shows the cropped image, with ic_shops_icon if
                        // that path fails to load.
                        if (selectList != null && selectList.size() > 0) {
                            selectAvatarImage = selectList;
                            String path = selectList.get(0).getCutPath();
                            ImageOptions build = ImageOptions.create().picPath(path).
                                    errorImage(R.mipmap.ic_shops_icon);
                            ImageLoaderUtil.load(mShowImgIv,build);
                        }
                        break;
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}

/*
 * Collects four groups of photos for a new terminal-image application (store front, in-store, back
 * cabinet, floor cabinet), uploads each group as soon as it is picked, and submits the collected
 * URLs. Each pickImagesN method opens the picture selector with request codes 1000 to 1003;
 * onActivityResult puts the selection into the matching preview and calls uploadPics with key "1"
 * to "4". custApplyTerminalImage checks that every group has pictures and every key has a URL,
 * then posts imgInfo as JSON. All network work is held in one CompositeDisposable that onDestroy
 * disposes.
 */
package com.torvolia.ketaishangmao.activity.terminalimage.myimage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityNewAddImageBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.ApiService;
import com.torvolia.ketaishangmao.model.service.UploadService;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.PickedImagePreviewLayout;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.pic.PictureSelectorUtils;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NewAddImageActivity extends DataBindingActivity<ActivityNewAddImageBinding> {

    /**
     * Maps group key "1" to "4" to the comma-joined URLs of that group's uploaded pictures;
     * submission is blocked until all four keys exist.
     */
    private JSONObject imgInfo = new JSONObject();
    private LoadingDialog mLoadingDialog;
    /**
     * Holds both the upload and the submit subscriptions, so one dispose call in onDestroy cancels
     * them all.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_new_add_image);
        binding.setView(this);
        // Each preview starts empty with a function that reads a LocalMedia item's cut path.
        binding.imagePreviewView.setItems(new ArrayList<>(), item -> ((LocalMedia) item).getCutPath());
        binding.imagePreviewView1.setItems(new ArrayList<>(), item -> ((LocalMedia) item).getCutPath());
        binding.imagePreviewView2.setItems(new ArrayList<>(), item -> ((LocalMedia) item).getCutPath());
        binding.imagePreviewView3.setItems(new ArrayList<>(), item -> ((LocalMedia) item).getCutPath());
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.tvSubmit.setOnClickListener(onViewClick);
    }

    @Override
    protected void onDestroy() {
        // Disposing first means a late upload or submit result never reaches callbacks that touch
        // this destroyed screen.
        disposables.dispose();
        super.onDestroy();
    }


    /**
     * The checks run in a fixed order: empty groups first, then the customer info, then upload
     * completion, so a group with no pictures is reported before a pending upload.
     */
    public void custApplyTerminalImage() {
        List<Object> items = binding.imagePreviewView.getItems();
        if (items.size() == 0) {
            ToastUtil.TextToast(this, "请选择门头照片");
            return;
        }
        List<Object> items1 = binding.imagePreviewView1.getItems();
        if (items1.size() == 0) {
            ToastUtil.TextToast(this, "请选择店内照片");
            return;
        }
        List<Object> items2 = binding.imagePreviewView2.getItems();
        if (items2.size() == 0) {
            ToastUtil.TextToast(this, "请选择背柜照片");
            return;
        }
        List<Object> items3 = binding.imagePreviewView3.getItems();
        if (items3.size() == 0) {
            ToastUtil.TextToast(this, "请选择地柜照片");
            return;
        }

        final CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        if (cgtCustInfo == null) {
            ToastUtil.TextToast(NewAddImageActivity.this, "请先授权新商盟");
            return;
        }
        // Photos can be picked while their upload is still running or after it failed; a missing
        // key means that group has no URLs yet.
        if (!imgInfo.containsKey("1") || !imgInfo.containsKey("2") || !imgInfo.containsKey("3") || !imgInfo.containsKey("4")) {
            ToastUtil.TextToast(this, "图片未上传完成，请稍后再试");
            return;
        }

        showLoadingDialog();
        // The customer type is always "cust", and imgInfo.toString() gives fastjson's JSON text,
        // for example {"1":"a.jpg,b.jpg","2":"c.jpg",...}.
        getData(cgtCustInfo.getCustCode(), PreferenceManager.getInstance().getUserShopId(), AppManager.getUserInfo().getMobile(), cgtCustInfo.getSlsmanCode(), "cust", imgInfo.toString());
    }

    private void getData(String custCode, String userShopId, String mobile, String slsmanCode, String custType, String imageInfo) {
        // The request runs on a new thread and its result is delivered on the main thread, because
        // both callbacks update views and the dialog.
        disposables.add(((ApiService.Api) ApiService.instance().api()).custApplyTerminalImage(custCode, userShopId, mobile, slsmanCode, custType, imageInfo)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideLoadingDialog();
                    // Clearing the previews means a second tap on submit stops at the first
                    // empty-group check. imgInfo is cleared as well.
                    resetView();
                    imgInfo.clear();
                    ToastUtil.TextToast(NewAddImageActivity.this, "提交成功");
                }, error -> {
                    // On failure the previews and imgInfo are kept, so the user can press submit
                    // again without picking again.
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(NewAddImageActivity.this, error);
                }));
    }

    /**
     * Empties all four previews; imgInfo is not touched here.
     */
    private void resetView() {
        binding.imagePreviewView.removeAll();
        binding.imagePreviewView1.removeAll();
        binding.imagePreviewView2.removeAll();
        binding.imagePreviewView3.removeAll();
    }

    @Override
    public LoadingDialog showLoadingDialog() {
        // No dialog is shown once the activity is finishing or destroyed, and null is returned
        // then.
        if (isFinishing() || isDestroyed()) {
            return null;
        } else {
            // One dialog is created lazily and reused for every later request.
            if (mLoadingDialog == null) {
                mLoadingDialog = new LoadingDialog(this);
            }
            mLoadingDialog.showLoadingDialog();
            return mLoadingDialog;
        }
    }

    @Override
    public LoadingDialog hideLoadingDialog() {
        // Returns the dialog even when hiding fails, or null if it was never shown.
        try {
            if (mLoadingDialog != null) {
                mLoadingDialog.hideLoadingDialog();
            }
        } catch (Exception ex) {
            // a failure to dismiss the dialog is ignored
        }

        return mLoadingDialog;
    }

    /**
     * Only the room left in the preview is requested; for example a maximum of 3 with 1 already
     * shown asks the selector for at most 2 pictures under code 1000.
     */
    public void pickImages() {
        PickedImagePreviewLayout imagePreviewView = binding.imagePreviewView;
        int maxCount = imagePreviewView.getMaxCount();
        int currentCount = imagePreviewView.getItems().size();
        PictureSelectorUtils.getInstance().selectPic(this, maxCount - currentCount, 1000);
    }

    public void pickImages1() {
        PickedImagePreviewLayout imagePreviewView1 = binding.imagePreviewView1;
        int maxCount = imagePreviewView1.getMaxCount();
        int currentCount = imagePreviewView1.getItems().size();
        PictureSelectorUtils.getInstance().selectPic(this, maxCount - currentCount, 1001);
    }

    public void pickImages2() {
        PickedImagePreviewLayout imagePreviewView2 = binding.imagePreviewView2;
        int maxCount = imagePreviewView2.getMaxCount();
        int currentCount = imagePreviewView2.getItems().size();
        PictureSelectorUtils.getInstance().selectPic(this, maxCount - currentCount, 1002);
    }

    public void pickImages3() {
        PickedImagePreviewLayout imagePreviewView3 = binding.imagePreviewView3;
        int maxCount = imagePreviewView3.getMaxCount();
        int currentCount = imagePreviewView3.getItems().size();
        PictureSelectorUtils.getInstance().selectPic(this, maxCount - currentCount, 1003);
    }

    /**
     * Uploads the whole list and stores the returned URLs comma-joined under key, replacing any
     * earlier value. For example, ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg". The earlier value is
     * dropped when the upload starts, so an empty result or an error leaves the key unset; an
     * error also shows a toast.
     */
    public void uploadPics(String key, List<LocalMedia> imageList) {
        imgInfo.remove(key);
        disposables.add(UploadService.uploadPictures(imageList).observeOn(AndroidSchedulers.mainThread()).subscribe(imageUrls -> {
            if (imageUrls.size() > 0) {
                String value = TextUtils.join(",", imageUrls);
                imgInfo.put(key, value);
            }
        }, error -> ToastUtil.toastAppErrorMsg(this, error)));
    }

    private OnNoDoubleClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_left:
                    finish();
                    break;
                case R.id.tv_submit:
                    custApplyTerminalImage();
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed selection leaves that group's preview and its imgInfo entry
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1000) {
                // The selection is handed to the preview first and then read back, so the upload
                // covers exactly the list the preview now holds.
                binding.imagePreviewView.setItems(PictureSelector.obtainSelectorList(data), null);
                List<LocalMedia> items = (List) binding.imagePreviewView.getItems();
                uploadPics("1", items);
            }

            if (requestCode == 1001) {
                binding.imagePreviewView1.setItems(PictureSelector.obtainSelectorList(data), null);
                List<LocalMedia> items = (List) binding.imagePreviewView1.getItems();
                uploadPics("2", items);
            }

            if (requestCode == 1002) {
                binding.imagePreviewView2.setItems(PictureSelector.obtainSelectorList(data), null);
                List<LocalMedia> items = (List) binding.imagePreviewView2.getItems();
                uploadPics("3", items);
            }

            if (requestCode == 1003) {
                binding.imagePreviewView3.setItems(PictureSelector.obtainSelectorList(data), null);
                List<LocalMedia> items = (List) binding.imagePreviewView3.getItems();
                uploadPics("4", items);
            }

        }

    }
}

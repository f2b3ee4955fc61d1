/*
 * Lets the user attach three groups of photos (original carton, damage, barcode) to a record whose
 * id arrives in the "data" intent extra, and submit them. Each group has its own preview layout,
 * its own pick method and its own picker request code (1000, 1001, 1002), and onActivityResult
 * routes the picked list back to the matching layout. Submitting checks all three groups, shows
 * the shared loading dialog and hands the lists to WaitRecycledViewModel. On success it clears the
 * previews, returns RESULT_OK and closes; on failure it only hides the dialog, so the photos stay
 * for a retry.
 */
package com.torvolia.ketaishangmao.activity.carton;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityWaitRecycledBinding;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.PickedImagePreviewLayout;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.pic.PictureSelectorUtils;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.torvolia.ketaishangmao.widget.base.StateActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class WaitRecycledActivity extends StateActivity<WaitRecycledViewModel,ActivityWaitRecycledBinding> {

    /**
     * Created on first use in showLoadingDialog and reused for each later submit;
     * hideLoadingDialog works on this same instance.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Holds the dialog from the latest showLimitLoaddingDialog call; each call replaces it with a
     * new one.
     */
    private LoadingDialog mLimitLoadingDialog;

    /**
     * Record id taken from the intent in initData and sent as the second argument of the save
     * request.
     */
    private String data;

    /**
     * Puts the id under the "data" key, the same key initData reads back.
     */
    public static Intent of(Context context, String data) {
        Intent intent = new Intent(context, WaitRecycledActivity.class);
        intent.putExtra("data",data);
        return intent;
    }


    /**
     * Shared by the title's back arrow and the submit button: back closes the screen, and submit
     * runs the checks and the upload.
     */
    private final View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_left:
                    finish();
                    break;
                case R.id.tv_submit:
                    saveMTCaseRecycleRecord();
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_wait_recycled);
        binding.setView(this);
        binding.setTitle("待回收");
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.tvSubmit.setOnClickListener(onViewClick);
        // All three previews start empty and show each LocalMedia by its cropped path, so every
        // item put in them must be a LocalMedia.
        binding.imagePreviewView.setItems(new ArrayList<>(), o -> ((LocalMedia) o).getCutPath());
        binding.imagePreviewView1.setItems(new ArrayList<>(), o -> ((LocalMedia) o).getCutPath());
        binding.imagePreviewView2.setItems(new ArrayList<>(), o -> ((LocalMedia) o).getCutPath());


        initData();
    }

    private void initData() {
        data = getIntent().getStringExtra("data");
        if (TextUtils.isEmpty(data)){
            getToastInfo("数据不存在！");
            finish();
        }

    }

    /**
     * Checks the groups in the order carton, damage, barcode and stops at the first empty one with
     * a toast naming it. Nothing is uploaded until every group holds at least one photo.
     */
    public void saveMTCaseRecycleRecord() {
        List<LocalMedia> cartonList = binding.imagePreviewView.getItems();
        if (cartonList.size() == 0) {
            ToastUtil.TextToast(this, "请选择原箱照片");
            return;
        }
        List<LocalMedia> damageList = binding.imagePreviewView1.getItems();
        if (damageList.size() == 0) {
            ToastUtil.TextToast(this, "请选择破损照片");
            return;
        }
        List<LocalMedia> barcodeList = binding.imagePreviewView2.getItems();
        if (barcodeList.size() == 0) {
            ToastUtil.TextToast(this, "请选择条码照片");
            return;
        }

        // The dialog stays up until one of the two callbacks below hides it.
        showLoadingDialog();

        // User id comes from the logged-in user, the record id from the intent and the shop id
        // from preferences. On success the previews are cleared, RESULT_OK tells the caller to
        // refresh, and the screen closes.
        viewModel.saveMTCaseRecycleRecord(AppManager.getUserInfo().getUserId(), data, PreferenceManager.getInstance().getUserShopId() ,
                cartonList, damageList, barcodeList).observe(this, () -> {
            hideLoadingDialog();
            resetView();
            ToastUtil.TextToast(this, "提交成功");
            setResult(RESULT_OK);
            finish();
        },e -> {
            hideLoadingDialog();
            ToastUtil.TextToast(this, "上传失败");
        });
    }

    public void pickImages() {
        PickedImagePreviewLayout layout = binding.imagePreviewView;
        // Asks the picker only for the free slots; for example, a maximum of 9 with 4 already
        // shown lets 5 more be chosen.
        int max = layout.getMaxCount() - layout.getItems().size();
        PictureSelectorUtils.getInstance().selectPic(this, max, 1000);
    }
    public void pickImages1() {
        PickedImagePreviewLayout layout = binding.imagePreviewView1;
        int max = layout.getMaxCount() - layout.getItems().size();
        PictureSelectorUtils.getInstance().selectPic(this, max, 1001);
    }
    public void pickImages2() {
        PickedImagePreviewLayout layout = binding.imagePreviewView2;
        int max = layout.getMaxCount() - layout.getItems().size();
        PictureSelectorUtils.getInstance().selectPic(this, max, 1002);
    }

    private void resetView() {
        binding.imagePreviewView.removeAll();
        binding.imagePreviewView1.removeAll();
        binding.imagePreviewView2.removeAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a code other than RESULT_OK, so all previews stay unchanged.
        if (resultCode == RESULT_OK) {
            // Request codes 1000, 1001 and 1002 match pickImages, pickImages1 and pickImages2, so
            // each result fills the layout that asked for it.
            if (requestCode == 1000) { //选择照片
                binding.imagePreviewView.setItems(PictureSelector.obtainSelectorList(data), null);
            }
            if (requestCode == 1001) { //选择照片
                binding.imagePreviewView1.setItems(PictureSelector.obtainSelectorList(data), null);
            }
            if (requestCode == 1002) { //选择照片
                binding.imagePreviewView2.setItems(PictureSelector.obtainSelectorList(data), null);
            }
        }
    }

    @Override
    public LoadingDialog showLoadingDialog() {
        // Returns null and shows nothing once the activity is finishing or destroyed, because a
        // dialog cannot be shown on it then.
        if (isFinishing() || isDestroyed()) {
            return null;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.showLoadingDialog();
        return mLoadingDialog;
    }

    public LoadingDialog showLimitLoaddingDialog(int limitTime) {
        // Each call builds a fresh dialog that the user cannot cancel. It dismisses itself after
        // limitTime seconds; for example, 3 gives a delay of 3000 ms.
        mLimitLoadingDialog = new LoadingDialog(this);
        mLimitLoadingDialog.setCancelable(false);
        mLimitLoadingDialog.setCanceledOnTouchOutside(false);
        mLimitLoadingDialog.showLoadingDialog();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mLimitLoadingDialog != null) {
                    mLimitLoadingDialog.dismiss();
                }
            }
        }, limitTime * 1000);
        return mLimitLoadingDialog;
    }

    @Override
    public LoadingDialog hideLoadingDialog() {
        // Does nothing when no dialog has been shown yet.
        try {
            if (mLoadingDialog != null) {
                mLoadingDialog.hideLoadingDialog();
            }
        }catch (Exception e){

        }
        return mLoadingDialog;
    }

}

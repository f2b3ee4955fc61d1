/*
 * Lets the user file a stock spot-check, or resubmit a score rejection when the screen is started
 * with a request extra. Both flows share one form: customer code, customer name, reason and picked
 * images. In the spot-check flow, a 12-character code triggers a lookup that fills the name and
 * stores the customer info. In the rejection flow both fields are pre-filled and locked.
 * uploadStock checks the form, sends either the rejection or a new check record through the view
 * model, and clears the form on success; lookups are collected and disposed in onDestroy.
 */
package com.torvolia.ketaishangmao.ui.stock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityStockSpotCheckBinding;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.request.IntegralEvalRejectRequest;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.PickedImagePreviewLayout;
import com.torvolia.ketaishangmao.util.DateDistance;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.pic.PictureSelectorUtils;
import com.torvolia.ketaishangmao.widget.base.StateActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class StockSpotCheckActivity extends StateActivity<StockSpotCheckViewModel, ActivityStockSpotCheckBinding>{
    /**
     * Last lookup result, read by isQXN for the org code when there is no rejection request; it
     * stays null until a lookup succeeds.
     */
    private CgtCustInfo custInfo;
    /**
     * Holds the lookup subscriptions so that onDestroy can dispose them and no result reaches the
     * bindings afterwards.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private Disposable disGetCustName;

    /**
     * A non-null value puts the screen in rejection mode; it is set only once, in initView, from
     * the "data" extra that ofIntegralType writes.
     */
    private IntegralEvalRejectRequest rejectRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_stock_spot_check);
        binding.setView(this);
        binding.setViewModel(viewModel);
        initView();
    }

    private void initView() {
        // The preview starts empty, and the mapper passed here treats each item as a LocalMedia
        // and returns its cut path.
        binding.imagePreviewView.setItems(new ArrayList<>(), (o) -> ((LocalMedia) o).getCutPath());
        binding.setTitle("库存抽查");

        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is absent, this is null and the screen stays in spot-check mode.
            rejectRequest = (IntegralEvalRejectRequest) intent.getSerializableExtra("data");
            if (rejectRequest != null) {
                binding.etCustCode.setText(rejectRequest.getCustCode());
                binding.etCustName.setText(rejectRequest.getCustName());
                // Locking both fields, together with skipping the watcher below, means no lookup
                // ever runs in rejection mode.
                binding.etCustCode.setEnabled(false);
                binding.etCustName.setEnabled(false);

                binding.setTitle("评分驳回");
            }
        }

        if (rejectRequest == null) {
            binding.etCustCode.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The delete icon becomes INVISIBLE rather than GONE, so it keeps its layout
                    // space.
                    if (!TextUtils.isEmpty(binding.etCustCode.getText().toString()))
                        binding.imgCustCodeDelete.setVisibility(View.VISIBLE);else {
                        binding.imgCustCodeDelete.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only an exact length of 12 triggers a lookup; any other length, such as 11
                    // after one deletion, clears the name, so uploadStock will refuse to submit.
                    if (s.length() == 12) {
                        getCustName();
                    } else {
                        binding.etCustName.setText("");
                    }
                }
            });
        }

        binding.imgCustCodeDelete.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // In spot-check mode, clearing the text also runs the watcher, which hides this
                // icon and clears the name.
                binding.etCustCode.setText("");
                binding.etCustCode.requestFocus();
            }
        });
    }

    private void getCustName() {
        // On success the result is stored in custInfo and the name is filled in; on failure a
        // toast is shown and the name stays empty.
        Disposable disposable = disGetCustName = viewModel.getCustName(binding.etCustCode.getText().toString())
                .subscribe(custInfo -> {
                    this.custInfo = custInfo;
                    if (custInfo != null)
                        binding.etCustName.setText(custInfo.getCustName());
                }, e -> ToastUtil.TextToast(this,"根据烟证号获取客户名称失败"));
        disposables.add(disposable);
    }

    //图片选择
    public void pickImages() {
        PickedImagePreviewLayout previewLayout = binding.imagePreviewView;
        // Only the free slots are requested: with a max count of 9 and 3 images already picked,
        // the selector is opened for 6.
        PictureSelectorUtils.getInstance().selectPic(this, previewLayout.getMaxCount() - previewLayout.getItems().size());
    }

    public void startSubmitRecords() {
        startActivity(SubmitRecordsActivity.class);
    }

    public void uploadStock() {
        List<LocalMedia> medias = binding.imagePreviewView.getItems();
        String reason = binding.etReason.getText().toString();
        String custCode = binding.etCustCode.getText().toString();
        String custName = binding.etCustName.getText().toString();
        // The checks run in a fixed order: code, then name, then reason and images. The first one
        // to fail shows a toast and stops the submit.
        if (TextUtils.isEmpty(custCode)) {
            ToastUtil.TextToast(this, "烟证信息不能为空！");
            return;
        }

        if (TextUtils.isEmpty(custName)) {
            ToastUtil.TextToast(this, "正在匹配客户名称，请稍后！");
            // 重试匹配客户
            getCustName();
            return;
        }

        // The reason and image checks are skipped only for a rejection whose org code does not
        // match. Every other case needs a reason of at least 10 characters and at least one image,
        // so a 9-character reason is rejected.
        if (!isQXN() && rejectRequest != null) {
          //不用校验

        } else
        if (TextUtils.isEmpty(reason) || reason.length() < 10) {
            ToastUtil.TextToast(this, "驳回原因至少输入10个字符！");
            return;
        } else if (medias == null || medias.size() == 0){
            ToastUtil.TextToast(this, "请添加图片凭证！");
            return;
        }

        if (rejectRequest != null) {
            // subRejectRequest reads the reason from the request, so it must be copied in before
            // the call.
            rejectRequest.setReason(reason);
            viewModel.subRejectRequest(rejectRequest, medias,isQXN())
                    .observe(this,  () -> {
                        ToastUtil.TextToast(this, "提交成功");
                        // RESULT_OK tells the launching screen that the rejection was submitted
                        // before this screen closes.
                        setResult(RESULT_OK);
                        finish();
                        resetView();
                    }, e -> ToastUtil.TextToast(this, e.getMessage()));
        } else {
            // The spot-check record takes the code and name from the form, the user id from
            // AppManager and today's date from DateDistance.
            viewModel.uploadStockCheckRecord(binding.etCustCode.getText().toString(), binding.etCustName.getText().toString(), AppManager.getUserInfo().getUserId(), DateDistance.getCurrentDate(), medias, reason)
                    .observe(this, () -> {
                        ToastUtil.TextToast(this, "提交成功");
                        resetView();
                    }, (e) -> ToastUtil.TextToast(this, "上传失败"));
        }
    }

    /**
     * In rejection mode the org code comes from the request; otherwise it comes from the lookup,
     * and with no lookup result the empty string makes this false.
     */
    private boolean isQXN() {
        String orgCode;
        if (rejectRequest != null) {
            orgCode = rejectRequest.getOrgCode();
        } else orgCode = custInfo != null ? custInfo.getOrgCode() : "";
        return "11522301".equals(orgCode);
    }

    private void resetView() {
        // The reason and images are always cleared; the customer fields are cleared only in
        // spot-check mode, where clearing the code also resets the watcher state.
        binding.textView.setFocusable(true);
        binding.etReason.setText("");
        if (rejectRequest == null) {
            binding.etCustCode.setText("");
            binding.etCustName.setText("");
        }
        binding.imagePreviewView.removeAll();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns a code other than RESULT_OK and is ignored.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> localMedias;
            switch (requestCode) {
                // Only the picture selector's result is handled, and the returned selection is passed
                // to the preview.
                case PictureConfig.CHOOSE_REQUEST:
                    localMedias = PictureSelector.obtainSelectorList(data);
                    binding.imagePreviewView.setItems(localMedias, null);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    /**
     * The request goes under the "data" key that initView reads, so an activity started from this
     * intent opens in rejection mode.
     */
    public static Intent ofIntegralType(Context context, IntegralEvalRejectRequest request) {
        return new Intent(context, StockSpotCheckActivity.class)
                .putExtra("data", request);
    }
}

/*
 * Collects a loss report for a shop's supplies: the user picks a product from a list loaded for
 * the local user's shop, enters a quantity and a reason, attaches images, then submits through the
 * view model. onCreate binds the layout, sets up the view and starts loading the product list, and
 * choose() depends on that list having arrived. tempShopProd holds the product picked in choose()
 * until submission. Images come back from the picture selector through onActivityResult and build
 * up in the preview layout, which prodBreakdown reads. A successful submission clears the form.
 */
package com.torvolia.ketaishangmao.ui.profitandloss;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityProfitAndLossBinding;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.ShopProd;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.PickedImagePreviewLayout;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.pic.PictureSelectorUtils;
import com.torvolia.ketaishangmao.widget.base.StateActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 损益提报
 */
public class ProfitAndLossActivity extends StateActivity<ProfitAndLossViewModel, ActivityProfitAndLossBinding> {

    private Disposable disShopProd;
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding must be set before initView, which reaches every view through it.
        setBindLayout(R.layout.activity_profit_and_loss);
        binding.setView(this);
        binding.setViewModel(viewModel);

        initView();
        getShopProdList();
    }

    private void initView() {
        // Starts the preview empty, with a function that maps each item to its cropped path.
        binding.imagePreviewView.setItems(new ArrayList<>(), item -> ((LocalMedia) item).getCutPath());
        binding.setTitle("损益提报");
        binding.etBreakdownNum.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                //首位不能为0
                if (binding.etBreakdownNum.getText().toString().startsWith("0"))
                {
                    binding.etBreakdownNum.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Asks the selector only for the free slots: if the layout allows 9 and already holds 3, up to
     * 6 more can be picked, and the result arrives in onActivityResult.
     */
    public void pickImages() {
        PickedImagePreviewLayout v = binding.imagePreviewView;
        PictureSelectorUtils.getInstance()
                .selectPic(this, v.getMaxCount() - v.getItems().size());
    }

    /**
     * Read by prodBreakdown for its shop id, code and name; resetView does not clear it.
     */
    private ShopProd tempShopProd;
    /**
     * Starts empty and is replaced whole when the shop's list arrives, so choosing before then
     * shows an empty dialog.
     */
    private List<ShopProd> shopProdList = new ArrayList<>();
    /**
     * Names are built in list order, so one dialog position indexes both tempList and
     * shopProdList.
     */
    public void choose()
    {
        List<String> tempList = new ArrayList<>();
        for (ShopProd a : shopProdList)
        {
            tempList.add(a.getProductName());
        }

        String[] list = tempList.toArray(new String[0]);
        // Preselects the entry matching the shown name; an empty or unmatched name gives -1, which
        // leaves nothing checked.
        int selected = tempList.indexOf(binding.tvProdName.getText().toString());
        new AlertDialog.Builder(binding.tvProdName.getContext()).setTitle("请选择物资")
        .setSingleChoiceItems(list, selected,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        String name = tempList.get(which);
                        binding.tvProdName.setText(name);
                        tempShopProd = shopProdList.get(which);
                    }
                }
            )
        .show();

    }

    /**
     * 获取物资选择列表
     */
    private void getShopProdList()
    {
        LogUtil.info("店铺id", AccountManager.getInstance().getLocalUserShopInfo().getShopId());
        // On failure the earlier list, empty at first, stays and only a toast is shown.
        disShopProd = viewModel.getShopProdList(AccountManager.getInstance().getLocalUserShopInfo().getShopId()).subscribe(shopProds -> {
            shopProdList = shopProds;
        }, throwable -> ToastUtil.TextToast(this, "获取物资选择数据失败！"));
        disposables.add(disShopProd);
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and stops: product,
     * quantity, a reason of at least 10 characters (9 is rejected), at least one image, then a
     * customer code. resetView clears the name but not tempShopProd, so the name check forces a
     * fresh choice after each submission.
     */
    public void prodBreakdown() {
        List<LocalMedia> imageInfoList = binding.imagePreviewView.getItems();
        String prodName = binding.tvProdName.getText().toString();
        String prodNum = binding.etBreakdownNum.getText().toString();
        String prodReason = binding.etBreakdownReason.getText().toString();
        if (TextUtils.isEmpty(prodName)) {
            ToastUtil.TextToast(this, "请选择物资！");
            return;
        }
        if (tempShopProd == null) {
            ToastUtil.TextToast(this, "请选择物资！");
            return;
        }

        if (TextUtils.isEmpty(prodNum)) {
            ToastUtil.TextToast(this, "请输入报损数量！");
            return;
        }

        if (TextUtils.isEmpty(prodReason) || prodReason.length() < 10) {
            ToastUtil.TextToast(this, "损益原因至少输入10个字符！");
            return;
        }

        if (imageInfoList == null || imageInfoList.size() == 0) {
            ToastUtil.TextToast(this, "请添加图片凭证！");
            return;
        }
        CgtCustInfo cgtCustInfo =  AppManager.getCgtCustInfo();
        if (cgtCustInfo == null || TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode())) {
            ToastUtil.TextToast(this, "请先授权新商盟！");
            return;
        }

        // Arguments go by position: the product's shop id fills proc_user_name, its code fills
        // barCode and its name fills cstName; the form is reset only on success.
        viewModel.prodBreakdown(AppManager.getUserInfo().getUserId(), tempShopProd.getShopId(), tempShopProd.getProductCode(),
                cgtCustInfo.getCustCode(), tempShopProd.getProductName(), prodNum, prodReason, imageInfoList)
                .observe(this, () -> {
                    resetView();
                    ToastUtil.TextToast(this, "提交成功");
                },throwable -> ToastUtil.TextToast(this, "上传失败"));
    }

    private void resetView() {
        binding.tvProdName.setText("");     //产品名称
        binding.etBreakdownNum.setText("");
        binding.etBreakdownReason.setText("");
        binding.imagePreviewView.removeAll();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Appends the list returned by the selector to the preview items (setItems adds to
            // what it holds and keeps the label function).
            binding.imagePreviewView.setItems(PictureSelector.obtainSelectorList(data), null);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the product-list request so its callbacks no longer run.
        disposables.dispose();
        super.onDestroy();
    }
}

/*
 * Shows a scan-based stock count that is kept in the local ScanCountProductInfo table. The
 * floating button asks for camera permission and opens the camera scanner. The barcode it returns
 * is remembered and passed to the presenter, which reports the product back through
 * onScanSuccess(ProductInfo). A dialog then adds one pack scale to that barcode's count, saves it,
 * and has the view model reload the list. A long press on a row deletes that barcode, and the
 * title's right button deletes every record. All other scanner-view callbacks are left empty.
 */
package com.torvolia.ketaishangmao.ui.makestock;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.scanbarcode.MyBarCodeHandler;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanBarCodeByScannerPresenterImpl;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanBarCodeByScannerView;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanCodeCamareActivity;
import com.torvolia.ketaishangmao.databinding.ActivityScanStockBinding;
import com.torvolia.ketaishangmao.databinding.DialogMakeScanStockBinding;
import com.torvolia.ketaishangmao.databinding.ItemScanStockBinding;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.PermissionUtils;
import com.torvolia.ketaishangmao.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter;
import com.torvolia.ketaishangmao.widget.base.StateActivity;
import com.greendao.dblib.bean.ProdOffLineSale;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.greendao.dblib.bean.ScanCountProductInfo;
import com.greendao.dblib.logic.ProductInfoDaoInstance;
import com.greendao.dblib.logic.ScanCountProductInfoDaoInstance;

import java.util.List;
import java.util.Map;

public class ScanStockActivity extends StateActivity<ScanStockViewModel, ActivityScanStockBinding> implements ScanBarCodeByScannerView {

    /**
     * Request code that links the camera scanner launch to its result in onActivityResult.
     */
    private static final int REQUESTCAMARE = 10001;

    private PermissionDialogState permissionDialogState;
    /**
     * Shared by the single-delete and clear-all dialogs, so a cancel dismisses whichever dialog
     * was shown last.
     */
    private Dialog cancelDialog;
    private MyBarCodeHandler myHandler;
    private ScanBarCodeByScannerPresenterImpl presenter;
    private String currentBarCode;

    /**
     * Binds one scanned record and attaches long-press deletion by its barcode, reloading the list
     * after a confirmed delete.
     */
    public SimpleRecyclerViewAdapter.ItemBinding<ItemScanStockBinding, ScanCountProductInfo> onBindItemView = ((binding, item) -> {
        binding.setInfo(item);

        binding.consItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String barCode = item.getBarCode();
                cancelDialog = DialogUtil.getInstance().showNoticeOperDialog(ScanStockActivity.this, "您即将删除当前数据，是否继续删除？", "取消", "确定", operStatus -> {
                    if (operStatus) {
                        ScanCountProductInfoDaoInstance.getInstance().deleteScanCountProductInfo(barCode);
                        viewModel.refresh();
                    } else {
                        cancelDialog.dismiss();
                    }
                });
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    });

    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_left: //返回
                    finish();
                    break;
                case R.id.tv_right: // 清空数据
                    showClearAllDialog();
                    break;
                case R.id.fab_add://扫码
                    // Created on first use and then reused for later permission requests.
                    if (permissionDialogState == null) {
                        permissionDialogState = new PermissionDialogState();
                    }
                    // Opening the camera screen is passed as the callback, so the scanner starts
                    // through the permission helper rather than directly.
                    PermissionUtils.requestPermission(v, Manifest.permission.CAMERA, "扫码功能", permissionDialogState, () -> IntentUtils.gotoActivity(ScanStockActivity.this, ScanCodeCamareActivity.class, REQUESTCAMARE));
                    break;

            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any binding access below, since it sets up binding.
        setBindLayout(R.layout.activity_scan_stock);
        //toolbar返回图标的自定义点击事件
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.consTitle.tvRight.setOnClickListener(onViewClick);
        binding.consTitle.tvRight.setVisibility(View.VISIBLE);
        binding.setView(this);
        binding.setViewModel(viewModel);
        myHandler = new MyBarCodeHandler(this);
        presenter = new ScanBarCodeByScannerPresenterImpl(this, myHandler);
        binding.fabAdd.setOnClickListener(onViewClick);
        // Loads the counts already saved, so earlier scans show when the screen opens.
        viewModel.refresh();

    }

    private void showClearAllDialog() {
        cancelDialog = DialogUtil.getInstance().showNoticeOperDialog(this, "您即将删除当前所有数据，是否继续删除？", "取消", "确定", operStatus -> {
            if (operStatus) {
                ScanCountProductInfoDaoInstance.getInstance().deleteProdList();
                viewModel.refresh();
            } else {
                cancelDialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the camera scanner is handled; the barcode is stored first
        // because onScanSuccess reads it later.
        if (requestCode == REQUESTCAMARE && resultCode == RESULT_OK) {
            String result = data.getStringExtra("data");
            currentBarCode = result;
            presenter.getCamareData(result);

        }
    }

    @Override
    public void onScanSuccess(ProductInfo info) {
        // Without a remembered barcode the scan result is ignored.
        if (TextUtils.isEmpty(currentBarCode)) return;
        // The pack scale comes from the local product whose product code equals the scanned
        // barcode, truncated to an int (12.0 gives 12, 2.5 gives 2). It defaults to 1 when no
        // product matches.
        ProductInfo storeInfo = ProductInfoDaoInstance.getInstance().getProdInfoByProductCode(currentBarCode);
        int scale = 1;
        if (storeInfo != null) {
            scale = Double.valueOf(storeInfo.getScale()).intValue();
        }
        // An existing record keeps its scan count and descriptive fields; a new one copies them
        // from the scanned product. Stock is refreshed from the scan in both cases.
        ScanCountProductInfo countInfo = ScanCountProductInfoDaoInstance.getInstance().getProdInfoByBarCode(info.getBarCode());

        if (countInfo == null) {
            countInfo = new ScanCountProductInfo();
            countInfo.setBarCode(info.getBarCode());
            countInfo.setImageUrl(info.getImageUrl());
            countInfo.setProdName(info.getProdName());
            countInfo.setProductCode(info.getProductCode());
            countInfo.setScale(info.getScale());
        }
        countInfo.setStock(info.getStock());
        showProdDialog(countInfo, scale);
    }

    @Override
    public void onScanSuccess(String result) {

    }

    @Override
    public void sendBarCodeToHandler(String result) {

    }

    @Override
    public void getProdInfoList(List<ProductInfo> prodList, List<ProductTypeInfo> prodTypeList) {

    }

    @Override
    public void getProdTotalPrice(int totalPriceCent, int totalNum, double totalPrice, Map<String, String> payParam) {

    }

    @Override
    public void getProdSaveInSrockResult() {

    }

    @Override
    public void getSaveOrderResult(ProdOffLineSale prodOffLineSale, String saveInSrockParam, boolean isPaySuc) {

    }

    @Override
    public void getResponse(String prodCode, String productName) {

    }

    /**
     * Shows the record with the scale as the amount to add. Save adds the scale to the count (5
     * plus a scale of 12 gives 17), writes the record and reloads the list. If binding the layout
     * fails, no dialog is shown.
     */
    private void showProdDialog(ScanCountProductInfo info, int scale) {
        Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
        //设置布局
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_make_scan_stock, null);
        DialogMakeScanStockBinding bind = DataBindingUtil.bind(inflate);
        if (bind == null) {
            return;
        }
        bind.setInfo(info);
        bind.tvAddStock.setText(scale + "");
        //关闭弹窗
        bind.tvClose.setOnClickListener(v -> dialog.dismiss());
        bind.makestockBtnCancel.setOnClickListener(v -> dialog.dismiss());
        bind.makestockBtnSave.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                int scanCount = info.getScanCount() + scale;
                info.setScanCount(scanCount);
                ScanCountProductInfoDaoInstance.getInstance().insertScanCountProductInfo(info);
                viewModel.refresh();
                dialog.dismiss();

            }
        });

        dialog.setContentView(inflate);
        // Only the close and cancel buttons, or a save, dismiss the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }
}

/*
 * Builds a stock-in list of products and submits it. Items come from three places: a hardware
 * scanner whose key events go through the presenter and handler, a camera scan result, or a draft
 * list restored at start. Each item passes through an edit dialog that saves it to the database
 * and adds a copy to the swipe list adapter. The adapter reports quantity and cost total back
 * through its listener, which updates the footer and totalPrice. The save button sends the list
 * and that total to the presenter, and its result callback closes the screen. Leaving with items
 * pending offers to cache the list as JSON through AppManager, which initData reads on the next
 * start.
 */
package com.torvolia.ketaishangmao.activity.productstorage;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.scanbarcode.MyBarCodeHandler;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanBarCodeByScannerPresenter;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanBarCodeByScannerPresenterImpl;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanBarCodeByScannerView;
import com.torvolia.ketaishangmao.adapter.StorageSwipeAdapter;
import com.torvolia.ketaishangmao.adapter.SwipeAdapter;
import com.torvolia.ketaishangmao.model.bean.SwipeMenu;
import com.torvolia.ketaishangmao.model.bean.SwipeMenuItem;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.DateDistance;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.PermissionUtils;
import com.torvolia.ketaishangmao.util.QrcodeHelper;
import com.torvolia.ketaishangmao.util.ScanResultHandler;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.torvolia.ketaishangmao.widget.slideview.SwipeMenuCreator;
import com.torvolia.ketaishangmao.widget.slideview.SwipeMenuListView;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.greendao.dblib.logic.ProductInfoDaoInstance;
import com.greendao.dblib.utils.ProductInfoUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

public class ProductStorageActivity extends BaseActivity implements ScanBarCodeByScannerView {

    /**
     * Assigned by the view binder during onCreate and cleared in onDestroy; they are
     * package-visible so the binder can set them directly.
     */
    ImageView productstorageIvIcon;
    TextView productstorageTvContent;
    RelativeLayout prodstorageRlBg;
    TextView prodstorageTvSave;
    TextView prodstorageRlDate;
    TextView prodstorageRlStoragenum;
    TextView prodstorageRlCtsSumPrice;
    SwipeMenuListView prodstorageLvItem;
    private Activity mActivity;
    /**
     * Last cost total reported by the adapter through saveInStocke; it stays 0 until the adapter
     * reports, and it is sent with the list on save.
     */
    private double totalPrice = 0;
    private MyBarCodeHandler myHandler;
    private ScanBarCodeByScannerPresenter presenter;

    private StorageSwipeAdapter swipeAdapter;
    /**
     * Set to true when a camera result arrives and to false when a scanner barcode arrives, so the
     * dialog's confirm button knows whether to reopen the camera for the next item.
     */
    private boolean isCamareScan = false;//判断是否是相机扫描
    private PermissionDialogState permissionDialogState;//申请相机权限提示
    /**
     * onActivityResult only handles results that carry this request code.
     */
    private final static int REQUESTCAMARE = 1150;//扫描码
    private ScanResultHandler scanResultHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_productstorage_layout);
        // Must follow setContentView because the binder looks the views up in the inflated layout;
        // initView and initData below both use the bound fields.
        ButterKnife.bind(this);
        mActivity = this;
        // The handler is created before the presenter because the presenter is constructed with
        // it; onResume and onStop later toggle its stop flag.
        myHandler = new MyBarCodeHandler(this);
        presenter = new ScanBarCodeByScannerPresenterImpl(this, 1, myHandler);
        initView();
        // initData creates swipeAdapter, so the list and save listeners registered in initView
        // rely on it having run before any user input.
        initData();
    }

    private void initView() {
        //扫描二维码功能初始化
        scanResultHandler = new ScanResultHandler(this);

        // The date is read once when the screen opens and is not refreshed afterwards.
        prodstorageRlDate.setText("日期:" + DateDistance.getCurrentDate());
        presenter.requestProdList();
        prodstorageLvItem.setMenuCreator(creator);
        prodstorageLvItem.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Only index 0 is handled, which is the single delete item that creator adds to
                // each row; any other index does nothing.
                switch (index) {
                    case 0:
                        // 删除列表中商品
                        swipeAdapter.removeSelfItem(position);
                        break;
                }
                return false;
            }
        });
        //修改入库商品信息dialog show
        prodstorageLvItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showProdDialog((ProductInfo) parent.getItemAtPosition(position));
            }
        });
        //长按事件实现删除已入库商品
        prodstorageLvItem.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // A long press removes the row at once, with no confirmation, just like the swipe
                // delete; returning true consumes the event so no item click follows.
                swipeAdapter.removeSelfItem(position);
                return true;
            }
        });
        //保存入库商品
        prodstorageTvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an empty list the click does nothing: no loading dialog is shown and no
                // request is sent.
                if (swipeAdapter.getDatas().size()>0) {//列表中有数据才实现保存功能,
                    showLoadingDialog();
                    // The cached draft is cleared before the request is sent, so the next visit
                    // starts empty whatever the save outcome.
                    AppManager.putStorageHis("");
                    // totalPrice is whatever saveInStocke last reported; getToastInfo or
                    // getProdSaveInSrockResult later hides the loading dialog.
                    presenter.requestSaveProdInSrock(swipeAdapter.getDatas(), totalPrice);
                }
            }
        });
        //点击进入扫描图片
        ivRight1.setVisibility(android.view.View.VISIBLE);
        ivRight1.setImageResource(R.mipmap.ic_scan_black);
        ivRight1.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The permission dialog state is created lazily and then reused; the confirm
                // handler in showProdDialog uses the same lazy creation.
                if(permissionDialogState == null) {
                    permissionDialogState = new PermissionDialogState();
                }
                String[] cameraPermission = new String[]{Manifest.permission.CAMERA};
                // If camera permission is already granted the scan starts at once. Otherwise an
                // explanation dialog appears first, and only after the user confirms does
                // PermissionUtils request the permission; its callback starts the same scan.
                if (EasyPermissions.hasPermissions(ProductStorageActivity.this,cameraPermission)){
                    QrcodeHelper.startScan(ProductStorageActivity.this,REQUESTCAMARE);
                }else {
                    String message = "申请相机权限使用说明：用于识别商品条码、二维码等扫码场景。";
                    DialogUtil.getInstance().showMessageOperateDialog(ProductStorageActivity.this, message,"","确定",isConfirm -> {
                        if(isConfirm) {
                            PermissionUtils.requestPermission(v, Manifest.permission.CAMERA, "扫码功能",
                                    permissionDialogState, () -> {
                                        QrcodeHelper.startScan(ProductStorageActivity.this, REQUESTCAMARE);
                                    });
                        }
                    });
                }
            }
        });
    }

    private void initData() {
        List<ProductInfo> productInfoList = new ArrayList<>();
        // The draft is the JSON list that ShowSaveDialog writes; an empty string means there is no
        // draft.
        String nSalesHis = AppManager.getStorageHis();//是否有离线数据
        LogUtil.error("缓存的离线数据", "--" + nSalesHis);
        if (!TextUtils.isEmpty(nSalesHis)) {//缓存数据展示出来
            productInfoList = AppManager.getGson().fromJson(nSalesHis, new TypeToken<List<ProductInfo>>() {
            }.getType());
            // A draft that parses to null or to an empty list keeps the empty-state icon and text;
            // only a non-empty list switches to the list layout.
            if (productInfoList == null || productInfoList.size() < 1) {
                productInfoList = new ArrayList<>();
            } else {
                productstorageIvIcon.setVisibility(View.GONE);
                productstorageTvContent.setVisibility(View.GONE);
                prodstorageRlBg.setVisibility(View.VISIBLE);
                prodstorageLvItem.setVisibility(View.VISIBLE);
            }
        }
        // The adapter is built even when there is no draft, so swipeAdapter is non-null once
        // onCreate returns, which onBackPressed and the save button depend on.
        swipeAdapter = new StorageSwipeAdapter(this, productInfoList, R.layout.productstorage_item_layout);
        prodstorageLvItem.setAdapter(swipeAdapter);
        swipeAdapter.setOnProdSumListener(new SwipeAdapter.OnProdSumListener() {
            @Override
            public void sumListener(double aDouble) {//商品合计数量

            }

            @Override
            public void numSumListener(double aDouble) {//入库商品数量
                // The count is concatenated as a double, so three items display as "入库: 3.0".
                prodstorageRlStoragenum.setText("入库: "+aDouble);
            }

            @Override
            public void saveInStocke(double aDouble) {//入库商品合计金额
                // Stored so the save button can send the same total that the footer shows.
                totalPrice=aDouble;
                prodstorageRlCtsSumPrice.setText("￥" + StringUtils.getSumPrice(StringUtils.numberFormat(totalPrice)));
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent dispatchKeyEvent) {
        // Every key event goes to the presenter first so scanner keystrokes can be collected.
        // Enter is then consumed here so it never reaches the focused view, while all other keys
        // continue through normal dispatch.
        presenter.analysisKeyEvent(dispatchKeyEvent);
        if (dispatchKeyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            return true;
        } else
            return super.dispatchKeyEvent(dispatchKeyEvent);
    }

    @Override
    public void onBackPressed() {
        List<ProductInfo> productInfoList = swipeAdapter.getDatas();
        // With items in the list, the back key shows the save or discard dialog instead of closing
        // the screen.
        if (productInfoList!=null&&swipeAdapter.getDatas().size()>0){
            ShowSaveDialog(productInfoList);
        }else {
            super.onBackPressed();//关闭当前页面
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
        //开启扫描枪处理继承handler的设置为未停止
        myHandler.setStop(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        myHandler.setStop(true);
    }

    @Override
    protected void onDestroy() {
        // The presenter and scan handler are released before super.onDestroy, and the view fields
        // are cleared last.
        presenter.onDestroy();
        scanResultHandler.release();
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void getResponse(String barCode, String shopId) {
        // A scanner barcode becomes a fresh ProductInfo that holds only the barcode, so the dialog
        // opens with no name or price hints; the shopId argument is not used here.
        ProductInfo productInfo = new ProductInfo();
        productInfo.setBarCode(barCode);
        showProdDialog(productInfo);
    }

    @Override
    public void getProdInfoList(List<ProductInfo> productInfoList, List<ProductTypeInfo> productTypeInfoList) {

    }

    @Override
    public void getToastInfo(String result) {
        // Hides the loading dialog that the save button showed, so a message from the save request
        // also ends the loading state; showProdDialog also calls this for its name check.
        hideLoadingDialog();
        ToastUtil.TextToast(this, result);
    }

    @Override
    public void onScanSuccess(ProductInfo productInfo) {
        showProdDialog(productInfo);
    }

    @Override
    public void getProdSaveInSrockResult(){
        hideLoadingDialog();
        // On a successful save the screen closes; the draft was already cleared when the button
        // was pressed.
        finish();
    }

    @Override
    public void getProdTotalPrice(int tag, int itemResult, double dicResult, Map<String, String> findProdMap) {

    }

    @Override
    public void sendBarCodeToHandler(String result) {
        // Scanner input resets the camera flag, so confirming the dialog for this item does not
        // reopen the camera.
        isCamareScan = false;
        presenter.getCamareData(result);
    }

    /**
     * Returns the hint as a string, or "" when no hint is set; the dialog uses hints as the
     * default value of any field left empty.
     */
    private static String hintOf(EditText editText) {
        CharSequence hint = editText.getHint();
        return hint == null ? "" : hint.toString();
    }

    //修改添加入库商品信息dialog
    private void showProdDialog(ProductInfo productInfo) {
        // Each call builds a new dialog around the given product, showing its current name, retail
        // price and cost price as hints, so a field left empty keeps the old value on confirm.
        final Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.prodstorage_dialog_layout, null);
        final EditText storageTvName = (EditText) view.findViewById(R.id.storage_tv_name);
        final EditText storageEtNum = (EditText) view.findViewById(R.id.storage_et_num);
        final EditText storageEtPrice = (EditText) view.findViewById(R.id.storage_et_price);
        final EditText storageEtCstprice = (EditText) view.findViewById(R.id.storage_et_cstprice);
        final TextView storageEtCstmoney = (TextView) view.findViewById(R.id.storage_et_cstmoney);
        ImageView storageIvCancel = (ImageView) view.findViewById(R.id.storage_iv_cancel);
        TextView storageTvProdcode = (TextView) view.findViewById(R.id.storage_tv_prodbarcode);
        Button storageBtnCertain = (Button) view.findViewById(R.id.storage_btn_certain);
        Button storageBtnCancel = (Button) view.findViewById(R.id.storage_btn_cancel);
        //编辑状态已入库商品信息
        storageTvName.setFocusable(false);//此句是设置editText是否可编辑
        storageTvName.setFocusableInTouchMode(false);//非编辑时焦点不能获取
        storageTvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storageTvName.setFocusable(true);
                storageTvName.setFocusableInTouchMode(true);
                storageTvName.setCompoundDrawables(null, null, null, null);
                storageTvName.setBackgroundResource(R.drawable.shape_blue_prodinfo);//修改过dialog编辑框样式
            }
        });
        //编辑框展示
        storageTvName.setHint(productInfo.getProdName());
        storageEtPrice.setHint(productInfo.getRtlPrice());
        storageEtCstprice.setHint(productInfo.getCstPrice());
        storageTvProdcode.setText("" + productInfo.getBarCode());
        //入库商品数量编辑框监听
        storageEtNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtil.error("TAG", "onTextChanged--->" + s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String newText = s.toString();
                try {
                    if (TextUtils.isEmpty(storageEtCstprice.getText().toString())) {
                        storageEtCstmoney.setText("" + StringUtils.getSumPrice(StringUtils.numberFormat(Double.parseDouble(newText) * Double.parseDouble(storageEtCstprice.getHint().toString()))));
                    } else {
                        storageEtCstmoney.setText("" + StringUtils.getSumPrice(StringUtils.numberFormat(Double.parseDouble(newText) * Double.parseDouble(storageEtCstprice.getText().toString()))));
                    }
                } catch (Exception ex) {
                }
            }
        });
        // Setting the quantity after the watcher is attached makes the amount compute once when
        // the dialog opens; the stored number is truncated to an int, so 2.7 shows as 2.
        storageEtNum.setText("" + Double.valueOf(productInfo.getProdNumber()).intValue());
        //入库单价编辑框监听事件(实现保留2位小数功能)
        storageEtCstprice.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

                String temp = s.toString();

                int posDot = temp.indexOf(".");

                // Leading-zero rule: "05" loses its second character and becomes "0", while "0.5"
                // is kept.
                if (temp.indexOf("0") != -1 && temp.substring(0, 1).equals("0") &&
                        temp.length() > 1 && !temp.substring(1, 2).equals(".")) {
                    s.delete(1, 2);//当首位字符为0时，第2位只能为“.”
                }
                // Limits the text to two decimals: "1.234" has the character at posDot + 3
                // removed, leaving "1.23".
                if (posDot != -1 && temp.length() - posDot - 1 > 2) {
                    s.delete(posDot + 3, posDot + 4);
                }
                // When there is no dot, or the dot is the first character, more than five
                // characters drops the last one, so "123456" becomes "12345".
                if (posDot <= 0 && temp.length() > 5) {
                    s.delete(temp.length() - 1, temp.length());
                }

                // The text is read again after the deletions above; each s.delete also fires this
                // watcher again, so the amount ends up computed from the final text.
                String newText = s.toString();
                if (TextUtils.isEmpty(newText)) {
                    // An empty cost price falls back to the hint, keeping the amount tied to the
                    // old price.
                    newText = hintOf(storageEtCstprice);
                }

                try {
                    if (TextUtils.isEmpty(storageEtNum.getText().toString())) {
                        storageEtCstmoney.setText("" + StringUtils.getSumPrice(StringUtils.numberFormat(Double.parseDouble(newText) * Double.parseDouble(storageEtNum.getHint().toString()))));
                    } else {
                        storageEtCstmoney.setText("" + StringUtils.getSumPrice(StringUtils.numberFormat(Double.parseDouble(newText) * Double.parseDouble(storageEtNum.getText().toString()))));
                    }
                } catch (Exception ex) {
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        //    添加入库单价输入控制小数点后两位
        storageEtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();

                // 如果第一个数字为0，第二个不为点，就不允许输入
                int posDot = temp.indexOf(".");

                if (temp.indexOf("0") != -1 && temp.substring(0, 1).equals("0") && temp.length() > 1 && !temp.substring(1, 2).equals(".")) {
                    s.delete(1, 2);//当首位字符为0时，第2位只能为“.”
                }

                if (posDot <= 0 && temp.length() > 5) {
                    s.delete(temp.length() - 1, temp.length());
                }

                // Returns when there is no dot or the dot is first, so the two-decimal trim only
                // runs on text like "12.345", which becomes "12.34".
                if (posDot <= 0) return;

                if (temp.length() - posDot - 1 > 2) {
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });
        dialog.setContentView(view);
        // Outside taps do not close the dialog, so edits are dropped only through the close icon
        // or a dismissal by the system back key.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The checks run in order. The name, or its hint if empty, must not be the unknown-product
        // placeholder. The retail price must pass ProductInfoUtils' limit for cigarette items. The
        // cost price must not exceed the retail price. Finally all five values must be non-empty.
        // Any failure shows a toast and leaves the dialog open.
        final View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sName = storageTvName.getText().toString();
                String sNum = storageEtNum.getText().toString();
                String sPrice = storageEtPrice.getText().toString();
                String sCstPrice = storageEtCstprice.getText().toString();
                String sCstMoney = storageEtCstmoney.getText().toString();
                if (TextUtils.isEmpty(sName)) {
                    sName = hintOf(storageTvName);
                }
                if(!TextUtils.isEmpty(sName)&&sName.equals("未知商品")){
                    getToastInfo("请修改商品名称");
                    return;
                }
                if (TextUtils.isEmpty(sPrice)) {
                    sPrice = hintOf(storageEtPrice);
                }
                if (!ProductInfoUtils.isCgtRtlPriceOk(sPrice,productInfo.getBarCode(),productInfo.isCgt())) {
                    ToastUtil.TextToast(mActivity, "烟品单价超过指定金额:" + ProductInfoUtils.getMaxPrice(productInfo.getBarCode(),productInfo.isCgt()));
                    return ;
                }
                if (TextUtils.isEmpty(sCstPrice)) {
                    sCstPrice = hintOf(storageEtCstprice);
                }
                // The comparison uses parsed doubles: retail 10 with cost 12 is rejected, and
                // equal prices are accepted.
                if (Double.parseDouble(sPrice) < Double.parseDouble(sCstPrice)) {
                    ToastUtil.TextToast(mActivity, "进价不能大于售价");
                } else {
                    if (sNum.length() > 0 && sPrice.length() > 0 && sCstPrice.length() > 0 && sCstMoney.length() > 0 && sName.length() > 0) {
                        saveProductInfo(sName, sNum, sPrice, sCstPrice, sCstMoney, productInfo);
                        // After saving an item from a camera scan, the camera is reopened for the
                        // next item; items from the scanner simply close the dialog.
                        if (isCamareScan) {//相机扫码入库后继续扫码
                            if (permissionDialogState == null) {
                                permissionDialogState = new PermissionDialogState();
                            }
                            PermissionUtils.requestPermission(v, Manifest.permission.CAMERA, "扫码功能",
                                    permissionDialogState, () -> {
                                        QrcodeHelper.startScan(ProductStorageActivity.this, REQUESTCAMARE);
                                    });
                        }
                        dialog.dismiss();
                    } else {
                        ToastUtil.TextToast(mActivity, "请输入正确的入库信息");
                    }
                }
            }
        };
        storageBtnCertain.setOnClickListener(onClickListener);
        // Any dismissal, whether from confirm, cancel, the close icon or the back key, calls
        // presenter.onResume again, just as the activity's own onResume does.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                presenter.onResume();
            }
        });
        storageIvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The cancel button runs the same checks and saves the same way as confirm, but never
        // reopens the camera; only the close icon leaves without saving.
        storageBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sName = storageTvName.getText().toString();
                String sNum = storageEtNum.getText().toString();
                String sPrice = storageEtPrice.getText().toString();
                String sCstPrice = storageEtCstprice.getText().toString();
                String sCstMoney = storageEtCstmoney.getText().toString();
                if (TextUtils.isEmpty(sName)) {
                    sName = hintOf(storageTvName);
                }
                if(!TextUtils.isEmpty(sName)&&sName.equals("未知商品")){
                    getToastInfo("请修改商品名称");
                    return;
                }
                if (TextUtils.isEmpty(sPrice)) {
                    sPrice = hintOf(storageEtPrice);
                }
                if (!ProductInfoUtils.isCgtRtlPriceOk(sPrice,productInfo.getBarCode(),productInfo.isCgt())) {
                    ToastUtil.TextToast(mActivity, "烟品单价超过指定金额:" + ProductInfoUtils.getMaxPrice(productInfo.getBarCode(),productInfo.isCgt()));
                    return ;
                }
                if (TextUtils.isEmpty(sCstPrice)) {
                    sCstPrice = hintOf(storageEtCstprice);
                }
                if (Double.parseDouble(sPrice) < Double.parseDouble(sCstPrice)) {
                    ToastUtil.TextToast(mActivity, "进价不能大于售价");
                } else {
                    if (sNum.length() > 0 && sPrice.length() > 0 && sCstPrice.length() > 0 && sCstMoney.length() > 0 && sName.length() > 0) {
                        saveProductInfo(sName, sNum, sPrice, sCstPrice, sCstMoney, productInfo);
                        dialog.dismiss();
                    } else {
                        ToastUtil.TextToast(mActivity, "请输入正确的入库信息");
                    }
                }
            }
        });
    }

    //数据库保存以及Adapter添加新增产品信息
    private void saveProductInfo(String sName, String sNum, String sPrice, String sCstPrice, String sCstMoney, ProductInfo productInfo) {
        // The edited values are written into the passed product, which is then inserted through
        // the DAO. The list receives a new object carrying the id, barcode, quantity, prices,
        // total, name and image URL taken from it.
        productInfo.setProdName(sName);
        // sNum is known to be non-empty here, but parseDouble still throws if it is not numeric.
        productInfo.setProdNumber(Double.parseDouble(sNum));
        productInfo.setRtlPrice(sPrice);
        productInfo.setCstPrice(sCstPrice);
        productInfo.setCstSumPrice(sCstMoney);
        // The timestamp is wall-clock milliseconds, stored as a string.
        productInfo.setTimeStamp("" + System.currentTimeMillis());
        ProductInfoDaoInstance.getInstance().insertProductInfo(productInfo);
        ProductInfo addProductInfo = new ProductInfo();
        addProductInfo.setSeqId(productInfo.getSeqId());
        addProductInfo.setBarCode(productInfo.getBarCode());
        addProductInfo.setProdNumber(productInfo.getProdNumber());
        addProductInfo.setCstPrice(productInfo.getCstPrice());
        addProductInfo.setRtlPrice(productInfo.getRtlPrice());
        addProductInfo.setTotalPrice(productInfo.getTotalPrice());
        addProductInfo.setProdName(productInfo.getProdName());
        addProductInfo.setImageUrl(productInfo.getImageUrl());
        swipeAdapter.addItem(addProductInfo);

        // Switches from the empty state to the list, the same way initData does when it restores a
        // draft.
        productstorageIvIcon.setVisibility(View.GONE);
        productstorageTvContent.setVisibility(View.GONE);
        prodstorageRlBg.setVisibility(View.VISIBLE);
        prodstorageLvItem.setVisibility(View.VISIBLE);
    }

    /**
     * Gives every row a single red, 50dp-wide delete item, which is index 0 in the menu click
     * listener.
     */
    private SwipeMenuCreator creator = new SwipeMenuCreator() {
        @Override
        public void create(SwipeMenu menu) {
            SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
            deleteItem.setBackground(R.color.red);
            deleteItem.setWidth(ScreenUtils.dip2px(mActivity, 50));
            deleteItem.setTitle("删除");
            deleteItem.setTitleSize(12);
            deleteItem.setTitleColor(Color.WHITE);
            menu.addMenuItem(deleteItem);
        }
    };
    //确认保存弹框
    private void ShowSaveDialog(final List<ProductInfo> productInfoList) {
        // The dialog has three outcomes: the close icon only dismisses it and stays on the screen;
        // not-save clears the draft and finishes; save writes the list as JSON for initData to
        // restore and then finishes.
        final Dialog dialog = new Dialog(this, R.style.LoadingDialogTheme);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.salesprod_savedialog, null);
        dialog.setContentView(view);
        dialog.show();
        view.findViewById(R.id.salesprodsave_iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.salesprodsave_btn_notsave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.putStorageHis("");
                dialog.dismiss();
                finish();
            }
        });
        view.findViewById(R.id.salesprodsave_btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                dialog.dismiss();
                AppManager.putStorageHis(AppManager.getGson().toJson(productInfoList));
                finish();
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for the camera request are handled; isCamareScan is set even
        // when no scan value follows.
        if (requestCode == REQUESTCAMARE && resultCode == Activity.RESULT_OK) {
            isCamareScan =true;
            // get the qrcode scan results
            int errorCode = data.getIntExtra("SCAN_RESULT_CODE", 0);
            if (errorCode == 0) {
                HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
                if (hmsScan != null) {
                    // The scanned text is trimmed before lookup; a product that is found is passed
                    // to onScanSuccess, which opens the edit dialog.
                    String mIntentScanResult = hmsScan.getOriginalValue().trim();
                    scanResultHandler.handleFetchProduct(this, mIntentScanResult, productInfo -> {
                        onScanSuccess(productInfo);
                    });
                }
            }

            if (errorCode == 2) {
                ToastUtil.TextToast(this, "扫码：无文件权限!");
            }


        }

    }
}

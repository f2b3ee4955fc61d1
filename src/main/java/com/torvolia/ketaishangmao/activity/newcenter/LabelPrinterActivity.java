/*
 * Fills in and prints a shelf price label on a Bluetooth label printer. The text fields are filled
 * by hand, or by a product lookup that starts from a camera scan result or from a scanner whose
 * key events the presenter reads. printInfo carries the chosen lookup result from the HTTP
 * callback into showGoods. A print click checks Bluetooth and the printer connection in slot id,
 * then reads and formats the fields on a ThreadPool task. sendLabel turns them into a LabelCommand
 * byte stream for that slot. onCreate must create the presenter and handler before onResume and
 * dispatchKeyEvent use them.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.scanbarcode.MyBarCodeHandler;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanBarCodeByScannerPresenter;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanBarCodeByScannerPresenterImpl;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanBarCodeByScannerView;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanCodeCamareActivity;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.PermissionUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaishangmao.util.lableprinter.DeviceConnFactoryManager;
import com.torvolia.ketaishangmao.util.lableprinter.PrinterCommand;
import com.torvolia.ketaishangmao.util.lableprinter.ThreadPool;
import com.torvolia.ketaishangmao.util.listener.OnItemClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.LabelInfo;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.printer.command.EscCommand;
import com.printer.command.LabelCommand;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 标价签打印
 */
public class LabelPrinterActivity extends BaseActivity  implements ScanBarCodeByScannerView {
    /**
     * Assigned by the generated binder during ButterKnife.bind and reset to null by its unbind.
     */
    ImageView ivLeft;
    TextView tvTitle;
    ImageView ivRightFir;
    EditText etGoodsName;
    EditText etGoodsPriceSpec;
    EditText etGoodsPrice;
    EditText etGoodsSpec;
    EditText etGoodsVipPrice;
    EditText etGoodsBarcode;
    EditText etGoodsEms;

    /**
     * 扫码相关
     */
    private static final int REQUESTCAMARE = 1150; // 扫码
    /**
     * Request code for BluetoothListActivity. A RESULT_OK reply only switches the toolbar icon to
     * its connecting image.
     */
    private static final int PRINTER_CONNECT = 10001;   //选择打印机返回

    /**
     * Handle of the latest lookup. search passes it to cancelHttpRequestHandle before it starts a
     * new request.
     */
    private RequestHandle labelRequest;
    /**
     * Product picked from the last lookup; showGoods copies it into the fields.
     */
    private LabelInfo printInfo;
    /**
     * Index into DeviceConnFactoryManager's array. It is never changed here, so every check, send
     * and close uses the same slot.
     */
    private int id = 0;
    View consScan;
    //权限

    private PermissionDialogState permissionDialogState;
    //处理发送扫码数据的handler
    private MyBarCodeHandler myHandler;
    //扫码数据接受设备http处理的类
    private ScanBarCodeByScannerPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lable_printer);
        // Binding must follow setContentView, since the binder looks the views up in the inflated
        // layout, and it must come before the views are touched below.
        ButterKnife.bind(this);
        tvTitle.setText("标价签打印");

        ivLeft.setVisibility(View.VISIBLE);
        ivRightFir.setImageResource(R.mipmap.ic_bluetooth);

        // 扫码发起
        myHandler = new MyBarCodeHandler(this);
        // The presenter holds this view and the handler. dispatchKeyEvent, onResume and onDestroy
        // call it without a null check, so it has to be built here.
        presenter = new ScanBarCodeByScannerPresenterImpl(this, 1, myHandler);

    }

    /**
     * Receives every click wired by the binder and branches on the id of the clicked view.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cons_Scan:
                //申请相机权限，带提醒对话框
                if (permissionDialogState == null)
                    permissionDialogState = new PermissionDialogState();
                // The permission dialog state is created on the first scan click and reused after
                // that. The callback opens the camera scanner with REQUESTCAMARE, so its result
                // comes back through onActivityResult.
                PermissionUtils.requestPermission(findViewById(R.id.iv_scan), Manifest.permission.CAMERA, "扫码功能", permissionDialogState, () -> {
                    IntentUtils.gotoActivity(mActivity, ScanCodeCamareActivity.class, REQUESTCAMARE);
                });

                break;
            case R.id.iv_right_fir:
                // With Bluetooth off, the icon goes back to the not-connected image and the
                // printer list is not opened.
                if (!isBleOpen()) {
                    ToastUtil.TextToast(mActivity, "蓝牙未开启");
                    ivRightFir.setImageResource(R.mipmap.ic_bluetooth);
                    return;
                }
                IntentUtils.gotoActivity(mActivity,BluetoothListActivity.class,PRINTER_CONNECT);
                break;
            case R.id.tv_print:
                // Only 0 and 180 are ever passed to printRotation.
                printRotation(0);
                break;
            case R.id.tv_print_rotation180:
                printRotation(180);
                break;
        }
    }

    /**
     * Checks run on the UI thread, and the reading, formatting and sending run on a ThreadPool
     * task. If Bluetooth is off, the open port for slot id is also closed.
     */
    private void printRotation(int rotation) {
        if (!isBleOpen()) {
            ToastUtil.TextToast(mActivity, "蓝牙未开启");
            ivRightFir.setImageResource(R.mipmap.ic_bluetooth);
            closeport();
            return;
        }
        // A printer counts as ready only if slot id exists and reports a live connection.
        // Otherwise the user is told to connect and the icon is reset.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            ThreadPool.getInstantiation().addTask(new Runnable() {
                @Override
                public void run() {
                    // Only printers using the TSC command set get a label. For any other command
                    // set the task does nothing and shows no message.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        ProductInfo productInfo = new ProductInfo();
                        productInfo.setProdName(getString(etGoodsName));
                        String price1 = getString(etGoodsPrice);
                        // An empty retail price becomes "0" so that parseDouble has something to
                        // parse. Any other non-numeric text, in either price, is refused with a
                        // toast and nothing is printed.
                        price1 = TextUtils.isEmpty(price1) ? "0" : price1;
                        // "#0.00" always gives two decimals and keeps a zero integer part. For
                        // example, 3.5 becomes "3.50" and 0 becomes "0.00".
                        NumberFormat formatPrice1 = new DecimalFormat("#0.00");
                        try {
                            productInfo.setRtlPrice(formatPrice1.format(Double.parseDouble(price1)));
                            productInfo.setSpec(getString(etGoodsSpec));
                            String price2 = getString(etGoodsVipPrice);
                            price2 = TextUtils.isEmpty(price2) ? "" : price2;
                            // The VIP price is optional. When it is left empty it stays "" and
                            // sendLabel leaves out its line.
                            if (TextUtils.isEmpty(price2)) {
                                productInfo.setVipPrice("");
                            } else
                                productInfo.setVipPrice(formatPrice1.format(Double.parseDouble(price2)));
                        } catch (NumberFormatException e) {
                            // The task runs off the UI thread, so the toast is posted with
                            // runOnUiThread.
                            runOnUiThread(() -> ToastUtil.TextToast(mActivity, "请输入正确的价格"));
                            return;
                        }
                        productInfo.setBarCode(getString(etGoodsBarcode));
                        // sendLabel runs on the same pool thread, so the command bytes go out off
                        // the UI thread.
                        sendLabel(productInfo, getString(etGoodsPriceSpec), getString(etGoodsEms),rotation);
                    }
                }
            });
        } else {
            ToastUtil.TextToast(mActivity, "请先连接标签打印机");
            ivRightFir.setImageResource(R.mipmap.ic_bluetooth);
        }
    }

    /**
     * Stops the reader first, then closes the port, then clears mPort. Clearing mPort makes a
     * second call skip the null check and do nothing.
     */
    private void closeport() {
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].reader.cancel();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort.closePort();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort = null;
        }
    }

    /**
     * 手机蓝牙是否打开
     */
    private boolean isBleOpen() {
        // Returns false both when the device has no Bluetooth adapter and when the adapter is
        // switched off.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();//获取本地蓝牙适配器，即蓝牙设备
        if (bluetoothAdapter == null) {
            Toast.makeText(this, "设备不支持蓝牙", Toast.LENGTH_SHORT).show();
            ToastUtil.TextToast(mActivity, "设备不支持蓝牙");
            return false;
        }
        return bluetoothAdapter.isEnabled();
    }

    /**
     * Returns the field's text after encoding it with the platform charset and decoding it as
     * UTF-8. It returns "" if the field is empty or the encoding fails, so callers never get null.
     */
    private String getString(EditText editText) {
        String text = editText.getText().toString();
        try {
            text = !TextUtils.isEmpty(text) ? new String(text.getBytes(), "utf-8") : "";
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
            text = "";
        }
        return text;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results from both the scanner and the printer list are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PRINTER_CONNECT:
                ivRightFir.setImageResource(R.mipmap.ic_bluetooth_ing);
                break;
            case REQUESTCAMARE:
                // The camera scanner returns its code in the "data" extra, and that code becomes
                // the lookup key.
                String result = data.getStringExtra("data");
                search(result);
                break;
        }
    }

    //拦截返回键盘输入的数据
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every key event goes to the presenter first so it can read scanner input. Enter is then
        // consumed and never reaches the focused view.
        presenter.analysisKeyEvent(event);
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) return true;
        return super.dispatchKeyEvent(event);
    }

    /**
     * Copies printInfo into the fields. The money value goes into the price-spec field, and the
     * ems field is cleared each time.
     */
    private void showGoods() {
        if (printInfo == null) {
            ToastUtil.TextToast(mActivity, "未搜索到指定商品");
            return;
        }
        etGoodsName.setText(printInfo.getShort_name());
        etGoodsPriceSpec.setText(printInfo.getMoney());
        etGoodsSpec.setText(printInfo.getSpec());
        etGoodsPrice.setText(printInfo.getRtl_price());
        etGoodsVipPrice.setText(printInfo.getVip_price());
        etGoodsBarcode.setText(printInfo.getBar_code());
        etGoodsEms.setText("");
    }

    @Override
    public void getResponse(String barCode, String shopId) {

    }

    @Override
    public void getToastInfo(String toastInfo) {
    }

    //只有这个有数据
    @Override
    public void sendBarCodeToHandler(String barCode) {
        // Only this callback carries data: the scanned code goes to the presenter's getCamareData.
        // The other view callbacks are empty.
        presenter.getCamareData(barCode);
    }

    @Override
    public void onScanSuccess(ProductInfo body) {

    }

    @Override
    public void getProdInfoList(List<ProductInfo> list, List<ProductTypeInfo> typeinfo) {

    }

    @Override
    public void getProdSaveInSrockResult() {

    }

    @Override
    public void getProdTotalPrice(int count, int quantity, double priceTotal, Map<String, String> storesMap) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
        // The handler's stop flag is cleared while the screen is visible and set again in onStop.
        myHandler.setStop(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        myHandler.setStop(true);
    }

    @Override
    protected void onDestroy() {
        // The presenter is shut down before the base class tears down the activity.
        presenter.onDestroy();
        super.onDestroy();
    }

    /***
     * 搜索
     */
    private void search(String code) {

        // Hides the keyboard and shows the loading dialog. Every callback below hides the dialog
        // again.
        hideSoftKeyboard();
        showLoadingDialog();
        // Cancels the previous lookup so an older response cannot overwrite fields filled by a
        // newer scan.
        cancelHttpRequestHandle(labelRequest);
        RequestParams params = new RequestParams();
        // The lookup key is the user's shop id together with the scanned code.
        params.put("shopId", PreferenceManager.getInstance().getUserShopId());
        params.put("code", code);
        labelRequest = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-admin/pos/getProdInfo", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject responseBody) {
                hideLoadingDialog();
                try {
                    // getString throws JSONException when "data" is absent, before the has check
                    // runs. That case ends in the catch below with the data-error toast.
                    LogUtil.error("TAG", responseBody.getString("data"));
                    if (responseBody.has("data")) {
                        List<LabelInfo> productInfos = AppManager.getGson().fromJson(responseBody.getString("data"), new TypeToken<List<LabelInfo>>() {
                        }.getType());
                        if (productInfos == null || productInfos.size() == 0) {
                            ToastUtil.TextToast(mActivity, "未搜索到该商品");
                            return;
                        }
                        // With one match the fields are filled at once. With several, a dialog
                        // lets the user choose one, and the click position indexes the same list.
                        if (productInfos.size() == 1) {
                            printInfo = productInfos.get(0);
                            showGoods();
                            return;
                        }
                        DialogUtil.getInstance().showProductinfoDialog(mActivity, productInfos, new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                printInfo = productInfos.get(position);
                                showGoods();
                            }
                        });
                    }
                } catch (JSONException e) {
                    hideLoadingDialog();
                    ToastUtil.TextToast(mActivity, "数据异常");
                    e.printStackTrace();

                }
            }

            @Override
            public void onError(String code, String errorMessage) {
                // Error replies show the server's message. Transport failures show a fixed retry
                // message.
                ToastUtil.TextToast(mActivity, errorMessage);
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject responseBody) {
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
                hideLoadingDialog();
            }
        });

    }

    /**
     * 打印标签
     *
     * @param labelRotation
     */

    void sendLabel(ProductInfo productInfo, String priceSpec, String ems, int labelRotation) {
        // Any value other than 0 selects the 180-degree text rotation. Only exactly 180 selects
        // the 180 layout coordinates below.
        LabelCommand.ROTATION rotation;
        if (labelRotation == 0) {
            rotation = LabelCommand.ROTATION.ROTATION_0;
        } else {
            rotation = LabelCommand.ROTATION.ROTATION_180;
        }
        // Sets up the label before any text is added: tear mode on, size 80 by 48 with gap 2 in
        // the library's units, forward direction, status replies on, origin at 0,0, and a cleared
        // buffer.
        LabelCommand tsc = new LabelCommand();
        tsc.addTear(EscCommand.ENABLE.ON);
        tsc.addSize(80, 48);
        tsc.addGap(2);
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        tsc.addReference(0, 0);
        tsc.addCls();
        // The 180 layout moves every field to a mirrored position. For example, the name sits at
        // 370,170 here and at 70,85 in the 0 layout. Each text is cut by subLabel: name 9
        // characters, prices 10, barcode 14, and price spec, spec and ems 6.
        if (labelRotation == 180) {
            tsc.addText(370, 170, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, rotation, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, subLabel(productInfo.getProdName(), 9));
            tsc.addText(450, 110, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, rotation, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, "零售价：");
            // The retail price is printed at double width and double height, and the other fields
            // at normal size.
            tsc.addText(370, 135, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, rotation, LabelCommand.FONTMUL.MUL_2,
                    LabelCommand.FONTMUL.MUL_2, "￥" + subLabel(productInfo.getRtlPrice(), 10));
            tsc.addText(330, 80, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, rotation, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, subLabel(productInfo.getBarCode(), 14));
            tsc.addText(90, 170, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, rotation, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, subLabel(priceSpec, 6));
            tsc.addText(120, 135, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, rotation, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, subLabel(productInfo.getSpec(), 6));
            // The VIP price line is added only when a VIP price was entered.
            if (!TextUtils.isEmpty(productInfo.getVipPrice()))
                tsc.addText(105, 110, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, rotation, LabelCommand.FONTMUL.MUL_1,
                        LabelCommand.FONTMUL.MUL_1, "￥" + subLabel(productInfo.getVipPrice(), 10));
            tsc.addText(105, 80, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, rotation, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, subLabel(ems, 6));
        } else {
            tsc.addText(70, 85, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, rotation, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, subLabel(productInfo.getProdName(), 9));
            tsc.addText(0, 145, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, rotation, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, "零售价：");
            tsc.addText(70, 120, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, rotation, LabelCommand.FONTMUL.MUL_2,
                    LabelCommand.FONTMUL.MUL_2, "￥" + subLabel(productInfo.getRtlPrice(), 10));
            tsc.addText(105, 175, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, rotation, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, subLabel(productInfo.getBarCode(), 14));
            tsc.addText(360, 85, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, rotation, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, subLabel(priceSpec, 6));
            tsc.addText(330, 115, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, rotation, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, subLabel(productInfo.getSpec(), 6));
            if (!TextUtils.isEmpty(productInfo.getVipPrice()))
                tsc.addText(340, 145, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, rotation, LabelCommand.FONTMUL.MUL_1,
                        LabelCommand.FONTMUL.MUL_1, "￥" + subLabel(productInfo.getVipPrice(), 10));
            tsc.addText(340, 175, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, rotation, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, subLabel(ems, 6));
        }
        // After the text, print, sound and drawer commands are appended, and getCommand collects
        // the whole sequence as bytes.
        tsc.addPrint(1, 1);
        tsc.addSound(2, 100);
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand();
        // The slot is checked again here because sendLabel runs on the pool thread after
        // printRotation's check.
        if (null == DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]) {
            Log.d(TAG, "sendLabel: 打印机为空");
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * Keeps at most maxLen characters. With maxLen 9, "ABCDEFGHIJK" becomes "ABCDEFGHI", and "ABC"
     * is returned whole.
     */
    private String subLabel(String source, int maxLen) {
        int tarLength = maxLen > source.length() ? source.length() : maxLen;
        return source.substring(0, tarLength);
    }
}

/*
 * Lets the user pick a payment method for an order passed in through the intent, then opens the
 * matching next screen. onCreate binds the grid, creates the presenter and runs initView, which
 * reads the intent extras, fills the adapter, asks the presenter for receive types and barcode pay
 * data, and may show a QR pay dialog. A tap on one of the two scan-code types with no stored code
 * asks for the camera and starts a scan, and onActivityResult hands the scanned code to the
 * presenter. The presenter answers through the ReveiveStep1View callbacks, and event-bus events
 * close the screen.
 */
package com.torvolia.ketaishangmao.activity.receivemoney;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.mposreceivables.MPosReceivablesActivity;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanCodeCamareActivity;
import com.torvolia.ketaishangmao.adapter.ReceiveStepAdapter;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.PermissionUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.PayDoneEvent;
import com.torvolia.ketaishangmao.util.eventbus.SendQRCodeEvent;
import com.torvolia.ketaishangmao.util.network.HttpConstants;
import com.torvolia.ketaishangmao.widget.QRpayDialog;
import com.torvolia.ketaishangmao.widget.ScrollGridView;
import com.torvolia.ketaishangmao.widget.alertview.AlertView;
import com.torvolia.ketaishangmao.widget.alertview.OnItemClickListener;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.greendao.dblib.bean.PayTypeInfo;
import com.greendao.dblib.bean.ProdOffLineSale;
import com.greendao.dblib.bean.ShopReceiveCodeInfo;
import com.greendao.dblib.logic.PayTypeInfoDaoInstance;
import com.greendao.dblib.logic.ShopReceiveCodeDaoInstance;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Receive_Step1_Acitivity extends BaseActivity implements ReveiveStep1View {

    private Context mContext;
    @Bind(R.id.receive_step_gvitem)
    ScrollGridView receiveStepGvitem;
    private ReceiveStepAdapter stepAdapter;

    private String orderId;
    private String payMoney;
    private ProdOffLineSale orderInfo;

    private Receive_Step1_Presenter receiveStep1Presenter;

    private AlertView alertView;

    /**
     * Request code for the scan screen; onActivityResult only forwards a scan result that carries
     * this code.
     */
    private static final int REQUEST_CAMERA = 5;
    private static final String WXPAY = "WX";
    private static final String ALIPAY = "ALIPAY";
    /**
     * Set to WXPAY or ALIPAY just before the scan starts, so onActivityResult knows which type the
     * scanned code belongs to.
     */
    private String currentType;
    /**
     * Counter behind the serial suffix on order ids; it starts at 0 and is pre-incremented, so the
     * first suffix is 001.
     */
    private int orderIdIndex = 0;
    /**
     * Last stored receive code looked up for the tapped type; onActivityResult passes its id to
     * the presenter, or null when no code was found.
     */
    private ShopReceiveCodeInfo codeInfo = null;
    private PermissionDialogState permissionDialogState;
    /**
     * Request code whose result makes onActivityResult reload the list of available pay types.
     */
    public static final int SEETINGTYPECODE = 1007;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_step1);
        mContext = this;
        // Registration here pairs with unRegisterEvent in onDestroy; the two @Subscribe methods
        // below receive events in between.
        EventBusInstance.getInstance().registerEvent(this);
        setToolBarTitle("收款");
        // Must run after setContentView and before initView, because initView uses
        // receiveStepGvitem at once.
        ButterKnife.bind(this);
        receiveStep1Presenter = new Receive_Step1_PresenterImpl(this);
        initView();

    }

    /**
     * 初始化view
     */
    private void initView() {
        String state = "";
        String imageUrl = "";
        Intent intent = getIntent();
        if (intent != null) {
            state = intent.getStringExtra("state");
            payMoney = intent.getStringExtra("data");
            orderId = intent.getStringExtra("orderid");
            imageUrl = intent.getStringExtra("imageurl");
            orderInfo = (ProdOffLineSale) intent.getSerializableExtra("order_info");
        }
        // The "state" extra must be an integer string, or parseInt throws before the grid gets an
        // adapter.
        stepAdapter = new ReceiveStepAdapter(this, Integer.parseInt(state));
        receiveStepGvitem.setAdapter(stepAdapter);
        receiveStep1Presenter.requestSetReceiveType();
        // The loading dialog shown here is hidden by getToastInfo, getResponseData or
        // getReceiveType.
        showLoadingDialog();
        receiveStep1Presenter.getBarCodePay();

        // The literal text "null" is treated like a missing image path, so no dialog is shown for
        // it.
        if (!TextUtils.isEmpty(imageUrl) && !"null".equals(imageUrl)) {
            // The pay URL is PAY_URL plus the image path, with the shop id and order id added as
            // query parameters.
            QRpayDialog qRpayDialog = new QRpayDialog(mActivity, HttpConstants.PAY_URL + imageUrl + "&shopId=" + PreferenceManager.getInstance().getUserShopId() + "&orderId=" + orderId);
            qRpayDialog.setCanceledOnTouchOutside(true);
            qRpayDialog.show();
        }


        stepAdapter.setListener(position -> {
            // For positions "0" and "1", the first tap with orderId "A" sends "A001" as orderid;
            // the plain orderId goes in "order".
            Intent intent1 = new Intent().putExtra("data", payMoney).putExtra("order", orderId).putExtra("order_info", orderInfo).putExtra("orderid", orderId + setSerialNumber(++orderIdIndex));
            switch (position) {
                case "0":
                    // If a receive code is stored for WX, its pay URL goes to Step3 as the QR
                    // code. Otherwise the user scans one, which needs camera permission.
                    codeInfo = ShopReceiveCodeDaoInstance.getInstance().getShopReceive(WXPAY);
                    if (codeInfo != null) {
                        intent1.putExtra("qrcode", codeInfo.getPayUrl());
                        startActivity(intent1.setClass(mActivity, Receive_Step3_Activity.class).putExtra("fromType", "wechat"));
                    } else {
                        // One PermissionDialogState is created lazily and reused for later camera
                        // requests.
                        if (permissionDialogState == null) {
                            permissionDialogState = new PermissionDialogState();
                        }
                        // The callback runs only once permission is granted; it records the type
                        // before the scan starts so the result can be matched.
                        PermissionUtils.requestPermission(receiveStepGvitem, Manifest.permission.CAMERA, "扫码功能", permissionDialogState, () -> {
                            currentType = WXPAY;
                            IntentUtils.gotoActivity(mActivity, ScanCodeCamareActivity.class, REQUEST_CAMERA);
                        });
                    }
                    break;
                case "1":
                    // Same flow as position "0", but uses the ALIPAY stored code and the fromType
                    // "alipay".
                    codeInfo = ShopReceiveCodeDaoInstance.getInstance().getShopReceive(ALIPAY);
                    if (codeInfo != null) {
                        intent1.putExtra("qrcode", codeInfo.getPayUrl());
                        startActivity(intent1.setClass(mActivity, Receive_Step3_Activity.class).putExtra("fromType", "alipay"));
                    } else {
                        if (permissionDialogState == null) {
                            permissionDialogState = new PermissionDialogState();
                        }
                        PermissionUtils.requestPermission(receiveStepGvitem, Manifest.permission.CAMERA, "扫码功能", permissionDialogState, () -> {
                            currentType = ALIPAY;
                            IntentUtils.gotoActivity(mActivity, ScanCodeCamareActivity.class, REQUEST_CAMERA);
                        });
                    }
                    break;
                case "5":
                    // The cash, MPos and cash-success routes each build their own intent and pass
                    // "money" rather than "data".
                    startActivity(new Intent(mActivity, PayByCashActivity.class).putExtra("money", payMoney).putExtra("orderid", orderId + setSerialNumber(++orderIdIndex)).putExtra("order", "" + orderId));
                    break;
                case "3":
                    startActivity(new Intent(mActivity, MPosReceivablesActivity.class).putExtra("money", payMoney).putExtra("orderid", orderId + setSerialNumber(++orderIdIndex)).putExtra("remoney", "0").putExtra("order", orderId));
                    break;
                case "4":
                    startActivity(new Intent(mActivity, PayByCashSuccessActivity.class).putExtra("money", payMoney).putExtra("orderid", orderId + setSerialNumber(++orderIdIndex)).putExtra("remoney", "0").putExtra("order", "" + orderId));
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the view field and unregistering stops event delivery to this destroyed
        // activity.
        ButterKnife.unbind(this);
        EventBusInstance.getInstance().unRegisterEvent(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThead(SendQRCodeEvent event) {
        // Closes the screen only when the message is "1" and the string is "cancle"; other
        // SendQRCodeEvents are ignored.
        if (event != null && event.getMsg().equals("1") && !TextUtils.isEmpty(event.getmStr()) && event.getmStr().equals("cancle")) {
            Receive_Step1_Acitivity.this.finish();

        }
    }


    /**
     * Reports a presenter failure or notice; it always ends the loading state but only shows a
     * toast for non-empty text.
     */
    @Override
    public void getToastInfo(String info) {
        hideLoadingDialog();
        if (!TextUtils.isEmpty(info)) {
            ToastUtil.TextToast(Receive_Step1_Acitivity.this, info);
        }
    }

    /**
     * Called with a QR code from the presenter; it opens Step3 with out_trade_no as the order and
     * payType as fromType.
     */
    @Override
    public void getResponseData(String qrcode, String payType, String out_trade_no) {
        hideLoadingDialog();
        startActivity(new Intent(mActivity, Receive_Step3_Activity.class).putExtra("data", payMoney).putExtra("order", out_trade_no).putExtra("fromType", payType).putExtra("qrcode", qrcode));
    }

    @Override
    public void getReceiveType(List<PayTypeInfo> setReceive) {
        hideLoadingDialog();
        List<PayTypeInfo> payTypeInfoList = PayTypeInfoDaoInstance.getInstance().getAvailablePayTypeList();
        stepAdapter.addPayTypeList(payTypeInfoList);
    }


    /**
     * Builds, without showing, a consent dialog: four fee lines, then a pre-checked agreement
     * button that opens the user agreement page.
     */
    private AlertView showAlertDialog(String msg) {
        LinearLayout layout = new LinearLayout(mContext);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params1.setMargins(15, 35, 0, 35);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(params1);
        String[] strings = {"微信支付宝手续费：0.5%", "银联手续费：储蓄卡 0.4%,信用卡 0.62%", "清算费：0.5元每笔或每满300元免费", "每日结算，第二个工作日到帐"};
        params1.gravity = Gravity.CENTER;
        // The loop bound 4 must match the length of strings, or the loop reads past the array.
        for (int i = 0; i < 4; i++) {
            TextView textView1 = new TextView(mContext);
            textView1.setTextSize(14);
            textView1.setText("" + strings[i]);
            textView1.setGravity(Gravity.CENTER_HORIZONTAL);
            layout.addView(textView1);
        }
        RadioButton radioButton = new RadioButton(mContext);
        radioButton.setChecked(true);
        radioButton.setText(Html.fromHtml("我已阅读并同意 <font color=\"#3795ff\">" + "《用户协议》" + "</font>"));
        radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.gotoH5Activity(mActivity, "https://docs.example/helpCenter/protocol.html", "用户协议");
            }
        });
        radioButton.setButtonDrawable(R.mipmap.statetype_select);
        layout.addView(radioButton);
        AlertView alertView = new AlertView(msg, null, null, null,
                new String[]{"同意", "拒绝"},
                mContext, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Only "同意" at position 0 stores the first-use QR pay flag; "拒绝" just dismisses.
                if (position == 0) {
                    PreferenceManager.getInstance().setFirstUseQRPay("1");
                }
            }
        });
        alertView.addExtView(layout);
        alertView.setCancelable(true);
        return alertView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from settings reloads the pay types no matter what resultCode is.
        if (requestCode == SEETINGTYPECODE) {
            List<PayTypeInfo> payTypeInfoList = PayTypeInfoDaoInstance.getInstance().getAvailablePayTypeList();
            stepAdapter.addPayTypeList(payTypeInfoList);
        } else if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(data.getStringExtra("data"))) {
            String shopReceiveCodeId = codeInfo != null ? codeInfo.getId() : null;
            receiveStep1Presenter.addBarCode(currentType, data.getStringExtra("data"), shopReceiveCodeId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayDoneEvent(PayDoneEvent payDoneEvent) {
        // Any pay-done event closes this screen, whichever pay route produced it.
        if (payDoneEvent != null) {
            Receive_Step1_Acitivity.this.finish();
        }
    }

    /**
     * Left-pads the counter with zeros to at least three digits: 7 becomes "007", 42 becomes
     * "042", and 123 or 1000 stay as they are.
     */
    private String setSerialNumber(int orderIdIndex) {
        String str = orderIdIndex + "";
        if (str.length() == 1) {
            return "00" + str;
        } else if (str.length() == 2) {
            return "0" + str;
        }
        return str;
    }
}

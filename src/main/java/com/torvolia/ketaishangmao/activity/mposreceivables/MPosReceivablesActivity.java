/*
 * Lets the user collect the amount passed in the "money" extra through a POS device, using one of
 * three methods: card swipe (type "1"), wallet (type "2") or scan (type "3"). Clicks only work
 * once MyHandler has seen the connected state. A click sends a command through MPosReceiPresenter
 * and asks Receive_Step1_Presenter for the pay type. The presenter reports connection changes and
 * POS replies through the handler, which parses the reply text and opens MPosTransSucActivity with
 * the money, pay type and pay state. Event bus events close the screen.
 */
package com.torvolia.ketaishangmao.activity.mposreceivables;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.receivemoney.Receive_Step1_Presenter;
import com.torvolia.ketaishangmao.activity.receivemoney.Receive_Step1_PresenterImpl;
import com.torvolia.ketaishangmao.activity.receivemoney.ReveiveStep1View;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanCodeCamareActivity;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.PermissionUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.PayDoneEvent;
import com.torvolia.ketaishangmao.util.eventbus.SendQRCodeEvent;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.greendao.dblib.bean.PayTypeInfo;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 正常刷卡为 1 银联钱包为 2 扫码为 3
 */
public class MPosReceivablesActivity extends BaseActivity implements
        ReveiveStep1View,View.OnClickListener {

    private Context context;
    /**
     * Request code for the scanner screen, matched again in onActivityResult.
     */
    private static final int REQUESTCAMARE = 1150;
    private static final int SUCCESS = 0;
    private static final int RUNNING = 1;
    private static final int NOCONNECTED = -1;
    public static final int AUTOGRAPH = 2;
    private String Money;
    /**
     * Holds the chosen method code. onClick sets it before the POS answers, and the handler copies
     * it into the result intent as "paytype".
     */
    private String type;
    private String orderId;
    private String order;
    private MyHandler myHandler;
    /**
     * Only the handler's connection-state 3 branch sets this to true, and nothing shown sets it
     * back, so every click is rejected until the POS first reports connected.
     */
    private boolean isConnSucc = false;
    private MPosReceiPresenter presenter;
    /**
     * Created on the first scan tap and reused for later ones.
     */
    private PermissionDialogState permissionDialogState;
    ImageView mposReceiIvPos;
    ImageView mposReceiIvYinlianpos;
    ImageView mpos_receiIvYinlianscan;

    private Receive_Step1_Presenter receiveStep1Presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mpos_recei_layout);
        ButterKnife.bind(this);
        context = this;
        EventBusInstance.getInstance().registerEvent(this);
        initView();
        // Must be created before the presenter is built, because the presenter receives it and
        // posts the POS events to it.
        myHandler = new MyHandler(this);
        Intent intent = getIntent();
        Money = intent.getStringExtra("money");
        orderId = intent.getStringExtra("orderid");
        order = intent.getStringExtra("order");
        receiveStep1Presenter = new Receive_Step1_PresenterImpl(this);
        // Money has already been read from the intent above, so the presenter gets the real amount
        // and not null.
        presenter = new MPosReceiPresenterImpl(this, myHandler, Money);
    }

    private void initView() {
        // Runs after ButterKnife.bind, so these calls replace the binder's debouncing listeners
        // and clicks reach onClick directly.
        mpos_receiIvYinlianscan.setOnClickListener(this);
        mposReceiIvPos.setOnClickListener(this);
        mposReceiIvYinlianpos.setOnClickListener(this);
    }

    /**
     * Left empty, so pay-type lists from the step-1 presenter are ignored on this screen.
     */
    @Override
    public void getReceiveType(List<PayTypeInfo> list) {

    }

    @Override
    public void getResponseData(String requestCode, String mark, String response_gid) {
    }

    @Override
    public void onClick(View view) {

        // While not connected, a tap on any icon only shows the waiting toast.
        if (isConnSucc) {
            switch (view.getId()) {
                case R.id.mpos_recei_iv_pos:

                    showLoadingDialog();
                    type = "1";
                    // The command code matches type and carries no payload. The pay-type request
                    // uses channel "6" for both card paths.
                    presenter.sendMessage("1", null);
                    receiveStep1Presenter.requestPayType("6", orderId, order, Money);
                    break;
                case R.id.mpos_recei_iv_yinlianpos:
                    showLoadingDialog();
                    type = "2";
                    presenter.sendMessage("2", null);
                    receiveStep1Presenter.requestPayType("6", orderId, order, Money);
                    break;
                case R.id.mpos_recei_iv_yinlianscan:
                    if (permissionDialogState == null) {
                        permissionDialogState = new PermissionDialogState();
                    }
                    // The scan path runs inside the callback given to PermissionUtils. It sends no
                    // POS command here; the scanned code is sent later in onActivityResult.
                    PermissionUtils.requestPermission(findViewById(R.id.mpos_recei_iv_yinlianscan),
                            Manifest.permission.CAMERA,
                            "扫码功能",
                            permissionDialogState,
                            () ->{
                                showLoadingDialog();
                                type = "3";
                                receiveStep1Presenter.requestPayType("8", orderId, order, Money);
                                // Starting with REQUESTCAMARE makes the scanner's result come back
                                // through onActivityResult.
                                IntentUtils.gotoActivity(mActivity, ScanCodeCamareActivity.class, REQUESTCAMARE);
                            });
                    break;

                default:
                    break;
            }
        } else {
            ToastUtil.TextToast(mActivity, "正在连接POS机,请稍等");
        }
    }


    /**
     * Built in onCreate with the no-argument Handler constructor, so it uses the main looper and
     * may touch views and activity fields directly.
     */
    class MyHandler extends Handler {
        WeakReference<MPosReceivablesActivity> activityWeakReference;

        MyHandler(MPosReceivablesActivity activity) {
            activityWeakReference = new WeakReference<MPosReceivablesActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // what selects the event: 1 is a connection change, 2 is a POS transaction reply, 3 is
            // raw data that is decoded and not used further, and 5 is a toast request.
            switch (msg.what) {

                // 连接状态变化，arg1 为新状态
                case 1:
                    switch (msg.arg1) {

                        case 3:
                            LogUtil.error("STATE_CONNECTED", "连接成功");
                            isConnSucc = true;
                            break;

                        case 2:
                            LogUtil.error("STATE_CONNECTING", "正在连接");
                            break;

                        // State 4 ends the screen, since no payment can be taken without the POS.
                        case 4:
                            ToastUtil.TextToast(getApplicationContext(), "连接POS机失败");
                            finish();
                            break;
                    }
                    break;
                case 3:
                    byte[] readBuf = (byte[]) msg.obj;
                    String data = new String(readBuf);

                    break;
                case 5:
                    // The toast text comes from the "toast" key of the message's Bundle.
                    ToastUtil.TextToast(getApplicationContext(), msg.getData().
                            getString("toast"));
                    break;
                // POS机返回的交易结果，arg1 为数据长度
                case 2:
                    // Closes the loading dialog opened by the card or wallet click.
                    hideLoadingDialog();
                    byte[] readBufT = (byte[]) msg.obj;
                    String dataT = null;
                    // Only the first arg1 bytes are decoded, with the platform default charset.
                    // For example, a 1024-byte buffer with arg1 = 20 yields a 20-byte string, and
                    // the split then runs on literal "|" because the pipe is escaped.
                    dataT = new String(readBufT, 0, msg.arg1);
                    String[] split = dataT.split("\\|");
                    Intent intent = new Intent(context, MPosTransSucActivity.class);
                    intent.putExtra("money", Money);
                    intent.putExtra("paytype", type);
                    // Failure is tested first, so a reply containing both markers counts as
                    // failed. paystate "1" means failure and "0" means success, which are the two
                    // branches MPosTransSucActivity handles.
                    if (dataT.indexOf("交易失败") != -1) {
                        intent.putExtra("paystate", "1");
                        startActivity(intent);
                    } else if (dataT.indexOf("交易成功") != -1) {
                        intent.putExtra("paystate", "0");
                        // onSendPayReslut runs before split[2] is read. A reply like "A|交易成功"
                        // splits into two fields, so the log line throws, the catch absorbs it,
                        // and the result screen still opens.
                        try {
                            presenter.onSendPayReslut(orderId, "");
                            LogUtil.error("BluetoothConnService", "---" + dataT + "--" + split[2]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        startActivity(intent);

                    } else {
                        // A reply with neither marker only shows its raw text, and the screen
                        // stays open.
                        ToastUtil.TextToast(MPosReceivablesActivity.this.mActivity, "-" + dataT);
                    }
                    LogUtil.error("BluetoothConnService", "---" + dataT);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its POS connection before the views are unbound.
        presenter.onDestroy();
        ButterKnife.unbind(this);
        EventBusInstance.getInstance().unRegisterEvent(this);
    }

    @Override
    protected void onResume() {
        presenter.onResume();
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a completed scan from this screen's own request forwards the scanned "data" string
        // to the POS as command "3".
        if (requestCode == REQUESTCAMARE && resultCode == RESULT_OK) {
            presenter.sendMessage("3", data.getStringExtra("data"));
        }
    }

    /**
     * 收到取消收款的事件时关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThead(SendQRCodeEvent event) {
        // Matches the ("1", "cancle") event posted by MPosTransSucActivity's confirm button, which
        // closes this screen behind it.
        if (event != null && event.getMsg().equals("1")) {
            if (!TextUtils.isEmpty(event.getmStr()) && event.getmStr().equals("cancle")) {
                finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayDoneEvent(PayDoneEvent event) {
        // Any PayDoneEvent closes this screen.
        if (event != null ) {
            finish();
        }
    }
}

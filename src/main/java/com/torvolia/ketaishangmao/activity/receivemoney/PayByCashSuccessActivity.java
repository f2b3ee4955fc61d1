/*
 * Shows the amount due and the change after a cash payment. It then reports the payment through
 * the presenter, either when the cashier taps the button or when a 30-second countdown runs out.
 * Both paths call receiveMoneySuccess, which shows a loading dialog, and the presenter's answer
 * arrives in getToastInfo or getResponseData, which hide it. From initView until onDestroy the
 * screen also listens on the event bus: it closes itself on a matching SendQRCodeEvent and returns
 * to the scan page on a PayDoneEvent.
 */
package com.torvolia.ketaishangmao.activity.receivemoney;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanBarCodeByScannerActivity;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.PayDoneEvent;
import com.torvolia.ketaishangmao.util.eventbus.SendQRCodeEvent;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.greendao.dblib.bean.PayTypeInfo;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayByCashSuccessActivity extends BaseActivity implements ReveiveStep1View {

    TextView paysucTvTips;
    TextView paysucTvMoney;
    TextView paysucTvMoneyTips;
    TextView paysucTvRemoney;
    TextView paysucTvRemoneyTips;
    TextView paysucTvOkmoney;

    private String Money;
    private String orderId;
    private String order;
    private Receive_Step1_Presenter receiveStep1Presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paybycashsuccess_layout);
        ButterKnife.bind(this);
        receiveStep1Presenter = new Receive_Step1_PresenterImpl(this);
        // Counts down 30000 ms in one-second steps, relabelling the button on each tick and
        // calling receiveMoneySuccess when the time runs out.
        timeCount = new TimeCount(30000, 1000);// 构造CountDownTimer对象
        timeCount.start();
        initView();
        initData();
    }

    private void initView() {
        EventBusInstance.getInstance().registerEvent(this);
        setToolBarTitle("现金支付");
        mActionBarToolbar.setBackgroundResource(R.color.prodcheckout_textcolor);
        try {
            Intent intent = getIntent();
            Money = intent.getStringExtra("money");
            orderId = intent.getStringExtra("orderid");
            order = intent.getStringExtra("order");
            // Both amounts arrive as strings from PayByCashActivity, and the span sizes only the
            // leading ￥ sign. A missing extra raises no error here; string concatenation shows it
            // as "￥null".
            SpannableStringBuilder mBuilder = new SpannableStringBuilder("￥" + intent.getStringExtra("money"));
            // 字体样式
            TextAppearanceSpan mSpan = new TextAppearanceSpan(null, Typeface.NORMAL, 24, null, null);
            mBuilder.setSpan(mSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            paysucTvMoney.setText(mBuilder);

            SpannableStringBuilder mBuilderTwo = new SpannableStringBuilder("￥" + intent.getStringExtra("remoney"));
            // 字体样式
            TextAppearanceSpan mSpanTwo = new TextAppearanceSpan(null, Typeface.NORMAL, 24, null, null);
            mBuilderTwo.setSpan(mSpanTwo, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            paysucTvRemoney.setText(mBuilderTwo);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        paysucTvOkmoney.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Cancelling first stops onFinish from reporting the payment a second time after a
                // manual tap.
                timeCount.cancel();
                receiveMoneySuccess();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        receiveStep1Presenter.onDestroy();
        // Cancelling the timer here keeps onFinish from calling receiveMoneySuccess after the
        // screen is gone.
        timeCount.cancel();
        ButterKnife.unbind(this);
        EventBusInstance.getInstance().unRegisterEvent(this);
    }

    /**
     * 订阅方法，当接收到事件的时候，会调用该方法
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThead(SendQRCodeEvent qrCodeEvent) {
        if (qrCodeEvent != null) {
            // Only msg "3" together with mStr "suc" closes the page. Every other event is ignored,
            // including the SendQRCodeEvent with msg "1" that getResponseData posts.
            if (qrCodeEvent.getMsg().equals("3")) { //支付成功，关闭本页
                if (!TextUtils.isEmpty(qrCodeEvent.getmStr()) && qrCodeEvent.getmStr().equals("suc"))
                    finish();
            }
        }
    }

    private void receiveMoneySuccess() {

        showLoadingDialog();
        // requestPayType receives the order id, the order and the amount due held in Money, not
        // the change shown on screen.
        receiveStep1Presenter.requestPayType("7", orderId, order, Money);
    }

    @Override
    public void getToastInfo(String info) {
        hideLoadingDialog();
        ToastUtil.TextToast(this, info);
    }

    @Override
    public void getReceiveType(List<PayTypeInfo> payTypeList) {

    }

    @Override
    public void getResponseData(String code,String msg,String statusCode) {
        hideLoadingDialog();

        // Only the msg values "wechat" and "cash" lead on. They return to
        // ScanBarCodeByScannerActivity with FLAG_ACTIVITY_CLEAR_TOP, which finishes the activities
        // above it, post a SendQRCodeEvent with "1" and "cancle", and close this screen. Any other
        // msg only hides the dialog.
        if (!TextUtils.isEmpty(msg)) {
            switch (msg) {
                case "wechat":
                case "cash":
                    Intent it = new Intent(mActivity, ScanBarCodeByScannerActivity.class);
                    //清理目标页之上的Activity
                    it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(it);
                    EventBusInstance.getInstance().post(new SendQRCodeEvent("1", "cancle"));
                    finish();
                    break;
            }
        }
    }

    /**
     * 接收支付完成事件，回到扫码页
     *
     * @param qrCodeEvent
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayDoneEvent(PayDoneEvent qrCodeEvent) {
        if (qrCodeEvent != null) {
            Intent it = new Intent(mActivity, ScanBarCodeByScannerActivity.class);
            //清理目标页之上的Activity
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(it);
            finish();
        }
    }

    /* 显示开始倒计时对象 */
    private TimeCount timeCount;

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            receiveMoneySuccess();

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 12400 ms left shows as "完成收款12秒".
            paysucTvOkmoney.setText("完成收款" + millisUntilFinished / 1000 + "秒");
        }
    }
}

/*
 * Shows the outcome of a POS payment, using the "paytype", "paystate" and "money" extras set by
 * MPosReceivablesActivity's handler. On success, "继续收款" returns to ScanBarCodeByScannerActivity
 * with CLEAR_TOP. On failure, "再试一次" finishes this screen and goes back to the receivables screen
 * underneath. The confirm button posts a cancel event that closes the receivables screen, finishes
 * the scanner instance and then closes this one. Event bus events also close this screen.
 */
package com.torvolia.ketaishangmao.activity.mposreceivables;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanBarCodeByScannerActivity;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.PayDoneEvent;
import com.torvolia.ketaishangmao.util.eventbus.SendQRCodeEvent;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MPosTransSucActivity extends BaseActivity
{
    private Context context;
    ImageView mposImgBg;
    RelativeLayout mposRlBg;
    TextView mposTvMoneyTips;
    TextView mposMoneyTvLogo;
    TextView mposTvMoney;
    TextView mposTvRerecei;//继续收款|再试一次
    TextView mposTvOkmoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mpostranssuc_layout);
        context=this;
        ButterKnife.bind(this);
        EventBusInstance.getInstance().registerEvent(this);
        initView();
    }

    private void initView()
    {
        // paytype and paystate are dereferenced with equals, so both extras must be present; the
        // caller always sets them.
        Intent getIntent = getIntent();
        String paytype = getIntent.getStringExtra("paytype");
        String paystate = getIntent.getStringExtra("paystate");
        String money = getIntent.getStringExtra("money");
        // Only types "1" and "2" change the title and colours, so a type "3" result keeps the
        // layout defaults.
        if (paytype.equals("1"))
        {
            setToolBarTitle("正常刷卡");
            mposRlBg.setBackgroundResource(R.color.normal_paycard_bg);
            mActionBarToolbar.setBackgroundResource(R.color.normal_paycard_bg);
        }
        else if(paytype.equals("2"))
        {
            setToolBarTitle("银联钱包");
            mposRlBg.setBackgroundResource(R.color.yinlian_paycard_bg);
            mActionBarToolbar.setBackgroundResource(R.color.yinlian_paycard_bg);
        }
        if (paystate.equals("0"))
        {
            // Concatenation with "" shows the literal text "null" if the money extra is missing.
            mposTvMoney.setText(""+money);
            mposImgBg.setBackgroundResource(R.mipmap.pos_card_suc);
            mposTvRerecei.setText("继续收款");
            mposTvRerecei.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ScanBarCodeByScannerActivity.class);

                    // 设置Intent的Flag为FLAG_ACTIVITY_CLEAR_TOP，即相当于在任务栈中清除该活动之上的其他所有活动
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            });
        }
        else if(paystate.equals("1"))
        {
            // A failed payment hides the amount and its label, so only the failure image and retry
            // text remain.
            mposTvMoneyTips.setVisibility(View.GONE);
            mposMoneyTvLogo.setVisibility(View.GONE);
            mposImgBg.setBackgroundResource(R.mipmap.pos_card_faild);
            mposTvRerecei.setText("再试一次");
            mposTvRerecei.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    // MPosReceivablesActivity started this screen without finishing, so closing
                    // here returns the user to the method picker.
                    finish();
                }
            });
        }

        mposTvOkmoney.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // MPosReceivablesActivity closes itself on this ("1", "cancle") event. This
                // screen's own subscriber reacts only to message "3", so it ignores the event.
                EventBusInstance.getInstance().post(new SendQRCodeEvent("1", "cancle"));
                // The static instance may be null or already closing, so it is finished only when
                // it is live.
                if(ScanBarCodeByScannerActivity.instance != null && !ScanBarCodeByScannerActivity.instance.isFinishing())
                {
                    ScanBarCodeByScannerActivity.instance.finish();
                }

                finish ();

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        EventBusInstance.getInstance().unRegisterEvent(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is the value of RESULT_OK.
        if (-1 == resultCode) {
            byte[] qrCodes = data.getByteArrayExtra("data");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThead(SendQRCodeEvent event) {
        // Closes only on a message "3" event whose text is "suc"; other SendQRCodeEvents are
        // ignored here.
        if (event != null && event.getMsg().equals("3")) {
            if (!TextUtils.isEmpty(event.getmStr()) && event.getmStr().equals("suc")) {
                finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayDoneEvent(PayDoneEvent event) {
        // MPosReceivablesActivity also finishes on this event, so the scanner is brought to the
        // top with CLEAR_TOP before this screen closes.
        if (event != null) {
            Intent intent = new Intent(context, ScanBarCodeByScannerActivity.class);

            // 设置Intent的Flag为FLAG_ACTIVITY_CLEAR_TOP，即相当于在任务栈中清除该活动之上的其他所有活动
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

            finish();
        }
    }
}

/*
 * Shows the amount and payment type passed in the launching intent's extras, and themes the
 * background, toolbar, title and button for "alipay" or "wechat". The button posts
 * SendQRCodeEvent("1","cancle") and then finishes. Receive_step2_Activity subscribes to that event
 * and finishes too, so both screens close together. onCreate must bind views and read extras
 * before initView and setView use them.
 */
package com.torvolia.ketaishangmao.activity.receivemoney;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.common.Constants;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.SendQRCodeEvent;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

public class Receive_Step4_Activity extends BaseActivity {

    @Bind(R.id.receive_step4_toolbar_actionbar)
    Toolbar toolbar;
    @Bind(R.id.receive4_rl_bg)
    RelativeLayout background_rl;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.receive_step4_tv_money)
    TextView showMoney;
    @Bind(R.id.receive_step4_tv_okmoney)
    TextView okMoney;

    /**
     * Amount text from the "howmoney" extra; it stays null when the intent has no extras.
     */
    String money;
    /**
     * Payment type read from the extra whose key is the current value of the static
     * Constants.FROM_SET_MONEY, which onDestroy resets to "".
     */
    String fromType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_receive_step4);
        // Fills the @Bind fields; initView and setView dereference them, so binding has to come
        // first.
        ButterKnife.bind(this);
        setSafeScreenshots();
        // Reads money and fromType first, because initView decides the text and theme from them.
        initData();
        initView();
        setView();
    }

    private void setView() {
        toolbar.setNavigationOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                Receive_Step4_Activity.this.finish();
            }
        });
        okMoney.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Receive_step2_Activity finishes only on msg "1" with text "cancle", so both
                // strings must stay exactly as written.
                EventBusInstance.getInstance().post(new SendQRCodeEvent("1","cancle"));
                Receive_Step4_Activity.this.finish();
            }
        });

    }

    private void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // With no extras both fields stay null; initView then leaves the default amount text and
        // the layout's default colours.
        if (bundle != null) {
            money = bundle.getString("howmoney");
            fromType = bundle.getString(Constants.FROM_SET_MONEY);
        }
    }

    private void initView() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back_icon);
        // A null or empty amount leaves the layout's own text in showMoney.
        if (!TextUtils.isEmpty(money)) {
            showMoney.setText(money);
        }
        // Any other value, including null or "", keeps the default colours and the layout's title.
        if ("alipay".equals(fromType)){
            background_rl.setBackgroundResource(R.color.receive_alipay_bg);
            toolbar.setBackgroundResource(R.color.receive_alipay_bg);
            toolbar_title.setText(getString(R.string.receive_alipay));
            okMoney.setBackgroundResource(R.drawable.receive_alipay_tv_bg);

        } else if ("wechat".equals(fromType)){
            background_rl.setBackgroundResource(R.color.receive_wechat_bg);
            toolbar.setBackgroundResource(R.color.receive_wechat_bg);
            toolbar_title.setText(getString(R.string.receive_wechat));
            okMoney.setBackgroundResource(R.drawable.receive_wechat_tv_bg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields set in onCreate.
        ButterKnife.unbind(this);
        // Resets the shared static so a later read does not see a value left over from this
        // screen.
        Constants.FROM_SET_MONEY = "";
    }

}

/*
 * Bind-success screen whose main button depends on the integer extra fromType, read once in
 * onCreate with -1 as default. With type 0 the button is labelled for ordering and opens
 * CgtMustActivity, moving to the auth-success screen only when the returned state is "5" and
 * otherwise toasting any message. With type 1 the button just closes the screen. Any other value
 * keeps the layout's text and makes the button do nothing, while the right title action always
 * closes the screen.
 */
package com.torvolia.ketaishangmao.activity.bankcard;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.cust.CgtMustActivity;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.cust.CgtAuthInfoEvent;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.listener.OnOperateResult;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

public class BindSucActivity extends BaseActivity {
    Button bindsuc_btn;

    private int fromType;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_bindsuc);
        // Must follow setContentView and come before setView, which uses the bound bindsuc_btn.
        ButterKnife.bind(this);
        setToolBarTitle(getString(R.string.bindcard_suc));
        fromType = getIntent().getIntExtra("fromType", -1);
        setView();
    }

    private void setView() {
        if (fromType == 0) {
            bindsuc_btn.setText("我要订货");
        } else if (fromType == 1) {
            bindsuc_btn.setText("继续支付");
        }
        bindsuc_btn.setOnClickListener(bindSucOnClick);
        // tvRight comes from BaseActivity and is relabelled here as the close action.
        tvRight.setText("完成");
        tvRight.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                finish();
            }
        });
    }

    private View.OnClickListener bindSucOnClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (fromType == 0) {
                CgtMustActivity.startCgtMustActivity(mActivity, false, new OnOperateResult() {
                    @Override
                    public void operate(CgtAuthInfoEvent event) {
                        // On state "5" this screen closes after starting the next one; any other
                        // state keeps it open.
                        if (!TextUtils.isEmpty(event.getState()) && "5".equals(event.getState())) {
                            IntentUtils.gotoAuthSucActivity(mActivity);
                            finish();
                        } else {
                            if (!TextUtils.isEmpty(event.getMsg())) {
                                ToastUtil.TextToast(mActivity, event.getMsg());
                            }
                        }
                    }
                });
            } else if (fromType == 1) {
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

}

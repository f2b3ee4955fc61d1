/*
 * Result screen of the shop assistant flow, marked deprecated. It reads an integer "type" from the
 * intent, defaulting to ENTER_SUCCESS. For that type, initView sets the title, the icon and which
 * message rows are visible. The same type decides what bressExit does, and bressExit runs from
 * both the apply_complete button and the system back key. A type outside the four constants leaves
 * the layout's default texts and makes bressExit do nothing.
 */
package com.torvolia.ketaishangmao.activity.storemanager;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

/**
 * 店铺助手，已弃用
 *
 */
@Deprecated
public class ShopAssistantActivity extends BaseActivity {
    TextView assistTitle;
    TextView assistMsg;
    TextView apply_msg;
    TextView apply_sub;
    TextView tvBack;
    LinearLayout llLeft;
    /**
     * These four values are the accepted "type" extras. ENTER_CHECK and ENTER_SUCCESS share one
     * layout but behave differently on exit.
     */
    public static final int ENTER_SUCCESS = 0;
    public static final int ENTER_ACCEPT = 1;
    public static final int ENTER_REFUSED = 2;
    public static final int ENTER_CHECK = 3;
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_assistant);
        ButterKnife.bind(this);
        tvBack.setText("店铺助手");
        // The back arrow only finishes the screen. Unlike the system back key, it never runs
        // bressExit and so never opens ExchangeShopsActivity.
        llLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        type = getIntent().getIntExtra("type", ENTER_SUCCESS);
        initView();
    }

    private void initView() {
        switch (type) {
            case ENTER_ACCEPT:
                assistTitle.setText("你已成功加入店铺");
                assistMsg.setVisibility(View.VISIBLE);
                apply_msg.setVisibility(View.GONE);
                apply_sub.setVisibility(View.GONE);
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_shops_success);
                assistTitle.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                assistTitle.setCompoundDrawablePadding(ScreenUtils.dip2px(mActivity, 10));
                break;
            // For example, type 2 shows the refusal text and icon with all three message rows
            // hidden.
            case ENTER_REFUSED:
                assistTitle.setText("你已拒绝加入店铺");
                assistMsg.setVisibility(View.GONE);
                apply_msg.setVisibility(View.GONE);
                apply_sub.setVisibility(View.GONE);
                Drawable drawable1 = getResources().getDrawable(R.mipmap.ic_shops_refused);
                assistTitle.setCompoundDrawablesWithIntrinsicBounds(null, drawable1, null, null);
                assistTitle.setCompoundDrawablePadding(ScreenUtils.dip2px(mActivity, 10));
                break;
            case ENTER_CHECK:
            case ENTER_SUCCESS:
                assistTitle.setText("申请成功!");
                assistMsg.setVisibility(View.GONE);
                apply_msg.setVisibility(View.VISIBLE);
                apply_sub.setVisibility(View.VISIBLE);
                Drawable drawable2 = getResources().getDrawable(R.mipmap.ic_shops_success);
                assistTitle.setCompoundDrawablesWithIntrinsicBounds(null, drawable2, null, null);
                assistTitle.setCompoundDrawablePadding(ScreenUtils.dip2px(mActivity, 10));
                break;
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.apply_complete) {
            bressExit();
        }
    }

    private void bressExit() {
        switch (type) {
            case ENTER_CHECK:
                finish();
                break;
            case ENTER_SUCCESS:
                // Only ENTER_SUCCESS opens ExchangeShopsActivity before finishing; the other three
                // types just finish.
                IntentUtils.gotoActivity(mActivity, ExchangeShopsActivity.class);
                finish();
                break;
            case ENTER_ACCEPT:
                finish();
                break;
            case ENTER_REFUSED:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs before bressExit, and bressExit still runs after it, so in
        // ENTER_SUCCESS the back key also opens ExchangeShopsActivity.
        super.onBackPressed();
        bressExit();
    }
}

/*
 * Shows a two-step first-use guide locked to portrait. Tapping the top image hides it and shows
 * the bottom image, and tapping the bottom image closes the screen. The back key and back press
 * are both swallowed, so tapping through the images is the only way to leave.
 */
package com.torvolia.ketaishangmao.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

/**
 * 用户第一次使用引导界面
 */

public class UserFirstGuideActivity extends BaseActivity implements View.OnClickListener{

    ImageView userfirstIvTop;
    ImageView userfirstIvBottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userfirstguide);
        // Locks the screen to portrait before the views are bound and the click listeners
        // attached.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        userfirstIvTop.setOnClickListener(this);
        userfirstIvBottom.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning false for the back key keeps it from reaching the default handling, so the
        // guide cannot be skipped.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Left empty so that a back press that reaches here does not finish the activity either.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.userfirst_iv_top:{
                // The bottom image is shown only after the top one is tapped, so the two steps
                // always appear in order.
                userfirstIvTop.setVisibility(View.GONE);
                userfirstIvBottom.setVisibility(View.VISIBLE);
            }
            break;
            case R.id.userfirst_iv_bottom:{
                finish();
            }
            break;
        }
    }
}

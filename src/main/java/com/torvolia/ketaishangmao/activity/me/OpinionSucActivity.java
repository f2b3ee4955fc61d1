/*
 * Shows the feedback-success layout and makes the toolbar's right button a "close" button that
 * finishes this activity.
 */
package com.torvolia.ketaishangmao.activity.me;

import android.os.Bundle;
import android.view.View;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

public class OpinionSucActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinionsuc);
        tvRight.setText("关闭");
        tvRight.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Finishing here does not return to the feedback form, because `OpinionActivity`
                // already finished itself on success.
                mActivity.finish();

            }
        });
    }
}

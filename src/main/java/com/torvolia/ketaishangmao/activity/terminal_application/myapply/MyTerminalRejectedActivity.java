/*
 * Displays the rejection reason passed in the "data" string extra and closes itself when the title
 * bar's left icon is clicked. When the extra is missing or empty, the layout's own reason text is
 * left unchanged.
 */
package com.torvolia.ketaishangmao.activity.terminal_application.myapply;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityMyTerminalRejectedBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;

public class MyTerminalRejectedActivity extends DataBindingActivity<ActivityMyTerminalRejectedBinding> {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_my_terminal_rejected);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        Intent intent = getIntent();
        if(intent!=null) {
            String data = intent.getStringExtra("data");
            if(!TextUtils.isEmpty(data)) {
                binding.tvReason.setText(data);
            }
        }
    }

    /**
     * The no-double-click listener handles only the back icon; clicks from any other view id are
     * ignored.
     */
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_left:
                    finish();
                    break;
            }
        }
    };

}

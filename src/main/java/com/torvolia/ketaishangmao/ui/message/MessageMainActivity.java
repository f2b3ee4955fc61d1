/*
 * Hosts the message screen. onCreate sets the data-binding layout, makes the title bar's left icon
 * close the activity, and on a fresh start adds a MessageV1Fragment to the content container.
 * After a recreation, the fragment manager restores the existing fragment from saved state. The
 * add is therefore skipped whenever savedInstanceState is non-null, which avoids stacking
 * duplicate fragments.
 */
package com.torvolia.ketaishangmao.ui.message;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityMessageMainBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.ui.message.mess.MessageV1Fragment;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MessageMainActivity extends DataBindingActivity<ActivityMessageMainBinding> {

    private TabLayoutMediator mediator;
    private List<Fragment> mFragments = new ArrayList<>();
    private final List<String> titles = Arrays.asList("消息", "好友");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_message_main);
        binding.consTitle.ivLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });

        if (savedInstanceState == null) {
            Fragment fragment = new MessageV1Fragment();
            // commitNowAllowingStateLoss runs the add synchronously, so the fragment is attached
            // before onCreate returns, and it does not throw if state was already saved.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content, fragment)
                    .commitNowAllowingStateLoss();
        }
    }
}

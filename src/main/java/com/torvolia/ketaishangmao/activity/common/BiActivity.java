/*
 * Shows a report screen made of a title bar and a frame that holds the report fragment. The
 * callers' intent extras carry type, account and an optional title. onCreate builds the fragment
 * from type and account and puts it into the frame. Tapping either the back icon or the title
 * closes the screen.
 */
package com.torvolia.ketaishangmao.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityBiBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;

public class BiActivity extends DataBindingActivity<ActivityBiBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the binding fields below are used.
        setBindLayout(R.layout.activity_bi);
        Intent intent = getIntent();
        if (intent!=null) {
            String type = intent.getStringExtra("type");
            String account = intent.getStringExtra("account");
            String title = intent.getStringExtra("title");
            // A missing title is shown as empty text.
            binding.consTitle.setTitle(TextUtils.isEmpty(title) ? "" : title);
            BIH5Fragment fragment = BIH5Fragment.newInstance(type, account);
            // replace is used, so if onCreate runs again after the activity is recreated, a new
            // fragment takes the container's place rather than being added on top.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl, fragment).commit();
        }
        binding.consTitle.ivLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        binding.consTitle.tvTitle.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    /**
     * Without a title extra, the title bar shows empty text.
     */
    public static Intent of(Context context, String type, String account) {
        Intent intent = new Intent(context, BiActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("account", account);
        return intent;
    }

    /**
     * Same as the three-argument form, with a title for the bar.
     */
    public static Intent of(Context context, String title, String type, String account) {
        Intent intent = new Intent(context, BiActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("account", account);
        return intent;
    }
}

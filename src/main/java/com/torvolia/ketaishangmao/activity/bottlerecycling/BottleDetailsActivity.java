/*
 * Shows one bottle recycling record. The case code arrives as the "data" extra and initData hands
 * it to BottleDetailViewModel to fetch, while the bound layout reads from that same view model.
 */
package com.torvolia.ketaishangmao.activity.bottlerecycling;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityBottleDetailsBinding;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.StateActivity;

public class BottleDetailsActivity extends StateActivity<BottleDetailViewModel, ActivityBottleDetailsBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_bottle_details);
        initData();
    }

    /**
     * This uses binding, so setBindLayout must already have run in onCreate. A null or empty code
     * shows a toast and closes the screen, and the return stops the view model from being bound or
     * queried.
     */
    private void initData() {
        String data = getIntent().getStringExtra("data");
        if (TextUtils.isEmpty(data)) {
            getToastInfo("数据不存在！");
            finish();
            return;
        }
        binding.setViewModel(viewModel);
        viewModel.getBottleDetails(data);
        binding.consTitle.ivLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds the launch intent; the "data" key must match the key initData reads.
     */
    public static Intent of(Context context, String protocolCaseCode) {
        Intent intent = new Intent(context, BottleDetailsActivity.class);
        intent.putExtra("data", protocolCaseCode);
        return intent;
    }


}

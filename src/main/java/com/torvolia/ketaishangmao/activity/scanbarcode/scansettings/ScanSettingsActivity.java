/*
 * Shows a scan settings screen with one switch for allowing sales when stock is negative. The
 * switch starts from the flag stored in AccountManager, and each toggle goes through the view
 * model, which writes it back to AccountManager.
 */
package com.torvolia.ketaishangmao.activity.scanbarcode.scansettings;

import android.os.Bundle;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityScanSettingsBinding;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.widget.base.StateActivity;

/**
 * 扫码设置
 */
public class ScanSettingsActivity extends StateActivity<ScanSettingsViewModel, ActivityScanSettingsBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView reads binding and viewModel, so it runs only after the layout is set.
        setBindLayout(R.layout.activity_scan_settings);
        initView();
    }

    private void initView() {
        binding.consTitle.ivLeft.setOnClickListener(v -> this.finish());

        viewModel.init();
        // The initial state is set before the listener is attached, so showing the saved value
        // does not write it back through setNegativeStockEnable.
        binding.switchNStock.setChecked(AccountManager.getInstance().isNegativeStockSale());

        binding.switchNStock.setOnCheckedChangeListener((buttonView, isChecked) -> {
            viewModel.setNegativeStockEnable(isChecked);
        });
    }


}

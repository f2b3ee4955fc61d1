/*
 * Shows the user's address list through the view model and lets the user add, edit, delete and set
 * a default address. Add and edit open AddOrEditShippingAddressActivity, and an OK result reloads
 * the list. When started through pickAddress, tapping a row returns that address to the caller. A
 * separate block shows customer info from AppManager when it exists.
 */
package com.torvolia.ketaishangmao.ui.shippingaddressmanage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityAddressManageBinding;
import com.torvolia.ketaishangmao.databinding.ItemShippingAddressBinding;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.Common;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter;
import com.torvolia.ketaishangmao.widget.base.StateActivity;
import com.greendao.dblib.bean.PayOrderAddressInfo;

import io.reactivex.internal.functions.Functions;

public class ShippingAddressManageActivity
    extends StateActivity<ShippingAddressManageViewModel, ActivityAddressManageBinding>
{
    /**
     * Kept distinct from REQUEST_CODE_ADD_ADDR, although onActivityResult handles both the same
     * way.
     */
    private static final int REQUEST_CODE_EDIT_ADDR = 11;

    private static final int REQUEST_CODE_ADD_ADDR = 12;

    /**
     * Binds each address row: it gives the row this activity, the view model and the address, and
     * wires textView141 to the delete confirmation.
     */
    public SimpleRecyclerViewAdapter
        .ItemBinding<ItemShippingAddressBinding, PayOrderAddressInfo> onBindAddressItem =
        (binding, addr) -> {
            binding.setView(this);
            binding.setViewModel(viewModel);
            binding.setData(addr);
            binding.textView141.setOnClickListener(v -> showDeleteDialog(addr));
        };

    /**
     * EXTRA_TYPE 1 marks pick mode, which onAddressItemClick checks.
     */
    public static Intent pickAddress(Context context)
    {
        return new Intent(context, ShippingAddressManageActivity.class)
            .putExtra(Common.EXTRA_TYPE, 1);
    }

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_address_manage);
        binding.setView(this);
        binding.setViewModel(viewModel);
        viewModel.refresh();
        // The customer block is made visible only when this info exists; the address falls back to
        // a placeholder, and name and mobile are set only when non-empty.
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        if (cgtCustInfo != null) {
            binding.tvCgtNote.setVisibility(View.VISIBLE);
            binding.consCgt.setVisibility(View.VISIBLE);
            String address = cgtCustInfo.getAddress();
            binding.tvAddress.setText(TextUtils.isEmpty(address) ? "暂无地址" : address);
            if (!TextUtils.isEmpty(cgtCustInfo.getCustName())) {
                binding.tvName.setText(cgtCustInfo.getCustName());
            }
            if (!TextUtils.isEmpty(AppManager.getUserInfo().getMobile())) {
                binding.tvMobile.setText(AppManager.getUserInfo().getMobile());
            }
        }
    }

    public void editAddress(PayOrderAddressInfo addr)
    {
        startActivityForResult(new Intent(this, AddOrEditShippingAddressActivity.class)
                .putExtra(Common.EXTRA, addr)
            , REQUEST_CODE_EDIT_ADDR);
    }

    public void setDefaultAddress(CompoundButton buttonView, boolean isChecked,
        PayOrderAddressInfo info)
    {
        // A change that already matches the stored flag ("1" meaning default), such as the switch
        // being set from data, sends no request.
        boolean isDefault = "1".equals(info.getDefaultFlag());
        if (isChecked != isDefault)
        {
            viewModel.toggleDefault(info, isChecked)
                .observe(this, Functions.EMPTY_RUNNABLE, throwable -> {
                    // On failure the switch reverts to the flag captured before the request;
                    // success needs no work here because the view model updates the list.
                    buttonView.setChecked(isDefault);
                });
        }
    }

    public void addAddress()
    {
        startActivityForResult(new Intent(this, AddOrEditShippingAddressActivity.class)
            , REQUEST_CODE_ADD_ADDR);
    }

    private void showDeleteDialog(PayOrderAddressInfo info)
    {
        DialogUtil.getInstance()
            .showRedNoticeDialog(this, "", "确认删除该地址？", "取消", "删除", yes -> {
                // Deletes only when the user confirms.
                if (yes)
                {
                    viewModel.deleteAddress(info);
                }
            });
    }

    public void onAddressItemClick(PayOrderAddressInfo address)
    {
        // Outside pick mode a tap does nothing.
        if (getIntent().getIntExtra(Common.EXTRA_TYPE, 0) == 1)
        {
            setResult(RESULT_OK, new Intent().putExtra(Common.EXTRA, address));
            finish();
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode,
        Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled add or edit screens leave the list as it is.
        if ((requestCode == REQUEST_CODE_EDIT_ADDR || requestCode == REQUEST_CODE_ADD_ADDR)
            && resultCode == RESULT_OK)
        {
            viewModel.refresh();
        }
    }
}

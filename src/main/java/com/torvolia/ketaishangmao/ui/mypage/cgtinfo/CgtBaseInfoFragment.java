/*
 * Shows a read-only page of the customer's base details: IDs, address, license unit and area,
 * business scope and mode, and business-license code and dates. The fragment inflates its layout.
 * When the view is created, it reads the customer record cached in AppManager and copies each
 * value into the subtitle of one row. Nothing is written back.
 */
package com.torvolia.ketaishangmao.ui.mypage.cgtinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.DataBindingFragment;
import com.torvolia.ketaishangmao.databinding.FragmentCgtBaseInfoBinding;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;

public class CgtBaseInfoFragment extends DataBindingFragment<FragmentCgtBaseInfoBinding> {

    public static CgtBaseInfoFragment newInstance() {
        return new CgtBaseInfoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cgt_base_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        // With no cached record the method returns early, and every row keeps whatever subtitle
        // the layout gives it.
        if (cgtCustInfo == null) {
            return;
        }
        binding.tvCustId.setSubTitle(cgtCustInfo.getCustId());
        binding.tvCustCode.setSubTitle(cgtCustInfo.getCustCode());
        binding.tvAddress.setSubTitle(cgtCustInfo.getAddress());
        binding.tvLicenseUnit.setSubTitle(cgtCustInfo.getLicenseUnit());
        binding.tvBusiScope.setSubTitle(cgtCustInfo.getBusiScope());
        binding.tvBusiMode.setSubTitle(cgtCustInfo.getBusiMode());
        binding.tvBusiLicenseCode.setSubTitle(cgtCustInfo.getBusiLicenseCode());
        binding.tvBusiLicenseExpr.setSubTitle(cgtCustInfo.getBusiLicenseExpr());
        binding.licenseBeginDate.setSubTitle(cgtCustInfo.getLicenseBeginDate());
        // The area row shows the name from getAreaName, not a code, under the license-unit area
        // id.
        binding.tvLicenseUnitArea.setSubTitle(cgtCustInfo.getAreaName());
    }
}

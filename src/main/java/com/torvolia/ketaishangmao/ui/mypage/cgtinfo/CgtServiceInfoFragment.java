/*
 * Shows the customer's service settings and offers a link to change the account password. The
 * settings include order and visit weekdays and times, category, limit type, sales manager,
 * deliverer and data mode. When the view is created, it reads the cached customer record from
 * AppManager, fills the subtitle of each row and attaches the password click handler.
 */
package com.torvolia.ketaishangmao.ui.mypage.cgtinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.login.CgtAccountPwdSettingActivity;
import com.torvolia.ketaishangmao.databinding.DataBindingFragment;
import com.torvolia.ketaishangmao.databinding.FragmentCgtServiceInfoBinding;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;

public class CgtServiceInfoFragment extends DataBindingFragment<FragmentCgtServiceInfoBinding> {

    public static CgtServiceInfoFragment newInstance() {
        return new CgtServiceInfoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cgt_service_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        // With no cached record the method returns before the listener is set, so the
        // change-password row does nothing when tapped.
        if (cgtCustInfo == null) {
            return;
        }
        binding.tvOrderDate.setSubTitle(cgtCustInfo.getOrderWeekday());
        // The period row shows the order weekday times, paired with the order-date row above it.
        binding.tvPeriod.setSubTitle(cgtCustInfo.getOrderWeekdayTimes());
        binding.tvCustCatagory.setSubTitle(cgtCustInfo.getCustCatagory());
        binding.custLmtType.setSubTitle(cgtCustInfo.getCustLmtType());
        binding.tvManager.setSubTitle(cgtCustInfo.getSlsmanName());
        binding.tvDeliverName.setSubTitle(cgtCustInfo.getDeliverName());
        binding.tvDataMode.setSubTitle(cgtCustInfo.getDataMode());
        binding.tvVisitWeekday.setSubTitle(cgtCustInfo.getVisitWeekday());
        binding.tvVisitWeekdayTimes.setSubTitle(cgtCustInfo.getVisitWeekdayTimes());

        binding.tvModifyPwd.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // getContext is null once the fragment is detached, so a click that arrives after
                // that is ignored instead of starting an activity with no context.
                if(getContext() == null) {
                    return;
                }
                IntentUtils.gotoActivity(getContext(), CgtAccountPwdSettingActivity.class);
            }
        });
    }
}

/*
 * Menu screen whose six actions each open a web page in the app's H5 activity. Each page pairs an
 * address from HttpConstants with a title taken from string resources. binding.setView(this) makes
 * these methods reachable from the layout's click bindings. The screen holds no state and makes no
 * request of its own.
 */
package com.torvolia.ketaishangmao.ui.selfdisciplineteam;

import android.os.Bundle;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivitySelfDisciplineGroupLedgerBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.network.HttpConstants;

public class GroupLedgerActivity extends DataBindingActivity<ActivitySelfDisciplineGroupLedgerBinding> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_self_discipline_group_ledger);
        binding.setView(this);
    }

    /**
     * Each start method follows the same pattern: one address constant and one title resource are
     * passed to IntentUtils.gotoH5Activity.
     */
    public void startCharter() {
        IntentUtils.gotoH5Activity(this, HttpConstants.GROUP_LEDGER_CONSTITUTION, getString(R.string.text_charter));
    }

    public void startConvention() {
        IntentUtils.gotoH5Activity(this, HttpConstants.GROUP_LEDGER_CONVENTION, getString(R.string.text_convention));
    }

    public void startServiceCommitment() {
        IntentUtils.gotoH5Activity(this, HttpConstants.GROUP_LEDGER_SERVICE_COMMITMENT, getString(R.string.text_service_commitment));
    }

    public void startBusinessCommitment() {
        IntentUtils.gotoH5Activity(this, HttpConstants.GROUP_LEDGER_BUSINESS_COMMITMENT, getString(R.string.text_business_commitment));
    }

    public void startWorkSystem() {
        IntentUtils.gotoH5Activity(this, HttpConstants.GROUP_LEDGER_WORKING_SYSTEM, getString(R.string.text_working_system));
    }

    public void startJobResponsibilities() {
        IntentUtils.gotoH5Activity(this, HttpConstants.GROUP_LEDGER_RESPONSIBILITY, getString(R.string.text_job_responsibilities));
    }
}

/*
 * Presents a menu whose entries open electronic invoice web pages. Each click builds a query
 * string from the customer code, user id, org code and current access token, and appends it to a
 * fixed base address plus a route name. onCreate attaches one shared listener to every clickable
 * view and reads the codes from AppManager's cached customer and user info.
 */
package com.torvolia.ketaishangmao.ui.goodsorder;

import android.os.Bundle;
import android.view.View;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityInvoiceBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;

/**
 * 电子税控发票
 */

public class InvoiceActivity extends DataBindingActivity<ActivityInvoiceBinding> {

    private static final String BASE_URL = "https://invoice.vendor.example/invoice/#/";

    /**
     * These fields stay null unless both cached objects exist, and string concatenation then
     * writes "null" into the query.
     */
    private String custCode, orgCode, userId;


    private final View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // The query is rebuilt on every click, so it carries the access token current at that
            // moment.
            String par = "?" + "custCode=" + custCode + "&" +
                    "userId=" + userId + "&" +
                    "orgCode=" + orgCode + "&" +
                    "token=" + AppManager.getAccessToken();
            switch (v.getId()) {
                case R.id.iv_left:
                    finish();
                    break;
                case R.id.cons_ads:
                    IntentUtils.gotoH5Activity(InvoiceActivity.this, BASE_URL + "Announcement" + par);
                    break;
                case R.id.cons_instruction:
                    IntentUtils.gotoH5Activity(InvoiceActivity.this, BASE_URL + "BillNotice" + par);
                    break;
                case R.id.cons_mess_sub:
                    IntentUtils.gotoH5Activity(InvoiceActivity.this, BASE_URL + "myReceipt" + par);
                    break;
                case R.id.cons_business:
                    IntentUtils.gotoH5Activity(InvoiceActivity.this, BASE_URL + "orderList" + par);
                    break;
                case R.id.cons_state:
                    // The state entry opens the base route itself, without a page name.
                    IntentUtils.gotoH5Activity(InvoiceActivity.this, BASE_URL + par);
                    break;
                default:
                    break;

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_invoice);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.consAds.setOnClickListener(onViewClick);
        binding.consInstruction.setOnClickListener(onViewClick);
        binding.consMessSub.setOnClickListener(onViewClick);
        binding.consBusiness.setOnClickListener(onViewClick);
        binding.consState.setOnClickListener(onViewClick);

        CgtCustInfo custInfo = AppManager.getCgtCustInfo();
        ClientUser userInfo = AppManager.getUserInfo();

        // All three values are set together, and only when both cached objects are present.
        if (custInfo != null && userInfo != null) {

            custCode = custInfo.getCustCode();
            orgCode = custInfo.getOrgCode();
            userId = userInfo.getUserId();
        }
    }
}

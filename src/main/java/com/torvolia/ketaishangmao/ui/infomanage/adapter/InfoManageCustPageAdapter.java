/*
 * Binds each customer entry of a paged list into a row, showing the customer name and the license
 * key after a fixed label prefix. Empty values are written as blank so recycled rows do not keep
 * older text.
 */
package com.torvolia.ketaishangmao.ui.infomanage.adapter;

import android.text.TextUtils;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.infomanage.bean.CustViewPageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InfoManageCustPageAdapter extends BaseQuickAdapter<CustViewPageBean.ListBean, BaseViewHolder> {

    public InfoManageCustPageAdapter(int layoutResId, List<CustViewPageBean.ListBean> data) {

        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CustViewPageBean.ListBean item) {
        try{
            if(!TextUtils.isEmpty(item.getCustName())){
                helper.setText(R.id.tv_custName, item.getCustName());
            }else{
                helper.setText(R.id.tv_custName, "");
            }
            if(!TextUtils.isEmpty(item.getLicenseKey())){
                helper.setText(R.id.tv_licenseKey, "烟证号："+item.getLicenseKey());
            }else{
                // The prefix stays even when the key is empty, so the label always shows.
                helper.setText(R.id.tv_licenseKey, "烟证号：");
            }


        }catch(Exception e ){
             e.printStackTrace();
        }

      }
}

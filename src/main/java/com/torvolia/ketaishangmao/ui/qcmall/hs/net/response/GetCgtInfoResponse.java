/*
 * Carries an HSCgtInfo payload and replaces the inherited error text with the script description
 * or a fixed fallback message.
 */
package com.torvolia.ketaishangmao.ui.qcmall.hs.net.response;

import android.text.TextUtils;

import com.torvolia.ketaishangmao.ui.qcmall.hs.net.base.HSBaseResponse;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.data.HSCgtInfo;

public class GetCgtInfoResponse extends HSBaseResponse {

    private HSCgtInfo cust_info;

    @Override
    public String getErrorDes() {
        String scriptDes = getScriptDes();
        // A null or empty script description is replaced by a fixed Chinese message, so callers
        // never receive an empty error string from this method.
        return TextUtils.isEmpty(scriptDes) ? "未获取到失败原因" : scriptDes;
    }

    public HSCgtInfo getCust_info() {
        return cust_info;
    }

    public void setCust_info(HSCgtInfo cust_info) {
        this.cust_info = cust_info;
    }
}

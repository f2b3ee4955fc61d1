/*
 * Judges SMS verification solely by whether the returned script is non-empty and contains the
 * marker login_xgmm_success(.
 */
package com.torvolia.ketaishangmao.ui.qcmall.hs.net.response;

import android.text.TextUtils;

import com.torvolia.ketaishangmao.ui.qcmall.hs.net.base.HSBaseResponse;

public class VerifySmsResponse extends HSBaseResponse {

    @Override
    public boolean isSuccess() {
        String script = getScript();
        return !TextUtils.isEmpty(script) && script.contains("login_xgmm_success(");
    }
}

/*
 * Judges an SMS code request by the returned script text and exposes the script description as the
 * code id.
 */
package com.torvolia.ketaishangmao.ui.qcmall.hs.net.response;

import android.text.TextUtils;

import com.torvolia.ketaishangmao.ui.qcmall.hs.net.base.HSBaseResponse;

public class GetSmsResponse extends HSBaseResponse {

    @Override
    public boolean isSuccess() {
        String script = getScript();
        // Success requires a non-empty script containing the marker findpwd_getsmscode_success(
        // anywhere in it; its position and arguments are not checked.
        return !TextUtils.isEmpty(script) && script.contains("findpwd_getsmscode_success(");
    }

    public String getSmsCodeId() {
        return getScriptDes();
    }
}

/*
 * Judges a login by a marker in the returned script and parses the script description as JSON into
 * an HSCgtSubInfo.
 */
package com.torvolia.ketaishangmao.ui.qcmall.hs.net.response;

import android.text.TextUtils;

import com.torvolia.ketaishangmao.ui.qcmall.hs.net.base.HSBaseResponse;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.data.HSCgtSubInfo;
import com.google.gson.Gson;

public class LoginResponse extends HSBaseResponse {

    @Override
    public boolean isSuccess() {
        String script = getScript();
        return !TextUtils.isEmpty(script) && script.contains("login_successMsg(");
    }

    public HSCgtSubInfo getCgtInfo() {
        String scriptDes = getScriptDes();
        // A new Gson is built and the text parsed afresh on each call, so repeated calls return
        // fresh objects; malformed JSON makes fromJson throw JsonSyntaxException.
        return new Gson().fromJson(scriptDes, HSCgtSubInfo.class);
    }
}

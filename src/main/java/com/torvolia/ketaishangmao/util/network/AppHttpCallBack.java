/*
 * HTTP callback with three outcomes: success with status, headers and JSON; an app-level code and
 * message; or a failure with its Throwable.
 */
package com.torvolia.ketaishangmao.util.network;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public interface AppHttpCallBack {

    void onSuccess(int statusCode, Header[] headers, JSONObject json) throws InterruptedException;

    void onError(String code, String msg);

    void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject json);

}

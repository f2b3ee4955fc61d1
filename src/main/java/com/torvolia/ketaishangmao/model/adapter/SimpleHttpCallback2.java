/*
 * Hands success replies on whole, dropping the status code. Server error codes and transport
 * failures both reach one HttpErrorResponse callback.
 */
package com.torvolia.ketaishangmao.model.adapter;

import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public abstract class SimpleHttpCallback2 implements AppHttpCallBack {

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response)
            throws InterruptedException {
        onSuccess(headers, response);
    }

    @Override
    public void onError(String code, String msg) {
        // The code must be numeric: "404" becomes 404, and a non-numeric code throws
        // NumberFormatException here.
        onError(new HttpErrorResponse(Integer.parseInt(code), msg));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
                          Throwable throwable,
                          JSONObject errorResponse) {
        onError(new HttpErrorResponse(statusCode, headers, throwable, errorResponse));
    }

    public abstract void onSuccess(Header[] headers, JSONObject response);

    public abstract void onError(HttpErrorResponse response);

}

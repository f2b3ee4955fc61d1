/*
 * Adapts AppHttpCallBack into two callbacks: one gets the reply's root element as text, the other
 * gets any failure. If the element is empty, is the text null, or cannot be read, the failure is
 * an EmptyDataException. Server error codes become SimpleHttpException, and transport failures
 * become HttpErrorResponse.
 */
package com.torvolia.ketaishangmao.model.adapter;

import android.text.TextUtils;

import com.torvolia.ketaishangmao.model.data.EmptyDataException;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public abstract class SimpleHttpCallback implements AppHttpCallBack {

    public abstract void onSuccess(String responseBody);

    public abstract void onError(Throwable throwable);

    @Override
    public final void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        String result;
        try {
            result = getJsonRootElement(response);
            // Reads code and msg from the reply; if either is absent, the JSONException goes to
            // the catch below.
            if (TextUtils.isEmpty(result) || "null".equals(result)) {
                onError(new EmptyDataException(response.getInt("code"), response.getString("msg")));
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback for when even code or msg cannot be read.
            onError(new EmptyDataException("000", ""));
            return;
        }
        try {
            onSuccess(result);
        } catch (RuntimeException e) {
            // A failure in the subclass's own handler (a reply it can't parse) reaches its onError
            // as it is, so the request still ends.
            onError(e);
        }
    }

    /**
     * Override to choose a different field; request() in AsyncHttp2RxConverter reads code.
     */
    protected String getJsonRootElement(JSONObject response) throws JSONException {
        return response.getString("data");
    }

    @Override
    public final void onError(String code, String msg) {
        // A non-numeric code throws NumberFormatException here instead of reaching onError.
        onError(new SimpleHttpException(Integer.parseInt(code), msg));
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, Throwable throwable,
                                JSONObject errorResponse) {
        onError(new HttpErrorResponse(statusCode, headers, throwable, errorResponse));
    }

}

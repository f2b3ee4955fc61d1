/*
 * Turns a failed request's Throwable into the text shown to the user. A server error response
 * gives its own message, except code 20001, which maps to a fixed "no data" text. A
 * SimpleHttpException gives its exception message, and anything else gives a generic retry
 * message.
 */
package com.torvolia.ketaishangmao.model.service.base;

import android.text.TextUtils;

import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.ErrorResponseException;

import java.util.HashMap;
import java.util.Map;

public class HttpError {
    public static final int CODE_NO_RECORD = 20001;

    /**
     * Code-to-message table; only CODE_NO_RECORD is present, so a lookup of any other code returns
     * null.
     */
    public static Map<Integer, String> error = new HashMap<Integer, String>() {{
        put(CODE_NO_RECORD, "暂无数据");
    }};

    public static String getErrorMessage(Throwable throwable, String url) {
        String errorMsg;
        if (throwable instanceof ErrorResponseException) {
            ErrorResponseException errorResponse = (ErrorResponseException) throwable;
            // The response code is a String, so the int constant is compared as its decimal text
            // "20001".
            if (errorResponse.getCode().equals(String.valueOf(CODE_NO_RECORD))) {
                errorMsg = error.get(CODE_NO_RECORD);
            } else {
                errorMsg = errorResponse.getMsg();
            }
        } else if (throwable instanceof SimpleHttpException) {
            errorMsg = throwable.getMessage();
        } else {
            // Example: with url "/goods" the result is the generic text followed by ",/goods";
            // with null or "" the suffix is left off.
            errorMsg = "网络开小差了，请稍后重试" + (TextUtils.isEmpty(url) ? "" : "," + url);
        }
        return errorMsg;
    }

    public static String getErrorMessage(Throwable throwable) {
        // Passing "" means this overload never appends a URL to the generic message.
        return getErrorMessage(throwable, "");
    }
}

/*
 * Pairs alternating keys and values into RequestParams, converting both with String.valueOf. For
 * example, ("page", 1, "name", null) gives only page=1, and a trailing key with no value is
 * ignored.
 */
package com.torvolia.ketaishangmao.util;

import com.loopj.android.http.RequestParams;

/**
 * 由 key, value, key, value... 组成请求参数，跳过值为 null 的项。
 */
public class RequestParamsUtil {

    public static RequestParams ofNonNullable(Object... keysAndValues) {
        RequestParams params = new RequestParams();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            if (value != null) {
                params.put(String.valueOf(keysAndValues[i]), String.valueOf(value));
            }
        }
        return params;
    }
}

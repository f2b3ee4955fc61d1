/*
 * Turns a Retrofit response body into T in two steps. First the whole body must be a JSON object
 * whose "code" equals the configured success code; otherwise an ErrorResponseException parsed from
 * the body is thrown. Then either the whole body or the node chosen by a dotted path goes to the
 * Gson adapter. Scalar nodes are returned directly or converted to Integer, Float or Double to
 * match the target class.
 */
package com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter;

import android.text.TextUtils;

import com.torvolia.ketaishangmao.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;
    private final String successCode;
    private final String jsonPath;

    private final Type type;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, Type type, String successCode, String jsonPath) {
        this.gson = gson;
        this.adapter = adapter;
        this.type = type;
        this.jsonPath = jsonPath;
        // An empty or null code means only "000" counts as success.
        successCode = TextUtils.isEmpty(successCode) ? "000" : successCode;
        this.successCode = successCode;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() reads the whole body once, and the same text serves both the code check and the
        // parsing.
        String responseString = value.string();
        checkResponseError(responseString);
        if (TextUtils.isEmpty(jsonPath)) {
            return adapter.fromJson(responseString);
        } else {
            try {
                Object jsonObject = parseJsonObjectFromPath(responseString, jsonPath);
                // Objects and arrays are serialized again and parsed by Gson. For example, with
                // path $.data, the body {"code":"200","data":{"id":1}} hands {"id":1} to the
                // adapter.
                if (jsonObject instanceof JSONObject || jsonObject instanceof JSONArray) {
                    return adapter.fromJson(jsonObject.toString());

                } else if (JSONObject.NULL.equals(jsonObject)) {
                    throw new JsonNullValueException("Selected node value is null.");
                } else {
                    // Scalar nodes assume type is a plain Class. A node already of that class,
                    // such as a String, is returned as is. An Integer node 5 with target Double
                    // goes through its string form and becomes 5.0, and targets other than the
                    // three numeric types throw.
                    String className = ((Class<?>) type).getName();
                    if (!className.equals(jsonObject.getClass().getName())) {
                        String stringVal = String.valueOf(jsonObject);
                        if (className.equals(Integer.class.getName())) {
                            return (T) Integer.valueOf(stringVal);

                        } else if (className.equals(Float.class.getName())) {
                            return (T) Float.valueOf(stringVal);
                        } else if (className.equals(Double.class.getName())) {
                            return (T) Double.valueOf(stringVal);
                        } else {
                            throw new UnsupportedOperationException("type " + className + " not support.");
                        }
                    } else {
                        return (T) jsonObject;
                    }
                }
            } catch (JSONException e) {
                // org.json failures, such as a key missing from the path, surface as Gson's
                // JsonIOException.
                throw new JsonIOException(e);
            }
        }
    }

    /**
     * A body that is not a JSON object, or that has no "code", fails with JsonIOException.
     * Otherwise the code is compared to the success code as a string.
     */
    private void checkResponseError(String responseString) {
        try {
            JSONObject responseJson = new JSONObject(responseString);
            String code = responseJson.getString("code");
            if (!successCode.equals(code)) {
                LogUtil.info("ErrorResponse", responseString);
                ErrorResponseException errorResponseBody = gson.fromJson(responseString, ErrorResponseException.class);
                String errorCode = errorResponseBody.getCode();
                // 401 and 40001 are the same codes TokenInterceptor answers by refreshing tokens.
                if (!TextUtils.isEmpty(errorCode) && ("401".equals(errorCode) || "40001".equals(errorCode))) {
                    // 登录失效时不提示错误信息
                    errorResponseBody.setMsg("");
                }
                // Thrown from a method with no throws clause, so it is unchecked and reaches
                // Retrofit's failure path.
                throw errorResponseBody;
            }
        } catch (JSONException e) {
            throw new JsonIOException("Error JSON response, not found \"code\" pair.");
        }
    }

    /**
     * The first segment, normally "$", is skipped and each later one is a key lookup, so
     * "$.data.list" reads data, then list. A path with a single segment is rejected, and an
     * intermediate node that is not an object fails the cast.
     */
    private Object parseJsonObjectFromPath(String responseText, String jsonPath) throws JSONException {
        String[] jsonPathNodes = jsonPath.split("\\.");
        if (jsonPathNodes.length < 2) {
            throw new JsonParseException("JsonPath grammatical errors");
        } else {
            JSONObject jsonObject = new JSONObject(responseText);
            Object targetNodeObject = jsonObject;
            for (int i = 1; i < jsonPathNodes.length; i++) {
                targetNodeObject = ((JSONObject) targetNodeObject).get(jsonPathNodes[i]);
            }
            return targetNodeObject;
        }
    }
}

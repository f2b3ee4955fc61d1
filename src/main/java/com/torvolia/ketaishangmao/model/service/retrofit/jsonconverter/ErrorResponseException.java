/*
 * Turns an error body into a throwable whose message is the body's text: the Adapter reads code
 * and msg, falling back to message.
 */
package com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.JsonAdapter;

/**
 * 接口返回的错误体 {code, msg|message}。Throwable 的字段不交给 Gson 反射，由 Adapter 读取。
 */
@JsonAdapter(ErrorResponseException.Adapter.class)
public class ErrorResponseException extends RuntimeException {

    private String code;
    private String msg;

    public ErrorResponseException(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * super gets no message, so this override makes getMessage, and so toString, show msg,
     * including after setMsg.
     */
    @Override
    public String getMessage() {
        return msg;
    }

    static class Adapter implements JsonDeserializer<ErrorResponseException> {
        @Override
        public ErrorResponseException deserialize(JsonElement json, java.lang.reflect.Type type,
                                                  com.google.gson.JsonDeserializationContext context) {
            JsonObject o = json.getAsJsonObject();
            // msg wins whenever its key is present, even if its value is JSON null; e.g.
            // {"code":"401","message":"expired"} gives code 401 and msg expired.
            return new ErrorResponseException(text(o, "code"), o.has("msg") ? text(o, "msg") : text(o, "message"));
        }

        private static String text(JsonObject o, String key) {
            JsonElement e = o.get(key);
            // A missing key or JSON null gives null, a number gives its text, and an object value
            // throws.
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
    }
}

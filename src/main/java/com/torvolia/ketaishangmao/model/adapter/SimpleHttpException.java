/*
 * Throwable for a server error code and message. The code is stored as an int, so the String
 * constructor requires digits.
 */
package com.torvolia.ketaishangmao.model.adapter;

import com.torvolia.ketaishangmao.model.service.base.HttpError;

public class SimpleHttpException extends Throwable{

    private static final long serialVersionUID = 6325413693295365930L;

    public SimpleHttpException(int code, String message) {
        super();
        this.code = code;
        this.message = message;
    }

    public SimpleHttpException(String code, String message) {
        super();
        this.code = Integer.parseInt(code);
        this.message = message;
    }

    private int code;

    private String message;

    public int getCode() {
        return code;
    }

    public String getCodeStr() {
        return "" + code;
    }

    @Override
    public String getMessage() {
        // For the no-record code the text comes from HttpError's shared table, and the
        // constructor's message is ignored.
        if (this.code == HttpError.CODE_NO_RECORD) {
            return HttpError.error.get(this.code);
        }
        return message;
    }
}

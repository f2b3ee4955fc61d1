/*
 * Holds the error given to subscribers when a request fails: either a server error code with its
 * message, or an HTTP status with headers, cause and error body.
 */
package com.torvolia.ketaishangmao.model.adapter;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class HttpErrorResponse extends Throwable {

    private int code;

    private Header[] headers;

    private Throwable throwable;

    private JSONObject errorResponse;

    /**
     * Server-reported failure; the other fields stay null.
     */
    HttpErrorResponse(int code, String message) {
        super(message);
        this.code = code;
    }

    /**
     * Transport failure, where code is the HTTP status. No message is set, and the cause sits in a
     * field rather than in Throwable's own cause.
     */
    HttpErrorResponse(int code, Header[] headers,
                      Throwable throwable, JSONObject errorResponse) {
        this.code = code;
        this.headers = headers;
        this.throwable = throwable;
        this.errorResponse = errorResponse;
    }

    public int getCode() {
        return code;
    }

    public Header[] getHeaders() {
        return headers;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public JSONObject getErrorResponse() {
        return errorResponse;
    }

}

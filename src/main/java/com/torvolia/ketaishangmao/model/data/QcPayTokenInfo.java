/*
 * Holds a payment token and session key pair as read-only strings.
 */
package com.torvolia.ketaishangmao.model.data;

public class QcPayTokenInfo {

    private String qcpay_token;
    private String session_key;

    public String getQcpay_token() {
        return qcpay_token;
    }

    public String getSession_key() {
        return session_key;
    }
}

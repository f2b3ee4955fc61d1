/*
 * Pulls the two entries resultStatus and result out of a raw result map into read-only fields.
 */
package com.torvolia.ketaishangmao.model.data;

import java.util.Map;

/**
 * 支付宝PayTask.payV2返回的结果：resultStatus（"9000"为成功）和result（需验签的同步返回信息）
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null instead of throwing, so both getters then return
        // null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}

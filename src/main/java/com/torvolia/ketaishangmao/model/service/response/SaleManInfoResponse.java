/*
 * Reads just one value, empCode, from its response; other keys are dropped.
 */
package com.torvolia.ketaishangmao.model.service.response;

public class SaleManInfoResponse {

    private String empCode;

    public String getEmpCode() {
        return empCode;
    }
}

/*
 * Extends the base response with the bill_uuid value and declares Serializable so the whole
 * response can be passed where a Serializable is required.
 */
package com.torvolia.ketaishangmao.ui.qcmall.hs.net.response;

import com.torvolia.ketaishangmao.ui.qcmall.hs.net.base.HSBaseResponse;

import java.io.Serializable;

public class SaveOrderResponse extends HSBaseResponse implements Serializable {

    private String bill_uuid;


    public String getBill_uuid() {
        return bill_uuid;
    }

    public void setBill_uuid(String bill_uuid) {
        this.bill_uuid = bill_uuid;
    }
}

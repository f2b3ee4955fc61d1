/*
 * Wraps a base response with one text flag and reads it as a yes-or-no answer on whether ordering
 * is allowed.
 */
package com.torvolia.ketaishangmao.ui.qcmall.hs.net.response;

import android.text.TextUtils;

import com.torvolia.ketaishangmao.ui.qcmall.hs.net.base.HSBaseResponse;

public class GetCanOrderResponse extends HSBaseResponse {

    private String can_order;


    /**
     * 是否可以下单
     */
    public boolean canOrder() {
        // Only the exact text "1" yields true; null, empty, "0" or " 1" all yield false.
        return !TextUtils.isEmpty(can_order) && "1".equals(can_order);
    }

    public String getCan_order() {
        return can_order;
    }

    public void setCan_order(String can_order) {
        this.can_order = can_order;
    }
}

/*
 * Event holding one String-and-Integer pair, set and read through plain accessors.
 */
package com.torvolia.ketaishangmao.util.eventbus.coupon;

import androidx.core.util.Pair;

import com.torvolia.ketaishangmao.util.eventbus.BaseEvent;

public class CouponSizeEvent extends BaseEvent {
    /**
     * Null until setPosCount is called, because no constructor assigns it.
     */
    private Pair<String,Integer> posCount;

    public Pair<String, Integer> getPosCount() {
        return posCount;
    }

    public void setPosCount(Pair<String, Integer> posCount) {
        this.posCount = posCount;
    }
}

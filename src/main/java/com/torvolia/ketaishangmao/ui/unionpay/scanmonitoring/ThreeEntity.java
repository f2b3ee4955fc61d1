/*
 * Serializable salesman option for the third filter level. It holds SLSMAN_CODE and SLSMAN_NAME
 * plus the CHANNEL_CODE it belongs to, and ScanmonitoringHttpData.getSlsmanName fills it from
 * identically named JSON keys, with an empty-code "全部" placeholder first.
 */
package com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring;

import java.io.Serializable;

public class ThreeEntity implements Serializable {
    private String SLSMAN_CODE;
    private String SLSMAN_NAME;
    private String CHANNEL_CODE;

    public String getSLSMAN_CODE() {
        return SLSMAN_CODE;
    }

    public void setSLSMAN_CODE(String SLSMAN_CODE) {
        this.SLSMAN_CODE = SLSMAN_CODE;
    }

    public String getSLSMAN_NAME() {
        return SLSMAN_NAME;
    }

    public void setSLSMAN_NAME(String SLSMAN_NAME) {
        this.SLSMAN_NAME = SLSMAN_NAME;
    }

    public String getCHANNEL_CODE() {
        return CHANNEL_CODE;
    }

    public void setCHANNEL_CODE(String CHANNEL_CODE) {
        this.CHANNEL_CODE = CHANNEL_CODE;
    }
}

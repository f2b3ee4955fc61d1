/*
 * Serializable channel option for the second filter level. It holds the channel's code and name
 * and the DEPT_CODE of its area, and ScanmonitoringHttpData.getSecondData fills it from the
 * matching uppercase JSON keys.
 */
package com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring;

import java.io.Serializable;

public class SecondEntity implements Serializable {
    private String DEPT_CODE;
    private String CHANNEL_NAME;
    private String CHANNEL_CODE;
    public String getCHANNEL_CODE() {
        return CHANNEL_CODE;
    }
    public void setCHANNEL_CODE(String CHANNEL_CODE) {
        this.CHANNEL_CODE = CHANNEL_CODE;
    }

    public String getDEPT_CODE() {
        return DEPT_CODE;
    }
    public void setDEPT_CODE(String DEPT_CODE) {
        this.DEPT_CODE = DEPT_CODE;
    }

    public String getCHANNEL_NAME() {
        return CHANNEL_NAME;
    }
    public void setCHANNEL_NAME(String CHANNEL_NAME) {
        this.CHANNEL_NAME = CHANNEL_NAME;
    }
}

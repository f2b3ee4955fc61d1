/*
 * Carries one point of a statistics line (amount, profit, time-zone and quantity values) as
 * strings. Each getter substitutes "0" when the stored value is null or empty, so callers never
 * get null from it.
 */
package com.torvolia.ketaishangmao.model.bean;

import android.text.TextUtils;

public class StatisticsLineInfo{
    private String zoneAmt;
    private String zoneProfit;
    private String timeZones;
    private String zoneQuantity;

    public String getZoneAmt() {
        return TextUtils.isEmpty(zoneAmt) ? "0" : zoneAmt;
    }

    public void setZoneAmt(String zoneAmt) {
        this.zoneAmt = zoneAmt;
    }

    public String getZoneProfit() {
        return TextUtils.isEmpty(zoneProfit) ? "0" : zoneProfit;
    }

    public void setZoneProfit(String zoneProfit) {
        this.zoneProfit = zoneProfit;
    }

    /**
     * Even the time-zone value falls back to "0" rather than to an empty string.
     */
    public String getTimeZones() {
        return TextUtils.isEmpty(timeZones) ? "0" : timeZones;
    }

    public void setTimeZones(String timeZones) {
        this.timeZones = timeZones;
    }

    public String getZoneQuantity() {
        return TextUtils.isEmpty(zoneQuantity) ? "0" : zoneQuantity;
    }

    public void setZoneQuantity(String zoneQuantity) {
        this.zoneQuantity = zoneQuantity;
    }
}

/*
 * One scan monitoring row as delivered in JSON: fastjson maps each upper-case key to a lower-case
 * public field through @JSONField, and every field starts as an empty string, so a missing key
 * leaves "" rather than null. Getters marked @Bindable feed the item layout; only some setters
 * notify data binding, and the rest change the value silently. getScan_days is the only accessor
 * that transforms its value, turning the stored text into a whole number on every read.
 */
package com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * BaseObservable is not Serializable, so registered binding callbacks are not written out and a
 * deserialized copy starts with none.
 */
public class ScanMonitoringEntity extends BaseObservable implements Serializable {
    /**
     * Fields are public, so writing one directly skips any notification its setter would send.
     */
    @JSONField(name = "AVERAGE_AMT")
    public String average_amt = "";
    @JSONField(name = "SCAN_SALES_AMOUNT")
    public String scan_sales_amount = "";
    @JSONField(name = "SCAN_DAYS")
    public String scan_days = "";
    @JSONField(name = "ADDRESS")
    public String address = "";
    @JSONField(name = "CUST_CODE")
    public String cust_code = "";
    @JSONField(name = "DEPT_NAME")
    public String dept_name = "";
    @JSONField(name = "RN")
    public String rn = "";
    @JSONField(name = "SHOP_ID")
    public String shop_id = "";
    @JSONField(name = "ACTUAL_DAYS")
    public String actual_days = "";
    @JSONField(name = "CHANNEL_NAME")
    public String channel_name = "";
    @JSONField(name = "AVERAGE_SALES")
    public String average_sales = "";
    @JSONField(name = "CUST_NAME")
    public String cust_name = "";
    @JSONField(name = "SLSMAN_NAME")
    public String slsman_name = "";
    @JSONField(name = "MOBILE")
    public String mobile = "";
    @JSONField(name = "USER_NAME")
    public String user_name = "";
    @JSONField(name = "SCAN_TIMES")
    public String scan_times = "";
    @JSONField(name = "AVERAGE_TIMES")
    public String average_times = "";
    @JSONField(name = "SHOP_NAME")
    public String shop_name = "";
    @JSONField(name = "SCAN_ORDERS")
    public String scan_orders = "";
    @JSONField(name = "SHOP_TYPE")
    public String shop_type = "";
    @JSONField(name = "SCAN_SALES")
    public String scan_sales = "";
    @JSONField(name = "AVERAGE_ORDERS")
    public String average_orders = "";
    /**
     * Read by the adapter for the evaluation score label.
     */
    @JSONField(name = "TOTAL_SCORE")
    public String total_score = "";

    @Bindable
    public String getTotal_score() {
        return total_score;
    }

    public void setTotal_score(String total_score) {
        this.total_score = total_score;
        notifyPropertyChanged(67);
    }

    @Bindable
    public String getAverage_amt() {
        return average_amt;
    }

    public void setAverage_amt(String average_amt) {
        this.average_amt = average_amt;
        notifyPropertyChanged(4);
    }

    @Bindable
    public String getScan_sales_amount() {
        return scan_sales_amount;
    }

    public void setScan_sales_amount(String scan_sales_amount) {
        this.scan_sales_amount = scan_sales_amount;
    }

    @Bindable
    public String getScan_days() {
        // Parses as float and casts to int, which drops the fraction toward zero: "12.7" gives
        // "12" and "-3.9" gives "-3".
        int scanDays = 0;
        try {
            // Float.parseFloat throws for "", for text that is not a number and for null; the
            // catch prints the stack trace and the result stays "0".
            float fa = Float.parseFloat(scan_days);
            // The cast saturates, so "1e10" becomes 2147483647, and "NaN" becomes 0.
            scanDays = (int) fa;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return scanDays + "";
    }

    /**
     * Stores the raw text; the getter normalizes it on each read.
     */
    public void setScan_days(String scan_days) {
        this.scan_days = scan_days;
        notifyPropertyChanged(52);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(3);
    }

    @Bindable
    public String getCust_code() {
        return cust_code;
    }

    public void setCust_code(String cust_code) {
        this.cust_code = cust_code;
        notifyPropertyChanged(11);
    }

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public String getRn() {
        return rn;
    }

    public void setRn(String rn) {
        this.rn = rn;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getActual_days() {
        return actual_days;
    }

    public void setActual_days(String actual_days) {
        this.actual_days = actual_days;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    @Bindable
    public String getAverage_sales() {
        return average_sales;
    }

    public void setAverage_sales(String average_sales) {
        this.average_sales = average_sales;
        notifyPropertyChanged(6);
    }

    @Bindable
    public String getCust_name() {
        return cust_name;
    }

    public void setCust_name(String cust_name) {
        this.cust_name = cust_name;
        notifyPropertyChanged(12);
    }

    public String getSlsman_name() {
        return slsman_name;
    }

    public void setSlsman_name(String slsman_name) {
        this.slsman_name = slsman_name;
    }

    /**
     * The adapter's phone icon builds a tel: URI from this value; an empty string opens the dialer
     * with no number.
     */
    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(36);
    }

    @Bindable
    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
        notifyPropertyChanged(69);
    }

    /**
     * Shown by the adapter as it is stored, unlike scan_days, which is truncated.
     */
    @Bindable
    public String getScan_times() {
        return scan_times;
    }

    public void setScan_times(String scan_times) {
        this.scan_times = scan_times;
        notifyPropertyChanged(55);
    }

    @Bindable
    public String getAverage_times() {
        return average_times;
    }

    public void setAverage_times(String average_times) {
        this.average_times = average_times;
        notifyPropertyChanged(7);
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    @Bindable
    public String getScan_orders() {
        return scan_orders;
    }

    public void setScan_orders(String scan_orders) {
        this.scan_orders = scan_orders;
        notifyPropertyChanged(53);
    }

    public String getShop_type() {
        return shop_type;
    }

    public void setShop_type(String shop_type) {
        this.shop_type = shop_type;
    }

    public String getScan_sales() {
        return scan_sales;
    }

    public void setScan_sales(String scan_sales) {
        this.scan_sales = scan_sales;
    }

    /**
     * Shown by the adapter in the average orders label, the one drawn in #FF6807.
     */
    @Bindable
    public String getAverage_orders() {
        return average_orders;
    }

    public void setAverage_orders(String average_orders) {
        this.average_orders = average_orders;
        notifyPropertyChanged(5);
    }
}

/*
 * Observable holder for eight shop figures, each stored as a string in two independent fields, a
 * plain one and a matching one suffixed Val. Every accessor reads or writes its field directly and
 * never calls notifyPropertyChanged, so layouts bound to an instance do not refresh when a setter
 * runs after binding. To show new values, the owner must rebind the layout or call notifyChange.
 */
package com.torvolia.ketaishangmao.ui.unionpay.integral_evaluation;

import androidx.databinding.BaseObservable;

public class IntegralNormalDataEntity extends BaseObservable {
    /**
     * The first group holds raw strings with no parsing or validation; a reader that needs numbers
     * must parse them and handle null or non-numeric text.
     */
    private String normalOrders;
    private String shopId;
    private String systemOnlineTimes;
    private String tobaccoOrders;
    private String tobaccoStock;
    private String perHourOrders;
    private String perOrderProds;
    private String perOrderTobaccos;

    /**
     * The second group pairs each field above with a Val counterpart; setting one field never
     * updates its partner, so both must be set when both are shown.
     */
    private String shopIdVal;
    private String normalOrdersVal;
    private String perHourOrdersVal;
    private String perOrderProdsVal;
    private String perOrderTobaccosVal;
    private String tobaccoOrdersVal;
    private String tobaccoStockVal;
    private String systemOnlineTimesVal;

    /**
     * The Val accessors are plain field reads and writes with no change notification.
     */
    public String getPerHourOrdersVal() {
        return perHourOrdersVal;
    }

    public void setPerHourOrdersVal(String perHourOrdersVal) {
        this.perHourOrdersVal = perHourOrdersVal;
    }

    public String getPerOrderProdsVal() {
        return perOrderProdsVal;
    }

    public void setPerOrderProdsVal(String perOrderProdsVal) {
        this.perOrderProdsVal = perOrderProdsVal;
    }

    public String getPerOrderTobaccosVal() {
        return perOrderTobaccosVal;
    }

    public void setPerOrderTobaccosVal(String perOrderTobaccosVal) {
        this.perOrderTobaccosVal = perOrderTobaccosVal;
    }

    public String getNormalOrdersVal() {
        return normalOrdersVal;
    }

    public void setNormalOrdersVal(String normalOrdersVal) {
        this.normalOrdersVal = normalOrdersVal;
    }

    public String getShopIdVal() {
        return shopIdVal;
    }

    public void setShopIdVal(String shopIdVal) {
        this.shopIdVal = shopIdVal;
    }

    public String getSystemOnlineTimesVal() {
        return systemOnlineTimesVal;
    }

    public void setSystemOnlineTimesVal(String systemOnlineTimesVal) {
        this.systemOnlineTimesVal = systemOnlineTimesVal;
    }

    public String getTobaccoOrdersVal() {
        return tobaccoOrdersVal;
    }

    public void setTobaccoOrdersVal(String tobaccoOrdersVal) {
        this.tobaccoOrdersVal = tobaccoOrdersVal;
    }

    public String getTobaccoStockVal() {
        return tobaccoStockVal;
    }

    public void setTobaccoStockVal(String tobaccoStockVal) {
        this.tobaccoStockVal = tobaccoStockVal;
    }

    /**
     * The accessors for the first group are equally plain; for example, setShopId("12") leaves
     * getShopIdVal() unchanged.
     */
    public String getPerHourOrders() {
        return perHourOrders;
    }

    public void setPerHourOrders(String perHourOrders) {
        this.perHourOrders = perHourOrders;
    }

    public String getPerOrderProds() {
        return perOrderProds;
    }

    public void setPerOrderProds(String perOrderProds) {
        this.perOrderProds = perOrderProds;
    }

    public String getPerOrderTobaccos() {
        return perOrderTobaccos;
    }

    public void setPerOrderTobaccos(String perOrderTobaccos) {
        this.perOrderTobaccos = perOrderTobaccos;
    }

    public String getNormalOrders() {
        return normalOrders;
    }

    public void setNormalOrders(String normalOrders) {
        this.normalOrders = normalOrders;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getSystemOnlineTimes() {
        return systemOnlineTimes;
    }

    public void setSystemOnlineTimes(String systemOnlineTimes) {
        this.systemOnlineTimes = systemOnlineTimes;
    }

    public String getTobaccoOrders() {
        return tobaccoOrders;
    }

    public void setTobaccoOrders(String tobaccoOrders) {
        this.tobaccoOrders = tobaccoOrders;
    }

    public String getTobaccoStock() {
        return tobaccoStock;
    }

    public void setTobaccoStock(String tobaccoStock) {
        this.tobaccoStock = tobaccoStock;
    }
}

/*
 * A data-binding bean for one record that holds deduction items as strings. Each item field has a
 * matching field with a Val suffix, plus an id, a shop key and a cancleData field that have no Val
 * partner. Access is through plain getters and setters. The setters only assign and call no
 * notifyPropertyChanged, so bound views get no change event from them.
 */
package com.torvolia.ketaishangmao.ui.unionpay.integral_evaluation;

import androidx.databinding.BaseObservable;

public class IntegralDelData extends BaseObservable {

    /**
     * Record id, stored alongside shopId. Neither one is paired with a Val field.
     */
    private String id;
    private String shopId;
    /**
     * Seven item fields, from ipExchange to fivemOrders, each mirrored by a Val field below.
     */
    private String ipExchange;
    private String tobaccoSalePrice;
    private String manualUpdateStock;
    private String tobaccoWeekRatio;
    private String singleTobaccoStock;
    private String noscanInterval;
    private String fivemOrders;
    /**
     * Stands alone, with no matching Val field.
     */
    private String cancleData;

    /**
     * Each Val field pairs with the same-named item field above. The two are stored independently,
     * and nothing here checks that they agree.
     */
    private String ipExchangeVal;
    private String tobaccoSalePriceVal;
    private String manualUpdateStockVal;
    private String tobaccoWeekRatioVal;
    private String singleTobaccoStockVal;
    private String noscanIntervalVal;
    private String fivemOrdersVal;

    /**
     * Accessors are plain field reads and writes. An unset field returns null, and nothing is
     * converted or validated.
     */
    public String getIpExchangeVal() {
        return ipExchangeVal;
    }

    public void setIpExchangeVal(String ipExchangeVal) {
        this.ipExchangeVal = ipExchangeVal;
    }

    public String getTobaccoSalePriceVal() {
        return tobaccoSalePriceVal;
    }

    public void setTobaccoSalePriceVal(String tobaccoSalePriceVal) {
        this.tobaccoSalePriceVal = tobaccoSalePriceVal;
    }

    public String getManualUpdateStockVal() {
        return manualUpdateStockVal;
    }

    public void setManualUpdateStockVal(String manualUpdateStockVal) {
        this.manualUpdateStockVal = manualUpdateStockVal;
    }

    public String getTobaccoWeekRatioVal() {
        return tobaccoWeekRatioVal;
    }

    public void setTobaccoWeekRatioVal(String tobaccoWeekRatioVal) {
        this.tobaccoWeekRatioVal = tobaccoWeekRatioVal;
    }

    public String getSingleTobaccoStockVal() {
        return singleTobaccoStockVal;
    }

    public void setSingleTobaccoStockVal(String singleTobaccoStockVal) {
        this.singleTobaccoStockVal = singleTobaccoStockVal;
    }

    public String getNoscanIntervalVal() {
        return noscanIntervalVal;
    }

    public void setNoscanIntervalVal(String noscanIntervalVal) {
        this.noscanIntervalVal = noscanIntervalVal;
    }

    public String getFivemOrdersVal() {
        return fivemOrdersVal;
    }

    public void setFivemOrdersVal(String fivemOrdersVal) {
        this.fivemOrdersVal = fivemOrdersVal;
    }

    /**
     * The id getter and setter. The id is not one of the scored items.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIpExchange() {
        return ipExchange;
    }

    public void setIpExchange(String ipExchange) {
        this.ipExchange = ipExchange;
    }

    public String getTobaccoSalePrice() {
        return tobaccoSalePrice;
    }

    public void setTobaccoSalePrice(String tobaccoSalePrice) {
        this.tobaccoSalePrice = tobaccoSalePrice;
    }

    public String getManualUpdateStock() {
        return manualUpdateStock;
    }

    public void setManualUpdateStock(String manualUpdateStock) {
        this.manualUpdateStock = manualUpdateStock;
    }

    public String getTobaccoWeekRatio() {
        return tobaccoWeekRatio;
    }

    public void setTobaccoWeekRatio(String tobaccoWeekRatio) {
        this.tobaccoWeekRatio = tobaccoWeekRatio;
    }

    /**
     * The shop key accessors, placed among the item accessors.
     */
    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getSingleTobaccoStock() {
        return singleTobaccoStock;
    }

    public void setSingleTobaccoStock(String singleTobaccoStock) {
        this.singleTobaccoStock = singleTobaccoStock;
    }

    public String getNoscanInterval() {
        return noscanInterval;
    }

    public void setNoscanInterval(String noscanInterval) {
        this.noscanInterval = noscanInterval;
    }

    public String getFivemOrders() {
        return fivemOrders;
    }

    public void setFivemOrders(String fivemOrders) {
        this.fivemOrders = fivemOrders;
    }

    /**
     * The only item accessors with no Val counterpart.
     */
    public String getCancleData() {
        return cancleData;
    }

    public void setCancleData(String cancleData) {
        this.cancleData = cancleData;
    }
}

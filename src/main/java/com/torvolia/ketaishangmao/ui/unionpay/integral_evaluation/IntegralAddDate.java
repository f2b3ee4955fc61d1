/*
 * A data-binding bean for one record that holds scoring items as strings. Each item field has a
 * matching field with a Val suffix, and everything is reached through plain getters and setters.
 * The setters only assign: they call no notifyPropertyChanged, so bound views are not told of
 * changes made through them.
 */
package com.torvolia.ketaishangmao.ui.unionpay.integral_evaluation;

import androidx.databinding.BaseObservable;

public class IntegralAddDate extends BaseObservable {

    /**
     * Shop key for this record. It has no Val partner.
     */
    private String shopId;
    private String normalProfit;//回款正常
    private String normalInstock;//新品上柜
    private String addMembers;//发展会员
    /**
     * Like the others, this holds a string as given; nothing here parses it as a number.
     */
    private String takeStock;
    private String updateProdInfo;//更新/完善产品信息
    /**
     * wsStock and wsStockVal below are declared apart from the other items, but they follow the
     * same pairing.
     */
    private String unionpayOrders;
    private String wsStock;
    private String wsStockVal;

    /**
     * Each Val field pairs with the same-named item field above. The two are stored independently,
     * and nothing keeps them in step.
     */
    private String normalProfitVal;
    private String normalInstockVal;
    private String addMembersVal;
    private String takeStockVal;
    private String updateProdInfoVal;
    private String unionpayOrdersVal;

    /**
     * All accessors are plain field reads and writes with no null handling, so an unset field
     * returns null.
     */
    public String getWsStock() {
        return wsStock;
    }

    public void setWsStock(String wsStock) {
        this.wsStock = wsStock;
    }

    public String getWsStockVal() {
        return wsStockVal;
    }

    public void setWsStockVal(String wsStockVal) {
        this.wsStockVal = wsStockVal;
    }

    public String getNormalProfitVal() {
        return normalProfitVal;
    }

    public void setNormalProfitVal(String normalProfitVal) {
        this.normalProfitVal = normalProfitVal;
    }

    public String getNormalInstockVal() {
        return normalInstockVal;
    }

    public void setNormalInstockVal(String normalInstockVal) {
        this.normalInstockVal = normalInstockVal;
    }

    public String getAddMembersVal() {
        return addMembersVal;
    }

    public void setAddMembersVal(String addMembersVal) {
        this.addMembersVal = addMembersVal;
    }

    public String getTakeStockVal() {
        return takeStockVal;
    }

    public void setTakeStockVal(String takeStockVal) {
        this.takeStockVal = takeStockVal;
    }

    public String getUpdateProdInfoVal() {
        return updateProdInfoVal;
    }

    public void setUpdateProdInfoVal(String updateProdInfoVal) {
        this.updateProdInfoVal = updateProdInfoVal;
    }

    public String getUnionpayOrdersVal() {
        return unionpayOrdersVal;
    }

    public void setUnionpayOrdersVal(String unionpayOrdersVal) {
        this.unionpayOrdersVal = unionpayOrdersVal;
    }

    /**
     * Read and write the item field that normalProfitVal pairs with.
     */
    public String getNormalProfit() {
        return normalProfit;
    }

    public void setNormalProfit(String normalProfit) {
        this.normalProfit = normalProfit;
    }

    public String getNormalInstock() {
        return normalInstock;
    }

    public void setNormalInstock(String normalInstock) {
        this.normalInstock = normalInstock;
    }

    public String getAddMembers() {
        return addMembers;
    }

    public void setAddMembers(String addMembers) {
        this.addMembers = addMembers;
    }

    /**
     * The shop key getter and setter sit among the item accessors but take part in no pairing.
     */
    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getTakeStock() {
        return takeStock;
    }

    public void setTakeStock(String takeStock) {
        this.takeStock = takeStock;
    }

    public String getUpdateProdInfo() {
        return updateProdInfo;
    }

    public void setUpdateProdInfo(String updateProdInfo) {
        this.updateProdInfo = updateProdInfo;
    }

    public String getUnionpayOrders() {
        return unionpayOrders;
    }

    public void setUnionpayOrders(String unionpayOrders) {
        this.unionpayOrders = unionpayOrders;
    }
}

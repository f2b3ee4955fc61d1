/*
 * Wraps one page of stock check records: three int paging fields and a list of DataBean rows.
 * DataBean holds a single record as mostly String fields, covering customer, creation and approval
 * details. It also holds several metric values, each paired with a companion field ending in Val.
 * Every member of both classes is a plain getter or setter, so values are stored and returned
 * exactly as set, without parsing, validation or cross-field checks.
 */
package com.torvolia.ketaishangmao.model.data;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing a page also writes the data list and every DataBean in it; DataBean implements
 * Serializable as well, and without that, writing a page whose list holds any DataBean would throw
 * NotSerializableException.
 */
public class StockCheckRecordInfo implements Serializable {
    /**
     * page, totalCount and rows default to 0 and are taken as given; nothing here ties them to
     * each other or to data.size().
     */
    private int page;
    private int totalCount;
    private int rows;
    /**
     * Null until setData runs, and getData returns that same list reference, so callers see an
     * unset page as null and an empty page as an empty list.
     */
    private List<DataBean> data;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Declared static, so instances exist independently of any StockCheckRecordInfo and can be
     * built on their own.
     */
    public static class DataBean implements Serializable {
        private int RN;
        private String id;
        private String custCode;
        private String custName;
        private String state;
        private String createTime;
        /**
         * createUser is an int while createUserName is a String; the int reads 0 when unset, and
         * nothing here keeps the two consistent.
         */
        private int createUser;
        private String createUserName;
        private String reason;
        /**
         * type and state are free-form Strings; no enum or allowed-value check applies to them.
         */
        private String type;
        /**
         * 近5联单
         */
        private String fivemOrders;
        /**
         * 单品库存
         */
        private String singleTobaccoStock;
        /**
         * 卷烟周动比
         */
        private String tobaccoWeekRatio;
        /**
         * 未扫码天数
         */
        private String noscanInterval;
        /**
         * ip切换
         */
        private String ipExchange;

        /**
         * shopId, imgUrl and scanScoreId are opaque strings stored as received; imgUrl is not
         * parsed or fetched here.
         */
        private String shopId;
        private String imgUrl;
        private String scanScoreId;
        /**
         * The approve fields are four separate Strings; approveFlag is text, not a boolean, and
         * nothing requires approveTime or approveUser to be set when approveResult is.
         */
        private String approveResult;
        private String approveTime;
        private String approveUser;
        private String approveFlag;
        private String cancleData;

        /**
         * 填写日期
         */
        private String orderDate;
        /**
         * 手动更新数值
         */
        private String manualUpdateStock;
        /**
         * 手动更新介绍
         */
        private String manualUpdateStockVal;
        /**
         * 卷烟销售价格数值
         */
        private String tobaccoSalePrice;
        /**
         * 卷烟销售价格介绍
         */
        private String tobaccoSalePriceVal;
        /**
         * 单品库存介绍
         */
        private String singleTobaccoStockVal;

        /**
         * 近5联单介绍
         */
        private String fivemOrdersVal;
        /**
         * 卷烟周动比介绍
         */
        private String tobaccoWeekRatioVal;
        /**
         * 未扫码天数介绍
         */
        private String noscanIntervalVal;
        /**
         * ip切换介绍
         */
        private String ipExchangeVal;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getApproveResult() {
            return approveResult;
        }

        public void setApproveResult(String approveResult) {
            this.approveResult = approveResult;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        /**
         * Each value and its Val companion, here singleTobaccoStockVal, are set independently; a
         * row can carry one without the other, and nothing links them.
         */
        public String getSingleTobaccoStock() {
            return singleTobaccoStock;
        }

        public void setSingleTobaccoStock(String singleTobaccoStock) {
            this.singleTobaccoStock = singleTobaccoStock;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public int getRN() {
            return RN;
        }

        public void setRN(int RN) {
            this.RN = RN;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFivemOrdersVal() {
            return fivemOrdersVal;
        }

        public void setFivemOrdersVal(String fivemOrdersVal) {
            this.fivemOrdersVal = fivemOrdersVal;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        /**
         * Kept as a String, so using it as a number needs parsing, which fails on null or
         * non-numeric text.
         */
        public String getManualUpdateStock() {
            return manualUpdateStock;
        }

        public void setManualUpdateStock(String manualUpdateStock) {
            this.manualUpdateStock = manualUpdateStock;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getCancleData() {
            return cancleData;
        }

        public void setCancleData(String cancleData) {
            this.cancleData = cancleData;
        }

        public String getApproveUser() {
            return approveUser;
        }

        public void setApproveUser(String approveUser) {
            this.approveUser = approveUser;
        }

        public String getApproveFlag() {
            return approveFlag;
        }

        public void setApproveFlag(String approveFlag) {
            this.approveFlag = approveFlag;
        }

        public String getIpExchange() {
            return ipExchange;
        }

        public void setIpExchange(String ipExchange) {
            this.ipExchange = ipExchange;
        }

        public String getNoscanIntervalVal() {
            return noscanIntervalVal;
        }

        public void setNoscanIntervalVal(String noscanIntervalVal) {
            this.noscanIntervalVal = noscanIntervalVal;
        }

        /**
         * A price kept as text: for example, "12.50" is returned as those five characters, with no
         * rounding or currency handling here.
         */
        public String getTobaccoSalePrice() {
            return tobaccoSalePrice;
        }

        public void setTobaccoSalePrice(String tobaccoSalePrice) {
            this.tobaccoSalePrice = tobaccoSalePrice;
        }

        public String getTobaccoSalePriceVal() {
            return tobaccoSalePriceVal;
        }

        public void setTobaccoSalePriceVal(String tobaccoSalePriceVal) {
            this.tobaccoSalePriceVal = tobaccoSalePriceVal;
        }

        /**
         * orderDate, like createTime and approveTime, is a String; no date parsing or format check
         * happens, so any pattern the producer uses passes through.
         */
        public String getOrderDate() {
            return orderDate;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public String getScanScoreId() {
            return scanScoreId;
        }

        public void setScanScoreId(String scanScoreId) {
            this.scanScoreId = scanScoreId;
        }

        public String getManualUpdateStockVal() {
            return manualUpdateStockVal;
        }

        public void setManualUpdateStockVal(String manualUpdateStockVal) {
            this.manualUpdateStockVal = manualUpdateStockVal;
        }

        /**
         * Although it holds a count, it is a String: "7" and "07" are different values here, and
         * no trimming or normalising happens.
         */
        public String getNoscanInterval() {
            return noscanInterval;
        }

        public void setNoscanInterval(String noscanInterval) {
            this.noscanInterval = noscanInterval;
        }

        public String getTobaccoWeekRatioVal() {
            return tobaccoWeekRatioVal;
        }

        public void setTobaccoWeekRatioVal(String tobaccoWeekRatioVal) {
            this.tobaccoWeekRatioVal = tobaccoWeekRatioVal;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        /**
         * Returns 0 when never set, which cannot be told apart from a set value of 0.
         */
        public int getCreateUser() {
            return createUser;
        }

        public void setCreateUser(int createUser) {
            this.createUser = createUser;
        }

        public String getTobaccoWeekRatio() {
            return tobaccoWeekRatio;
        }

        public void setTobaccoWeekRatio(String tobaccoWeekRatio) {
            this.tobaccoWeekRatio = tobaccoWeekRatio;
        }

        public String getSingleTobaccoStockVal() {
            return singleTobaccoStockVal;
        }

        public void setSingleTobaccoStockVal(String singleTobaccoStockVal) {
            this.singleTobaccoStockVal = singleTobaccoStockVal;
        }

        /**
         * Each Val getter returns only its own field; none falls back to the matching value field
         * when null.
         */
        public String getIpExchangeVal() {
            return ipExchangeVal;
        }

        public void setIpExchangeVal(String ipExchangeVal) {
            this.ipExchangeVal = ipExchangeVal;
        }

        public String getCustCode() {
            return custCode;
        }

        public void setCustCode(String custCode) {
            this.custCode = custCode;
        }

        public String getFivemOrders() {
            return fivemOrders;
        }

        public void setFivemOrders(String fivemOrders) {
            this.fivemOrders = fivemOrders;
        }

        public String getCustName() {
            return custName;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        /**
         * Returned exactly as stored; comparing two approve times needs parsing first, since
         * String order matches time order only for fixed-width formats.
         */
        public String getApproveTime() {
            return approveTime;
        }

        public void setApproveTime(String approveTime) {
            this.approveTime = approveTime;
        }
    }
}

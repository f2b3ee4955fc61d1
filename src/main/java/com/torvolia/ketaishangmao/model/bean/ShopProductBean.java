/*
 * Models a product list response: a code and message string plus a list of DataBean rows, each row
 * a flat set of product, price, stock and sales values. Every field is a String and starts null,
 * and getters return exactly what was set with no fallback, parsing or copying. Readers therefore
 * check for null and parse numbers themselves.
 */
package com.torvolia.ketaishangmao.model.bean;

import java.util.List;

public class ShopProductBean {
    /**
     * code : 200
     * msg : 成功
     * data : [{"address":"","betweenProfit":"","betweenSaleAmt":"","betweenSales":"","detailTypeId":"100000","imageUrl":"","".};
     */

    private String code;
    private String msg;
    /**
     * Stored as given, so it is null when no list was set; check it before iterating, since a null
     * list and an empty one are different.
     */
    private List<DataBean> data;

    /**
     * The code is text, so success checks must use String.equals rather than a numeric comparison.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One product row with only the implicit no-arg constructor, so every field is null until its
     * setter runs.
     */
    public static class DataBean {
        /**
         * address :
         * betweenProfit :
         * betweenSaleAmt :
         * betweenSales :
         * detailTypeId : 100000
         * imageUrl :
         * mfrName : 广东中烟工业有限责任公司
         * barCode : 6905142506491
         * cstPrice: 25.00
         * productName: 产品名称
         * prodName:卷烟产品名称
         * helpCode: DII
         * productType: 卷烟
         * productCode: 产品编号
         * prodTypeId: 产品编号
         * vipPrice:18.5000
         * rtlPrice:零售价
         * dispatchPrice: 125.000
         * betweenSales: 884
         * betweenProfit: 884
         * betweenSaleAmt
         * detailTypeId:产品编号
         * seqId: 0
         * spec: 一盒*20支
         * scale:
         */

        private String address;
        /**
         * The three between-prefixed values are separate strings with no link kept among them;
         * nothing here computes one from the others.
         */
        private String betweenProfit;
        private String betweenSaleAmt;
        private String betweenSales;
        private String detailTypeId;
        private String imageUrl;
        private String mfrName;
        private String seqId;
        private String barCode;
        /**
         * Prices such as cstPrice, vipPrice, rtlPrice and dispatchPrice are text; parsing with new
         * BigDecimal keeps the written scale, so "18.5000" stays at four decimals, whereas
         * Double.parseDouble would drop the trailing zeros.
         */
        private String cstPrice;
        private String helpCode;
        /**
         * productName and prodName are independent; getProductName never falls back to prodName,
         * so a reader wanting either must check both.
         */
        private String productName;
        private String prodTypeId;
        private String vipPrice;
        private String rtlPrice;
        private String productType;
        private String dispatchPrice;
        /**
         * stock and warningStock are both text, and either may be null; comparing them needs both
         * parsed first.
         */
        private String stock;
        private String warningStock;
        /**
         * Separate from betweenSales; neither getter combines the two.
         */
        private String sales;
        private String scale;
        private String prodName;
        private String spec;
        /**
         * productCode, prodTypeId, detailTypeId and seqId are distinct identifiers, each set and
         * read on its own.
         */
        private String productCode;

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getCstPrice() {
            return cstPrice;
        }

        public void setCstPrice(String cstPrice) {
            this.cstPrice = cstPrice;
        }

        public String getScale() {
            return scale;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public String getBetweenSales() {
            return betweenSales;
        }

        public void setBetweenSales(String betweenSales) {
            this.betweenSales = betweenSales;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getDetailTypeId() {
            return detailTypeId;
        }

        public void setDetailTypeId(String detailTypeId) {
            this.detailTypeId = detailTypeId;
        }

        public String getMfrName() {
            return mfrName;
        }

        public void setMfrName(String mfrName) {
            this.mfrName = mfrName;
        }

        public String getSeqId() {
            return seqId;
        }

        public void setSeqId(String seqId) {
            this.seqId = seqId;
        }

        public String getRtlPrice() {
            return rtlPrice;
        }

        public void setRtlPrice(String rtlPrice) {
            this.rtlPrice = rtlPrice;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBetweenSaleAmt() {
            return betweenSaleAmt;
        }

        public void setBetweenSaleAmt(String betweenSaleAmt) {
            this.betweenSaleAmt = betweenSaleAmt;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public String getWarningStock() {
            return warningStock;
        }

        public void setWarningStock(String warningStock) {
            this.warningStock = warningStock;
        }

        public String getHelpCode() {
            return helpCode;
        }

        public void setHelpCode(String helpCode) {
            this.helpCode = helpCode;
        }

        public String getProdTypeId() {
            return prodTypeId;
        }

        public void setProdTypeId(String prodTypeId) {
            this.prodTypeId = prodTypeId;
        }

        public String getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(String vipPrice) {
            this.vipPrice = vipPrice;
        }

        /**
         * Kept as a String, so leading zeros survive; converting it to a number would drop them.
         */
        public String getBarCode() {
            return barCode;
        }

        public void setBarCode(String barCode) {
            this.barCode = barCode;
        }

        public String getBetweenProfit() {
            return betweenProfit;
        }

        public void setBetweenProfit(String betweenProfit) {
            this.betweenProfit = betweenProfit;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getDispatchPrice() {
            return dispatchPrice;
        }

        public void setDispatchPrice(String dispatchPrice) {
            this.dispatchPrice = dispatchPrice;
        }
    }
}

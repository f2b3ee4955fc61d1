/*
 * Holds a month's sales and stock analysis. zhanshi is a single ShowInfo summary of stock and
 * sales values, rates and ranks. tuiyi is a list of DataInfo points, each with a sale number, a
 * stock number and a date string. All values stay as received strings and are never parsed here.
 * Only the two rate getters turn null into "", so the other getters may return null.
 */
package com.torvolia.ketaishangmao.model.data;

import java.util.List;

/**
 * 月销和库存消息
 */

public class MonthAnalysisInfo
{
    private ShowInfo zhanshi;
    /**
     * List of DataInfo points; it may be null and is returned without copying.
     */
    private List<DataInfo> tuiyi;

    public ShowInfo getZhanshi() {
        return zhanshi;
    }

    public void setZhanshi(ShowInfo zhanshi) {
        this.zhanshi = zhanshi;
    }

    public List<DataInfo> getTuiyi() {
        return tuiyi;
    }

    public void setTuiyi(List<DataInfo> tuiyi) {
        this.tuiyi = tuiyi;
    }

    public static class ShowInfo
    {
        private String stock;
        private String stockRate;
        private String stockRank;
        private String sales;
        private String salesRate;
        private String salesAmount;
        private String salesRank;

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public String getSalesAmount() {
            return salesAmount;
        }

        public void setSalesAmount(String salesAmount) {
            this.salesAmount = salesAmount;
        }

        public String getSalesRank() {
            return salesRank;
        }

        public void setSalesRank(String salesRank) {
            this.salesRank = salesRank;
        }

        /**
         * Unlike the rate getters, this returns null when unset.
         */
        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getStockRank() {
            return stockRank;
        }

        public void setStockRank(String stockRank) {
            this.stockRank = stockRank;
        }

        /**
         * Returns "" instead of null, so callers can set or concatenate the text directly; an
         * empty string set by the caller comes back unchanged.
         */
        public String getStockRate() {
            if (stockRate == null){
                return "";
            }
            return stockRate;
        }

        public void setStockRate(String stockRate) {
            this.stockRate = stockRate;
        }

        /**
         * Same null-to-"" rule as getStockRate, applied to salesRate.
         */
        public String getSalesRate() {
            if (salesRate == null){
                return "";
            }
            return salesRate;
        }

        public void setSalesRate(String salesRate) {
            this.salesRate = salesRate;
        }
    }

    public static class DataInfo
    {
        private String saleNum;
        private String stockNum;
        /**
         * Date kept as text; this class enforces no format.
         */
        private String stateDate;

        public String getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(String saleNum) {
            this.saleNum = saleNum;
        }

        public String getStockNum() {
            return stockNum;
        }

        public void setStockNum(String stockNum) {
            this.stockNum = stockNum;
        }

        public String getStateDate() {
            return stateDate;
        }

        public void setStateDate(String stateDate) {
            this.stateDate = stateDate;
        }
    }
}

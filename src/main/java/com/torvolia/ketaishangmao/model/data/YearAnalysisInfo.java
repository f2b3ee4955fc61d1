/*
 * Pairs two lists of per-date DataInfo rows, one per year field, with a MonthAnalysisInfo.ShowInfo
 * value. Setters store the given references and getters return them unchanged, so each list is
 * null until set and shares later changes with the caller.
 */
package com.torvolia.ketaishangmao.model.data;

import java.util.List;

/**
 * 年度分析
 */
public class YearAnalysisInfo {

    /**
     * 去年
     */
    private List<DataInfo> lastYear;
    /**
     * 今年
     */
    private List<DataInfo> currentYear;

    /**
     * Typed with the nested class from MonthAnalysisInfo, so changes to that class carry over to
     * this field.
     */
    private MonthAnalysisInfo.ShowInfo zhanshi;

    public List<DataInfo> getLastYear() {
        return lastYear;
    }

    public void setLastYear(List<DataInfo> lastYear) {
        this.lastYear = lastYear;
    }

    public List<DataInfo> getCurrentYear() {
        return currentYear;
    }

    public void setCurrentYear(List<DataInfo> currentYear) {
        this.currentYear = currentYear;
    }

    public MonthAnalysisInfo.ShowInfo getZhanshi() {
        return zhanshi;
    }

    public void setZhanshi(MonthAnalysisInfo.ShowInfo zhanshi) {
        this.zhanshi = zhanshi;
    }

    public static class DataInfo {
        /**
         * 日期
         */
        private String stateDate;
        /**
         * 销量
         */
        private int sales;
        /**
         * 期末值
         */
        private int endStock;

        public String getStateDate() {
            return stateDate;
        }

        public void setStateDate(String stateDate) {
            this.stateDate = stateDate;
        }

        /**
         * sales and endStock are ints that read 0 when absent, so a missing value and a real zero
         * look the same; stateDate stays an unparsed String.
         */
        public int getSales() {
            return sales;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }

        public int getEndStock() {
            return endStock;
        }

        public void setEndStock(int endStock) {
            this.endStock = endStock;
        }
    }

}

/*
 * Holds one product row of analysis figures as six String fields behind getters and setters, and
 * renders them with toString; implementing Serializable lets it pass through Java serialization.
 */
package com.torvolia.ketaishangmao.model.data;

import java.io.Serializable;

/**
 * 汇总分析、明细分析
 */
public class StockAnalysisInfo implements Serializable {
    /**
     * 条形码
     */
    private String barCode;
    /**
     * 产品名称
     */
    private String prodName;
    /**
     * 销量份数
     */
    private String saleNum;
    /**
     * 销量占比
     */
    private String saleRatio;
    /**
     * 现存量数
     */
    private String stockNum;
    /**
     * 现存量占比
     */
    private String stockRatio;

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    /**
     * Counts and ratios are all kept as text, so no arithmetic happens here; a caller summing
     * saleNum must parse each value and handle null or non-numeric strings.
     */
    public String getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }

    public String getSaleRatio() {
        return saleRatio;
    }

    public void setSaleRatio(String saleRatio) {
        this.saleRatio = saleRatio;
    }

    public String getStockNum() {
        return stockNum;
    }

    public void setStockNum(String stockNum) {
        this.stockNum = stockNum;
    }

    public String getStockRatio() {
        return stockRatio;
    }

    public void setStockRatio(String stockRatio) {
        this.stockRatio = stockRatio;
    }

    /**
     * Lists the six fields in declaration order, each wrapped in single quotes; a null field
     * appears as null inside the quotes.
     */
    @Override
    public String toString() {
        return "StockAnalysisDayInfo{" +
                "barCode='" + barCode + '\'' +
                ", prodName='" + prodName + '\'' +
                ", saleNum='" + saleNum + '\'' +
                ", saleRatio='" + saleRatio + '\'' +
                ", stockNum='" + stockNum + '\'' +
                ", stockRatio='" + stockRatio + '\'' +
                '}';
    }
}

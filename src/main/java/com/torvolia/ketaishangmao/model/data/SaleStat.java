/*
 * Sales totals for tobacco and non-tobacco goods as floats. Gson reads the JSON keys named in
 * @SerializedName into the differently named fields, and totalProfit binds under its own name.
 */
package com.torvolia.ketaishangmao.model.data;

import com.google.gson.annotations.SerializedName;

/**
 * 销售统计
 */
public class SaleStat {
    // 烟草销售量
    @SerializedName("tobaccoQuantity")
    private float tobaccoSales;

    // 烟草销售额
    @SerializedName("tobaccoAmt")
    private float tobaccoSaleAmount;

    //非烟销售额
    @SerializedName("normalAmt")
    private float nonTotaccoSaleAmount;

    // 非烟利润
    @SerializedName("normalProfit")
    private float nonTobaccoProfit;

    // 总销售额
    @SerializedName("totalAmt")
    private float totalSaleAmount;

    // 总利润
    private float totalProfit;

    public float getTobaccoSales() {
        return tobaccoSales;
    }

    /**
     * Returns the value parsed from the normalAmt key.
     */
    public float getNonTotaccoSaleAmount() {
        return nonTotaccoSaleAmount;
    }

    public float getNonTobaccoProfit() {
        return nonTobaccoProfit;
    }

    public float getTotalProfit() {
        return totalProfit;
    }

    /**
     * Float keeps about seven significant digits, so an amount of 16777217 reads back as 16777216.
     */
    public float getTotalSaleAmount() {
        return totalSaleAmount;
    }

    public float getTobaccoSaleAmount() {
        return tobaccoSaleAmount;
    }

}

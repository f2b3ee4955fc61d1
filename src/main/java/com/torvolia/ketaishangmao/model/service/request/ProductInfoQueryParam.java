/*
 * Request bean for a product lookup by shop id and query code, carrying a sales type that starts
 * at 1 unless a caller sets it.
 */
package com.torvolia.ketaishangmao.model.service.request;

public class ProductInfoQueryParam {
    private String shopId;
    private String queryCode;
    /**
     * Defaults to 1, so a caller that never calls setProdSalesType sends 1 rather than 0.
     */
    private int prodSalesType = 1;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getQueryCode() {
        return queryCode;
    }

    public void setQueryCode(String queryCode) {
        this.queryCode = queryCode;
    }

    public int getProdSalesType() {
        return prodSalesType;
    }

    public void setProdSalesType(int prodSalesType) {
        this.prodSalesType = prodSalesType;
    }
}

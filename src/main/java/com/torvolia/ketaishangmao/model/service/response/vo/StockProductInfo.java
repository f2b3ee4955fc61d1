/*
 * Product record for stock views, extending ProductInfo with type ids, unit, validity days, a
 * detail type name and a sales type.
 */
package com.torvolia.ketaishangmao.model.service.response.vo;

import com.greendao.dblib.bean.ProductInfo;

public class StockProductInfo extends ProductInfo {
	private String prodTypeId1;
	private String unit;
	private String validateDay;
	private String productTypeId;
	/**
	 * Starts at 1, the same default as in ProductInfoQueryParam, so an unset sales type reads back
	 * as 1.
	 */
	private int prodSalesType=1;
	private String detailTypeName;

	public String getDetailTypeName() {
		return detailTypeName;
	}

	public void setDetailTypeName(String detailTypeName) {
		this.detailTypeName = detailTypeName;
	}

	public String getProdTypeId1() {
		return prodTypeId1;
	}

	public void setProdTypeId1(String prodTypeId1) {
		this.prodTypeId1 = prodTypeId1;
	}

	public void setProdSalesType(int prodSalesType) {
		this.prodSalesType = prodSalesType;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getValidateDay() {
		return validateDay;
	}

	public void setValidateDay(String validateDay) {
		this.validateDay = validateDay;
	}

	public String getProductTypeId() {
		// Returns "" instead of null, so callers can compare or concatenate without a null check;
		// the field itself may still hold null.
		return productTypeId == null ? "" : productTypeId;
	}

	public void setProductTypeId(String productTypeId) {
		this.productTypeId = productTypeId;
	}

	public int getProdSalesType() {
		return prodSalesType;
	}

}

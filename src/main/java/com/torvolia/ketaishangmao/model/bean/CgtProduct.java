/*
 * Describes one orderable product as a serializable bean: codes, names, image, unit, prices,
 * stock, purchase limit, recommendation data and selection state used while ordering. Most
 * accessors store and return raw values, but defaults matter: unit starts as "", selection as
 * true, and the limit as 9999. getPrice falls back to a second price when the main price is zero,
 * getDemand turns an empty value into "0", and isConfiscate classifies a product by the first
 * letter of its code.
 */
package com.torvolia.ketaishangmao.model.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class CgtProduct implements Serializable {
	/**
	 * 是否多规格标示符:1：多个规格
	 */
	public static final String IS_COL_MULTI = "1";

	/**
	 * A value of exactly 0 means no price here, and getPrice then uses cstPrice instead.
	 */
	private double price;
	private String isColMulti;
	private String shortCode;
	private String imageUrl;
	private String marker;
	private String productCode;// 商品编码
	private String qrCode;
	private String productName;
	/**
	 * Defaults to "" rather than null, so a product built with the no-arg constructor shows an
	 * empty unit until setUnit is called.
	 */
	private String unit = "";
	private String filter;
	/**
	 * New products start selected; setSelect(false) is needed to leave one out.
	 */
	private boolean isSelect = true;
	private long orderNum = 0;//订购数量
	private boolean hasCheckLimt=false;//是否校验库存
    /**
     * Stays at 9999 until setLimit is called; hasCheckLimt starts false.
     */
    private int limit=9999;//限购量
	private String helpCode;
	private double rtlPrice;//零售价
	private String isTop15;//是否是top15
	private String mfrName;//厂家名称
	private long recommendNum = 0;// 推荐数量
	private int index;// 推荐排序
	private int recommendQuantity;//上次推荐量
	private int stock;//库存
	private boolean mfrNameSelect;//厂家名称过滤选中
	private int newsGoodsStatus;//新品状态
	private String custCode;
	private int replenishmentType;//是否为补货商品
	private boolean isVisibleNum;//订购量是否可见
	private String demand;//近N天销量
	/**
	 * No accessor of its own; getPrice is the only reader, and it is used only when price is 0.
	 */
	private double cstPrice;

	public boolean isMfrNameSelect() {
		return mfrNameSelect;
	}

	public void setMfrNameSelect(boolean mfrNameSelect) {
		this.mfrNameSelect = mfrNameSelect;
	}

	public CgtProduct(){

	}
	
	/**
	 * Sets only the listed fields; the rest keep their initial values, such as selected, order
	 * count 0 and limit 9999.
	 */
	public CgtProduct(String unit, double price, String isColMulti, String shortCode, String imageUrl, String marker,
			String productCode, String qrCode, String productName) {
		super();
		this.unit = unit;
		this.price = price;
		this.isColMulti = isColMulti;
		this.shortCode = shortCode;
		this.imageUrl = imageUrl;
		this.marker = marker;
		this.productCode = productCode;
		this.qrCode = qrCode;
		this.productName = productName;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}
	
	/**
	 * Never returns null or "": a missing demand reads as "0", so callers can show or parse it
	 * without a check.
	 */
	public String getDemand() {
		return TextUtils.isEmpty(demand) ? "0": demand;
	}

	public void setDemand(String demand) {
		this.demand = demand;
	}

	public String getHelpCode() {
		return helpCode;
	}

	public void setHelpCode(String helpCode) {
		this.helpCode = helpCode;
	}

	public double getRtlPrice() {
		return rtlPrice;
	}

	public void setRtlPrice(double rtlPrice) {
		this.rtlPrice = rtlPrice;
	}

	public String getIsTop15() {
		return isTop15;
	}

	public void setIsTop15(String isTop15) {
		this.isTop15 = isTop15;
	}

	public long getRecommendNum() {
		return recommendNum;
	}

	public void setRecommendNum(long recommendNum) {
		this.recommendNum = recommendNum;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	/**
	 * Uses an exact comparison with 0: price 10.0 returns 10.0, while price 0 with cstPrice 12.5
	 * returns 12.5; if both are 0 the result is 0, and a negative price is returned as it is.
	 */
	public double getPrice() {
		if(price!=0){
			return price;
		}
		return cstPrice;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	/**
	 * Accessor names spell the property isColMutil while the field is isColMulti; keep the
	 * spelling when calling them.
	 */
	public String getIsColMutil() {
		return isColMulti;
	}

	public void setIsColMutil(String isColMulti) {
		this.isColMulti = isColMulti;
	}

	public String getShortCode() {
		return shortCode;
	}

	public void setShortCode(String shortCode) {
		this.shortCode = shortCode;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getMarker() {
		return marker;
	}

	public void setMarker(String marker) {
		this.marker = marker;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getQrCode() {
		return qrCode;
	}

	public void setQrCode(String qrCode) {
		this.qrCode = qrCode;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}
	
	public long getOrderNum() {
		return orderNum;
	}
	
    public void setOrderNum(long orderNum) {
		this.orderNum = orderNum;
	}
    
    public boolean isHasCheckLimt() {
		return hasCheckLimt;
	}
    
    public void setHasCheckLimt(boolean hasCheckLimt) {
		this.hasCheckLimt = hasCheckLimt;
	}
    
    public int getLimit() {
		return limit;
	}
    
    public void setLimit(int limit) {
		this.limit = limit;
	}
	
	public String getFilter() {
		return filter;
	}
	
	public void setFilter(String filter) {
		this.filter = filter;
	}
	
	public boolean isVisibleNum() {
		return isVisibleNum;
	}

	public void setVisibleNum(boolean visibleNum) {
		isVisibleNum = visibleNum;
	}

	/**
	 * True only when productCode starts with an uppercase "F" (the check is case-sensitive);
	 * productCode must be non-null, or startsWith throws NullPointerException.
	 */
	public boolean isConfiscate(){
		return productCode.startsWith("F");
	}
	
	public int getRecommendQuantity() {
		return recommendQuantity;
	}

	public void setRecommendQuantity(int recommendQuantity) {
		this.recommendQuantity = recommendQuantity;
	}

	public int getStock() {
		return stock;
	}

	public void setStock(int stock) {
		this.stock = stock;
	}
	
	public String getCustCode() {
		return custCode;
	}
	
	public void setCustCode(String custCode) {
		this.custCode = custCode;
	}

	public int getReplenishmentType() {
		return replenishmentType;
	}

	public void setReplenishmentType(int replenishmentType) {
		this.replenishmentType = replenishmentType;
	}
	
	public String getMfrName() {
		return mfrName;
	}

	public void setMfrName(String mfrName) {
		this.mfrName = mfrName;
	}

	/**
	 * Prints the raw price field, not getPrice, so a product priced through cstPrice shows
	 * price=0.0 here; only the listed fields appear.
	 */
	@Override
	public String toString() {
		return "CgtProduct{" +
				"unit='" + unit + '\'' +
				", price=" + price +
				", isColMutil='" + isColMulti + '\'' +
				", shortCode='" + shortCode + '\'' +
				", imageUrl='" + imageUrl + '\'' +
				", marker='" + marker + '\'' +
				", productCode='" + productCode + '\'' +
				", qrCode='" + qrCode + '\'' +
				", productName='" + productName + '\'' +
				", filter='" + filter + '\'' +
				", orderNum=" + orderNum +
				", hasCheckLimt=" + hasCheckLimt +
				", limit=" + limit +
				", mfrName=" + mfrName +
				'}';
	}
}

/*
 * Serializable cart-item record with 57 fields and a getter and a setter for each, plus an empty
 * constructor and one that takes every field. Data enters either through the full constructor or
 * field by field through the setters. Nothing is derived or validated, so each getter returns
 * exactly what was last stored. Prices come in two forms: rtlPrice and cstPrice are primitive
 * doubles, while deliverPrice and minPrice are Strings. The quantities are boxed Integers that may
 * be null.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class LocalShoppingCarGoods implements Serializable {

    private String productCode;
    /**
     * The underscore in the field name gives the getter getProduct_uuid, so bean-style tools see a
     * property named product_uuid.
     */
    private String product_uuid;
    /**
     * Primitive double, so an item built empty reads 0.0 here rather than null. Binary floating
     * point cannot hold most decimal prices exactly; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double rtlPrice;
    private String isColMulti;
    /**
     * Flag-like values such as isCigar, isColMulti, isTop15, delFlag and logicDel are Strings, not
     * booleans, so tests need equals and must allow for null.
     */
    private String isCigar;
    private String imageUrl;
    private String productName;
    private double cstPrice;
    /**
     * Boxed Integer: null until set, and unboxing a null into int throws NullPointerException. The
     * same holds for maxQty, limitQtyHide, reqQty and quantity.
     */
    private Integer stock;
    private String mfrName;
    private Integer maxQty;
    private Integer limitQtyHide;
    private String newsGoodsStatus;
    private Integer reqQty;
    /**
     * index and isVisibleNum are primitives that default to 0 and false when not set.
     */
    private int index;
    private boolean isVisibleNum;
    private Integer quantity;
    private String productId;
    private String categoryId;
    private String brandId;
    private String mfrId;
    private String shortName;
    private String shortCode;
    private String packQrCode;
    private String qrCode;
    private String validateDay;
    private String unit;
    private String spec;
    private String reserve01;
    private String reserve02;
    private String remark;
    private String state;
    private String stateDate;
    private String delFlag;
    private String address;
    private String isTop15;
    private String selfCode;
    private String helpCode;
    private String prodBrandId;
    private String shopModifyFlag;
    private String productType;
    private String bonusPointsFlag;
    /**
     * prodTypeId and prodTypeId1 are separate fields, as are productTypeId and productTypeId1
     * further down; setting one never touches its partner.
     */
    private String prodTypeId;
    private String prodTypeId1;
    /**
     * deliverPrice and minPrice are text, so arithmetic needs parsing, and Double.parseDouble
     * throws on null or empty input.
     */
    private String deliverPrice;
    private String minPrice;
    private String detailImageUrl;
    private String productTypeId1;
    private String productTypeId;
    private String productArea;
    private String specType;
    private String purchaseAttribute;
    private String cigSpec;
    private String points;
    private String logicDel;
    private String tobaccoProdTypeId;
    /**
     * Holds a CgtPriceGroupProduct reference; Java serialization of this item succeeds only if
     * that object is null or itself Serializable.
     */
    private CgtPriceGroupProduct priceGroupInfo;

    /**
     * Leaves every reference field null, the doubles at 0.0, index at 0 and isVisibleNum false.
     */
    public LocalShoppingCarGoods() {
    }

    /**
     * Takes 57 positional parameters in field order. Neighbouring parameters of the same type,
     * such as the doubles rtlPrice and cstPrice or the many Strings, can be swapped without a
     * compile error.
     */
    public LocalShoppingCarGoods(String productCode, String product_uuid, double rtlPrice, String isColMulti, String isCigar, String imageUrl, String productName, double cstPrice, Integer stock, String mfrName, Integer maxQty, Integer limitQtyHide, String newsGoodsStatus, Integer reqQty, int index, boolean isVisibleNum, Integer quantity, String productId, String categoryId, String brandId, String mfrId, String shortName, String shortCode, String packQrCode, String qrCode, String validateDay, String unit, String spec, String reserve01, String reserve02, String remark, String state, String stateDate, String delFlag, String address, String isTop15, String selfCode, String helpCode, String prodBrandId, String shopModifyFlag, String productType, String bonusPointsFlag, String prodTypeId, String prodTypeId1, String deliverPrice, String minPrice, String detailImageUrl, String productTypeId1, String productTypeId, String productArea, String specType, String purchaseAttribute, String cigSpec, String points, String logicDel, String tobaccoProdTypeId, CgtPriceGroupProduct priceGroupInfo) {
        this.productCode = productCode;
        this.product_uuid = product_uuid;
        this.rtlPrice = rtlPrice;
        this.isColMulti = isColMulti;
        this.isCigar = isCigar;
        this.imageUrl = imageUrl;
        this.productName = productName;
        this.cstPrice = cstPrice;
        // Integer parameters accept int literals through autoboxing; for example, 5 becomes
        // Integer.valueOf(5).
        this.stock = stock;
        this.mfrName = mfrName;
        this.maxQty = maxQty;
        this.limitQtyHide = limitQtyHide;
        this.newsGoodsStatus = newsGoodsStatus;
        this.reqQty = reqQty;
        // index is a primitive int parameter, so passing a null Integer fails on unboxing at the
        // call, before this assignment runs.
        this.index = index;
        this.isVisibleNum = isVisibleNum;
        this.quantity = quantity;
        this.productId = productId;
        this.categoryId = categoryId;
        this.brandId = brandId;
        this.mfrId = mfrId;
        this.shortName = shortName;
        this.shortCode = shortCode;
        this.packQrCode = packQrCode;
        this.qrCode = qrCode;
        this.validateDay = validateDay;
        this.unit = unit;
        this.spec = spec;
        this.reserve01 = reserve01;
        this.reserve02 = reserve02;
        this.remark = remark;
        this.state = state;
        this.stateDate = stateDate;
        this.delFlag = delFlag;
        this.address = address;
        this.isTop15 = isTop15;
        this.selfCode = selfCode;
        this.helpCode = helpCode;
        this.prodBrandId = prodBrandId;
        this.shopModifyFlag = shopModifyFlag;
        this.productType = productType;
        this.bonusPointsFlag = bonusPointsFlag;
        this.prodTypeId = prodTypeId;
        this.prodTypeId1 = prodTypeId1;
        this.deliverPrice = deliverPrice;
        this.minPrice = minPrice;
        this.detailImageUrl = detailImageUrl;
        // Note the order: productTypeId1 arrives before productTypeId, the reverse of prodTypeId
        // then prodTypeId1, so mixing up the pairs silently swaps their values.
        this.productTypeId1 = productTypeId1;
        this.productTypeId = productTypeId;
        this.productArea = productArea;
        this.specType = specType;
        this.purchaseAttribute = purchaseAttribute;
        this.cigSpec = cigSpec;
        this.points = points;
        this.logicDel = logicDel;
        this.tobaccoProdTypeId = tobaccoProdTypeId;
        // Stores the reference itself, so later changes to that object, if it is mutable, show
        // through this item.
        this.priceGroupInfo = priceGroupInfo;
    }

    /**
     * Getters and setters do no checks or conversions; each reads or writes exactly one field.
     */
    public String getProductCode() {
        return productCode;
    }

    /**
     * Overwrites productCode only; productId, shortCode, selfCode and the other identifiers are
     * separate fields and are not kept in step.
     */
    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProduct_uuid() {
        return product_uuid;
    }

    public void setProduct_uuid(String product_uuid) {
        this.product_uuid = product_uuid;
    }

    /**
     * Returns 0.0 rather than null when no price was stored.
     */
    public double getRtlPrice() {
        return rtlPrice;
    }

    public void setRtlPrice(double rtlPrice) {
        this.rtlPrice = rtlPrice;
    }

    public String getIsColMulti() {
        return isColMulti;
    }

    public void setIsColMulti(String isColMulti) {
        this.isColMulti = isColMulti;
    }

    public String getIsCigar() {
        return isCigar;
    }

    public void setIsCigar(String isCigar) {
        this.isCigar = isCigar;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public double getCstPrice() {
        return cstPrice;
    }

    public void setCstPrice(double cstPrice) {
        this.cstPrice = cstPrice;
    }

    /**
     * May return null, so check for null before assigning to an int.
     */
    public Integer getStock() {
        return stock;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public String getMfrName() {
        return mfrName;
    }

    public void setMfrName(String mfrName) {
        this.mfrName = mfrName;
    }

    public Integer getMaxQty() {
        return maxQty;
    }

    public void setMaxQty(Integer maxQty) {
        this.maxQty = maxQty;
    }

    public Integer getLimitQtyHide() {
        return limitQtyHide;
    }

    /**
     * limitQtyHide is a boxed Integer like maxQty, and null is stored as given.
     */
    public void setLimitQtyHide(Integer limitQtyHide) {
        this.limitQtyHide = limitQtyHide;
    }

    public String getNewsGoodsStatus() {
        return newsGoodsStatus;
    }

    public void setNewsGoodsStatus(String newsGoodsStatus) {
        this.newsGoodsStatus = newsGoodsStatus;
    }

    public Integer getReqQty() {
        return reqQty;
    }

    /**
     * reqQty is set independently of quantity; neither setter updates the other.
     */
    public void setReqQty(Integer reqQty) {
        this.reqQty = reqQty;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * The boolean getter is named getIsVisibleNum, so bean introspection sees a property named
     * isVisibleNum, with setIsVisibleNum as its matching writer.
     */
    public boolean getIsVisibleNum() {
        return isVisibleNum;
    }

    public void setIsVisibleNum(boolean isVisibleNum) {
        this.isVisibleNum = isVisibleNum;
    }

    /**
     * Returns the boxed quantity as stored; nothing here keeps it within stock or maxQty.
     */
    public Integer getQuantity() {
        return quantity;
    }

    /**
     * Any value is accepted, including null, zero or a negative number.
     */
    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getMfrId() {
        return mfrId;
    }

    public void setMfrId(String mfrId) {
        this.mfrId = mfrId;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getShortCode() {
        return shortCode;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    /**
     * packQrCode and qrCode are two independent String fields, and this getter reads packQrCode
     * only.
     */
    public String getPackQrCode() {
        return packQrCode;
    }

    public void setPackQrCode(String packQrCode) {
        this.packQrCode = packQrCode;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getValidateDay() {
        return validateDay;
    }

    public void setValidateDay(String validateDay) {
        this.validateDay = validateDay;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    /**
     * reserve01 and reserve02 are plain Strings, and this class gives them no meaning.
     */
    public String getReserve01() {
        return reserve01;
    }

    public void setReserve01(String reserve01) {
        this.reserve01 = reserve01;
    }

    public String getReserve02() {
        return reserve02;
    }

    public void setReserve02(String reserve02) {
        this.reserve02 = reserve02;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * stateDate is text, so no date format is checked when it is set.
     */
    public String getStateDate() {
        return stateDate;
    }

    public void setStateDate(String stateDate) {
        this.stateDate = stateDate;
    }

    /**
     * delFlag and logicDel are separate fields; setting one leaves the other as it was.
     */
    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * A String getter, not a boolean check: it returns whatever text was stored, or null.
     */
    public String getIsTop15() {
        return isTop15;
    }

    public void setIsTop15(String isTop15) {
        this.isTop15 = isTop15;
    }

    public String getSelfCode() {
        return selfCode;
    }

    public void setSelfCode(String selfCode) {
        this.selfCode = selfCode;
    }

    public String getHelpCode() {
        return helpCode;
    }

    public void setHelpCode(String helpCode) {
        this.helpCode = helpCode;
    }

    public String getProdBrandId() {
        return prodBrandId;
    }

    public void setProdBrandId(String prodBrandId) {
        this.prodBrandId = prodBrandId;
    }

    public String getShopModifyFlag() {
        return shopModifyFlag;
    }

    public void setShopModifyFlag(String shopModifyFlag) {
        this.shopModifyFlag = shopModifyFlag;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getBonusPointsFlag() {
        return bonusPointsFlag;
    }

    public void setBonusPointsFlag(String bonusPointsFlag) {
        this.bonusPointsFlag = bonusPointsFlag;
    }

    public String getProdTypeId() {
        return prodTypeId;
    }

    public void setProdTypeId(String prodTypeId) {
        this.prodTypeId = prodTypeId;
    }

    public String getProdTypeId1() {
        return prodTypeId1;
    }

    public void setProdTypeId1(String prodTypeId1) {
        this.prodTypeId1 = prodTypeId1;
    }

    /**
     * Returns the text unchanged; callers that need a number must parse it and handle null.
     */
    public String getDeliverPrice() {
        return deliverPrice;
    }

    public void setDeliverPrice(String deliverPrice) {
        this.deliverPrice = deliverPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    /**
     * detailImageUrl is separate from imageUrl, and each getter returns only its own field.
     */
    public String getDetailImageUrl() {
        return detailImageUrl;
    }

    public void setDetailImageUrl(String detailImageUrl) {
        this.detailImageUrl = detailImageUrl;
    }

    public String getProductTypeId1() {
        return productTypeId1;
    }

    public void setProductTypeId1(String productTypeId1) {
        this.productTypeId1 = productTypeId1;
    }

    public String getProductTypeId() {
        return productTypeId;
    }

    public void setProductTypeId(String productTypeId) {
        this.productTypeId = productTypeId;
    }

    public String getProductArea() {
        return productArea;
    }

    public void setProductArea(String productArea) {
        this.productArea = productArea;
    }

    public String getSpecType() {
        return specType;
    }

    public void setSpecType(String specType) {
        this.specType = specType;
    }

    public String getPurchaseAttribute() {
        return purchaseAttribute;
    }

    public void setPurchaseAttribute(String purchaseAttribute) {
        this.purchaseAttribute = purchaseAttribute;
    }

    public String getCigSpec() {
        return cigSpec;
    }

    public void setCigSpec(String cigSpec) {
        this.cigSpec = cigSpec;
    }

    /**
     * points is kept as a String, so numeric use requires parsing.
     */
    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getLogicDel() {
        return logicDel;
    }

    public void setLogicDel(String logicDel) {
        this.logicDel = logicDel;
    }

    /**
     * Returns null until a value is set, like every other String field here.
     */
    public String getTobaccoProdTypeId() {
        return tobaccoProdTypeId;
    }

    public void setTobaccoProdTypeId(String tobaccoProdTypeId) {
        this.tobaccoProdTypeId = tobaccoProdTypeId;
    }

    /**
     * Returns the stored CgtPriceGroupProduct reference, or null if none was set.
     */
    public CgtPriceGroupProduct getPriceGroupInfo() {
        return priceGroupInfo;
    }

    /**
     * Replaces the reference only; the previous object is not altered.
     */
    public void setPriceGroupInfo(CgtPriceGroupProduct priceGroupInfo) {
        this.priceGroupInfo = priceGroupInfo;
    }


}

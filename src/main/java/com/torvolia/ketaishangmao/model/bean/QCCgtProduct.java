/*
 * Holds one product record as a mutable bean: identifiers, codes, names, category and brand ids,
 * prices, stock and quantities, each reached only through a plain getter and setter with no checks
 * or conversion. Two fields are exposed under two names each. Writes to quantity and to the order
 * number land in the same field. Writes to maxQty and to the limit quantity also share one field,
 * so whichever setter runs last decides what both getters return. The fields after the separator
 * line form a second group with their own accessors. Every field except maxQty starts at its Java
 * default.
 */
package com.torvolia.ketaishangmao.model.bean;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so the runtime derives one from the class
 * structure; adding, removing or retyping a field changes that value, and serialized copies of the
 * older shape will then fail to deserialize.
 */
public class QCCgtProduct implements Serializable {

    private String address;
    private String bonusPointsFlag;
    private String brandId;
    private String categoryId;
    private String cigSpec;
    /**
     * A double that reads 0.0 until set, so an unset cstPrice cannot be told apart from a real
     * zero; rtlPrice below behaves the same way.
     */
    private double cstPrice;

    private String tobaccoProdTypeId;
    private String delFlag;
    /**
     * Unlike cstPrice and rtlPrice, deliverPrice and minPrice are kept as text, so any arithmetic
     * needs the caller to parse them and to handle null, which is their value until set.
     */
    private String deliverPrice;
    private String helpCode;
    private String imageUrl;
    /**
     * isCigar, isColMulti and isTop15 are String flags, not booleans, so a test must compare text
     * and cover null; this class does not fix the set of allowed values.
     */
    private String isCigar;
    private String isColMulti;
    private String isTop15;
    /**
     * An int, so it reads 0 until set, whereas the logicDel of RetailerBasicInfoEntity is a
     * String.
     */
    private int logicDel;
    private String mfrId;
    private String mfrName;
    private String minPrice;
    /**
     * The only Integer field with an initializer: a new instance reports 0 here rather than null,
     * through both getMaxQty and getLimitQty.
     */
    private Integer maxQty = 0;
    private String packQrCode;
    private String points;
    private String productId;
    private String productCode;
    /**
     * Null until set; unboxing it to an int, whether it comes from getQuantity or getOrderNum,
     * throws NullPointerException on a fresh instance.
     */
    private Integer quantity;
    private String qrCode;
    private String remark;
    private String selfCode;
    private String productArea;
    private String productType;
    private String shopModifyFlag;
    private String shortCode;
    private String shortName;
    private String skuId;
    private String spec;
    private String specType;
    private String state;
    /**
     * Left at 0 when never set; the class stores the number as given and does not fix its unit.
     */
    private long stateDate;
    private String unit;
    private String validateDay;

    /**
     * Stored by reference: setPriceGroupInfo keeps the caller's object and getPriceGroupInfo hands
     * that same object back, so changes made through either side are seen by both.
     */
    private CgtPriceGroupProduct priceGroupInfo;
    private String prodBrandId;

    /**
     * productTypeId1 and prodTypeId1 are two separate fields with separate accessors; setting one
     * leaves the other unchanged, so code must read the one that was filled.
     */
    private String productTypeId1;
    private String prodTypeId1;  //商品第一分类
    /**
     * The same holds for productTypeId and prodTypeId: no accessor copies one into the other.
     */
    private String productTypeId;
    private String prodTypeId;   //商品第二分类

    private String detailImageUrl;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    private String productName;
    private double rtlPrice;
    /**
     * Null until set, like reqQty and limitQtyHide below; unboxing a null one to int throws
     * NullPointerException.
     */
    private Integer stock;

    private String newsGoodsStatus;
    private String purchaseAttribute;

    /**
     * reqQty and limitQtyHide are independent of maxQty; setting either does not change what
     * getMaxQty or getLimitQty return.
     */
    private Integer reqQty;
    private Integer limitQtyHide; //限购数量-隐藏
    public String getIsCigar() {
        return isCigar;
    }

    public void setIsCigar(String isCigar) {
        this.isCigar = isCigar;
    }

    public Integer getLimitQtyHide() {
        return limitQtyHide;
    }

    public void setLimitQtyHide(Integer limitQtyHide) {
        this.limitQtyHide = limitQtyHide;
    }

    public Integer getMaxQty() {
        return maxQty;
    }

    public void setMaxQty(Integer maxQty) {
        this.maxQty = maxQty;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    /**
     * Alias of getQuantity: after setQuantity(5) this returns 5, and setOrderNum(7) followed by
     * getQuantity() gives 7, since both pairs read and write the single quantity field.
     */
    public Integer getOrderNum() {
        return this.quantity;
    }

    public void setOrderNum(Integer quantity) {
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

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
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
     * Reads reserve01, which is declared further down the class; in Java the position of a field
     * declaration does not affect these accessors.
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

    public long getStateDate() {
        return stateDate;
    }

    public void setStateDate(long stateDate) {
        this.stateDate = stateDate;
    }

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

    private String reserve01;  //多出条码
    private String reserve02;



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

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public int getLogicDel() {
        return logicDel;
    }

    public void setLogicDel(int logicDel) {
        this.logicDel = logicDel;
    }

    public String getTobaccoProdTypeId() {
        return tobaccoProdTypeId;
    }

    public void setTobaccoProdTypeId(String tobaccoProdTypeId) {
        this.tobaccoProdTypeId = tobaccoProdTypeId;
    }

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




    /**
     * Second name for maxQty: setLimitQty(10) followed by getMaxQty() returns 10, and a later
     * setMaxQty(3) makes getLimitQty() return 3.
     */
    public Integer getLimitQty() {
        return maxQty;
    }

    public void setLimitQty(Integer maxQty) {
        this.maxQty = maxQty;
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

    public void setReqQty(Integer reqQty) {
        this.reqQty = reqQty;
    }


    public CgtPriceGroupProduct getPriceGroupInfo() {
        return priceGroupInfo;
    }

    public void setPriceGroupInfo(CgtPriceGroupProduct priceGroupInfo) {
        this.priceGroupInfo = priceGroupInfo;
    }


    ///////////////////////////////////////以下为本地维护的参数//////////////////////////////
    private int index;  //排列顺序
    /**
     * Defaults to false, so the value stays off until setVisibleNum(true) is called; index above
     * likewise starts at 0 for every new instance.
     */
    private boolean isVisibleNum; //是否显示数量加减器
    private String product_uuid;//主键值

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * The accessor pair is isVisibleNum() and setVisibleNum, so JavaBeans introspection reports
     * the property as visibleNum, not isVisibleNum.
     */
    public boolean isVisibleNum() {
        return isVisibleNum;
    }

    public void setVisibleNum(boolean visibleNum) {
        isVisibleNum = visibleNum;
    }

    /**
     * Null until set; the class neither generates nor checks this value.
     */
    public String getProduct_uuid() {
        return product_uuid;
    }

    public void setProduct_uuid(String product_uuid) {
        this.product_uuid = product_uuid;
    }
}

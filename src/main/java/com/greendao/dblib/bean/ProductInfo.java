/*
 * Holds one product record for a shop, covering catalog data, prices, stock, sales and period
 * totals, as a Serializable bean. Most getters apply display defaults instead of returning null.
 * Price and amount fields fall back to "0" or "0.00", spec, address and manufacturer fall back to
 * "未知", and the Double fields read as 0 when null. Several accessors are linked: price falls back
 * to rtlPrice, and prodName and productName fall back to each other. The stock checks read through
 * getStocke, and totalPrice, takeNumber and sRtlPrice are each reached through more than one
 * accessor.
 */
package com.greendao.dblib.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class ProductInfo implements Serializable {
    private static final long serialVersionUID = 378707990871368091L;
    /**
     * 规格
     */
    private String spec;
    /**
     * 价格
     */
    private String cstPrice;
    /**
     * 产品条形码
     */
    private String barCode;
    /**
     * 产品助记码
     */
    private String helpCode;
    /**
     * 产品编码
     */
    private String productCode;
    /**
     * 名称
     */
   private String prodName;
    /**
     * 地址
     */
    private String address;
    /**
     * 图片
     */
    private String imageUrl;
    /**
     * 厂家
     */
    private String mfrName;
    private String seqId;
    /**
     * 产品名
     */
    private String productName;
    /**
     * 售价
     */
    private String rtlPrice;
    /**
     * 数量
     */
    private Double quantity;
    /**
     * 库存
     */
    private Double stock;
    /**
     * 销售量
     */
    private Double sales;
    /**
     * 进货总价
     */
    private String totalPrice;
    private String price;
    private String shopId;// 门店id
    private String timeStamp; //时间戳
    private String warningStock;
    private String prodTypeId;
    private Float num;
    /*毛利率*/
    private String scale;
    /**
     * This field is exposed through getMakeStock, getMakeStockText and setMakeStock rather than
     * through accessors named after it.
     */
    private String takeNumber;
    private String detailTypeId;
    private String productType;
    private String betweenSales;//期间销量
    private String betweenSaleAmt;//期间销售额
    private String betweenProfit;//期间毛利额
    private String dispatchPrice;//配送价格
    /** 上下架标记 1：上架 */
    private String shelvesFlag;
    private String pointAmt;
    private String currQqLast;
    private String mfrId;
    /**
     * VIP价
     */
    private String vipPrice;
    /**
     * 优惠券折扣
     */
    private String benefitAmt;
    /**
     * Reachable through two accessor pairs that differ only in case, getsRtlPrice/setsRtlPrice and
     * getSRtlPrice/setSRtlPrice; both pairs read and write this same field.
     */
    private String sRtlPrice;

    public String getCurrQqLast() {
        return currQqLast;
    }

    public void setCurrQqLast(String currQqLast) {
        this.currQqLast = currQqLast;
    }
    public String getMfrId() {
        return mfrId;
    }

    public void setMfrId(String mfrId) {
        this.mfrId = mfrId;
    }
    /**
     * True for any non-empty value other than "0", so "1", "2" or "x" all count; null and "" give
     * false.
     */
    public boolean isCurrQqLast(){
        return !TextUtils.isEmpty(currQqLast)&&!"0".equals(currQqLast);
    }
    public String getsRtlPrice() {
        return sRtlPrice;
    }

    public void setsRtlPrice(String sRtlPrice) {
        this.sRtlPrice = sRtlPrice;
    }

    public String getBenefitAmt() {
        // Null or "" becomes "0", so a caller parsing the result as a number never meets an empty
        // string. Other stored text is returned unchanged.
        return TextUtils.isEmpty(benefitAmt)?"0":benefitAmt;
    }

    public void setBenefitAmt(String benefitAmt) {
        this.benefitAmt = benefitAmt;
    }

    /**
     * Reads stock through getStocke, so null counts as zero. Multiplying by 100 keeps zero at zero
     * and nonzero values nonzero, so this is true only for a null or exactly zero stock; for
     * example, 0.004 becomes 0.4 and returns false.
     */
    public boolean isStockZero() {
        return getStocke() * 100 == 0;
    }

    public String getHelpCode() {
        return helpCode;
    }

    public void setHelpCode(String helpCode) {
        this.helpCode = helpCode;
    }

    public String getMakeStock() {
        return TextUtils.isEmpty(takeNumber) ? "0" : takeNumber;
    }
    /**
     * Reads takeNumber like getMakeStock, but an empty value yields the display text "未盘库" (not
     * yet counted) instead of "0".
     */
    public String getMakeStockText() {
        return TextUtils.isEmpty(takeNumber) ? "未盘库":takeNumber;
    }
    public void setMakeStock(String takeNumber) {
        this.takeNumber = takeNumber;
    }

    public String getProductCode() {
        return TextUtils.isEmpty(productCode) ? "" : productCode;
    }

    public String getProdTypeId() {
        return TextUtils.isEmpty(prodTypeId) ? "" : prodTypeId;
    }

    public void setProdTypeId(String prodTypeId) {
        this.prodTypeId = prodTypeId;
    }

    public String getWarningStock() {
        return TextUtils.isEmpty(warningStock) ? "0" : warningStock;
    }

    public void setWarningStock(String warningStock) {
        this.warningStock = warningStock;
    }

    public String getShopId() {
        return null == shopId ? "" : shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getPrice() {
        // While price is null, the current rtlPrice is returned, which is itself "0" when empty.
        // An empty-string price is returned as is, because only null triggers the fallback.
        return price == null ? getRtlPrice() : price;
    }

    public void setPrice(String price) {
        // A null argument stores the rtlPrice of that moment. After setPrice(null) with rtlPrice
        // "12", the field holds "12", and later setRtlPrice calls no longer change getPrice. Call
        // setRtlPrice first if the fallback should pick up the new retail price.
        this.price = price == null ? getRtlPrice() : price;
    }

    public String getCstSumPrice() {
        return totalPrice;
    }

    public void setCstSumPrice(String cstSumPrice) {
        this.totalPrice = cstSumPrice;
    }

    public double getStocke() {
        // Unboxes stock, reading null as 0.0; getStock below returns the boxed Double, which may
        // be null.
        return stock == null ? 0 : stock;
    }

    public String getStockText() {
        // Concatenating a Double keeps the decimal part, so a stock of 3 prints as "3.0" and 2.5
        // as "2.5"; null gives "0".
        return stock == null ? "0" : stock + "";
    }

    public double getSales() {
        if (sales == null || sales == 0.0)
            return 0;
        return sales;
    }

    public double getProdNumber() {
        if (quantity == null || quantity == 0.0)
            return 0;
        return quantity;
    }

    /**
     * intValue truncates toward zero, so 2.7 gives 2 and -1.5 gives -1; null gives 0.
     */
    public int getIntProdNumber() {
        if (quantity == null || quantity == 0.0)
            return 0;
        return quantity.intValue();
    }

    public void setProdNumber(double prodNumber) {
        this.quantity = prodNumber;
    }

    public String getSpec() {
        // Only null is replaced with "未知" (unknown); an empty string is returned as is. getAddress
        // and getMfrName behave the same way.
        return spec == null ? "未知" : spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getCstPrice() {
        return TextUtils.isEmpty(cstPrice) ? "0" : cstPrice;
    }
    public boolean isSpecialIntegralGoods(){
        return !TextUtils.isEmpty(productType)&&"7".equals(productType);
    }

    public void setCstPrice(String cstPrice) {
        this.cstPrice = cstPrice;
    }

    public String getProdName() {
        // Falls back to getProductName when prodName is null or empty. That getter returns the
        // prodName field again if productName is also empty, so the result is null when both
        // fields are null, and "" when prodName is "" and productName is null.
        return TextUtils.isEmpty(prodName) ? getProductName() : prodName;
    }
    public String getShortProdName(){
        // Uses the same selection as getProdName. Names longer than 16 characters are cut to the
        // first 15 plus "...", so a 20-character name becomes 18 characters, while a 16-character
        // name is returned whole. Null or empty gives "".
        String name=TextUtils.isEmpty(prodName) ? getProductName() : prodName;
        if(TextUtils.isEmpty(name))return "";
        return name.length()>16?name.substring(0,15)+"...":name;
    }
    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getAddress() {
        return address == null ? "未知" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getBarCode() {
        return null == barCode ? "" : barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getMfrName() {
        return mfrName == null ? "未知" : mfrName;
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

    public String getProductName() {
        // Reads the prodName field directly rather than calling getProdName, which keeps the
        // mutual fallback from recursing.
        return TextUtils.isEmpty(productName) ? prodName : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getRtlPrice() {
        return TextUtils.isEmpty(rtlPrice) ? "0" : rtlPrice;
    }

    public void setRtlPrice(String rtlPrice) {
        this.rtlPrice = rtlPrice;
    }

    public double getQuantity() {
        return quantity == null ? 0 : quantity;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setSales(double sales) {
        this.sales = sales;
    }

    public void setStock(double stock) {
        this.stock = stock;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public Double getStock() {
        return stock;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * The primitive overloads setQuantity(double), setSales(double) and setStock(double) always
     * store a non-null value through autoboxing. These Double overloads accept null, after which
     * the matching getters read 0 again.
     */
    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public void setSales(Double sales) {
        this.sales = sales;
    }

    public void setStock(Double stock) {
        this.stock = stock;
    }

    public Float getNum() {
        // The conditional unboxes num into a float, so the method returns 0.0f for null and never
        // returns null.
        return num == null ? 0 : num;
    }

    public void setNum(Float num) {
        this.num = num;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getScale() {
        return TextUtils.isEmpty(scale) ? "0" : scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    /**
     * Stores 33 arguments by position, nearly all Strings, so swapped arguments compile. price is
     * stored without the rtlPrice fallback that setPrice applies. num, takeNumber, currQqLast and
     * benefitAmt are not parameters and stay null.
     */
    public ProductInfo(String barCode, String spec, String cstPrice, String prodName, String address, String imageUrl, String mfrName,
                       String seqId, String productName, String rtlPrice, Double quantity, Double stock, Double sales, String totalPrice,
                       String price, String shopId, String timeStamp, String warningStock, String prodTypeId, String productCode, String scale, String helpCode,String shelvesFlag,String pointAmt,String mfrId,
                       String betweenSales, String detailTypeId, String productType, String betweenSaleAmt, String vipPrice, String betweenProfit, String dispatchPrice,String sRtlPrice) {
        this.barCode = barCode;
        this.spec = spec;
        this.cstPrice = cstPrice;
        this.prodName = prodName;
        this.address = address;
        this.imageUrl = imageUrl;
        this.mfrName = mfrName;
        this.seqId = seqId;
        this.productName = productName;
        this.rtlPrice = rtlPrice;
        this.quantity = quantity;
        this.stock = stock;
        this.sales = sales;
        this.totalPrice = totalPrice;
        this.price = price;
        this.shopId = shopId;
        this.timeStamp = timeStamp;
        this.warningStock = warningStock;
        this.prodTypeId = prodTypeId;
        this.productCode = productCode;
        this.scale = scale;
        this.helpCode = helpCode;
        this.shelvesFlag= shelvesFlag;
        this.pointAmt= pointAmt;
        this.mfrId =mfrId;
        this.betweenSales = betweenSales;
        this.detailTypeId = detailTypeId;
        this.productType = productType;
        this.betweenSaleAmt = betweenSaleAmt;
        this.vipPrice = vipPrice;
        this.betweenProfit = betweenProfit;
        this.dispatchPrice = dispatchPrice;
        this.sRtlPrice = sRtlPrice;
    }

    public ProductInfo() {
    }

    public String getBetweenSales() {
        return TextUtils.isEmpty(betweenSales)?"0":betweenSales;
    }

    public void setBetweenSales(String betweenSales) {
        this.betweenSales = betweenSales;
    }

    public String getDetailTypeId() {
        return detailTypeId;
    }

    public void setDetailTypeId(String detailTypeId) {
        this.detailTypeId = detailTypeId;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getBetweenSaleAmt() {
        return TextUtils.isEmpty(betweenSaleAmt)?"0.00":betweenSaleAmt;
    }

    public void setBetweenSaleAmt(String betweenSaleAmt) {
        this.betweenSaleAmt = betweenSaleAmt;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String getBetweenProfit() {
     return TextUtils.isEmpty(betweenProfit)?"0.00":betweenProfit;
    }

    public void setBetweenProfit(String betweenProfit) {
        this.betweenProfit = betweenProfit;
    }

    public String getDispatchPrice() {
        return dispatchPrice;
    }

    public void setDispatchPrice(String dispatchPrice) {
        this.dispatchPrice = dispatchPrice;
    }

    public boolean isOnShelf(){
        return "1".equals(shelvesFlag);
    }

    @Override
    public String toString() {
        // Lists only prodName, stock, sales, price and the two period amounts. It reads the fields
        // directly, so unset values print as "null" rather than as the getters' defaults.
        return "ProductInfo{" +
                "prodName="+prodName+
                ",stock=" + stock +
                ", sales=" + sales +
                ", price=" + price +
                ", betweenSaleAmt='" + betweenSaleAmt + '\'' +
                ", betweenProfit='" + betweenProfit + '\'' +
                '}';
    }

    public boolean isCgt() {
        // Goes through getProdTypeId, so a null id compares as "" and gives false; only exactly
        // "05" gives true.
        return "05".equals(getProdTypeId());
    }

    public String getShelvesFlag() {
        return shelvesFlag;
    }

    public void setShelvesFlag(String shelvesFlag) {
        this.shelvesFlag = shelvesFlag;
    }

    public String getPointAmt() {
        return pointAmt;
    }

    public void setPointAmt(String pointAmt) {
        this.pointAmt = pointAmt;
    }

    public String getSRtlPrice() {
        return sRtlPrice;
    }

    public void setSRtlPrice(String sRtlPrice) {
        this.sRtlPrice = sRtlPrice;
    }
}

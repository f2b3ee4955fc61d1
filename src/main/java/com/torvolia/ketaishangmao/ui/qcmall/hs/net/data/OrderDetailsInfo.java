/*
 * Describes one line of an order: the product and its packaging unit, requested and supplied
 * quantities, receivable unit price and amount, reference prices, manufacturer names, images and
 * off-shelf time. All 22 fields are strings with plain getters and setters and no derived values,
 * so totals, price comparisons and flag checks are done by the code that reads the object.
 */
package com.torvolia.ketaishangmao.ui.qcmall.hs.net.data;

public class OrderDetailsInfo {
    private String commodity_id; //商品零售点关联表uuid
    private String product_uuid; //商品UUID
    private String product_code; //商品编码
    private String product_name; //商品名称
    private String quality_type  ; //是否异常品
    private String unit_uuid;   //包装单位
    private String unit_name; //包装单位名称
    /**
     * The requested quantity and the supplied quantity in qty are separate values that can differ;
     * nothing here ties one to the other or checks that either is numeric.
     */
    private String req_qty;  //订购数量
    private String qty ; //供货数量
    private String taxprice;  //应收单价
    /**
     * Stored as given, not computed from qty and taxprice, so a change to either of those fields
     * leaves this amount unchanged.
     */
    private String withtaxamt;  //应收金额
    private String bar_code2;  //条形码2
    private String is_cigar; //是否卷烟假日用品 1 卷烟  2 假日用品
    /**
     * Comparison with the current price must be numeric: as strings, "9.5" ranks above "10", which
     * would show a price rise where the price actually fell.
     */
    private String retail_price; //需要在零售点显示的固定值，作用：与当前价格一样时，不显示，若高于当前价，显示需涨价，若低于当前价，显示降价,从数据库浮点数
    private String whole_sale_price; //批发价格，从数据库浮点数
    private String factory_simple_name; //商品生产厂
    private String factory_name; //商品生产厂全称

    private String photo_fid; //商品图片，根据商品UUID 获取

    /**
     * Kept as a separate field from quality_type; the class does not keep the two consistent, so
     * code checking for abnormal items reads the field it needs directly.
     */
    private String is_abnormity; //是否为异常品0否，1是
    private String img_main; //商品案例图片，根据商品UUID 获取
    /**
     * A null value means the item is still listed, so test with getOff_time() == null; an empty
     * string is not null and would fail that test.
     */
    private String off_time; //下架时间 null 表示未下架
    private String product_sort_type_code; //烟草分类名称


    public String getCommodity_id() {
        return commodity_id;
    }

    public void setCommodity_id(String commodity_id) {
        this.commodity_id = commodity_id;
    }

    public String getProduct_uuid() {
        return product_uuid;
    }

    public void setProduct_uuid(String product_uuid) {
        this.product_uuid = product_uuid;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getQuality_type() {
        return quality_type;
    }

    public void setQuality_type(String quality_type) {
        this.quality_type = quality_type;
    }

    public String getUnit_uuid() {
        return unit_uuid;
    }

    public void setUnit_uuid(String unit_uuid) {
        this.unit_uuid = unit_uuid;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getReq_qty() {
        return req_qty;
    }

    public void setReq_qty(String req_qty) {
        this.req_qty = req_qty;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getTaxprice() {
        return taxprice;
    }

    public void setTaxprice(String taxprice) {
        this.taxprice = taxprice;
    }

    public String getWithtaxamt() {
        return withtaxamt;
    }

    public void setWithtaxamt(String withtaxamt) {
        this.withtaxamt = withtaxamt;
    }

    public String getBar_code2() {
        return bar_code2;
    }

    public void setBar_code2(String bar_code2) {
        this.bar_code2 = bar_code2;
    }

    public String getIs_cigar() {
        return is_cigar;
    }

    public void setIs_cigar(String is_cigar) {
        this.is_cigar = is_cigar;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public String getWhole_sale_price() {
        return whole_sale_price;
    }

    public void setWhole_sale_price(String whole_sale_price) {
        this.whole_sale_price = whole_sale_price;
    }

    public String getFactory_simple_name() {
        return factory_simple_name;
    }

    public void setFactory_simple_name(String factory_simple_name) {
        this.factory_simple_name = factory_simple_name;
    }

    public String getFactory_name() {
        return factory_name;
    }

    public void setFactory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    public String getPhoto_fid() {
        return photo_fid;
    }

    public void setPhoto_fid(String photo_fid) {
        this.photo_fid = photo_fid;
    }

    public String getIs_abnormity() {
        return is_abnormity;
    }

    public void setIs_abnormity(String is_abnormity) {
        this.is_abnormity = is_abnormity;
    }

    public String getImg_main() {
        return img_main;
    }

    public void setImg_main(String img_main) {
        this.img_main = img_main;
    }

    public String getOff_time() {
        return off_time;
    }

    public void setOff_time(String off_time) {
        this.off_time = off_time;
    }

    public String getProduct_sort_type_code() {
        return product_sort_type_code;
    }

    public void setProduct_sort_type_code(String product_sort_type_code) {
        this.product_sort_type_code = product_sort_type_code;
    }
}

/*
 * Holds one product's catalogue data as 55 text fields, each with a plain getter and setter and no
 * other behavior. Prices, tar amount, sort position and on/off times are all strings, so any
 * arithmetic, numeric comparison or date handling falls to the caller, which must parse them and
 * cope with null or malformed text. Image lists are packed into single newline-joined strings, and
 * the display tags sit in three fixed slots. No method reads another field, so fields can be set
 * in any order and nothing is checked or derived.
 */
package com.torvolia.ketaishangmao.ui.qcmall.hs.net.data;

/**
 * No constructor is declared, so the implicit no-argument one is used and every field stays null
 * until its setter is called; code reading an unset field gets null, not an empty string.
 */
public class Cgt {
    /**
     * Only the text "1" marks a new item, so a null-safe test such as "1".equals(getIs_newer())
     * treats both null and empty as not new without extra checks.
     */
    private String is_newer;//是否新品 1是新品  空非新品
    private String factory_uuid;
    private String product_uuid;
    private String manage_unit_uuid;
    private String product_code;// 商品编码
    private String product_name;// 商品名称
    private String photo_fid;//商品案例图片
    /**
     * Kept as text even though the source value is numeric, so ordering must parse first: as
     * strings, "9.5".compareTo("10") is positive because '9' sorts after '1', which would rank 9.5
     * above 10.
     */
    private String whole_sale_price;// 批发价格，从数据库浮点数
    /**
     * Parsed the same way as whole_sale_price; Double.parseDouble throws NullPointerException on
     * null and NumberFormatException on empty or non-numeric text, so guard both before
     * converting.
     */
    private String retail_price;// 零售价，从数据库浮点数
    private String bar_code;// 条形码
    /**
     * The second barcode is an independent field; nothing here fills it from bar_code or keeps the
     * two distinct, so a lookup by barcode has to test each one separately.
     */
    private String bar_code2; //条形码2
    private String factory_simple_name;// 商品生产厂
    private String product_type_code;// 商品分类代码 1，商品焙制分类 2，产地分类
    private String product_style_code;// 类型名称（如：清香型、中支烟、醇和等)
    private String supply_fully;// 供应商名称，直接配送需要显示此属性
    private String is_intake;// 是否批发商货源（如直送、合同名称等）
    private String brand_uuid;
    private String brand_name;// 品牌名称
    private String price_type_code;// 经营档次代码（如：中档烟、普通等）
    private String price_type_codename;//经营档次名称
    private String product_style_codename;//类型名称
    private String product_type_codename;//烟草分类
    /**
     * Stored as text such as "5" or "14", so sorting or filtering by tar amount needs a numeric
     * parse for the same reason as the prices.
     */
    private String tar_qty;// 焦油量（如5、10、14等）
    private String ext_uuid;//stdproduct_uuid（商品属性）
    private String show_name;//商品展示名称
    private String brand_culture;//商标文化
    private String slogan;//宣传语
    /**
     * Tags live in three fixed fields rather than a list, so code that shows them reads each slot
     * in turn and skips the empty ones; there is no room for a fourth tag.
     */
    private String show_tag1;
    private String show_tag2;
    private String show_tag3;
    private String onsale;//是否热卖的标签（已选的标签（如：有现货、支持10单起订））
    /**
     * No date format is enforced; comparing on_time and off_time as plain text gives the right
     * order only when both use the same zero-padded, year-first layout.
     */
    private String on_time;//上架时间
    private String off_time;//下架时间
    /**
     * The sort value is text, so a plain string sort puts "10" before "9"; parse it to a number
     * before ordering products by position.
     */
    private String position;//商品排序值
    private String packing;//包装规格
    private String flavour;//商品口味
    private String feature;//商品特色
    /**
     * To get the individual images, split on the newline: "a.jpg\nb.jpg".split("\n") yields two
     * entries, while a null value throws NullPointerException, so check for null before splitting.
     */
    private String img_main;//主图列表，以\n连接（即主图1\n主图2）
    private String img_elevation;//平面图列表，以\n连接（即平面图1\n平面图2）
    /**
     * Unlike img_main and img_elevation, each view field from here to img_bottom holds a single
     * image rather than a joined list.
     */
    private String img_front;//正面图
    private String img_back;//背面图
    private String img_cigarette;//拆包图
    private String img_left;//左侧图
    private String img_right;//右侧图
    private String img_top;//上面图
    private String img_bottom;//底面图
    private String remark;//备注

    private String default_unit_uuid; //基本单位,明确到具体包装类别、币种、市场等分类
    private String default_unit_name; //基本单位名称
    private String unit_name; //包装单位名称
    private String short_code;//商品简码
    /**
     * The direct-sale prices are separate fields from whole_sale_price and retail_price; this
     * class does not choose between them, so the caller decides which pair applies.
     */
    private String direct_retail_price;//上报价格（直营价格）
    private String direct_whole_price;//批发价（直营价格）
    private String org_is_abnormity;//是否异常商品

    /**
     * The codes are compared as the strings "1" and "2", not integers; any other value, including
     * null, matches neither category.
     */
    private String is_cigar;//是否卷烟假日用品 1 卷烟  2 假日用品

    /**
     * Each getter returns the stored reference as is and each setter stores its argument without
     * checks, so null, empty or malformed text passes straight through to whoever reads it.
     */
    public String getIs_newer() {
        return is_newer;
    }

    public void setIs_newer(String is_newer) {
        this.is_newer = is_newer;
    }

    public String getFactory_uuid() {
        return factory_uuid;
    }

    public void setFactory_uuid(String factory_uuid) {
        this.factory_uuid = factory_uuid;
    }

    public String getProduct_uuid() {
        return product_uuid;
    }

    public void setProduct_uuid(String product_uuid) {
        this.product_uuid = product_uuid;
    }

    public String getManage_unit_uuid() {
        return manage_unit_uuid;
    }

    public void setManage_unit_uuid(String manage_unit_uuid) {
        this.manage_unit_uuid = manage_unit_uuid;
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

    public String getPhoto_fid() {
        return photo_fid;
    }

    public void setPhoto_fid(String photo_fid) {
        this.photo_fid = photo_fid;
    }

    public String getWhole_sale_price() {
        return whole_sale_price;
    }

    public void setWhole_sale_price(String whole_sale_price) {
        this.whole_sale_price = whole_sale_price;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public String getBar_code() {
        return bar_code;
    }

    public void setBar_code(String bar_code) {
        this.bar_code = bar_code;
    }

    public String getBar_code2() {
        return bar_code2;
    }

    public void setBar_code2(String bar_code2) {
        this.bar_code2 = bar_code2;
    }

    public String getFactory_simple_name() {
        return factory_simple_name;
    }

    public void setFactory_simple_name(String factory_simple_name) {
        this.factory_simple_name = factory_simple_name;
    }

    public String getProduct_type_code() {
        return product_type_code;
    }

    public void setProduct_type_code(String product_type_code) {
        this.product_type_code = product_type_code;
    }

    public String getProduct_style_code() {
        return product_style_code;
    }

    public void setProduct_style_code(String product_style_code) {
        this.product_style_code = product_style_code;
    }

    public String getSupply_fully() {
        return supply_fully;
    }

    public void setSupply_fully(String supply_fully) {
        this.supply_fully = supply_fully;
    }

    public String getIs_intake() {
        return is_intake;
    }

    public void setIs_intake(String is_intake) {
        this.is_intake = is_intake;
    }

    public String getBrand_uuid() {
        return brand_uuid;
    }

    public void setBrand_uuid(String brand_uuid) {
        this.brand_uuid = brand_uuid;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getPrice_type_code() {
        return price_type_code;
    }

    public void setPrice_type_code(String price_type_code) {
        this.price_type_code = price_type_code;
    }

    public String getPrice_type_codename() {
        return price_type_codename;
    }

    public void setPrice_type_codename(String price_type_codename) {
        this.price_type_codename = price_type_codename;
    }

    public String getProduct_style_codename() {
        return product_style_codename;
    }

    public void setProduct_style_codename(String product_style_codename) {
        this.product_style_codename = product_style_codename;
    }

    public String getProduct_type_codename() {
        return product_type_codename;
    }

    public void setProduct_type_codename(String product_type_codename) {
        this.product_type_codename = product_type_codename;
    }

    public String getTar_qty() {
        return tar_qty;
    }

    public void setTar_qty(String tar_qty) {
        this.tar_qty = tar_qty;
    }

    public String getExt_uuid() {
        return ext_uuid;
    }

    public void setExt_uuid(String ext_uuid) {
        this.ext_uuid = ext_uuid;
    }

    public String getShow_name() {
        return show_name;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }

    public String getBrand_culture() {
        return brand_culture;
    }

    public void setBrand_culture(String brand_culture) {
        this.brand_culture = brand_culture;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getShow_tag1() {
        return show_tag1;
    }

    public void setShow_tag1(String show_tag1) {
        this.show_tag1 = show_tag1;
    }

    public String getShow_tag2() {
        return show_tag2;
    }

    public void setShow_tag2(String show_tag2) {
        this.show_tag2 = show_tag2;
    }

    public String getShow_tag3() {
        return show_tag3;
    }

    public void setShow_tag3(String show_tag3) {
        this.show_tag3 = show_tag3;
    }

    public String getOnsale() {
        return onsale;
    }

    public void setOnsale(String onsale) {
        this.onsale = onsale;
    }

    public String getOn_time() {
        return on_time;
    }

    public void setOn_time(String on_time) {
        this.on_time = on_time;
    }

    public String getOff_time() {
        return off_time;
    }

    public void setOff_time(String off_time) {
        this.off_time = off_time;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPacking() {
        return packing;
    }

    public void setPacking(String packing) {
        this.packing = packing;
    }

    public String getFlavour() {
        return flavour;
    }

    public void setFlavour(String flavour) {
        this.flavour = flavour;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getImg_main() {
        return img_main;
    }

    public void setImg_main(String img_main) {
        this.img_main = img_main;
    }

    public String getImg_elevation() {
        return img_elevation;
    }

    public void setImg_elevation(String img_elevation) {
        this.img_elevation = img_elevation;
    }

    public String getImg_front() {
        return img_front;
    }

    public void setImg_front(String img_front) {
        this.img_front = img_front;
    }

    public String getImg_back() {
        return img_back;
    }

    public void setImg_back(String img_back) {
        this.img_back = img_back;
    }

    public String getImg_cigarette() {
        return img_cigarette;
    }

    public void setImg_cigarette(String img_cigarette) {
        this.img_cigarette = img_cigarette;
    }

    public String getImg_left() {
        return img_left;
    }

    public void setImg_left(String img_left) {
        this.img_left = img_left;
    }

    public String getImg_right() {
        return img_right;
    }

    public void setImg_right(String img_right) {
        this.img_right = img_right;
    }

    public String getImg_top() {
        return img_top;
    }

    public void setImg_top(String img_top) {
        this.img_top = img_top;
    }

    public String getImg_bottom() {
        return img_bottom;
    }

    public void setImg_bottom(String img_bottom) {
        this.img_bottom = img_bottom;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDefault_unit_uuid() {
        return default_unit_uuid;
    }

    public void setDefault_unit_uuid(String default_unit_uuid) {
        this.default_unit_uuid = default_unit_uuid;
    }

    public String getDefault_unit_name() {
        return default_unit_name;
    }

    public void setDefault_unit_name(String default_unit_name) {
        this.default_unit_name = default_unit_name;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getShort_code() {
        return short_code;
    }

    public void setShort_code(String short_code) {
        this.short_code = short_code;
    }

    public String getDirect_retail_price() {
        return direct_retail_price;
    }

    public void setDirect_retail_price(String direct_retail_price) {
        this.direct_retail_price = direct_retail_price;
    }

    public String getDirect_whole_price() {
        return direct_whole_price;
    }

    public void setDirect_whole_price(String direct_whole_price) {
        this.direct_whole_price = direct_whole_price;
    }

    public String getOrg_is_abnormity() {
        return org_is_abnormity;
    }

    public void setOrg_is_abnormity(String org_is_abnormity) {
        this.org_is_abnormity = org_is_abnormity;
    }

    public String getIs_cigar() {
        return is_cigar;
    }

    /**
     * No check limits the value to "1" or "2"; a value such as "3" is stored and later returned
     * unchanged.
     */
    public void setIs_cigar(String is_cigar) {
        this.is_cigar = is_cigar;
    }
}

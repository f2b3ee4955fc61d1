/*
 * Extends the account-level record in HSCgtSubInfo with a retail customer's profile: license
 * dates, business place and size, ordering method, weekday and cycle, customer manager contact,
 * sales status and credit class. Every value is a string that is stored and returned unchanged;
 * the only logic is toString, which reports the eighteen profile fields from cust_code to
 * status_code. Because one instance carries both its own and the inherited fields, a receiver can
 * read account identifiers and profile details from the same object. No call order is required,
 * and unset fields stay null.
 */
package com.torvolia.ketaishangmao.ui.qcmall.hs.net.data;

/**
 * Inherits all fifteen fields and accessors of HSCgtSubInfo, so identifiers such as cust_uuid and
 * login_name are read through the parent's getters on this object.
 */
public class HSCgtInfo extends HSCgtSubInfo{
    private String cust_code; //授权码
    private String address; //地址
    /**
     * Both license dates are plain strings; checking whether a license is currently valid means
     * parsing them first, since text comparison is only correct for a shared zero-padded,
     * year-first format.
     */
    private String license_begin_date; //营业执照开始日期
    private String license_end_date; //营业执照结束日期
    private String busi_place_codename; //经营场所名称
    private String business_size_code_name; //经营规模名称
    private String sub_market_type_name; //细分市场
    private String order_type_codename; //下单方式
    /**
     * To get the days, split on commas: "1,3,5".split(",") gives three entries. No trimming is
     * done, so "1, 3" yields " 3" with a leading space, which fails an Integer.parseInt call
     * unless trimmed first.
     */
    private String order_weekday; //下单星期.  CSV字符串: 1-7
    private String order_cycle_typename; //下单周期名称
    private String cust_type_name; //零售户分类
    private String cigar_customer_type_code; //卷烟客户分类代码
    private String cust_manager_name; //客户经理名字
    private String cust_manager_mobile; //客户经理电话
    private String is_sale_cigar; //是否卖卷烟
    private String mobile_phone; //手机号码
    private String status_codename; //状态
    private String status_code; //状态code

    /**
     * The accessors sit above the field they use; Java resolves fields by class scope, so this
     * order compiles and behaves the same as declaring the field first.
     */
    public String getCredit_class_code() {
        return credit_class_code;
    }

    public void setCredit_class_code(String credit_class_code) {
        this.credit_class_code = credit_class_code;
    }

    /**
     * Held as a single letter; plain string comparison orders "A" through "F" alphabetically,
     * which is enough to sort or rank customers by class without a lookup table.
     */
    private String credit_class_code; //信用等级 A-F

    public String getCust_code() {
        return cust_code;
    }

    public void setCust_code(String cust_code) {
        this.cust_code = cust_code;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLicense_begin_date() {
        return license_begin_date;
    }

    public void setLicense_begin_date(String license_begin_date) {
        this.license_begin_date = license_begin_date;
    }

    public String getLicense_end_date() {
        return license_end_date;
    }

    public void setLicense_end_date(String license_end_date) {
        this.license_end_date = license_end_date;
    }

    public String getBusi_place_codename() {
        return busi_place_codename;
    }

    public void setBusi_place_codename(String busi_place_codename) {
        this.busi_place_codename = busi_place_codename;
    }

    public String getBusiness_size_code_name() {
        return business_size_code_name;
    }

    public void setBusiness_size_code_name(String business_size_code_name) {
        this.business_size_code_name = business_size_code_name;
    }

    public String getSub_market_type_name() {
        return sub_market_type_name;
    }

    public void setSub_market_type_name(String sub_market_type_name) {
        this.sub_market_type_name = sub_market_type_name;
    }

    public String getOrder_type_codename() {
        return order_type_codename;
    }

    public void setOrder_type_codename(String order_type_codename) {
        this.order_type_codename = order_type_codename;
    }

    public String getOrder_weekday() {
        return order_weekday;
    }

    public void setOrder_weekday(String order_weekday) {
        this.order_weekday = order_weekday;
    }

    public String getOrder_cycle_typename() {
        return order_cycle_typename;
    }

    public void setOrder_cycle_typename(String order_cycle_typename) {
        this.order_cycle_typename = order_cycle_typename;
    }

    public String getCust_type_name() {
        return cust_type_name;
    }

    public void setCust_type_name(String cust_type_name) {
        this.cust_type_name = cust_type_name;
    }

    public String getCigar_customer_type_code() {
        return cigar_customer_type_code;
    }

    public void setCigar_customer_type_code(String cigar_customer_type_code) {
        this.cigar_customer_type_code = cigar_customer_type_code;
    }

    public String getCust_manager_name() {
        return cust_manager_name;
    }

    public void setCust_manager_name(String cust_manager_name) {
        this.cust_manager_name = cust_manager_name;
    }

    public String getCust_manager_mobile() {
        return cust_manager_mobile;
    }

    public void setCust_manager_mobile(String cust_manager_mobile) {
        this.cust_manager_mobile = cust_manager_mobile;
    }

    public String getIs_sale_cigar() {
        return is_sale_cigar;
    }

    public void setIs_sale_cigar(String is_sale_cigar) {
        this.is_sale_cigar = is_sale_cigar;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    public String getStatus_codename() {
        return status_codename;
    }

    public void setStatus_codename(String status_codename) {
        this.status_codename = status_codename;
    }

    public String getStatus_code() {
        return status_code;
    }

    public void setStatus_code(String status_code) {
        this.status_code = status_code;
    }

    @Override
    public String toString() {
        // Prints only the eighteen fields cust_code through status_code as name='value' pairs;
        // values inherited from HSCgtSubInfo do not appear, and a null field prints as 'null',
        // which looks the same as the literal text "null".
        return "HSCgtInfo{" +
                "cust_code='" + cust_code + '\'' +
                ", address='" + address + '\'' +
                ", license_begin_date='" + license_begin_date + '\'' +
                ", license_end_date='" + license_end_date + '\'' +
                ", busi_place_codename='" + busi_place_codename + '\'' +
                ", business_size_code_name='" + business_size_code_name + '\'' +
                ", sub_market_type_name='" + sub_market_type_name + '\'' +
                ", order_type_codename='" + order_type_codename + '\'' +
                ", order_weekday='" + order_weekday + '\'' +
                ", order_cycle_typename='" + order_cycle_typename + '\'' +
                ", cust_type_name='" + cust_type_name + '\'' +
                ", cigar_customer_type_code='" + cigar_customer_type_code + '\'' +
                ", cust_manager_name='" + cust_manager_name + '\'' +
                ", cust_manager_mobile='" + cust_manager_mobile + '\'' +
                ", is_sale_cigar='" + is_sale_cigar + '\'' +
                ", mobile_phone='" + mobile_phone + '\'' +
                ", status_codename='" + status_codename + '\'' +
                ", status_code='" + status_code + '\'' +
                '}';
    }
}

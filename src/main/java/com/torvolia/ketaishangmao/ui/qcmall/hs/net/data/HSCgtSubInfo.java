/*
 * Carries a retail store's identity together with its login account: store and license
 * identifiers, the representative's name, management unit, county, department and corporation
 * UUIDs, ordering mode, password-reset permission and user role data. All fifteen fields are
 * strings with a plain getter and setter, and toString prints them in declaration order. HSCgtInfo
 * extends this class, so these values are also present on every HSCgtInfo object.
 */
package com.torvolia.ketaishangmao.ui.qcmall.hs.net.data;

public class HSCgtSubInfo {

    private String cust_uuid;   //卷烟零售户信息UUID
    private String license_code; //执照证号.
    private String cust_name; //实体店铺名称
    private String artificial_name; //法人姓名
    private String manage_unit_uuid; //直管单位UUID
    private String county_uuid; //所属地
    private String depart_uuid ; //所属地
    /**
     * Only "1" means reported, so a test like "1".equals(getIs_report()) treats null, empty and
     * any other text as not reported.
     */
    private String is_report ; //是否上报 1为上报
    private String corp_uuid ; //企业UUID
    private String order_bussiness_mode ; //下单模式
    /**
     * Stored as "1" or "0" text; an unset field is null, which neither value matches, so code that
     * grants the reset has to decide how to treat null.
     */
    private String reset_pwd_flag ; //是否有重设密码权限 1有 0 没有
    private String account_uuid ; //账号UUID
    private String login_name ; //账号名称
    /**
     * The role id and its details are kept as raw strings; nothing in this class parses
     * user_type_infos, so whatever structure it holds is left to the reader.
     */
    private String user_type ; //角色uuid
    private String user_type_infos ; //角色uuid详细信息

    public String getCust_uuid() {
        return cust_uuid;
    }

    public void setCust_uuid(String cust_uuid) {
        this.cust_uuid = cust_uuid;
    }

    public String getLicense_code() {
        return license_code;
    }

    public void setLicense_code(String license_code) {
        this.license_code = license_code;
    }

    public String getCust_name() {
        return cust_name;
    }

    public void setCust_name(String cust_name) {
        this.cust_name = cust_name;
    }

    public String getArtificial_name() {
        return artificial_name;
    }

    public void setArtificial_name(String artificial_name) {
        this.artificial_name = artificial_name;
    }

    public String getManage_unit_uuid() {
        return manage_unit_uuid;
    }

    public void setManage_unit_uuid(String manage_unit_uuid) {
        this.manage_unit_uuid = manage_unit_uuid;
    }

    public String getCounty_uuid() {
        return county_uuid;
    }

    public void setCounty_uuid(String county_uuid) {
        this.county_uuid = county_uuid;
    }

    public String getDepart_uuid() {
        return depart_uuid;
    }

    public void setDepart_uuid(String depart_uuid) {
        this.depart_uuid = depart_uuid;
    }

    public String getIs_report() {
        return is_report;
    }

    public void setIs_report(String is_report) {
        this.is_report = is_report;
    }

    public String getCorp_uuid() {
        return corp_uuid;
    }

    public void setCorp_uuid(String corp_uuid) {
        this.corp_uuid = corp_uuid;
    }

    public String getOrder_bussiness_mode() {
        return order_bussiness_mode;
    }

    public void setOrder_bussiness_mode(String order_bussiness_mode) {
        this.order_bussiness_mode = order_bussiness_mode;
    }

    public String getReset_pwd_flag() {
        return reset_pwd_flag;
    }

    public void setReset_pwd_flag(String reset_pwd_flag) {
        this.reset_pwd_flag = reset_pwd_flag;
    }

    public String getAccount_uuid() {
        return account_uuid;
    }

    public void setAccount_uuid(String account_uuid) {
        this.account_uuid = account_uuid;
    }

    public String getLogin_name() {
        return login_name;
    }

    public void setLogin_name(String login_name) {
        this.login_name = login_name;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getUser_type_infos() {
        return user_type_infos;
    }

    public void setUser_type_infos(String user_type_infos) {
        this.user_type_infos = user_type_infos;
    }

    @Override
    public String toString() {
        // Builds name='value' pairs for all fifteen fields in declaration order; a null field
        // prints as 'null'. HSCgtInfo overrides this method without calling it, so an HSCgtInfo
        // instance does not show these values in its output.
        return "HSCgtInfo{" +
                "cust_uuid='" + cust_uuid + '\'' +
                ", license_code='" + license_code + '\'' +
                ", cust_name='" + cust_name + '\'' +
                ", artificial_name='" + artificial_name + '\'' +
                ", manage_unit_uuid='" + manage_unit_uuid + '\'' +
                ", county_uuid='" + county_uuid + '\'' +
                ", depart_uuid='" + depart_uuid + '\'' +
                ", is_report='" + is_report + '\'' +
                ", corp_uuid='" + corp_uuid + '\'' +
                ", order_bussiness_mode='" + order_bussiness_mode + '\'' +
                ", reset_pwd_flag='" + reset_pwd_flag + '\'' +
                ", account_uuid='" + account_uuid + '\'' +
                ", login_name='" + login_name + '\'' +
                ", user_type='" + user_type + '\'' +
                ", user_type_infos='" + user_type_infos + '\'' +
                '}';
    }
}

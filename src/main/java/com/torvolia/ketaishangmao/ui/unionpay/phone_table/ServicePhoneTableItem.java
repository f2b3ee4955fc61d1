/*
 * Plain data holder for one contact-table row, with an area name, an id, an org code and three
 * phone strings (yxPhone, zmPhone and wlPhone). Every field is a String with a direct getter and
 * setter.
 */
package com.torvolia.ketaishangmao.ui.unionpay.phone_table;

public class ServicePhoneTableItem {

    /**
     * TableAdapter reads only areaName, yxPhone and zmPhone from this class.
     */
    private String areaName;
    private String yxPhone;
    private String zmPhone;
    private String id;
    private String orgCode;
    private String wlPhone;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getYxPhone() {
        return yxPhone;
    }

    public void setYxPhone(String yxPhone) {
        this.yxPhone = yxPhone;
    }

    public String getZmPhone() {
        return zmPhone;
    }

    public void setZmPhone(String zmPhone) {
        this.zmPhone = zmPhone;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getWlPhone() {
        return wlPhone;
    }

    public void setWlPhone(String wlPhone) {
        this.wlPhone = wlPhone;
    }
}

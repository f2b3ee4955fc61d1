/*
 * Holds one group entry as a Serializable bean of nine string fields, each read and written
 * through a plain getter and setter with no checks or conversion.
 */
package com.torvolia.ketaishangmao.ui.qcmall.hs.net.response;

import java.io.Serializable;

/**
 * 品规相关信息
 */
public class CycleGroupInfo implements Serializable {

    /**
     * Prices, quantities and the ordering index are all kept as text, so any caller that compares
     * or sums them must parse them itself and handle null or non-numeric values.
     */
    private String begin_price;
    private String group_id;
    private String group_name;
    private String qty_supply;
    private String end_price;
    private String cycle_uuid;

    /**
     * These three fields have no defaults: each stays null until its setter runs, and the getters
     * return whatever was last set, null included.
     */
    private String manage_unit_uuid;
    private String saleqty;
    private String order_index;

    public String getBegin_price() {
        return begin_price;
    }

    public void setBegin_price(String begin_price) {
        this.begin_price = begin_price;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getQty_supply() {
        return qty_supply;
    }

    public void setQty_supply(String qty_supply) {
        this.qty_supply = qty_supply;
    }

    public String getEnd_price() {
        return end_price;
    }

    public void setEnd_price(String end_price) {
        this.end_price = end_price;
    }

    public String getCycle_uuid() {
        return cycle_uuid;
    }

    public void setCycle_uuid(String cycle_uuid) {
        this.cycle_uuid = cycle_uuid;
    }

    public String getSaleqty() {
        return saleqty;
    }

    public void setSaleqty(String saleqty) {
        this.saleqty = saleqty;
    }

    public String getManage_unit_uuid() {
        return manage_unit_uuid;
    }

    public void setManage_unit_uuid(String manage_unit_uuid) {
        this.manage_unit_uuid = manage_unit_uuid;
    }

    public String getOrder_index() {
        return order_index;
    }

    public void setOrder_index(String order_index) {
        this.order_index = order_index;
    }


}

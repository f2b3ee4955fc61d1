/*
 * Event requesting goods data of the category named by a string code from "1" to "5". Product type
 * and manufacturer lists can be attached.
 */
package com.torvolia.ketaishangmao.ui.qcmall.event;

import com.torvolia.ketaishangmao.ui.qcmall.QCCgtMallViewModel;

import java.util.List;

public class CgtGoodsGetEvent {

    /**
     * These codes do not match CgtGoodsSetEvent's: for example, CGT_TYPE is "2" here but "1"
     * there, so codes from one class cannot be used with the other.
     */
    public static final String CGT_ALL = "1";
    public static final String CGT_TYPE = "2";
    public static final String CGT_MFR = "3";
    public static final String CGT_SHOPPING_CAR_GODS = "4";
    public static final String CGT_PRICE_RANGE = "5";
    private List<QCCgtMallViewModel.CgtProductType> cgtTypes;
    private List<QCCgtMallViewModel.CgtProductMfr> cgtMfrs;
    private String type;

    /**
     * The no-argument form asks for everything by defaulting to CGT_ALL.
     */
    public CgtGoodsGetEvent() {
        type = CGT_ALL;
    }

    public CgtGoodsGetEvent(String type) {
        this.type = type;
    }

    public List<QCCgtMallViewModel.CgtProductMfr> getCgtMfrs() {
        return cgtMfrs;
    }

    public void setCgtMfrs(List<QCCgtMallViewModel.CgtProductMfr> cgtMfrs) {
        this.cgtMfrs = cgtMfrs;
    }

    public String getType() {
        return type;
    }

    public void setType(String  type) {
        this.type = type;
    }

    /**
     * Unlike the no-argument constructor, this leaves type null instead of CGT_ALL.
     */
    public CgtGoodsGetEvent(List<QCCgtMallViewModel.CgtProductType> cgtTypes) {
        this.cgtTypes = cgtTypes;
    }

    public List<QCCgtMallViewModel.CgtProductType> getCgtTypes() {
        return cgtTypes;
    }

    public void setCgtTypes(List<QCCgtMallViewModel.CgtProductType> cgtTypes) {
        this.cgtTypes = cgtTypes;
    }
}

package com.torvolia.ketaishangmao.ui.qcmall.vo;

/**
 * Totals of the cart shown in the bottom bar: sum price, count (cata), regular (no_yi, isColMulti "1")
 * and special-shaped (yi) quantities, number of kinds (classy), cigars, plus the bar's edit and check-all state.
 */
public class ShoppingCarStatsInfo {

    private String sum_price;
    private String cata;
    private String no_yi;
    private String yi;
    private String classy;
    private String cigar;
    private boolean canEdit;
    private boolean checked;

    public String getSum_price() {
        return sum_price;
    }

    public void setSum_price(String sum_price) {
        this.sum_price = sum_price;
    }

    public String getCata() {
        return cata;
    }

    public void setCata(String cata) {
        this.cata = cata;
    }

    public String getNo_yi() {
        return no_yi;
    }

    public void setNo_yi(String no_yi) {
        this.no_yi = no_yi;
    }

    public String getYi() {
        return yi;
    }

    public void setYi(String yi) {
        this.yi = yi;
    }

    public String getClassy() {
        return classy;
    }

    public void setClassy(String classy) {
        this.classy = classy;
    }

    public String getCigar() {
        return cigar;
    }

    public void setCigar(String cigar) {
        this.cigar = cigar;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

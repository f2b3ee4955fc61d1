/*
 * Row model for an Android table: the SmartTable library builds columns from the annotated fields,
 * each headed by its Chinese name (area, marketing department, monopoly office). Rows are made
 * with the three-argument constructor and read through the getters.
 */
package com.torvolia.ketaishangmao.model.bean.vo;

import com.bin.david.form.annotation.SmartColumn;

public class CgtPhoneTable {

    /**
     * The library orders columns by id and uses name as the header text, so changing either
     * changes the rendered table.
     */
    @SmartColumn(id = 1,name = "区域")
    private String area;
    @SmartColumn(id = 2,name = "营销部")
    private String market;
    @SmartColumn(id = 3,name = "专卖办")
    private String monopolyOffice;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getMonopolyOffice() {
        return monopolyOffice;
    }

    public void setMonopolyOffice(String monopolyOffice) {
        this.monopolyOffice = monopolyOffice;
    }

    public CgtPhoneTable(String area, String market, String monopolyOffice) {
        this.area = area;
        this.market = market;
        this.monopolyOffice = monopolyOffice;
    }
}

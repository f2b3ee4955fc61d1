/*
 * Holds int icon and name values plus a total string, all settable, and four read-only totals for
 * back cabinet, floor cabinet, head and indoor counts.
 */
package com.torvolia.ketaishangmao.model.bean;

public class DisplayStandardInfo {

    private int icon;
    /**
     * An int, not text, so getName returns a number the caller must resolve itself; it defaults to
     * 0 until setName is called.
     */
    private int name;
    private String total;
    private String backCabinetTotal;
    private String floorCabinetTotal;
    private String headTotal;
    private String indoorTotal;

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setName(int name) {
        this.name = name;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getBackCabinetTotal() {
        return backCabinetTotal;
    }

    public String getFloorCabinetTotal() {
        return floorCabinetTotal;
    }

    public String getHeadTotal() {
        return headTotal;
    }

    public String getIndoorTotal() {
        return indoorTotal;
    }

    public int getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public String getTotal() {
        return total;
    }
}

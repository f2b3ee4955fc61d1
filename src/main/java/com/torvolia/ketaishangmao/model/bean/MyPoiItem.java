/*
 * Pairs an AMap PoiItem with a checked flag that starts false and is toggled only through
 * setChecd.
 */
package com.torvolia.ketaishangmao.model.bean;

import com.amap.api.services.core.PoiItem;

public class MyPoiItem {
    private PoiItem poiItem;
    private boolean isChecd=false;

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }

    public boolean isChecd() {
        return isChecd;
    }

    public void setChecd(boolean checd) {
        isChecd = checd;
    }
}

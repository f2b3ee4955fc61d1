/*
 * Bindable holder for three string counts, goodShops, totalShops and wdb, whose setters each
 * notify data binding so bound text refreshes at once.
 */
package com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class GoodShopEntity extends BaseObservable {
    /**
     * Fields start as "0" so a layout bound before data arrives shows 0; the three-argument
     * constructor replaces all three, with null too if null is passed.
     */
    private String goodShops = "0";

    private String totalShops = "0";

    private String wdb = "0";

    public GoodShopEntity(){

    }
    public GoodShopEntity(String goodShops,String totalShops,String wdb){
        this.goodShops = goodShops;
        this.totalShops = totalShops;
        this.wdb = wdb;
    }
    @Bindable
    public String getWdb() {
        return wdb;
    }

    public void setWdb(String wdb) {
        this.wdb = wdb;
        notifyPropertyChanged(77);
    }


    @Bindable
    public String getGoodShops() {
        return goodShops;
    }

    public void setGoodShops(String goodShops) {
        this.goodShops = goodShops;
        notifyPropertyChanged(21);
    }


    @Bindable
    public String getTotalShops() {
        return totalShops;
    }

    public void setTotalShops(String totalShops) {
        this.totalShops = totalShops;
        notifyPropertyChanged(66);
    }

}

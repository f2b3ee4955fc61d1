/*
 * Plain holder for three strings, isExp, scanShop and nonScanShop, with getters and setters.
 */
package com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring;

import java.util.Observable;

/**
 * Extends java.util.Observable, but the setters call neither setChanged nor notifyObservers, so
 * registered observers receive nothing when values change.
 */
public class MapIndexEntity extends Observable {

    private String isExp;
    private String scanShop;
    private String nonScanShop;

    public String getIsExp() {
        return isExp;
    }

    public void setIsExp(String isExp) {
        this.isExp = isExp;
    }

    public String getScanShop() {
        return scanShop;
    }

    public void setScanShop(String scanShop) {
        this.scanShop = scanShop;
    }

    public String getNonScanShop() {
        return nonScanShop;
    }

    public void setNonScanShop(String nonScanShop) {
        this.nonScanShop = nonScanShop;
    }
}

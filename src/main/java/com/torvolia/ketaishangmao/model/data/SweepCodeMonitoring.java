/*
 * Three public int fields with getters but no setters; anything filling them writes the fields
 * directly, and each starts at 0.
 */
package com.torvolia.ketaishangmao.model.data;

/**
 * 扫码监控
 */
public class SweepCodeMonitoring {
    public int sdkf;
    public int wdb;
    public int ydb;

    public int getSdkf() {
        return sdkf;
    }

    public int getYdb() {
        return ydb;
    }

    public int getWdb() {
        return wdb;
    }
}

/*
 * Location result type that adds accessors for two fields inherited from RenreVanLocation, number
 * and offset, and defines the error codes the client reports.
 */
package com.renrevan.api.location;

import cn.renrevan.api.location.RenreVanLocation;

/**
 * 定位引擎的结果(GCJ02)，字段与 RenreVanLocation 相同
 */
public class SGGISLocation extends RenreVanLocation {
    /** 定位成功 */
    public static final int ERROR_CODE_SUCCESS = 0;
    /** 鉴权失败：SDK未获授权或授权已过期 */
    public static final int ERROR_CODE_FAILURE_AUTH = 7;
    /** 没有可用的定位来源(定位权限或定位开关) */
    public static final int ERROR_CODE_NO_SOURCE = 12;

    public SGGISLocation(String provider) {
        super(provider);
    }

    public String getStreetNum() {
        return number;
    }

    public boolean isOffset() {
        return offset;
    }
}

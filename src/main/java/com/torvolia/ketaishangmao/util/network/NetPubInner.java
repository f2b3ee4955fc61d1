/*
 * Chooses between a public and an internal base address for a request path by substring matching
 * against service prefixes and per-service exception lists. getBaseUrl also rewrites the shared
 * HttpBase.netInner on every call. It resets it to netInnerNormal and switches it to
 * netInnerAccount when the current customer has one specific code, so the internal address
 * returned depends on AppManager's customer at call time.
 */
package com.torvolia.ketaishangmao.util.network;

import android.text.TextUtils;

import com.torvolia.ketaishangmao.common.HttpBase;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;

import java.util.Arrays;
import java.util.List;

/**
 * 根据请求地址选择内网或外网地址
 */
public class NetPubInner {
    // 以下门店员工接口走内网
    public static List<String> clouderp_order = Arrays.asList(new String[]{
            "clouderp-store/v1.0/plus/get/shop/emp/page", "clouderp-store/v1.0/plus/get/master/shop/emp",
            "clouderp-store/v1.0/plus/save/shop/emp", "clouderp-store/v1.0/plus/del/shop/emp",
            "clouderp-store/api/shop/getshopList", "clouderp-store/v1.0/plus/update/shop/emp",
            "clouderp-store/api/shop/saveShopEmp", "clouderp-store/api/shop/deleteShopEmp",
            "clouderp-store/api/shop/getEmpList"
    });

    // 终端获取库存 、终端获取库存商品接口 不走内网
    public static List<String> clouderp_admin = Arrays.asList(new String[]{
            "clouderp-admin/ktTakeStock/quTakeSrock", "clouderp-admin/ktTakeStockItem/quTakeStockItem"
    });

    // 支付二维码接口走外网
    public static List<String> clouderp_pay = Arrays.asList(new String[]{
            "clouderp-pay/api/pay/getQrCode"
    });

    /**
     * Checks run in order and the first match wins, all using contains(). For example,
     * ".../qcy/clouderp-pay/api/pay/getQrCode" returns netPub, while
     * ".../qcy/clouderp-pay/api/pay/notify" falls through to netInner.
     */
    public static String getBaseUrl(String url) {
        // A null or empty path returns "" and leaves HttpBase.netInner unchanged.
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // Reset first so an earlier account's override does not carry into this call.
        HttpBase.netInner = HttpBase.netInnerNormal;
        // 特定账户使用单独的内网地址
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        if (cgtCustInfo != null && !TextUtils.isEmpty(cgtCustInfo.getCustCode()) &&
                "512001000001".equals(cgtCustInfo.getCustCode())) {
            HttpBase.netInner = HttpBase.netInnerAccount;
        }
        // This sync path is checked before the service prefixes and always goes public.
        if (url.contains("qcy/clouderp-terminal/v1.0/sync/prod/info")) {
            return HttpBase.netPub;
        }
        // Store paths are public unless they match a staff entry in clouderp_order.
        if (url.contains("/qcy/clouderp-store")) {
            for (String s : clouderp_order) {
                if (url.contains(s)) {
                    return HttpBase.netInner;
                }
            }
            return HttpBase.netPub;
        }

        if (url.contains("/qcy/clouderp-goods")) {
            return HttpBase.netPub;
        }
        if (url.contains("/qcy/clouderp-pay")) {
            for (String s : clouderp_pay) {
                if (url.contains(s)) {
                    return HttpBase.netPub;
                }
            }
            return HttpBase.netInner;
        }
        if (url.contains("/qcy/clouderp-admin")) {
            for (String s : clouderp_admin) {
                if (url.contains(s)) {
                    return HttpBase.netPub;
                }
            }
            return HttpBase.netInner;
        }
        // A path that matches none of the prefixes uses the internal address.
        return HttpBase.netInner;
    }
}

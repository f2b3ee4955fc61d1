/*
 * Builds URLs for pages of a web app by adding a route and a query string to
 * HttpConstants.INVOICE_URL, then opens them through IntentUtils.gotoH5Activity with a page title.
 * url always puts the current user id first. The public to* methods differ only in route, title
 * and extra key/value parameters.
 */
package com.torvolia.ketaishangmao.util;

import android.content.Context;
import android.net.Uri;

import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.network.HttpConstants;

/**
 * 打开 H5 应用 (HttpConstants.INVOICE_URL，路由在 "#/" 之后) 的各页面，带上当前用户 id。
 */
public class H5Helper {

    /** 路由 + 查询参数 (key, value, ...)，值做 URL 编码 */
    private static String url(String route, String... params) {
        // For example, url("digitShop", "shopId", "a b") gives INVOICE_URL +
        // "digitShop?userId=<encoded id>&shopId=a%20b". A null user id becomes an empty value.
        StringBuilder sb = new StringBuilder(HttpConstants.INVOICE_URL).append(route)
                .append("?userId=").append(Uri.encode(StringUtils.nonNull(AppManager.getUserId())));
        // Reads parameters as key/value pairs. A trailing key with no value is ignored, and keys
        // are appended without encoding.
        for (int i = 0; i + 1 < params.length; i += 2) {
            // Null values are sent as empty strings, not as the text "null".
            sb.append('&').append(params[i]).append('=').append(Uri.encode(StringUtils.nonNull(params[i + 1])));
        }
        return sb.toString();
    }

    private static void open(Context context, String title, String route, String... params) {
        IntentUtils.gotoH5Activity(context, url(route, params), title);
    }

    /**
     * Returns the URL without opening anything; toCreditInfo uses it to open the page.
     */
    public static String getCreditInfoUrl() {
        return url("creditInfo");
    }

    public static void toCreditInfo(Context context) {
        IntentUtils.gotoH5Activity(context, getCreditInfoUrl(), "信用信息");
    }

    public static void toMessageCenter(Context context) {
        open(context, "消息中心", "messageCenter");
    }

    public static void toInvoiceManage(Context context) {
        open(context, "发票管理", "invoiceManage");
    }

    /**
     * toInvoiceManage, toZYInvoice and toQNInvoice share one title and differ only in route.
     */
    public static void toZYInvoice(Context context) {
        open(context, "发票管理", "zyInvoice");
    }

    public static void toQNInvoice(Context context) {
        open(context, "发票管理", "qnInvoice");
    }

    public static void toShopInfo(Context context) {
        open(context, "店铺信息", "shopInfo");
    }

    public static void toVisitManage(Context context) {
        open(context, "拜访管理", "visitManage");
    }

    public static void toLive(Context context) {
        open(context, "直播", "live");
    }

    public static void toLocationReport(Context context) {
        open(context, "位置上报", "locationReport");
    }

    public static void toIntegralMall(Context context) {
        open(context, "积分商城", "integralMall");
    }

    public static void toDigitShop(Context context, String shopId) {
        open(context, "数字店铺", "digitShop", "shopId", shopId);
    }

    public static void toDataInquiry(Context context, String shopId) {
        open(context, "数据查询", "dataInquiry", "shopId", shopId);
    }

    /**
     * token and sessionKey are URL-encoded and put in the query string next to userId.
     */
    public static void toBankManage(Context context, String token, String sessionKey) {
        open(context, "银行卡管理", "bankManage", "token", token, "sessionKey", sessionKey);
    }

    public static void toPaySetting(Context context, String token, String sessionKey) {
        open(context, "支付设置", "paySetting", "token", token, "sessionKey", sessionKey);
    }

    public static void toLoanSettlement(Context context, String token, String sessionKey) {
        open(context, "贷款结算", "loanSettlement", "token", token, "sessionKey", sessionKey);
    }

    public static void toLoanSupermarket(Context context, String token, String sessionKey) {
        open(context, "贷款超市", "loanSupermarket", "token", token, "sessionKey", sessionKey);
    }
}

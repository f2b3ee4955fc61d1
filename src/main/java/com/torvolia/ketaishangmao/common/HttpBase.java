package com.torvolia.ketaishangmao.common;

public class HttpBase {

    public static final String BASE_PAY_H5 = "https://pay.mall.example/#";

    public static final String H5_BASE_URL = "https://h5.mall.example/#";

    private  static final  String INSIDE_URL="https://apigw.mall.example";
    private static final String OUTSIDE_URL = "https://sw.mall.example:20081";
    //登录、注册
    public static String BASE_URL_USER = INSIDE_URL;
    //订单
    public static String BASE_URL_ORDER =INSIDE_URL;
    /**
     * Left non-final so changeOutside can swap the host at runtime.
     */
    public static String BASE_URL_DELIVERY =INSIDE_URL;
    public static String APP_URL =INSIDE_URL;
    public static final  String IMG_URL="https://files.mall.example/app/";
    public static String APP_IMAGE_URL ="https://files.mall.example/app/";
    public static String PAY_URL =INSIDE_URL;
    public static String WXPAY_URL =INSIDE_URL;
    public static final String BASE_YUNXIN_XIAOQIAN = "http://app-api.ylfin.com/api/financial";//云信小钱
    public static String hs ="https://yx.partner.example";

    public static  String netInner ="https://apigw.mall.example"; //内网调用优化
    public static String netInnerAccount = "https://apigw-pri-proxy.mall.example"; //内网调用优化（账户流水）
    public static String netInnerNormal = "https://apigw.mall.example"; //内网调用优化
    public static String netPub = "https://apigw-pub-android.mall.example"; //外网调用优化

    //共学小组协议
    public static String GROUP_PROTOCOL_STUDY=INSIDE_URL+"/clouderp-sys-web/htmls/helpCenter/selfDiscipline.html";
    /**
     * Path only, with no host part.
     */
    public static final String GET_UNI_ORDER_CREATE = "/clouderp-pay-rest/api/pay/getUniOrderCreate";

    //诚信超市上烟量统计
    public static String TOCACCO_SALE_STAT = INSIDE_URL+"/clouderp-platform-web/Honest/tobaccoSales";

    //新商盟账号校验服务
    public static String XSM_URL = "https://center.xinshangmeng.com";

    /**
     * xsm.url points XSM_URL at the XSM account-verify service (e.g. its stand-in).
     * backend.url (a system property, e.g. the stand-in backend's http://127.0.0.1:PORT) points every
     * backend host above at one address. Read when the app starts (UnionPayApplication.onCreate).
     */
    public static void readBackendSetting() {
        String url = System.getProperty("backend.url");
        if (url != null) {
            BASE_URL_USER = BASE_URL_ORDER = BASE_URL_DELIVERY = APP_URL = PAY_URL = WXPAY_URL = hs = url;
            netInner = netInnerAccount = netInnerNormal = netPub = url;
            APP_IMAGE_URL = url + "/app/";
            GROUP_PROTOCOL_STUDY = url + "/clouderp-sys-web/htmls/helpCenter/selfDiscipline.html";
            TOCACCO_SALE_STAT = url + "/clouderp-platform-web/Honest/tobaccoSales";
        }
        XSM_URL = System.getProperty("xsm.url", XSM_URL);
    }

    /**
     * Repoints every non-final URL field to OUTSIDE_URL; final constants and the netInner,
     * netInnerAccount, netInnerNormal, netPub and hs fields keep their values.
     * GROUP_PROTOCOL_STUDY and TOCACCO_SALE_STAT keep their page paths on the new host. Strings already built from
     * the old values keep the old host, so call this before any URL is read.
     */
    public static void changeOutside(){
        BASE_URL_USER = OUTSIDE_URL;
        BASE_URL_ORDER =OUTSIDE_URL;
        BASE_URL_DELIVERY =OUTSIDE_URL;
        APP_URL =OUTSIDE_URL;
        PAY_URL =OUTSIDE_URL;
        WXPAY_URL =OUTSIDE_URL;

        GROUP_PROTOCOL_STUDY=OUTSIDE_URL+"/clouderp-sys-web/htmls/helpCenter/selfDiscipline.html";
        TOCACCO_SALE_STAT = OUTSIDE_URL+"/clouderp-platform-web/Honest/tobaccoSales";
    }
}

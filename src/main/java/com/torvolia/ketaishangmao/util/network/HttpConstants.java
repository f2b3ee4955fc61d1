/*
 * Holds the string constants the app's HTTP layer shares: relative service paths (most begin with
 * /qcy/ and carry no host), request and response field names, status-code strings and a few
 * absolute page links. The class has no methods and no mutable state, and every field, including
 * those in the inner classes, is a public static final String. It extends HttpBase, whose
 * BASE_URL_ORDER and BASE_URL_USER are read to build a handful of absolute links, so those values
 * are fixed once, when this class is initialized. A relative path needs a base address put in
 * front of it before a request can be sent.
 */
package com.torvolia.ketaishangmao.util.network;

import com.torvolia.ketaishangmao.common.HttpBase;

/**
 * 所有请求链接接口, 请用下划线区分
 * 如：TRANSFER_TURNS_OUT
 */
public class HttpConstants extends HttpBase {

    /**
     * Key for the status field of a response. This value and the status constants further down are
     * plain strings, so compare them with equals, not ==. Every literal-initialized field here is
     * a compile-time constant, so classes compiled against it hold their own copy of the text;
     * after editing a value, rebuild the classes that read it or they keep the old one.
     */
    public static final String CODE = "code";

    public static final String MESSAGE = "message";

    /**
     * Key "msg", kept apart from MESSAGE ("message"); they are different keys, so a lookup with
     * one never finds a value stored under the other.
     */
    public static final String MSG = "msg";

    public static final String DATA = "data";

    /**
     * 接口返回金额字段
     */
    public static final String TOTALAMT = "totalAmt";
    /**
     * Together with TOTALAMT, this and the five keys after it name separate amount fields, one per
     * source. Each constant is only the field name; the format of the amount itself is decided by
     * the server, not here.
     */
    public static final String HANDINCASH = "handInCash";
    public static final String POSAMT = "posAmt";
    public static final String CASHAMT = "cashAmt";
    public static final String WXAMT = "wxAmt";
    public static final String ALIPAYAMT = "alipayAmt";
    public static final String UNIONPAYAMT = "unionpayAmt";

    public static final String TXNTERMS = "txnTerms";
    public static final String OUTTRADE = "outTrade";
    public static final String OUTREFUND = "outRefund";
    public static final String REFUND = "refund";
    /**
     * TXNAMT and TXN_AMT hold the same text "txnAmt", so either yields the same parameter, but
     * they are separate fields and editing one leaves the other unchanged.
     */
    public static final String TXNAMT = "txnAmt";
    public static final String TXN_AMT = "txnAmt";
    public static final String TXN_TIME = "txnTime";
    public static final String TRADE_SUB_TYPE = "tradeSubType";

    /**
     * 明细列表数据
     */
    public static final String OPERATETIME = "operateTime";

    /**
     * Despite its prefix this holds the generic key "userId", the same text as USERID, USER_ID,
     * SIGN_USERID and many more. The line below is a relative path, not a key; the class mixes
     * both kinds under shared name prefixes, so check the value before using a constant.
     */
    public static final String MANAGER_USERID = "userId";
    public static final String MANAGER_HETSHOP = "/qcy/clouderp-store/api/shop/getShop";
    public static final String MANAGER_SHOPID = "shopId";

    /**
     * Paging keys. GET_SHOPCOMMENTLIST_PAGEINDEX_URL and GET_SHOPCOMMENTLIST_PAGESIZE_URL hold the
     * same two texts, while SALESLIST_PAGE uses "page" and INDEX and SIZE use "index" and "size",
     * so each request must use the key its endpoint expects.
     */
    public static final String PAGEINDEX = "pageIndex";
    public static final String PAGESIZE = "pageSize";

    /**
     * 营销签到/签退
     */
    public static final String YINGXIAOSIGNINOUT_URL = "/qcy/clouderp-store/api/shop/saveDutySignIn";

    /**
     * Unlike the shop paths around it, this one starts with /clouderp-store rather than
     * /qcy/clouderp-store, so joined to the same base it reaches a different location.
     */
    public static final String LOGOFFSHOP_URL = "/clouderp-store/api/shop/logOffShop";

    /**
     * basic
     */
    public static final String U_TYPE = "u_type";
    /**
     * The two values that go with the U_TYPE key; single upper-case letters, matched
     * case-sensitively.
     */
    public static final String U_TYPE_U = "U";
    public static final String U_TYPE_M = "M";
    public static final String U_NAME = "u_name";
    public static final String URL = "url";
    /**
     * Built by joining BASE_URL_ORDER, inherited from HttpBase, to a page path that already ends
     * in "?". Query pairs are appended directly as k=v joined by "&": appending "a=1&b=2" gives
     * ...cartList?a=1&b=2, while appending another "?" would put a stray "?" into the first
     * parameter. ORDERLIST_URL on the next line has the same shape.
     */
    public static final String CGT_NONE_URL = HttpConstants.BASE_URL_ORDER + "/qcy/clouderp-jd-web/goto/cartList?";
    public static final String ORDERLIST_URL = HttpConstants.BASE_URL_ORDER + "/qcy/clouderp-jd-web/goto/orderList?";
    public static final String AREAID = "areaId";
    /**
     * The text sent is "sig", which is distinct from SIGN ("sign") and SIGNATURE ("signature")
     * further down.
     */
    public static final String U_SIGN = "sig";
    public static final String TOKEN = "token";
    /**
     * A relative path placed among key constants; the other CGT_NONE_ members around it are field
     * names.
     */
    public static final String CGT_NONE_TOKEN = "/qcy/clouderp-store/api/zdwx/getToken";
    /**
     * Same text as AREAID and APPLY_AREAID; the three are interchangeable as values but are
     * separate fields.
     */
    public static final String CGT_NONE_AREAID = "areaId";
    public static final String CGT_NONE_LOGIN = "login";
    public static final String CGT_NONE_LAT = "lat";
    public static final String CGT_NONE_LNG = "lng";
    public static final String CGT_NONE_ADDRESS = "address";
    public static final String CGT_NONE_NAME = "name";
    public static final String CGT_NONE_PHONE = "phone";
    public static final String CGT_NONE_RECEIVER = "receiver";


    public static final String TYPE = "type";
    public static final String INDEX = "index";
    public static final String SIZE = "size";
    public static final String STATE = "state";
    public static final String MOBILES = "mobiles";
    /**
     * User-type codes. The two longer codes begin with the three characters of USER_TYPE_SURPER,
     * so a startsWith test against it matches all three values, while equals picks out exactly
     * one.
     */
    public static final String USER_TYPE_SURPER = "003";
    public static final String USER_TYPE_MANG = "003001";
    public static final String USER_TYPE_NORMAL = "003002";

    /**
     * 常量
     */
    public static final String NO_DATA_CODE = "001"; //无数据
    public static final String OHTER_ERROR_CODE = "002"; //其他错误
    /**
     * SUCCESS_CODE_CGT_NO near the end holds the same three characters but is a separate constant,
     * so changing one does not change the other.
     */
    public static final String SUCCESS_CODE = "000"; //查询成功
    public static final String EOORO_CODE = "999";   //子类自定义异常
    public static final String REQUEST_REEOR_CODE = "100"; //请求异常
    public static final String LACK_APPKEY_CODE = "101"; //缺少APPKEY参数
    public static final String LACK_SIGN_CODE = "102"; //缺少SIGN参数
    public static final String LACK_ARG_CODE = "103"; //缺少参数
    /**
     * 其他参数
     */
    public static final String UPDATE_KEY = "appKey";
    /**
     * UPDATE_KEY holds "appKey", identical to APPKEY_K, whereas APPKEY holds lower-case "appkey";
     * keys match case-sensitively, so these are two different parameters.
     */
    public static final String UPDATE_PLATFORM = "appPlatform";
    /**限制字典接口**/
    public static final String GET_CUST_LMT_URL = "/qcy/clouderp-order/api/cgt/order/getCustLmt";
    /**
     * Keys that sit with the limit path above: a quantity limit, an amount and a second quantity
     * limit.
     */
    public static final String QTY_LMT = "qtyLmt";
    public static final String AMT = "amt";
    public static final String COQTY_LMT = "coQtyLmt";
    /**
     * Activity
     */
    public static final String ACTIVITYID = "activityId";
    public static final String ACTIVITYTYPE = "activityType";
    public static final String STATEDATE = "stateDate";
    public static final String BEGIN_DATE = "beginDate";
    public static final String END_DATE = "endDate";
    public static final String TOP_FLAG = "topFlag";
    /**
     * Group creation lives under the imGroup service, while the activity paths that follow live
     * under selfDiscipline on the same common service.
     */
    public static final String CREATEGROUPURL = "/qcy/clouderp-common/api/imGroup/createGroup";
    //创建活动
    public static final String CREATE_GROUP_ACTIVITY = "/qcy/clouderp-common/api/common/selfDiscipline/createActivity";
    /**
     * Same path as CREATE_GROUP_ACTIVITY; either name reaches the same endpoint.
     */
    public static final String GROUP_CREATE_ACTIVITY = "/qcy/clouderp-common/api/common/selfDiscipline/createActivity";
    //查询活动列表
    public static final String GET_GROUP_ACTIVITIES = "/qcy/clouderp-common/api/common/selfDiscipline/getActivityList";
    /**
     * Same path as GET_GROUP_ACTIVITIES.
     */
    public static final String GET_ACTIVITYLIST = "/qcy/clouderp-common/api/common/selfDiscipline/getActivityList";
    //查询活动评论列表
    public static final String GET_GROUP_ACTIVITY_COMMENT = "/qcy/clouderp-common/api/common/selfDiscipline/getCommentList";
    //上传评论内容
    public static final String SEND_GROUP_ACTIVITY_COMMENT = "/qcy/clouderp-common/api/common/selfDiscipline/activityComments";
    //更新评论内容
    public static final String UPDATE_GROUP_COMMENT = "/qcy/clouderp-common/api/common/selfDiscipline/updateActivityComments";
    //签到
    public static final String GROUP_ACTIVITY_CHECKED_IN = "/qcy/clouderp-common/api/common/selfDiscipline/activitySign";
    //查询活动详情
    public static final String GET_GROUP_ACTIVITY_DETAIL = "/qcy/clouderp-common/api/common/selfDiscipline/getActivityDetail";
    //查询群资讯
    public static final String GET_GROUP_NEWS = "/qcy/clouderp-common/api/common/selfDiscipline/getNewsList";
    //更新群资讯阅读次数
    public static final String UPDATE_GROUP_NEWS_READ_TIMES = "/qcy/clouderp-common/api/common/selfDiscipline/updateReadTimes";
    //查询群排名
    public static final String GET_GROUP_RANKING = "/qcy/clouderp-common/api/common/selfDiscipline/getGroupRankNo";
    //关闭活动
    public static final String CLOSE_GROUP_ACTIVITY = "/qcy/clouderp-common/api/common/selfDiscipline/closeActivity";
    //查询群成员
    public static final String GETMENBER_URL = "/qcy/clouderp-common/api/imGroup/getMembersByGroupId";
    /**
     * GROUP_ID, GROUPID and the other *_GROUPID constants hold this same "groupId" text.
     */
    public static final String GETMENBER_GROUPID = "groupId";
    //查询小程序异常上报链接
    public static final String EXCEPTION_REPORT = "/qcy/clouderp-admin/Honest/exceptionReport";
    //查询小程序物流追踪链接
    public static final String LOGISTICS_TRACKING_URL = "/qcy/clouderp-admin/Honest/postCheck";
    //查询小程序执行链接
    public static final String GET_EXECUTION_LIST = "/qcy/clouderp-admin/Honest/getExecutionList";
    //活动得分
    public static final String GET_SCOREDETAIL = "/qcy/clouderp-common/api/common/selfDiscipline/getScoreDetail";
    /**
     * 解散群聊
     */
    public static final String DISSOLVE_URL = "/qcy/clouderp-common/api/imGroup/deleteGroup";
    /**
     * The dissolve request sends the group and the acting user under separate keys.
     */
    public static final String DISSOLVE_GROUPID = "groupId";
    public static final String DISSOLVE_USERID = "userId";
    /**
     * 修改群名
     */
    public static final String MODIFY_GROUP_URL = "/qcy/clouderp-common/api/imGroup/updateGroupInfo";
    /**
     * Keys for the rename request. MODIFY_GROUP_URL and UPDATE_GROUP_INFO near the end hold the
     * same path, so the rename and the general info update reach one endpoint.
     */
    public static final String MODIFY_GROUP_NAME = "groupName";
    public static final String MODIFY_GROUP_GROUPID = "groupId";
    public static final String MODIFY_GROUP_USERID = "userId";
    /**
     * 查询群信息接口
     */
    public static final String SINGLE_GROUP_URL = "/qcy/clouderp-common/api/imGroup/getGroupInfo";
    public static final String SINGLE_GROUP_GROUPID = "groupId";

    /**
     * 退群接口
     */
    public static final String EXIT_GROUP_URL = "/qcy/clouderp-common/api/imGroup/exitGroup";
    public static final String EXIT_GROUP_GROUPID = "groupId";
    public static final String EXIT_GROUP_USERID = "userId";

    /**
     * 添加群成员接口
     */
    public static final String ADDMENBER_URL = "/qcy/clouderp-common/api/imGroup/addMemberToGroup";
    public static final String ADDMENBER_GROUPID = "groupId";
    /**
     * The users to add travel under "addedUsers", not "userId", so a request built with USERID
     * would not carry them.
     */
    public static final String ADDMENBER_USERID = "addedUsers";

    /**
     * 删除群成员接口
     */
    public static final String REMOVEMENBER_URL = "/qcy/clouderp-common/api/imGroup/deleteMemberToGroup";
    public static final String REMOVEMENBER_GROUPID = "groupId";
    /**
     * Likewise, the users to remove travel under "deleteUsers".
     */
    public static final String REMOVEMENBER_USERID = "deleteUsers";

    /**
     * 查询群列表接口
     */
    public static final String GETGROUPLIST_URL = "/qcy/clouderp-common/api/imGroup/getGroupList";
    public static final String GETGROUPLIST_USERID = "userId";
    /**
     * Same text as GETGROUPLIST_USERID just above.
     */
    public static final String CURRENTYMENBER_USERID = "userId";

    /**
     * 支付绑卡系列接口
     */
    public static final String SERCH_BIND_HISTORY_BANKCARD = "/qcy/clouderp-pay/api/pay/getHistoryBindedBankCard";
    /**
     * These card paths sit directly under /api/pay/, while the second group below sits under
     * /api/pay/bank/; paths that differ only in that segment, such as the two SMS-code paths, are
     * distinct endpoints.
     */
    public static final String SERCH_BIND_BANKCARD = "/qcy/clouderp-pay/api/pay/getEncryptBindedBankCard";
    public static final String BIND_BANKCARD_URL = "/qcy/clouderp-pay/api/pay/encryptBindBankCard";
    public static final String BIND_BANKCARD_VERIFY_CODE = "/qcy/clouderp-pay/api/pay/getSmsVerificationCode";
    public static final String GET_BANKCARD_LIST = "/qcy/clouderp-pay/api/pay/getBankCardList";
    public static final String GET_BANK_TYPE = "/qcy/clouderp-pay/api/pay/bank/getPayBankList";
    /**
     * Keys for the card-verification fields sent with the binding calls; they are field names only
     * and hold no card data.
     */
    public static final String CVN2 = "cvn2";
    public static final String EXPIRE_DATE = "expireDate";
    public static final String SMS_CODE = "smsCode";

    /**
     * 支付绑卡系列接口
     */
    public static final String BINDBANKCARD_URL = "/qcy/clouderp-pay/api/pay/bank/bindBankCard";
    /**
     * UNBINDBANKCARD_URL and UNBIND_BANKCARD_URL differ by one underscore in name and by the /bank
     * segment in value, so they address different endpoints.
     */
    public static final String UNBINDBANKCARD_URL = "/qcy/clouderp-pay/api/pay/bank/unbindBankCard";
    public static final String UNBIND_BANKCARD_URL = "/qcy/clouderp-pay/api/pay/unbindBankCard";
    public static final String GETBINDEDBANKCARD_URL = "/qcy/clouderp-pay/api/pay/bank/getBindedBankCard";
    public static final String GETSMSVERIFICATIONCODE_URL = "/qcy/clouderp-pay/api/pay/bank/getSmsVerificationCode";

    /**
     * 经纪人管理平台
     */
    public static final String GET_LIST_DATA = "/qcy/clouderp-admin/count/getCountAreas";
    /**
     * Count paths under the admin service, each relative like the rest.
     */
    public static final String GET_SECOND_LIST = "/qcy/clouderp-admin/count/getChannelName";
    public static final String GET_SLSMAN_NAME = "/qcy/clouderp-admin/count/getSlsmanName";
    public static final String GET_SCAN_CODE = "/qcy/clouderp-admin/count/getScanCode";
    public static final String GET_SWEEP_CODE_MONITORING_DATA = "";//扫码检测
    public static final String GET_GOODS_SHOP_DATA = "/qcy/clouderp-store/api/commodity/getScanMonitor";//扫码检测

    /**
     * 查询区域店铺列表
     */
    public static final String GETAREA_SHOP_URL = "/qcy/clouderp-store/api/shop/getAreaShopList";
    /**
     * Coordinate keys; LATITUDE, LONGITUDE, APPLY_LATITUDE and APPLY_LONGITUDE hold the same two
     * texts.
     */
    public static final String GETAREA_SHOP_LATITUDE = "latitude";
    public static final String GETAREA_SHOP_LONGITUDE = "longitude";

    /**
     * 版本更新接口
     */
    public static final String UPDATE_URL = "/qcy/clouderp-common/api/common/getLastestVersionInfo";

    public static final String VERSION = "version";
    public static final String DESC = "desc";
    /**
     * The key is all lower case, "usersession".
     */
    public static final String USERSESSION = "usersession";

    /*修改登录密码接口*/
    public static final String UPDATEPASSWORD = "updatePassword";
    /**
     * UPDATEPASSWORD just above is a key, while this constant is the path.
     */
    public static final String SAVE_LOGIN_PASSWORD_URL = "/qcy/clouderp-uc/api/user/saveLoginPassword";

    /**
     * 首页各种接口
     */
    public static final String XSM2_URL = "https://www.xinshangmeng.com/xsm2/";
    /**
     * Same path as SENDSMSCODE_URL further down.
     */
    public static final String GET_SMS_VERIFICATION_CODE = "/qcy/clouderp-common/api/common/link/sendSMSCode";
    /**
     * Registration, sign-in and cancellation use the versioned /v1.0/ paths, while
     * LOGIN_PASSWORD_SIGNIN_URL uses /api/; the two styles are different endpoints on the same
     * service.
     */
    public static final String REGIST_URL = "/qcy/clouderp-uc/v1.0/open-src/app/user/register";
    public static final String UNREGISTER_URL = "/qcy/clouderp-uc/v1.0/plus/cancel/user";
    public static final String SIGNIN_URL = "/qcy/clouderp-uc/v1.0/open-src/app/user/login";
    public static final String LOGIN_PASSWORD_SIGNIN_URL = "/qcy/clouderp-uc/api/login/signin";
    public static final String SET_PAYMENT_PASSWORD = "/qcy/clouderp-uc/api/user/setPaymentPassword";
    public static final String GET_PAYMENT_PASSWORD = "/qcy/clouderp-uc/api/user/getPymentPassWord";
    /**
     * Same text as VERIFYCODE further down.
     */
    public static final String VERIFY_CODE = "verifyCode";
    public static final String SEND_MSM_URL = "/qcy/clouderp-uc/api/login/mobile/sendSMS";
    public static final String SEND_MSM_CGT_HS_URL = "/qcy/clouderp-order/v1.0/tobacco/send/smsCode/hs";


    /**
     * 下单接口
     */
    public static final String INSERT_ORDER = "/qcy/clouderp-order/api/cgt/order/insertOrder";
    public static final String PAY_ORDER = "/qcy/clouderp-order/api/cgt/order/payOrder";
    public static final String GET_ORDER = "/qcy/clouderp-order/api/cgt/order/getOrder";
    public static final String GET_PRODUCT_URL = "/qcy/clouderp-order/api/cgt/order/getProduct";
    public static final String UPDATE_ORDER = "/qcy/clouderp-order/api/cgt/order/updateOrder";
    public static final String DELETE_ORDER = "/qcy/clouderp-order/api/cgt/order/deleteOrder";
    public static final String GET_CUST = "/qcy/clouderp-order/api/cgt/order/getCust";
    public static final String GET_MERCHANT = "/qcy/clouderp-order/api/cgt/order/getMerchant";

    /**
     * This limit path and GET_CUST_LMT_URL near the top are separate endpoints, though both sit
     * under /cgt/order/.
     */
    public static final String GET_CGT_LMT = "/qcy/clouderp-order/api/cgt/order/getCgtLmt";
    public static final String GET_PRODUCT_FILTER = "/qcy/clouderp-order/api/cgt/order/getProductFilter";
    public static final String GET_ORDER_ITEM = "/qcy/clouderp-order/api/cgt/order/getOrderItem";
    public static final String GET_ORG_ORDER_RULE = "/qcy/clouderp-order/api/cgt/order/getOrgOrderRule";
    /**
     * The QR-code paths belong to the pay service, not the order service around them.
     */
    public static final String GET_QRCODE = "/qcy/clouderp-pay/api/pay/getQrCode";
    public static final String GET_ZXQRCODE = "/qcy/clouderp-pay/api/pay/getZXQrCode";
    /**
     * GET_ORDER and GET_ORDER_NEW both end in getOrder, but one is under /cgt/order/ and the other
     * under /cgt/other/, so they are separate endpoints.
     */
    public static final String GET_ORDER_NEW = "/qcy/clouderp-order/api/cgt/other/getOrder";
    /**
     * Same path as GET_GETCUSTOMERORDERSTATUS_URL further down.
     */
    public static final String GET_CUSTOMER_ORDER_STATUS = "/qcy/clouderp-order/api/cgt/other/getCustomerOrderStatus";
    public static final String GETNEWPRODUCTS_URL = "/qcy/clouderp-order/api/cgt/other/getNewProducts";
    public static final String GET_OTHER_LOGISTICS_URL = "/qcy/clouderp-order/api/cgt/other/getDeliverOrderDetail";

    /**
     * Ends in "?shopId=", so the shop id is appended straight after it: with id 42 the result ends
     * in ...lpsQuestionnaire?shopId=42. A value holding characters such as "&" or spaces must be
     * URL-encoded first or it splits the query. A base address is still needed in front.
     */
    public static final String QUESTIONNAIRE_URL = "/qcy/clouderp-admin/lotteryApplay/lpsQuestionnaire?shopId=";
    /**
     * Same shape as the line above, with the phone number appended after "?userPhone=".
     */
    public static final String TAKE_GOODS_SHOP_URL = "/qcy/clouderp-admin/pointsMall/takeGoodsShop?userPhone=";

    public static final String BACK_POUNDAG_EREQUEST = "/qcy/clouderp-order/api/cgt/order/backPoundageRequest";
    public static final String FRONT_TRANSREQUEST = "/qcy/clouderp-order/api/cgt/order/frontTransRequest";

    /**
     * 小铺入驻接口
     */
    public static final String APPLY_SHOPS = "/qcy/clouderp-store/api/shop/saveShopInfo";
    /**
     * Shop-application keys. APPLY_DETEALADDRESS sends "address" while APPLY_ADDRESS sends
     * "locationAddress"; go by the value, not the name, when mapping form fields.
     */
    public static final String APPLY_SHOPID = "shopId";
    public static final String APPLY_SHOPNAME = "shopName";
    public static final String APPLY_SHOPUSERID = "userId";
    public static final String APPLY_USERNAME = "userName";
    public static final String APPLY_MOBILE = "mobile";
    public static final String APPLY_AREAID = "areaId";
    public static final String APPLY_DETEALADDRESS = "address";
    public static final String APPLY_LONGITUDE = "longitude";
    public static final String APPLY_LATITUDE = "latitude";
    public static final String APPLY_ADDRESS = "locationAddress";
    public static final String APPLY_IMAGEURL = "imageUrl";

    public static final String REFUND_URL = "/qcy/clouderp-admin/wechat/refund";

    public static final String AHEAD_OF_TIME = "aheadOfTime";

    /**
     * 农行客户端下载地址
     */
    public static final String DOWNLOAD_ABC = "http://mobile.abchina.com/download/clientDownload/zh_CN/MB_Index.aspx";

    /**
     * 银行卡支付接口
     */
    public static final String ORDERBANKPAY_URL = "/qcy/clouderp-order/api/cgt/order/orderBankPay";
    public static final String WELCOME = "/qcy/clouderp-order/api/cgt/assistant/welcome";
    /**
     * 查询联系方式
     */
    public static final String GETLINKURL_URL = "/qcy/clouderp-common/api/common/link/getFaqList";

    /**
     * 客户授权认证
     */
    public static final String DO_CUST_AUTH_URL = "/qcy/clouderp-order/api/cgt/order/doCustAuth";
    public static final String DO_CANCEL_CUST_AUTH_URL = "/qcy/clouderp-order/api/cgt/order/doCancelCustAuth";
    /**
     * Both verify links are absolute, on a host of their own, so joining them to a base address
     * would produce a broken URL.
     */
    public static final String DO_CUST_AUTHVERIFY_URL = "http://center.xinshangmeng.com/st/verify/forverify/service";
    public static final String DO_CUST_AUTHLOGIN_URL = "http://center.xinshangmeng.com/st/verify/doverify/service";
    /**
     * Customer-authorization result codes are seven-character strings, unlike the three-character
     * codes near the top; compare them with equals.
     */
    public static final String CUST_AUTH_CODE = "1011002";
    public static final String CUSTOMER_ID = "customerId";
    public static final String CUSTOMER_NAME = "customerName";
    public static final String CERTNO = "certNo";
    public static final String SECURITYID = "securityID";
    public static final String AUTHCODE = "authCode";
    /**
     * A text code rather than a numeric one, compared as a string like the others.
     */
    public static final String CUST_AUTH_PWD_ERROR = "cust_xsm_pwd_error";
    public static final String USERID = "userId";
    public static final String CUST_AUTH_INVALID = "1012001";
    public static final String CUST_CODE = "custCode";
    public static final String CUST_ID = "custId";
    public static final String CUST_PWD = "custPwd";
    public static final String OAUTH_LOGIN_NAME = "oauthLoginName";
    public static final String OAUTH_PASSWORD = "oauthPassword";

    public static final String XSM_LOGIN_CODE = "1011001";

    /**
     * 店铺售卖历史记录
     */
    public static final String GETUNINSTOCKNUM_URL = "/qcy/clouderp-store/api/shop/getUnInstockNum";
    public static final String SAVESHOPPAGEINC_URL = "/qcy/clouderp-store/api/shop/saveShopPageInc";
    public static final String GET_GETSHOPSALEAMTRECORDLIST_URL = "/qcy/clouderp-store/api/shop/getShopSaleAmtRecordList";
    /**
     * 获取短信验证码
     */
    public static final String SENDSMSCODE_URL = "/qcy/clouderp-common/api/common/link/sendSMSCode";

    /**
     * VERIFYCODE, MOBILE, IMAGEURL, IMAGE_URL and SHOPID repeat texts defined elsewhere; IMAGEURL
     * and IMAGE_URL hold the same key.
     */
    public static final String VERIFYCODE = "verifyCode";
    public static final String MOBILE = "mobile";
    public static final String IMAGEURL = "imageUrl";
    public static final String IMAGE_URL = "imageUrl";
    public static final String SHOPID = "shopId";

    public static final String REMARK = "remark";
    /**
     * 接口失败
     */
    public static final String CODE_ON_USER_MSG = "用户不存在";
    /**
     * Six characters long, unlike the three-character codes at the top, so a length or prefix
     * check written for those would not match it.
     */
    public static final String EOORO_CODE_ON_USER = "120005";

    /**
     * Two sum keys, one for the amount and one for the quantity.
     */
    public static final String ORD_AMT_SUM = "ordAmtSum";
    public static final String ORD_QTY_SUM = "ordQtySum";

    public static final String AUDITID = "auditId";

    // 校验token接口上传的是什么名字和值
    public static final String APPKEY_K = "appKey";
    /**
     * Lower-case "appkey" is a separate key from the "appKey" held by APPKEY_K on the previous
     * line.
     */
    public static final String APPKEY = "appkey";
    public static final String APPVERSION = "appversion";
    public static final String UDID = "udid";
    public static final String MACHINEFLAG = "machineFlag";
    public static final String OSVERSION = "osversion";
    public static final String OS = "os";
    /**
     * OS ("os") and OS_NAME ("osName") are two different keys.
     */
    public static final String OS_NAME = "osName";
    public static final String SIGN = "sign";
    /**
     * SIGN and SIGNATURE are two different keys, and both differ from the "sig" held by U_SIGN.
     */
    public static final String SIGNATURE = "signature";

    public static final String NOTICE_FLAG = "noticeFlag";



    // 应用名称与平台
    public static final String APP_NAME_KEY = "appName";
    /**
     * A fixed value for APP_NAME_KEY, as APP_PLATFORM_VALUE is for APP_PLATFORM_KEY; both are
     * literals, so every use sends the same text.
     */
    public static final String APP_NAME_VALUE = "clouderp";
    public static final String APP_PLATFORM_KEY = "platform";
    public static final String APP_PLATFORM_VALUE = "android";

    // 我的界面供货商信息
    public static final String MER_ID = "merId";
    public static final String MERCHANT_CODE = "merchantCode";
    public static final String MERCHANT_NAME = "merchantName";

    public static final String MERCHANT_ID = "merchantId";
    public static final String ORIORDER_ID = "oriOrderId";
    public static final String MER_ORDER_ID = "merOrderId";

    // 登陆接口
    public static final String J_USERNAME = "j_username";
    /**
     * Login form keys in the j_ style; J_VALCODE names the verification-code field.
     */
    public static final String J_PASSWORD = "j_password";
    public static final String J_VALCODE = "j_valcode";
    /**
     * An absolute link that is not built from the base addresses; CLOUDERP_APP on the next line is
     * a plain literal identifier.
     */
    public static final String ACCESSURL = "https://portal.user-center.example/user-service/qcy/accessUrl";
    public static final String CLOUDERP_APP = "clouderp-app";

    // 删除银行卡信息接口
    public static final String DELETEBANKCARDINFO_URL = "/qcy/clouderp-pay/api/clearing/deleteBankcard";
    /**
     * Despite the _URL suffix this is the key "seqId"; UPDATEBANKCARDINFO_SEQID_URL,
     * UPDATEPAYTYPE_SEQID and UPDATE_PRODINFO_SEQID hold the same text.
     */
    public static final String DELETEBANKCARDINFO_SEQID_URL = "seqId";
    // 保存店铺银行卡信息

    public static final String SAVEBANKCARDINFO_URL = "/qcy/clouderp-pay/api/clearing/saveBankcard";
    /**
     * The SAVEBANKCARDINFO_*_URL members below are field keys, not paths; only
     * SAVEBANKCARDINFO_URL above is a path.
     */
    public static final String SAVEBANKCARDINFO_CARDHOLDER_URL = "cardHolder";
    public static final String SAVEBANKCARDINFO_BANKCARDNO_URL = "bankCardNo";
    public static final String SAVEBANKCARDINFO_BANKOFDEPOSIT_URL = "bankOfDeposit";
    public static final String SAVEBANKCARDINFO_IDCARDNO_URL = "idCardNo";
    public static final String SAVEBANKCARDINFO_CLEARINGTYPE_URL = "clearingType";
    public static final String SAVEBANKCARDINFO_CLEARINGWAY_URL = "clearingWay";
    public static final String SAVEBANKCARDINFO_CLEARING_URL = "clearing";
    // 修改银行卡信息
    public static final String UPDATEBANKCARDINFO_VAILDFLAG_URL = "validFlag";
    public static final String UPDATEBANKCARDINFO_SEQID_URL = "seqId";
    //查询银行卡列表
    public static final String GETBINDCARDLIST_URL = "/qcy/clouderp-pay/api/clearing/getBankcardList";
    //修改银行卡
    public static final String UPDATEBANKCARDINFO_URL = "/qcy/clouderp-pay/api/clearing/updateBankcard";



    // 店铺员工状态变更
    public static final String MODIFY_SHOPEMPLOYEE_STATEURL = "/qcy/clouderp-store/api/shop/updateAddShopEmpApply";
    /**
     * The request carries both "operator" and "operatorName", plus the employee, the state and the
     * inviting user, each under its own key.
     */
    public static final String MODIFY_SHOPEMPLOYEE_OPERATORNAME = "operatorName";
    public static final String MODIFY_SHOPEMPLOYEE_OPERATOR = "operator";
    public static final String MODIFY_SHOPEMPLOYEE_EMPID = "empId";
    public static final String MODIFY_SHOPEMPLOYEE_STATE = "state";
    public static final String MODIFY_SHOPEMPLOYEE_INVITEUSERID = "inviteUserId";

    // 店铺员工列表
    public static final String GET_EMPLOYEELIST_URL = "/qcy/clouderp-store/api/shop/getEmpList";
    public static final String GET_EMPLOYEELIST_SHOPID = "shopId";

    // 店铺确认出库单
    public static final String SHOP_CONFIRM_INSTOCK_ORDER = "/qcy/clouderp-admin/ktPurchase/shopConfirmInstockOrder";

    public static final String ISAUTHED = "isAuthed";


    // 取消订单
    public static final String CANCELORDER_USERID_URL = "userId";
    /**
     * Both CANCELORDER_ members are keys despite their suffix; ORDER_ID, ORDERID and several
     * *_ORDERID members hold the same "orderId".
     */
    public static final String CANCELORDER_ORDERIDURL = "orderId";

    public static final String DELETE_EMPLOYEE_SHOPID = "shopId";
    public static final String DELETE_EMPLOYEE_EMPID = "empId";
    public static final String DELETE_EMPLOYEE_OPERATOR = "operator";
    /**
     * The path comes after its keys; the three keys above it belong to this request.
     */
    public static final String DELETE_EMPLOYEE_URL = "/qcy/clouderp-store/api/shop/deleteShopEmp";
    // 查询用户设置
    public static final String GET_ISVISABLE_DATA = "/qcy/clouderp-uc/api/user/getUserSettings";
    // 按订单取消销售/入库
    public static final String CANCELSALES_URL = "/qcy/clouderp-store/api/shop/cancelSalesByOrderId";
    /**
     * Both cancel paths sit under the same shop service and differ only in Sales versus Stock.
     */
    public static final String CANCELSTOCK_URL = "/qcy/clouderp-store/api/shop/cancelStockByOrderId";
    /**
     * Holds the key "shopId", like GETPAYTYPE_SHOPID and the other *_SHOPID members.
     */
    public static final String GET_SHOPID_SHOUID = "shopId";
    public static final String GET_SHOPID_USERID = "userId";

    // 根据用户查询店铺
    public static final String GET_SHOPID_URL = "/qcy/clouderp-store/api/shop/getShopByUserId";

    // 保存或更新支付设置
    public static final String UPDATEPAYTYPE = "/qcy/clouderp-store/api/shop/saveOrUpdataPaySetting";
    public static final String UPDATEPAYTYPE_OPERATOR = "operator";
    public static final String UPDATEPAYTYPE_SEQID = "seqId";
    public static final String UPDATEPAYTYPE_SHOPID = "shopId";
    public static final String UPDATEPAYTYPE_PAYMETHOD = "payMethod";
    public static final String UPDATEPAYTYPE_STATUS = "status";
    //门店商品回收
    public static final String GET_RECYCLE_RECORD_URL = "/qcy/clouderp-store/api/shop/gerRecycleRecord";
    public static final String SAVE_MT_BOTTLE_URL = "/qcy/clouderp-store/api/shop/saveMTBottleRecycleRecord";


    // 获取店铺支付设置
    public static final String GETPAYTYPE_SHOPID = "shopId";
    public static final String GETPAYTYPE = "/qcy/clouderp-store/api/shop/getPaySetting";

    public static final String STATUS = "status";
    /**
     * Key "password"; the login form uses "j_password" through J_PASSWORD instead.
     */
    public static final String PASSWORD = "password";

    // 标识用户已阅读信息采集隐私权政策
    public static final String SAVE_USER_AGREE = "/qcy/clouderp-common/api/common/saveUserAgree";
    /**
     * Keys for the agreement save above: the agreement version and its name.
     */
    public static final String AGREE_VERSION = "agreeVersion";
    public static final String AGREE_NAME = "agreeName";

    // 获取用户信息采集基础信息
    public static final String GET_BASIC_INFO = "/qcy/clouderp-uc/v1.0/collect/cust/basic/info";
    // 获取用户信息采集详细信息
    public static final String GET_COLLECT_INFO = "/qcy/clouderp-uc/v1.0/collect/cust/info/detail";
    // 保存草稿信息采集详细信息
    public static final String SAVE_DRAFT_COLLECT_INFO = "/qcy/clouderp-uc/v1.0/collect/cust/info/save/draft";
    // 新增信息采集详细信息
    public static final String ADD_COLLECT_INFO = "/qcy/clouderp-uc/v1.0/collect/cust/info/submit/audit";
    // 撤回信息采集详细信息
    public static final String RECALL_COLLECT_INFO = "/qcy/clouderp-uc/v1.0/collect/cust/info/revoke";
    // 标识用户确认签收
    public static final String SAVE_ORDER_LOGISTICS = "/qcy/clouderp-order/api/cgt/other/saveOrderLogistics";

    // 查询物流配送追踪新选项列表
    public static final String GET_DELIVERY_COMPANIES = "/qcy/clouderp-store/api/shop/getDeliveryCompanyList";
    public static final String GET_PACKAGE_INFO = "/qcy/clouderp-store/api/shop/getPackageInfo";
    public static final String GET_PACKAGES = "/qcy/clouderp-store/api/shop/getPackageList";
    public static final String SAVE_PACKAGE_INFO = "/qcy/clouderp-store/api/shop/savePackageInfo";
    public static final String UPDATE_PACKAGE_STATUS = "/qcy/clouderp-store/api/shop/updatePackageStatus";

    // 获取用户信息
    public static final String GET_USER_INFO = "/qcy/clouderp-uc/api/user/getUserInfo";
    // 修改用户信息
    public static final String UPDATE_USERINFO = "/qcy/clouderp-uc/api/user/updateUserInfo";
    // 修改用户类型
    public static final String UPDATE_USER_TYPE = "/qcy/clouderp-uc/api/user/updateUserType";
    // 获取客户订单状态
    public static final String GET_GETCUSTOMERORDERSTATUS_URL = "/qcy/clouderp-order/api/cgt/other/getCustomerOrderStatus";
    /**
     * Despite the _URL suffix this is the key "coNum", the same text as CO_NUM,
     * GET_PRODSTORAGE_CONUM_URL and SAVELOGISTICSCOMMENT_CONUM_URL.
     */
    public static final String GET_GETCUSTOMERORDERSTATUS_CONUM_URL = "coNum";
    // 搜索附近的店铺列表
    public static final String GET_SHOPSLIST_URL = "/qcy/clouderp-store/api/shop/getshopList";
    public static final String GET_SHOPSLIST_USERID = "userId";
    // 上传店铺评论
    public static final String GET_SAVESHOPCOMMENT_URL = "/qcy/clouderp-store/api/shop/saveShopComment";
    /**
     * Keys for the comment save: a score, the comment text and a tag list.
     */
    public static final String GET_SAVESHOPCOMMENT_SCORE_URL = "score";
    public static final String GET_SAVESHOPCOMMENT_COMMENT_URL = "comment";
    public static final String GET_SAVESHOPCOMMENT_TAGLIST_URL = "tagList";
    // 获取店铺的评论
    public static final String GET_SHOPCOMMENTLIST_URL = "/qcy/clouderp-store/api/shop/getShopCommentList";
    /**
     * Same texts as PAGEINDEX and PAGESIZE.
     */
    public static final String GET_SHOPCOMMENTLIST_PAGEINDEX_URL = "pageIndex";
    public static final String GET_SHOPCOMMENTLIST_PAGESIZE_URL = "pageSize";
    // 店铺标签
    public static final String GET_SHOPTAG_URL = "/qcy/clouderp-store/api/shop/getShopTag";
    // 产品规格明细表
    public static final String GET_PRODUCTTYPEINFO_URL = "/qcy/clouderp-goods/api/product/getShopProductTypeList";
    public static final String GET_PRODUCTTYPEINFO_PRODTYPEID_URL = "prodTypeId";
    public static final String GET_PRODUCTTYPEINFO_SHOPID_URL = "shopId";
    /**
     * Same path as GET_PRODINFO_URL further down.
     */
    public static final String GETSHOPPRODUCTTYPELIST_URL = "/qcy/clouderp-goods/api/product/getShopProductList";
    // 库存请求
    public static final String GET_PRODSTORAGE_URL = "/qcy/clouderp-order/api/cgt/other/frontStorageRequest";
    public static final String GET_PRODSTORAGE_CUSTCODE_URL = "custCode";
    public static final String GET_PRODSTORAGE_CONUM_URL = "coNum";

    // 保存历史地址信息
    public static final String GET_SAVEUSERDELIVERYADDRESS_URL = "/qcy/clouderp-store/api/shop/saveUserDeliveryAddress";
    /**
     * Keys for the address save: a default flag, a state and the address id.
     */
    public static final String GET_SAVEUSERDELIVERYADDRESS_DEFAULTFLAG_URL = "defaultFlag";
    public static final String GET_SAVEUSERDELIVERYADDRESS_STATE_URL = "state";
    public static final String GET_SAVEUSERDELIVERYADDRESS_ADDRESSID_URL = "addressId";
    // 查询历史地址信息
    public static final String GET_USERDELIVERYADDRESS_URL = "/qcy/clouderp-store/api/shop/getUserDeliveryAddress";


    //订单
    public static final String ORDER_ID = "orderId";
    /**
     * Order keys; NAME repeats CGT_NONE_NAME.
     */
    public static final String NAME = "name";
    public static final String CATALOG = "catalog";
    public static final String BIND_ID = "bindId";
    public static final String CARD_TYPE = "cardType";
    public static final String BANK_NAME = "bankName";
    public static final String CARD_BIN = "cardBin";
    public static final String ACC_NO = "accNo";
    public static final String USER_NAME = "userName";
    public static final String CERT_CODE = "certCode";
    public static final String USER_MOBILE = "userMobile";
    public static final String MONTH_DEPOSIT = "monthDeposit";
    /**
     * PAYTYPE sends "type", the same text as TYPE, while PAY_TYPE on the next line sends
     * "payType"; pick whichever key the endpoint expects.
     */
    public static final String PAYTYPE = "type";
    public static final String PAY_TYPE = "payType";
    public static final String SUBJECT = "subject";
    public static final String ORG_CODE = "orgCode";
    public static final String CO_NUM = "coNum";
    public static final String PRODUCT_CODE = "productCode";
    public static final String QUANTITY = "quantity";
    public static final String CUSTOMER_ADDRESS = "customerAddress";
    public static final String CUSTOMER_MOBILE = "customerMobile";

    public static final String ORDER_NO = "orderNo";
    /**
     * The key sent is "membershipId", written as one word.
     */
    public static final String MEMBER_SHIP_ID = "membershipId";
    public static final String COMMENTS = "comments";

    /**明细查看**/
    public static final String PRODUCT_TYPE = "product";


    /**用户协议**/
    public static final String USER_PROTOCOL = "https://apigw-pri-proxy.retail-cloud.example" +
       "/web/file/clouderp-sys-web/htmls/helpCenter/privacyPolicy.html";

    /*用户协议隐私政策*/
    public static final String USER_PROTOCOL_POLICY ="https://apigw-pri-proxy.retail-cloud.example"+
            "/web/file/clouderp-sys-web/htmls/helpCenter/qcjprotocol.html";

    /**人脸识别用户协议**/
    public static final String USER_PROTOCOL_ABC_FACE ="/qcy/clouderp-common/helpCenter/abcbinded.html";



    public static final String GETSCANSCOREDETAILS_URL = "/qcy/clouderp-admin/count/getScanScoreDetails";//商家扫教育得分详情
    public static final String GETSCANSCOREDESCRIBE_URL = "/qcy/clouderp-admin/count/getScanScoreDescribe";//商家扫码详情分析
    public static final String GETMAPINDEX_URL = "/qcy/clouderp-admin/count/getScanDbIndex";//商家扫码首页分析
    public static final String SAVECLICKTIMES_URL = "/qcy/clouderp-admin/upload/saveClickTimes";//保存教育扫码点击量
    public static final String UPLOAD_ADDRESS_BOOKS = "/qcy/clouderp-admin/count/addressBook";//上传通讯录
    public static final String DELIVER_URL = "/qcy/clouderp-mas-web/api/deliver/index";//配送页面
    public static final String SAVE_MDY_EMT_URL = "/qcy/clouderp-store/api/shop/saveShopEmp";//保存经营者网点信息
    /**
     * Keys for SAVE_MDY_EMT_URL above: the shop and its name, the employee, the employee type and
     * its display name, the user and the operator.
     */
    public static final String SAVE_MDY_EMT_SHOPID = "shopId";
    public static final String SAVE_MDY_EMT_EMPTYPE = "empType";
    public static final String SAVE_MDY_EMT_EMPID = "empId";
    public static final String SAVE_MDY_EMT_EMPTYPENAME = "empTypeName";
    public static final String SAVE_MDY_EMT_SHOPNAME = "shopName";
    public static final String SAVE_MDY_EMT_USERID = "userId";
    public static final String SAVE_MDY_EMT_OPERATOR = "operator";
    public static final String SAVE_MDY_EMT_OPERATORNAME = "operatorName";
    public static final String GETWMINFO = "/qcy/clouderp-admin/pos/getWmInfo";//pos机获取服务费用接口
    public static final String GET_BARCODE_LABEL_URL = "/qcy/clouderp-admin/pos/getProdInfo";//pos获取微码产品信息
    public static final String SAVEDSHOPLOSSPROFIT_URL = "/qcy/clouderp-admin//pos/saveDShopLossProfit";


    public static final String GET_WXORDER_URL = "/qcy/clouderp-pay/api/pay/gerWxPayOrder";//获取创建微信支付订单
    public static final String GET_ALIPAYORDER_URL = "/qcy/clouderp-pay/api/pay/getAlipayOrderString";//获取创建支付宝支付订单
    public static final String SENDPAYRESULT = "/qcy/clouderp-pay/api/pay/sendPayResult";

    public static final String SENDPAYRESULT_ORDERID = "orderId";
    /**
     * Built from BASE_URL_USER and a page whose address ends in "#/". Anything appended after it
     * lands in the URL fragment, which browsers keep on the client and do not send in the HTTP
     * request, so it is read by the page's own script, not by the server.
     */
    public static final String INVOICE_URL = BASE_URL_USER + "/web/app/index.html#/";

    /**
     * An absolute link ending in "?openId=", so the id is appended directly and must be
     * URL-encoded if it can hold reserved characters.
     */
    public static final String INVOICE_OTHER = "https://www.invoice-service.example/qcykp/?openId=";

    // 企业备案内容
    public static final String GROUP_LEDGER_CONSTITUTION = BASE_URL_USER + "/qcy/clouderp-sys-web/htmls/helpCenter/constitution.html";
    /**
     * Each GROUP_LEDGER_ page is BASE_URL_USER plus a help-center file, so all six follow any
     * change to that base.
     */
    public static final String GROUP_LEDGER_CONVENTION = BASE_URL_USER + "/qcy/clouderp-sys-web/htmls/helpCenter/convention.html";
    public static final String GROUP_LEDGER_SERVICE_COMMITMENT = BASE_URL_USER + "/qcy/clouderp-sys-web/htmls/helpCenter/serviceCommitment.html";
    public static final String GROUP_LEDGER_BUSINESS_COMMITMENT = BASE_URL_USER + "/qcy/clouderp-sys-web/htmls/helpCenter/businessCommitment.html";
    public static final String GROUP_LEDGER_WORKING_SYSTEM = BASE_URL_USER + "/qcy/clouderp-sys-web/htmls/helpCenter/workingSystem.html";
    public static final String GROUP_LEDGER_RESPONSIBILITY = BASE_URL_USER + "/qcy/clouderp-sys-web/htmls/helpCenter/responsibility.html";

    /**
     * UPLOAD2 differs from UPLOAD only by the trailing /cname segment. The keys below name the
     * file content as a string, its type and a binary part.
     */
    public static final String UPLOAD = "/qcy/clouderp-file/v1.0/upload/single/file";
    public static final String UPLOAD2 = "/qcy/clouderp-file/v1.0/upload/single/file/cname";
    public static final String FILE_STR = "fileStr";
    public static final String FILE_TYPE = "fileType";
    public static final String BINARY_FILE = "binaryFile";

    public static final String CGTNONE_ORDERLIST = "/qcy/clouderp-store/api/commodity/getCustomerOrderList";


    public static final String GET_PICKUP_SHOPLIST = "/qcy/clouderp-goods/api/product/getPickupShopList";

    /**
     * Generic location keys; the APPLY_ and GETAREA_SHOP_ members hold the same texts.
     */
    public static final String LONGITUDE = "longitude";
    public static final String LATITUDE = "latitude";
    public static final String ADDRESS = "address";
    public static final String LOCATION_ADDRESS = "locationAddress";

    //同意打款模型协议
    public static final String SAVE_DK_SETTINGS = "/qcy/clouderp-order/api/cgt/other/saveDkSettings";
    //查询是否开启同意打款模型协议
    public static final String GET_DK_SETTINGS = "/qcy/clouderp-order/api/cgt/other/getDkSettings";

    /**
     * Declared without static, so this is an inner class, yet its members are compile-time
     * constants and are read as HttpConstants.CgtNoState.WAIT_PAY without any instance;
     * ActivityType and XIAOQIAN below work the same way.
     */
    public class CgtNoState {
        public static final String WAIT_PAY = "WAIT_PAY";
        /**
         * The value is "IN_DELIVERY"; that text, not the field name, is what gets sent or matched.
         */
        public static final String WAIT_REC = "IN_DELIVERY";
        /**
         * "ALL" is a value of its own among the states, matched as text like the others.
         */
        public static final String ALL = "ALL";
    }


    public static final String CHARACTER = "character";

    //积分获取说明
    public static final String APP_HOW_2_GET_INTEGRAL = "https://apigw.retail-cloud.example/web/page/yan/howToGetCoin.html";

    /**
     * Activity type codes as strings. The 10x codes run consecutively and STYLE starts a 20x
     * range, so a test on the first character sees two sets.
     */
    public class ActivityType {
        public static final String PUBLIC_WELFARE = "101";
        public static final String PROMOTION = "102";
        public static final String MEETING = "103";
        public static final String MARKET_SUPERVISION = "104";
        public static final String KNOWLEDGE_CONTEST = "105";
        public static final String OTHER = "106";
        public static final String STYLE = "201";
    }

    /**
     * Short paths with no /qcy prefix and no base of their own in this class; they need a base
     * address put in front before use.
     */
    public class XIAOQIAN {
        public static final String GET_CREDITLIMIT = "/user/creditlimit";
        public static final String GET_ENTRANCE = "/entrance";
    }

    public static final String GROUP_ID = "groupId";
    public static final String GROUPID = "groupId";
    public static final String USER_ID = "userId";
    /**
     * This USER_TYPE holds the key "user" and is separate from the USER_TYPE_SURPER family of code
     * values.
     */
    public static final String USER_TYPE = "user";
    public static final String GROUP_TYPE = "groupType";
    public static final String GROUP_USERS = "groupUsers";
    public static final String GROUP_ICON = "groupIcon";
    public static final String GROUP_NAME = "groupName";
    //完成配送
    public static final String END_DELIVER_TASK = "/qcy/clouderp-order/api/cgt/other/finishDeliverTask";

    /**
     * The get, begin and END_DELIVER_TASK paths all share the /cgt/other/ prefix;
     * DELIVER_LINE_CODE below is their line key.
     */
    public static final String GET_DELIVER_TASK = "/qcy/clouderp-order/api/cgt/other/getDeliverTask";
    //开始配送
    public static final String BEGIN_DELIVER_TASK = "/qcy/clouderp-order/api/cgt/other/beginDeliverTask";
    public static final String DELIVER_LINE_CODE = "deliverLineCode";
    //查询店铺签到
    public static final String GETSHOPSIGNIN_URL = "/qcy/clouderp-order/api/cgt/other/getShopSignIn";
    //保存店铺签到
    public static final String SAVE_SHOP_SIGNIN = "/qcy/clouderp-order/api/cgt/other/saveShopSignin";

    public static final String SUB_MER_ID = "subMerId";

    /**
     * A scheme, host and port with no path, so a path must be appended to reach a resource.
     */
    public static final String GET_USER_ICON_PATH = "http://203.0.113.10:28095";

    public static final String BIND_TYPE = "bindType";

    public static final String GETSHOPPRODUCTLISTV1_URL = "/qcy/clouderp-goods/api/product/getShopProductListV1";

    public static final String GETPRODUCTTYPELIST_URL = "/qcy/clouderp-goods/api/product/getProductTypeList";

    /**
     * A sign-in path, separate from the SIGN key "sign".
     */
    public static final String SIGN_URL = "/qcy/clouderp-uc/api/login/userSignIn";
    public static final String SIGN_USERID = "userId";

    //保存店铺的销量信息
    public static final String SAVESHOPSALEAMT_URL = "/qcy/clouderp-store/api/shop/saveShopSaleAmt";
    /**
     * Its last segment is getShopSaleAmt, matching saveShopSaleAmt on SAVESHOPSALEAMT_URL above.
     */
    public static final String GET_SAVECASH_SYS_URL = "/qcy/clouderp-store/api/shop/getShopSaleAmt";
    //查询客户订货时间
    public static final String GET_CUST_ORDER_TIME = "/qcy/clouderp-order/api/cgt/order/getCustOrderTime";

    //商品销售统计信息
    public static final String GET_PRODUCTBITSTATIC_URL = "/qcy/clouderp-store/api/commodity/getFirstFiveBitStatistics";
    //商品销售利润统计信息
    public static final String GET_PRODUCTPROFITSTATIC_URL = "/qcy/clouderp-store/api/commodity/getProfitStatistics";


    //供应商订单列表
    public static final String GET_STOCK_ORDER_ITEM = "/qcy/clouderp-store/api/shop/getStockOrderItem";
    public static final String GET_STOCK_ORDER_LIST = "/qcy/clouderp-store/api/shop/getStockOrderList";
    public static final String UPDATE_STOCK_ITEM_CHECKFLAG = "/qcy/clouderp-store/api/shop/updateStockItemCheckFlag";
    public static final String SALES_STATIS_URL = "/qcy/clouderp-store/api/commodity/getSalesStatistics";
    public static final String ORDERID = "orderId";

    public static final String GET_SKY_URL = "/qcy/clouderp-uc/api/coin/getUserCoins";
    public static final String GET_SKY_USERID = "userId";

    public static final String SKY_DETEAL_URL = "/qcy/clouderp-uc/api/coin/getCoinOperatorDetail";

    public static final String SKY_DETEAL_USERID = "userId";

    /**
     * Keys for SKY_CORE_URL below: user, friend, coin type, amount, batch number and type.
     * SKY_CORETYPE sends "coinType", the same as COINEXCHANGE_COINTYPE.
     */
    public static final String SKY_USERID = "userId";
    public static final String SKY_FRIENDID = "friendId";
    public static final String SKY_CORETYPE = "coinType";
    public static final String SKY_AMT = "amt";
    public static final String SKY_BATCHNO = "batchNo";
    public static final String SKY_TYPE = "type";
    public static final String SKY_CORE_URL = "/qcy/clouderp-uc/api/coin/coinOperator";

    //积分兑换
    public static final String COINEXCHANGE_LIST_URL = "/qcy/clouderp-uc/api/coin/getCoinExchangeProdList";
    public static final String COINEXCHANGE_PRODUCT_URL = "/qcy/clouderp-uc/api/coin/exchangeProd";
    public static final String COINEXCHANGE_USERID = "userId";
    public static final String COINEXCHANGE_SHOPID = "shopId";
    /**
     * The product key here is "prodId", unlike productCode or prodTypeId elsewhere.
     */
    public static final String COINEXCHANGE_PRODUCTID = "prodId";
    public static final String COINEXCHANGE_AMT = "amt";
    public static final String COINEXCHANGE_COINTYPE = "coinType";
    public static final String COINEXCHANGE_TYPE = "type";
    public static final String COINEXCHANGE_EXTDATA = "extData";
    public static final String COINGETGROUPON_URL = "/qcy/clouderp-uc/api/coin/getCouponList";
    public static final String COINGETGROUPON_USERID = "userId";
    /**
     * Unlike the coin paths above it, this one is on the goods service.
     */
    public static final String GET_EXCHANGE_PROD = "/qcy/clouderp-goods/api/product/getExchangeProd";

    public static final String SALES_STATIS_USERID = "userId";
    /**
     * "userType" and "selectType" travel as keys separate from userId and shopId.
     */
    public static final String SALES_STATIS_USERTYPE = "userType";
    public static final String SALES_STATIS_SELECTTYPE = "selectType";
    public static final String SALES_STATIS_SHOPID = "shopId";

    //销售统计
    public static final String SALESTATISTICSV1_URL = "/qcy/clouderp-store/api/commodity/getSaleStatisticsV1";
    /**
     * Several sales-statistics paths exist: the unsuffixed one on the shop service, and V1 and V2
     * on the commodity service; each is its own endpoint.
     */
    public static final String GET_SALE_STATISTICS = "/qcy/clouderp-store/api/commodity/getSaleStatisticsV2";
    public static final String GETSALESTATISTICS_URL = "/qcy/clouderp-store/api/shop/getSaleStatistics";
    public static final String GET_ONLY_SALE_STATISTICS = "/qcy/clouderp-store/api/shop/getOnlySaleStatistics";
    public static final String GETSALEPRODDETAIL_URL = "/qcy/clouderp-store/api/commodity/getSaleProdDetail";

    //销售列表
    public static final String SALESLIST_URL = "/qcy/clouderp-store/api/commodity/getProdOrOperatorOrderList";
    public static final String SALESLIST_USERID = "userId";
    public static final String SALESLIST_USERTYPE = "userType";
    public static final String SALESLIST_SHOPID = "shopId";
    public static final String SALESLIST_OPERATOR = "operator";
    /**
     * The page key here is "page", not the "pageIndex" held by PAGEINDEX.
     */
    public static final String SALESLIST_PAGE = "page";
    public static final String SALESLIST_CUSTOMERMOBILE = "customerMobile";

    //订单商品详情
    public static final String ORDERDETEAL_URL = "/qcy/clouderp-store/api/commodity/getOrderCommodityInfo";
    public static final String ORDERDETEAL_ORDERID = "orderId";

    //获取店铺商品列表
    public static final String GET_PRODINFO_URL = "/qcy/clouderp-goods/api/product/getShopProductList";
    public static final String GET_PRODINFO_SHOPID = "shopId";

    //修改商品信息
    public static final String UPDATE_PRODINFO_URL = "/qcy/clouderp-goods/api/product/saveProduct";
    /**
     * Product save keys: seqId, shop, name, bar code, the two prices cstPrice and rtlPrice, stock
     * and warningStock, each sent under its own key.
     */
    public static final String UPDATE_PRODINFO_SEQID = "seqId";
    public static final String UPDATE_PRODINFO_SHOPID = "shopId";
    public static final String UPDATE_PRODINFO_PRODNAME = "prodName";
    public static final String UPDATE_PRODINFO_BARCODE = "barCode";
    public static final String UPDATE_PRODINFO_CSTPRICE = "cstPrice";
    public static final String UPDATE_PRODINFO_RTLPRICE = "rtlPrice";
    public static final String UPDATE_PRODINFO_STOCK = "stock";
    public static final String UPDATE_PRODINFO_WARNINGSTOCK = "warningStock";
    //删除商品
    public static final String DELETEPRODUCT_URL = "/qcy/clouderp-goods/api/product/deleteProduct";

    //获取未使用的安全码
    public static final String GETUNUSESECURITYCODE_URL = "/qcy/clouderp-store/api/shop/getUnuseSecurityCode";

    //获取区域店铺管理员
    public static final String GET_AREASHOPADMIN_URL = "/qcy/clouderp-store/api/shop/getAreaShopAdmin";

    //区域店铺商品信息
    public static final String GET_AREASHOPPROD_URL = "/qcy/clouderp-store/api/shop/getAreaShopProdInfo";
    /**
     * GET_AREASHOPPROD_CODE_URL holds "code", the same text as CODE, the status key at the top.
     */
    public static final String GET_AREASHOPPROD_CODE_URL = "code";
    public static final String GET_AREASHOPPROD_PRODTYPEID_URL = "prodTypeId";
    public static final String GET_AREASHOPPROD_PRODUCTNAME_URL = "productName";
    public static final String GET_AREASHOPPROD_STOCK_URL = "stock";
    public static final String GET_AREASHOPPROD_TYPE_URL = "type";

    //按订单发货
    public static final String SENDGOODBYORDERID_URL = "/qcy/clouderp-store/api/shop/sendGoodByOrderId";
    public static final String SENDGOODBYORDERID_DELIVERYID_URL = "deliveryId";
    public static final String AUDITNAME = "auditName";

    //保存店铺已领取的订单列表
    public static final String SAVESHOPRECEIVE_URL = "/qcy/clouderp-store/api/shop/saveShopReceive";
    /**
     * Key "payUrl", a field name and not a path.
     */
    public static final String SAVESHOPRECEIVE_PAYURL_URL = "payUrl";
    //获取店铺已领取的订单列表
    public static final String GETSHOPRECEIVE_URL = "/qcy/clouderp-store/api/shop/getShopReceive";

    //店铺入库
    public static final String SAVEINSTOCK_URL = "/qcy/clouderp-store/api/shop/saveInstock";
    /**
     * Instock keys: the total price, the product list and the shop.
     */
    public static final String SAVEINSTOCK_TOTALPRICE = "totalPrice";
    public static final String SAVEINSTOCK_PRODLIST_URL = "prodList";
    public static final String SAVEINSTOCK_SHOPID = "shopId";

    //贵重商品
    public static final String GETPRECIOUSPRODDEPOSITORYINFO_URL = "/qcy/clouderp-store/api/shop/getPreciousProdDepositoryInfo";
    public static final String GETPRECIOUSPRODINSTOCK_URL = "/qcy/clouderp-store/api/shop/getPreciousProdInstock";
    public static final String GETPRECIOUSPRODTRACE_URL = "/qcy/clouderp-store/api/shop/getPreciousProdTrace";
    public static final String PRECIOUSPRODOPERATOR_URL = "/qcy/clouderp-store/api/shop/preciousProdOperator";


    //单独营收统计
    public static final String GETALONEREVENUESTATISTICS_URL = "/qcy/clouderp-store/api/commodity/getAloneRevenueStatistics";


    //根据条码查询产品信息
    public static final String GETPRODUCTBYBC_URL = "/qcy/clouderp-goods/api/product/getProductByBC";
    /**
     * Same path as GETPRODUCTBYBC_URL; GET_BARCODE_BCID sends "barCode", the same text as
     * UPDATE_PRODINFO_BARCODE.
     */
    public static final String GET_BARCODE_URL = "/qcy/clouderp-goods/api/product/getProductByBC";
    public static final String GET_BARCODE_BCID = "barCode";
    public static final String GET_BARCODE_SHOPID = "shopId";

    //保存订单
    public static final String SAVEPRODORDER_URL = "/qcy/clouderp-store/api/shop/saveProdOrder";
    /**
     * Keys for SAVEPRODORDER_URL; most repeat texts used elsewhere, such as userId, amt,
     * totalPrice and orderId, so the grouping here is by request, not by text.
     */
    public static final String SAVEPRODORDER_USERID_URL = "userId";
    public static final String SAVEPRODORDER_AMT_URL = "amt";
    public static final String SAVEPRODORDER_TOTALPRICE_URL = "totalPrice";
    public static final String SAVEPRODORDER_SHOPID_URL = "shopId";
    public static final String SAVEPRODORDER_PRODLIST_URL = "prodList";
    public static final String SAVEPRODORDER_CUSTOMERNAME = "customerName";
    public static final String SAVEPRODORDER_CUSTOMERMOBILE = "customerMobile";
    public static final String SAVEPRODORDER_CUSTOMERADDRESS = "customerAddress";
    public static final String SAVEPRODORDER_BENEFITPRICE_URL = "benefitPrice";
    public static final String SAVEPRODORDER_SCORE = "score";
    public static final String SAVEPRODORDER_BATCHNO_URL = "batchNo";
    public static final String SAVEPRODORDER_ORDERID = "orderId";
    public static final String SAVEPRODORDER_REMARK = "remark";
    public static final String SAVEPRODORDER_BMMERID = "bmMerId";
    /**
     * Key whose value is one of the two type codes just below it.
     */
    public static final String SAVEPRODORDER_TYPE = "type";
    //订单类型：1为普通订单，9为积分订单
    public static final String SAVEPRODORDER_TYPE_APP = "1";
    public static final String SAVEPRODORDER_TYPE_INTEGRAL = "9";

    /*采购物流信息*/
    public static final String GET_LOGISTICS_URL = "/qcy/clouderp-order/api/cgt/other/getOrderLogistics";
    public static final String SAVE_LOGISTICS_LOCATION = "/qcy/clouderp-order/api/cgt/other/saveLogisticsLocation";
    public static final String ORDER_DATE = "orderDate";

    //物流评价
    public static final String SAVELOGISTICSCOMMENT_URL = "/qcy/clouderp-order/api/cgt/other/saveLogisticsComment";
    public static final String SAVELOGISTICSCOMMENT_COMMENTTEXT_URL = "commentText";
    public static final String SAVELOGISTICSCOMMENT_CONUM_URL = "coNum";


    public static final String ORDER_QTY = "orderQty";
    public static final String GET_MEMBER_INFO = "/qcy/clouderp-goods/api/ktProduct/getMemberInfo";
    public static final String GET_SHOPINFO_BY_ID = "/qcy/clouderp-store/api/shop/getShopInfo";

    /**
     * A customer-user list under the imGroup service.
     */
    public static final String GETCUSTUSERLIST_URL = "/qcy/clouderp-common/api/imGroup/getCustUserList";
    //获取客户配送物流
    public static final String GET_CUSTDELIVERYLOGISTICS_URL = "/qcy/clouderp-order/api/cgt/other/getCustDeliveryLogistics";
    /*采购信息反馈*/
    public static final String GET_FEEDBACK = "/qcy/clouderp-common/api/common/feedback/setFeedback";
    /**
     * Feedback keys: the type id, the user id and the content.
     */
    public static final String FEED_BACK_TYPE_ID ="feedbackTypeId";
    public static final String FEED_USER_ID ="feedUserId";
    public static final String FEED_CONTENT ="feedContent";
    /*按时间段查询订单*/
    public static final String GET_ORDERS_BY_PRIOD_URL="/qcy/clouderp-order/api/cgt/order/getOrdersByPeriod";
    /*客户经理查询客户当日订单*/
    public static final String GET_TODAY_ORDER_STAT_FOR_CUSTOMER_MANAGER="/qcy/clouderp-order/api/cgt/other/getSlsmancodeCustTodayOrder";

    /*搜索好友*/
    public static final String SEARCH_FRIEND = "/qcy/clouderp-common/api/im/searchFriend";
    /**
     * A friend request sends the sender and the receiver under separate keys.
     */
    public static final String SEND_USERID = "sendUserId";
    public static final String RECV_USERID = "recvUserId";
    public static final String SEND_SINGLE_APPLY = "/qcy/clouderp-common/api/im/sendSingleApply";
    public static final String SEND_INVITATION_CODE = "/qcy/clouderp-common/api/im/sendInvitationCode";

    /**
     * This path and the next start with /clouderp-common-rest instead of /qcy/clouderp-common, so
     * the same base gives a different location.
     */
    public static final String UPDATE_FRIEND_SETTINGS = "/clouderp-common-rest/api/im/updateFriendSettings";
    public static final String UPDATE_GROUP_SETTINGS = "/clouderp-common-rest/api/imGroup/updateGroupSettings";
    public static final String GET_FRIEND_LIST_URL = "/qcy/clouderp-common/api/im/getFriendList";
    public static final String FRIEND_ID = "friendId";
    public static final String REMARK_NAME = "remarkName";

    public static final String GET_APPLY_LIST = "/qcy/clouderp-common/api/im/getApplyList";
    public static final String STEPNUMBER = "stepNumber";
    public static final String UPDATE_SINGLE_APPLY = "/qcy/clouderp-common/api/im/updateSingleApply";
    public static final String MATCH_MOBILES = "/qcy/clouderp-common/api/im/matchMobiles";

    //更新群信息
    public static final String UPDATE_GROUP_INFO = "/qcy/clouderp-common/api/imGroup/updateGroupInfo";
    public static final String GROUP_CREATOR = "userId";//群创建者ID
    public static final String ORDER_AMT = "orderAmt";

    /**
     * 无卷烟商城
     */
    public static final String BASE_URL_CGT_NO = "http://sale.wholesale-mall.example";
    /**
     * An absolute base for the mall. CGT_NO_ORDER_DETAILS has no /qcy prefix, unlike
     * CGT_NO_ORDER_LIST, which is a pay-service path.
     */
    public static final String CGT_NO_ORDER_LIST = "/qcy/clouderp-pay/api/pay/getMallAccessUrl";
    public static final String CGT_NO_ORDER_DETAILS = "/platform/api/getOrderDetail";
    /**
     * Same three characters as SUCCESS_CODE.
     */
    public static final String SUCCESS_CODE_CGT_NO = "000";

    /**
     * 授信相关接口
     */
    public static final String HZR_BASE_URL = "https://www.credit-service.example/tobacco";
    /**
     * The HZR_ paths start with "/" and HZR_BASE_URL ends without one, so plain concatenation
     * gives a single separator: HZR_BASE_URL + HZR_AUTH_URL ends in .../auth/token.
     */
    public static final String HZR_AUTH_URL = "/auth/token";
    public static final String HZR_BINDCUST_URL = "/api/bindCust";
    public static final String HZR_CREDIT_LINE_URL = "/api/creditLine";
    public static final String HZR_REGIST_SUC_URL = "/api/regist";
    public static final String HZR_SHOW_CREDIT_LINE_URL = "/api/showCreditLine";
    public static final String HZR_SHOW_PAY_URL = "/api/showPay";
    /**
     * Starts with /clouderp-cgt-order-rest rather than /qcy, unlike the pay-apply path on the next
     * line.
     */
    public static final String XSMCREDITACCEPT_URL = "/clouderp-cgt-order-rest/api/cgt/other/xsmcreditAccept";
    public static final String XSMCREDITPAYAPPLY_URL = "/qcy/clouderp-order/api/cgt/other/xsmcreditPayApply";

    /**
     * 第三方注册
     */
    public static final String GET_THIRDREGISTER_URL = "/qcy/clouderp-uc/api/user/thirdRegister";
    /**
     * Keys for third-party registration: id, age, gender, certificate number, face id, extra data
     * and the third-party source.
     */
    public static final String GET_THIRDREGISTER_ID_URL = "id";
    public static final String GET_THIRDREGISTER_AGE_URL = "age";
    public static final String GET_THIRDREGISTER_GEN_URL = "gender";
    public static final String GET_THIRDREGISTER_CERTNO_URL = "certNo";
    public static final String GET_THIRDREGISTER_FACEID_URL = "faceId";
    public static final String GET_THIRDREGISTER_EXTRADATA_URL = "extraData";
    public static final String GET_THIRDREGISTER_THIRDSOURCE_URL = "thirdSource";

    /**
     * 银联商户注册
     */
    public static final String GETUNIPAYWXUSERINFO_URL = "/qcy/clouderp-unionpay-web/api/mchntInfo/queryMchntInfo";
    public static final String SUBMIT_UNIPAYWXREGISTER_URL = "/qcy/clouderp-unionpay-web/api/qrCode/createQrCode";
    /**
     * Merchant registration keys. The SMS code and SMS id sit with
     * SUBMIT_UNIPAYWXREGISTERSENDSMS_URL, whose only key here is phoneNo.
     */
    public static final String SUBMIT_UNIPAYWXREGISTER_ACCNO_URL = "accNo";
    public static final String SUBMIT_UNIPAYWXREGISTER_BANKNO_URL = "bankNo";
    public static final String SUBMIT_UNIPAYWXREGISTER_CERTIFID_URL = "certifId";
    public static final String SUBMIT_UNIPAYWXREGISTER_CERTIFTP_URL = "certifTp";
    public static final String SUBMIT_UNIPAYWXREGISTER_CUSTOMERNM_URL = "customerNm";
    public static final String SUBMIT_UNIPAYWXREGISTER_MERNAME_URL = "merName";
    public static final String SUBMIT_UNIPAYWXREGISTER_SMSCODE_URL = "smsCode";
    public static final String SUBMIT_UNIPAYWXREGISTER_SMSID_URL = "smsId";
    public static final String SUBMIT_UNIPAYWXREGISTERSENDSMS_URL = "/qcy/clouderp-unionpay-web/api/sendSms/sendSms";
    public static final String SUBMIT_UNIPAYWXREGISTERSENDSMS_PHONENO_URL = "phoneNo";
    public static final String SUBMIT_UNIPAYWXREGISTERSUBMITPIC_URL = "/qcy/clouderp-unionpay-web/api/uploadImg/UploadImg";
    /**
     * Image upload keys: the image type, its code and the content itself.
     */
    public static final String SUBMIT_UNIPAYWXREGISTERSUBMITPIC_IMAGETYPE_URL = "imgType";
    public static final String SUBMIT_UNIPAYWXREGISTERSUBMITPIC_IMGCODE_URL = "imgCode";
    public static final String SUBMIT_UNIPAYWXREGISTERSUBMITPIC_IMGCONTENT_URL = "imgContent";

    /**
     * 盘点
     */
    public static final String SAVETAKESROCK_URL = "/qcy/clouderp-admin/ktTakeStock/saveTakeSrock";
    /**
     * Stock-take paths: save, query and update under ktTakeStock, then save and query for items
     * under ktTakeStockItem.
     */
    public static final String QUTAKESROCK_URL = "/qcy/clouderp-admin/ktTakeStock/quTakeSrock";
    public static final String UPTAKESROCK_URL = "/qcy/clouderp-admin/ktTakeStock/upTakeSrock";
    public static final String SAVETAKESROCKITEM_URL = "/qcy/clouderp-admin/ktTakeStockItem/saveTakeSrockItem";
    public static final String QUTAKESTOCKITEM_URL = "/qcy/clouderp-admin/ktTakeStockItem/quTakeStockItem";
    public static final String TAKEID = "takeId";
    public static final String TAKENUMBER = "takeNumber";
    public static final String STOCKID = "stockId";
    public static final String STOCKNAME = "stockName";
    public static final String SURPLUS = "surplus";

    /**
     * 其他接口
     */
    public static final String SHUFFLING_URL = "/qcy/clouderp-common/api/common/link/getAdvList";
    /**
     * The advert list is selected by "linkGroupId", not "groupId".
     */
    public static final String SHUFFLING_GROUPID = "linkGroupId";
    public static final String GET_BOC = "/qcy/clouderp-common/api/common/link/getBOCMSecurityLinkUrl";
    public static final String GET_RECOMMENDORDER_URL_V1 = "/qcy/clouderp-store/api/shop/getRecommendOrderV1";
    public static final String GET_TIGHTPINSMOKE_URL = "/qcy/clouderp-store/api/shop/getTightPinSmoke";
    public static final String SAVE_USER_RANDNUMBER_INFO = "/qcy/clouderp-uc/v1.0/plus/pos/scan/login/autho";
    /**
     * An absolute link with a hash route, so the part after "#" is handled by the page and is not
     * sent to the server.
     */
    public static final String TERMINAL_IMAGE_SHOWING = "https://oa-front.terminal-guide.example/#/pages/terminal/guide";

    /**
     * Generic keys used across requests; HEADURL and HEAD_URL hold the same text, as do several
     * keys here and earlier.
     */
    public static final String ID = "id";
    public static final String LIST = "list";
    /**
     * Key "login", the same text as CGT_NONE_LOGIN.
     */
    public static final String LOGIN = "login";
    public static final String TITLE = "title";
    public static final String TOTAL = "total";
    public static final String NBR = "nbr";
    public static final String CONTENT = "content";
    /**
     * COMMENT holds "comment", the same as GET_SAVESHOPCOMMENT_COMMENT_URL, while COMMENTS holds
     * "comments".
     */
    public static final String COMMENT = "comment";
    public static final String HEADURL = "headUrl";
    public static final String HEAD_URL = "headUrl";
    public static final String SHOP_CODE = "shopCode";
    public static final String SCAN_TYPE = "scanType";
    public static final String SITUATION = "situation";
    public static final String STARTTIME = "startTime";

}

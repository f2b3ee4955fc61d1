/*
 * Holds the app's shared string names, numeric codes and flags as public static fields, with
 * related codes grouped into nested classes. The one piece of logic is getSid. It takes a region
 * code, chooses an eight-digit cache key by testing the code's leading digits in a fixed order,
 * and returns a string obtained from OrgEncode.incode. That string is computed on first use and
 * then kept in a private static map, so later calls for the same region reuse it. BankInfo works
 * the same way on a smaller scale: a fixed private map is read through a single lookup method.
 */
package com.torvolia.ketaishangmao.common;

import android.text.TextUtils;

import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.cust.OrgEncode;

import java.util.HashMap;
import java.util.Map;

public class Constants {
    public static final String TIP_TYPE = "";

    /**
     * Seven consecutive int codes from 0 to 6, one value per name, so they can serve as distinct
     * switch cases or positions.
     */
    public static final int YINXIAOHUODONG = 0;
    public static final int SHISHIJIANKONG = 1;
    public static final int DINGDANGUANLI = 2;
    public static final int MENDIANGUANLI = 3;
    public static final int MAKESTOCKMANA = 4;
    public static final int STOCKMANA = 5;
    public static final int SETTLEMENT = 6;

    public static final String MERCHANT_CODE_LPS = "100702044580010";

    public static final String BANK_CARD_ID = "bankcardId";
    /**
     * Int action codes TYPE_CREAT (0) through TYPE_UPDATE (5) sit beside the string GROUP_ values
     * below. Nothing in this class converts one family into the other, so callers must pick the
     * form their counterpart expects.
     */
    public static final int TYPE_ADD = 1;
    public static final int TYPE_REMOVE = 2;
    public static final int TYPE_JS = 3;
    public static final int TYPE_EXIT = 4;
    public static final int TYPE_UPDATE = 5;
    public static final int TYPE_CREAT = 0;
    public static final String GROUP_REMOVE = "remove";
    public static final String GROUP_JS = "delelte";
    public static final String GROUP_EXIT = "create";
    public static final String GROUP_UPDATE = "update";
    public static final String GROUP_ADD = "add";
    public static final String GROUP_CREAT = "create";
    public static final String GROUP_ID = "groupId";
    public static final String GROUP_NICKNAME = "groupName";
    public static final String GROUP_TITLE = "title";
    public static final String GROUP_TYPE = "groupType";
    public static final String GROUP_CREATIME = "createTime";
    public static final String ADD = "add";
    public static final String DELETE = "delete";

    public static final String GROUP = "IM_GROUP";
    //点击跳转到聊天的页面时候的flag，单聊还是群聊
    public static final String FRIEND_ASK = "friend_ask";
    public static final String FRIEND = "friend";
    /**
     * Three distinct states, 0, 1 and 2, so one int field can hold exactly one of them at a time.
     */
    public static final int POINT_STATE_NORMAL = 0;
    public static final int POINT_STATE_SELECTED = 1;
    public static final int POINT_STATE_WRONG = 2;

    public static final int STEPMSG_FROM_CLIENT = 0;

    /**
     * The manager and cashier codes both begin with the owner code "003", so a startsWith("003")
     * test matches all three roles. An equality test is needed to tell them apart. The owner code
     * also has the same value as TYPE_BOSS.
     */
    public static final String SHOPS_EMPLOYEE_OWER="003";
    public static final String SHOPS_EMPLOYEE_MANAGER="003001";
    public static final String SHOPS_EMPLOYEE_CASHIER="003002";

    public static final String STATE = "state";
    public static final String DATA = "data";
    public static final String FINGER_SWITCH="FINGER_SWITCH";
    public static final String ACTION="action";
    public static final String VERSION = "version";



    public static final String FROM_TYPE = "fromType";
    //是否微信登录的标识
    public static final String LOGIN_WX_OPENID = "login_wx_openid";
    //调接口的tag
    public static final String AUTH_TAG = "auth_tag";
    public static final String AUTH_LOGIN = "auth_login";

    /**
     * The FROM_ values mix words with digit strings "1" to "9". The same digits recur in other
     * groups (PAYFOR and FROM_MY_BANKCARD are both "3"), so a value only has meaning alongside the
     * key it was read from.
     */
    public static final String FROM_WECHAT="wechat";
    public static final String FROM_ORDER_LIST="2";
    public static final String FROM_CASH="cash";
    public static final String FROM_ORDER="1";
    public static final String FROM_SHOPLISTS="9";
    public static final String FROM_AILIPAY="alipay";
    public static final String FROM_MY_BANKCARD="3";
    public static final String FROM_SHOPS="7";
    public static final String FROM_UNIONPAY="unionpay";
    public static final String FROM_STORAGE="6";
    public static final String FROM_PRODMANAGE="4";
    public static final String GESTURE_PWD="GESTURE_PWD";
    public static final String GESTURE_SWITCH="GESTURE_SWITCH";
    public static final String PRODMANAGE_DATA="prodmanage_data";
    public static final String FORWARD_MSG_ID="forward_msg_id";
    public static final String FROM_RECEI="5";
    public static final String FROM_WULIAO_MANAGER="8";
    public static final String USERIDENTITY="useridentity";
    public static final String PAYFOR="3";
    //校验是否有支付密码
    public static final String PAYPWDSWITCH="paypwdswitch";
    public static final String HOW_MONEY="howmoney";
    public static final String STEPNUM="stepnum";
    public static final String STEPNUMTIME="stepnumtime";

    public static final String BANK_CARD="BankCard";
    public static final String MY_BANKCARD="mybankcard";
    public static final String MY_ORDERLIST="myorder";
    public static final String ORDER="order";
    public static final String ORDER_DETAIL="OrderDetail";
    public static final String ORDER_DETAIL_PAY_CONFIRM="OrderDetailPay";
    public static final String CART_ORDER_DETAIL_INFO="CART_ORDER_DETAIL_INFO";
    public static final String PAY="pay";
    public static final String MER_ID="merId";

    public static final String LOGIN_ACCOUNT="LOGIN_ACCOUNT";
    public static final String LOGIN_PASSWORD="LOGIN_PASSWORD";

    //挑码扫一扫传过来的customer
    public static final String CUSTOMER_ID="customerId";
    public static final String SCAN_USER="scanUser";
    //扫了的label_id
    public static final String MAKESTORAGEINFO="makestorageinfo";
    //转移码单标识码，转移码单，
    public static final String UNMAKESTORAGE="unmakestock";
    //扫一扫
    public static final String QR_CODE="qrcode";
    public static final String SKY_INFO="SKY_INFO";
    public static final String STORAGEINFO="storageinfo";
    public static final String USER_INFO="USER_INFO";
    public static final String LOCATION_INFO="LOCATION_INFO";

    public static final String FROM="from";
    public static final String CHAT_TYPE="chatType";
    public static final String ENTER_TYPE="enterType";
    public static final String STATEMENT_BANKINFO="STATEMENT_BANKINFO";
    public static final String CHAT_FRAGMENT="chat_fragment";
    public static final String ONE_FRAGMENT="one_fragment";
    public static final String TWO_FRAGMENT="two_fragment";
    public static final String DOWN_PROGRESS="downprogress";
    public static final String CURRENTLOCATION="currentlocation";

    public static final String REFRESH_TOKEN="refreshToken";
    public static final String ACCESS_TOKEN="accessNewToken";
    public static final String SESSION_KEY="newSessionKey";
    public static final String TOKEN="token";
    public static final String USER_ID="userId";
    public static final String IM_ID="im_id";
    public static final String IM_TOKEN="im_token";
    public static final String APP_VERSION="app_version";
    public static final String CHANNEL_ID="CHANNEL_ID";
    public static final String ADD_CONTACT_SUC="addContactSuc";
    public static final String LOGIN_XSM_TAG="LoginXSMTag";
    public static final String PRODUCT_BASE="product_base";
    //广播的名字
    public static final String TAG = "com.torvolia.unionpay";
    public static final String CUST_LIMITS="cust_limits";

    public static final String TASK_LIST="TASK_LIST";
    public static final String TASK_BEAN = "taskBean";
    public static final String BIG_TASK_BEAN = "BIG_TASK_BEAN";
    public static final String CURRENT_ORDER_DIALOG_STATUS = "current_order_status";
    public static final String MESSAGE_TYPE="messageType";
    public static final String MESSAGE_DATA = "messageData";
    public static final String SEND_GOLD_TYPE="goldType";
    public static final String SEND_GOLD_NUMBER="sendNum";
    /**
     * SKY_ codes run "1" and "3" through "12", while "2" is held by SKY_BIND_BANK further down. A
     * new code in this family must avoid all of these values.
     */
    public static final String SKY_SIGN="1";
    public static final String SKY_INVINIT="3";
    public static final String SKY_REGIST="4";
    public static final String SKY_IMFORMATION="5";
    public static final String SKY_PAY="6";
    public static final String SKY_SENDGOLD="7";
    public static final String SKY_GANME="8";
    public static final String SKY_EXCHANGE="9";
    public static final String SKY_LUCKY="10";
    public static final String SKY_FAILURE="11";
    public static final String SKY_READH5="12";
    /**
     * Two int kinds, 0 and 1, kept apart from the string SKY_ codes above.
     */
    public static final int TYPE_SKYGOLD = 0;
    public static final int TYPE_SKYSILVER = 1;
    public static final String USER_TYPE="userType";
    public static final String CURRENTY_USERS="currentUsers";
    /**
     * Three-digit user type codes. The value "003" here equals SHOPS_EMPLOYEE_OWER, so comparisons
     * should stay within one family.
     */
    public static final String TYPE_MANAGER="002";
    public static final String TYPE_BOSS="003";
    public static final String TYPE_USER="004";

    //微信参数
    public static final String WXAPP_ID = "YOUR_WX_APP_ID";
    public static final String LOGIN_CGT_ACCOUNT="LOGIN_CGT_ACCOUNT";
    public final static int BLUETOOTH_REQUEST_CODE = 1;

    public static final String SIGN_ID = "SIGN_ID";
    public static final String SIGN_TIME = "SIGN_TIME";
    public static final String SIGN_PRIVATE_KEY="YOUR_SIGN_PRIVATE_KEY";

    public static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
    public static final String COLMULTI_COUNT="colmultiCount";
    public static final String RAND_NUMBER="randNumber";
    //微信的付款方式Id
    public static final String WEIXINPAY="1";
    /**
     * Together with WEIXINPAY, UNIPAY, POSPAY and AMTPAY these give payment ids "1", "2", "4",
     * "5", "6" and "7", each held by exactly one constant in this run.
     */
    public static final String SHOPPAY_TYPE="2";
    public static final String SHOPWXPAY_TYPE="4";
    /**
     * Four int modes from 0 to 3, independent of the string payment ids beside them.
     */
    public static final int SALE_TYPE = 0;
    public static final int PUTIN_TYPE = 1;
    public static final int QUERY_TYPE = 2;
    public static final int SALEWXPAY_TYPE = 3;
    /**
     * Negative string ids, each distinct, so they cannot collide with the positive digit codes
     * used elsewhere in this class.
     */
    public static final String DA_NA_BA="-7";
    public static final String XIAOYUN_ID2="-2";
    public static final String XIAOYUN_ID3="-3";
    public static final String XIAOYUN_ID4="-4";
    public static final String XIAOYUN_ID5="-5";
    //银联的付款方式Id
    public static final String UNIPAY="5";
    public static final String POSPAY="6";
    //积分商城自己的
    public static final String AMTPAY="7";
    public static final String SKY_BIND_BANK ="2";
    public static final String DELIVER="DELIVER";//交货
    public static final String AGREE="AGREE";

    public static final String TYPE = "type";

    /**
     * The EMPLOYEE_ and SHOP_ audit codes share the values "1", "3" and "5". A status string
     * therefore reads the same whichever of the two groups is used to check it.
     */
    public static final String PATCHSUC="0";
    public static final String EMPLOYEE_MAAGER_AGGREE ="1";
    public static final String EMPLOYEE_MAAGER_SHOP_AGGREE ="5";//商家审核通过
    public static final String EMPLOYEE_MAAGER_UNAGGREE ="3";
    /**
     * Two int modes for the employee settings screen: 0 adds and 1 modifies.
     */
    public static final int EMPLOYEE_SEETING_ADD = 0;
    public static final int EMPLOYEE_SEETING_MODIFY = 1;
    public static final String SHOP_AUDITED="1";
    public static final String SHOP_UNAUDIT="3";
    public static final String SHOP_AUDITED5="5";
    public static final String SHOP_AUDITED7="7";
    public static final String QUESTION_NAIRE="question_naire";

public static final String SHOPTAG = "shoptag";//店铺标识
    public static final String ORD_QTY_SUM="ordQtySum";//订单数量查询
    public static final String SALT="YOUR_SALT";//添加密钥

    public static final String STOCKENTRY="stockentry";//备货单中心
    public static final String STOCKENTRY_NOPAY="stockentry_nopay";//备货单中心
    public static final String STOCKENTRY_NOREC="stockentry_norec";//备货单中心
    public static final String MARKET_ACCOUNT="512001000001";//市场清算户

    /**
     * Amount field names, one per payment channel (cash, WeChat, Alipay, UnionPay, POS), all
     * following the pattern sys…Amt.
     */
    public static final String SYS_CASH="sysCashAmt";
    public static final String SYS_WX="sysWxAmt";
    public static final String SYS_ALI="sysAlipayAmt";
    public static final String SYS_UNIONPAY="sysUnionpayAmt";
    public static final String SYS_POS="sysPosAmt";

    public static final String PRODUCT_FILTER="product_filter";
    public static final String CGT_CUSTCODE = "CGT_CUSTCODE";//移动联盟id

    public static final String CGT_CUST_PERIOD_ORDER="cgt_cust_period_order";//移动联盟排名
    public static final String CGT_UNION = "cgt_union";
    /**
     * Eight-digit codes that getSid uses as keys in its cache. Each begins with "1152", whereas
     * getSid matches inputs on prefixes beginning "52". Passing one of these values back into
     * getSid, for example "11522401", therefore matches no branch and returns null.
     */
    public static final String ORGCODE_BIJIE="11522401";//毕节
    public static final String ORGCODE_GUIAN="11520501";//贵安
    public static final String ORGCODE_PANZHOU="11520201";//盘州
    public static final String ORGCODE_GUIYANG="11520102";//贵阳


    /**
     * Fixed int limits of 5, 3 and 60, stored here so every check reads the same value.
     */
    public static final int CGT_VERIFY_COUNT=5;//校验次数
    public static final int CGT_VERIFY_MSG_COUNT=3;//校验信息次数
    public static final int CGT_VERIFY_TIME=60;
    public static final String CGT_FLAG="CGT_FLAG";

    public static final String CGT_HS_BUY_INFO="CGT_HS_BUY_INFO";

    public static final String CGT_CUST_INFO="CGT_CUST_INFO";

    /**
     * Not final, so any code may change this at run time, and every later reader sees the new
     * value process-wide.
     */
    public static   boolean IS_YYT_OPEN= false;//邮邮通接口是否进行验证
    public static final String UM_AUTH_SEC="YOUR_UM_AUTH_SECRET";//友盟授权参数
    /**
     * Never assigned in this class, so it reads false until some other code sets it.
     */
    public static boolean IS_DEBUG;//接口地址是否为测试
    public static final String TYPEOF_YEAR = "mm";
    public static final String TYPEOF_DAY = "hh24";
    public static final String TYPEOF_MOUTH = "dd";
    public static final String TYPEOF_WEEK = "D";
    /**
     * A plain static String rather than a constant, so its value can be replaced at run time for
     * all readers.
     */
    public static String CGT_NO_SHOPID_RE="33186";//没有绑定门店
    public static String FROM_SET_MONEY="";
    public static final String UNIQUE_ID = "UNIQUE_ID";

    /**
     * The first two values are key names. The _INFO constant instead holds the data value "50"
     * rather than a key name.
     */
    public static final String DISCOVER_INIT_DATAS = "DISCOVER_INIT_DATAS";
    public static final String DISCOVER_INIT_DATAS_VERSION = "DISCOVER_INIT_DATAS_VERSION";
    public static final String DISCOVER_INIT_DATAS_VERSION_INFO = "50";

    /**
     * A lazily filled cache from region key to the result of OrgEncode.incode. Only getSid reads
     * or writes it, and since getSid uses ten distinct keys, the map holds at most ten entries.
     */
    private static HashMap<String,String> sercretMap=new HashMap<>();

    /**
     * Resolves a region code to its decoded string by prefix, filling the cache on first use. For
     * example, "52011234" matches "5201", so on the first call incode runs and the result is
     * stored under "11520102". Later calls skip incode and return the cached value. Returns null
     * for an empty input or an unmatched prefix.
     */
    public static String getSid(String orgCode){
        // Rejects both null and empty input before any prefix test, so startsWith is never called
        // on null.
        if (TextUtils.isEmpty(orgCode)){
            return null;
        }
        // Holds the chosen cache key, not a secret itself. Every branch that reaches the final
        // return sets it, and the unmatched case returns early.
        String mPrivateKey="";
        if(orgCode.startsWith("5201")){
            LogUtil.error("tjs","贵阳");
            // The cache is filled only when the stored value is null. If incode ever returned
            // null, that null would be stored and incode would run again on the next call.
            if (sercretMap.get(Constants.ORGCODE_GUIYANG)==null){
                sercretMap.put(Constants.ORGCODE_GUIYANG, OrgEncode.incode("FrODlvCYhMJmGlCDcoS2lgQXzJ9xY9Wr"));
            }
            mPrivateKey=Constants.ORGCODE_GUIYANG;
        }else if (orgCode.startsWith("5202")){
            if (sercretMap.get(Constants.ORGCODE_PANZHOU)==null){
                sercretMap.put(Constants.ORGCODE_PANZHOU, OrgEncode.incode("dpX3/KW0iCnmZrOIv31AtIpGO56GWgod"));
            }
            mPrivateKey=Constants.ORGCODE_PANZHOU;
        }else if (orgCode.startsWith("5203")){//"遵义"
            if (sercretMap.get("11520301")==null){
                sercretMap.put("11520301", OrgEncode.incode("QLvxw4Z61G9Sjxbsg0mgCec4rUikfJIG"));
            }
            mPrivateKey="11520301";
        }else if (orgCode.startsWith("5204")){//"安顺"
            if (sercretMap.get("11520401")==null){
                sercretMap.put("11520401", OrgEncode.incode("iddgMolWUa5ZEjzanxHLjgUWKGt1E94H"));
            }
            mPrivateKey="11520401";
        }else if (orgCode.startsWith("520501")||orgCode.startsWith("5208")){//"贵安","默认贵安"
            if (sercretMap.get(Constants.ORGCODE_GUIAN)==null){
                sercretMap.put(Constants.ORGCODE_GUIAN, OrgEncode.incode("vXS6f3o2QSGtYdxQDe9mwgUv66BIAr1t"));
            }
            mPrivateKey=Constants.ORGCODE_GUIAN;
        }else if (orgCode.startsWith("5205")||orgCode.startsWith("5224")){//"毕节"
            if (sercretMap.get(Constants.ORGCODE_BIJIE)==null){
                sercretMap.put(Constants.ORGCODE_BIJIE, OrgEncode.incode("6edXSLYTSiJmpJJRz9GEA9gMcI9laYNp"));
            }
            mPrivateKey=Constants.ORGCODE_BIJIE;
        }else if (orgCode.startsWith("5206")||orgCode.startsWith("5222")){//"铜仁"
            if (sercretMap.get("11522201")==null){
                sercretMap.put("11522201", OrgEncode.incode("NuBwEidCZBKQURXKjl4KqQzDjyybeGi0"));
            }
            mPrivateKey="11522201";
        }else if (orgCode.startsWith("5223")){//"黔西南"
            if (sercretMap.get("11522301")==null){
                sercretMap.put("11522301", OrgEncode.incode("aqbfzY09USBDVCuRRS81wxP9kL0cXVal"));
            }
            mPrivateKey="11522301";
        }else if (orgCode.startsWith("5227")){//"黔南"
            if (sercretMap.get("11522701")==null){
                sercretMap.put("11522701", OrgEncode.incode("RlJyca8alaa5Zuz3R8KhQhZUFTmzIqQh"));
            }
            mPrivateKey="11522701";
        }else if (orgCode.startsWith("5226")){//"黔东南"
            if (sercretMap.get("11522601")==null){
                sercretMap.put("11522601", OrgEncode.incode("sgBHmfw9Ecl4ZV0pmbxvQwVkXXTc9nIO"));
            }
            mPrivateKey="11522601";
        }else { return null; }
        return sercretMap.get(mPrivateKey);
    }

    /**
     * Key names for the stored login fields, grouped apart from the top-level constants.
     */
    public static class SPConstants{
        public static final String LOGIN_MOBILE="login_mobile";
        public static final String LOGIN_CGT_CUST_CODE="login_cgt_cust_code";
        public static final String LOGIN_CGT_CUST_PWD="login_cgt_cust_pwd";
    }

    /**
     * Headline type codes. TYPE_ZX is a comma-joined list of four codes rather than a single code,
     * so it should be passed where a list is accepted, not compared for equality against a single
     * type.
     */
    public static class HeadlineType{
        public static final String TYPE_JYZD="605";
        public static final String TYPE_ZX="601,602,603,604";//资讯类型--行业风向,野店信息,供销资源,实用技能
        public static final String TYPE_MAIL="610";
        public static final String TYPE_TODO = "321"; // 待办事/活动
        public static final String TYPE_ZYTF="620"; //自悦泰贺
        public static final String TYPE_SINCERITY_GROUP="621"; // 诚意经营红包
        public static final String TYPE_HOME_DIALOG_NOTICE="1302"; //首页弹窗公告
        public static final String TYPE_MAIN_BANNER="1501";
        public static final String TYPE_CGT_MALL_BANNER="1502";
        public static final String TYPE_SHOP_BANNER="1503";
        public static final String TYPE_SERVICE_BANNER="1504";
    }
    /**
     * A non-static inner class, but its fields are compile-time constants, so they are read as
     * Constants.OrderState.PAID without any instance. "-1" sits outside the 0 to 4 range of the
     * real states.
     */
    public class OrderState{
        public static final String RETURN_ALL="-1";
        public static final String TO_BE_PAID="0";
        public static final String PAID="1";
        public static final String RETURN_REQUEST="2";
        public static final String SHIPPED="3";
        public static final String RECEIVED="4";
    }

    public class SellingChannels{
        public static final String TYPE_NEARBY="2";//附近（外来）
        public static final String TYPE_INTEGRAL_ONLINE="9";//积分商城
        public static final String TYPE_INTEGRAL_ONLINE_PC="12";//积分商城(pc)
        public static final String TYPE_WX="4";//微信
        public static final String TYPE_INTEGRAL_DUI8 = "16";//积分商城豆爸爸
        /**
         * Joins the codes of TYPE_NEARBY, TYPE_WX, TYPE_INTEGRAL_ONLINE, TYPE_INTEGRAL_ONLINE_PC
         * and TYPE_INTEGRAL_DUI8 into one string. Adding a new online channel means extending this
         * list as well.
         */
        public static final String TYPE_ONLINE = "2,4,9,12,16";//线上
        public static final String TYPE_TERMINAL = "8";
        public static final String TYPE_POS = "3";//pos机
        public static final String TYPE_PC = "5";//pc端
        public static final String TYPE_APP = "1";//app端
    }

    /**
     * Negative list-mode codes: "-9" merges everything into one list and "-2" keeps each item in
     * its own list.
     */
    public static class MakeStokeType{
        public static final String TYPE_ALL = "-9"; // 整合成一个清单
        public static final String TYPE_SINGLE = "-2"; // 单独成一个清单

    }

    /**
     * FILTER_TYPE_ values "1" to "3" choose a coupon filter, while COUPON_TYPE_ values name coupon
     * kinds. Both share the digit "1" and "2", so the meaning depends on which field carries the
     * value.
     */
    public class CouponConstant{
        public static final String TYPE="2";
        public static final String FILTER_TYPE_USEFULL="1";
        public static final String FILTER_TYPE_USENESS="2";
        public static final String FILTER_TYPE_EXPRIED="3";

        public static final  String COUPON_TYPE_DISCOUNT_MONEY="1";
        public static final  String COUPON_TYPE_DISCOUNT_MONEY_PERCENT="2";
        public static final  String COUPON_TYPE_RECOMMEND="3";
        public static final  String COUPON_TYPE_FULLREDUCTION="9";
        public static final  String COUPON_TYPE_TIGHT="10";
        public static final String COUPON_TYPE_DISCOUNT = "20";
        public static final String COUPON_TYPE_EXCHANGE = "21";

    }
    /**
     * Checkout payment codes form their own value space. WX here is "11", unlike WEIXINPAY "1" at
     * the top level, so the two groups cannot be swapped.
     */
    public class CheckoutPayType {
        public static final String INTEGRAL="30";
        public static final String WX="11";
        public static final String ALI="12";
        public static final String CASH="7";
    }

    /**
     * Verification states "0" to "7". XSM_EXPRIED_3 ("7") is paired with the display text in
     * XSM_EXPRIED_3_STR.
     */
    public class CustState{
        public static final String LOCAL_FAILED="1";
        public static final String XSM_EXPRIED="2";
        public static final String XSM_EXPRIED_3="7";
        public static final String XSM_EXPRIED_3_STR="错误次数达到三次";
        public static final String XSM_FAILED="3";
        public static final String XSM_VERIFY_FAILED="4";
        public static final String XSM_SUCCESS="0";
        public static final String CUST_OK="5";
        public static final String CUST_FAILED="6";
    }

    public class Extra{
        public static final String CUST_VERIFY_IGNORE="cust_verify_ignore";
    }

    /**
     * A single numeric result code, 20001, for the failure case.
     */
    public class ResultCode{
        public static final int FAIL = 20001;
    }
    public class Url{
        public static final String BANK_GUIYANG_DOWNLOAD="http://www.bankgy.cn/portal/zh_CN/upload/Attachment/GYMbank.apk";
    }
    /**
     * Android package names, usable for checking whether an app is installed or for launching it.
     */
    public class AppPackage{
        public static final String YINGYONGBAO_PACKAGE="com.tencent.android.qqdownloader";
        public static final String BANK_GUIYANG="com.yitong.mbank.gy";
    }

/**
 * Key names for passing player and room data, grouped in an inner class whose constants need no
 * instance.
 */
public class PlayerConfig{
    public static final String PLAYER_INFO="player_info";
    public static final String ROOM_PLAYER="room";
    public static final String ROOM_STREAM="room_stream";
    public static final String PASSWORD="password";
    public static final String PLAYING_URL="playingUrl";
}

    public static final String BUGLY_APP_ID="YOUR_BUGLY_APP_ID";

    /**
     * Mutable flags that start as true. As with IS_YYT_OPEN, a change applies to every reader in
     * the process.
     */
    public static   boolean IS_XIAOQIAN_OPEN= true;
    public static   boolean TIMEOUT_IGNORE= true;//超时是否接着跑

    /**
     * Maps bank codes to display names. BANK_YC_ZL ("PSBC") is one of the keys in the map.
     */
    public static class BankInfo{

            public static final String BANK_YC_ZL="PSBC";
            /**
             * Filled by an instance-initializer block, which creates an anonymous HashMap
             * subclass. Because the map is private, callers can only read it through getBankName.
             */
            private static final Map<String, String> bankInfo = new HashMap<String, String>() {
                {
                    put("ICBC", "中国工商银行");
                    put("ABC", "中国农业银行");
                    put("PSBC", "邮储本对本");
                    put("GYB", "贵阳银行");
            }
        };
        /**
         * Returns the display name for a code, or null when the code is not one of the four keys,
         * including when it is null.
         */
        public static String getBankName(String key) {
            return bankInfo.get(key);
        }
    }
}

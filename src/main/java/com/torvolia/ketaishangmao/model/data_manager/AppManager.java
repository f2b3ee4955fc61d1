/*
 * Keeps the app's install-wide and per-account state in a file-backed DataCache under the app's
 * files directory, exposed as static getters and setters over string keys. initAppManager must run
 * first to supply the Context; getDataCache then opens the cache on first use, and every accessor
 * goes through it. Tokens, the session key and the IM id and token are also held in static fields
 * that load from the cache on first read and are written through on each put. Many entries are
 * scoped by appending "-" plus the current login account, while order and product data are scoped
 * by the bound customer code. release clears the cache and nulls the in-memory copies, keeping
 * saved credentials only when the finger switch is on.
 */
package com.torvolia.ketaishangmao.model.data_manager;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.torvolia.ketaishangmao.model.bean.BigTaskBean;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.CgtProduct;
import com.torvolia.ketaishangmao.model.bean.CgtProductBase;
import com.torvolia.ketaishangmao.model.bean.CgtProductFilter;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.bean.DeliverBigBean;
import com.torvolia.ketaishangmao.model.bean.DiscoverInitDatas;
import com.torvolia.ketaishangmao.model.bean.MyLatlng;
import com.torvolia.ketaishangmao.model.bean.OrderDetail;
import com.torvolia.ketaishangmao.model.bean.SignBean;
import com.torvolia.ketaishangmao.model.bean.SkyInfo;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.response.CetBuyInfoResponse;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.PhoneInfoUtil;
import com.torvolia.ketaishangmao.util.cust.OrgEncode;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.hdl.elog.ELog;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 数据管理类
 */
public class AppManager implements AppBaseManager {

    /**
     * Set once by initAppManager and null until then; the accessors are static, so only release
     * needs the instance.
     */
    private static AppManager instance;
    /**
     * Shared Gson returned by getGson; GsonToList builds its own instead.
     */
    private static Gson mGson = new Gson();
    /**
     * Held statically so getDataCache and getPhoneInfo can reach it without an instance; it is
     * only assigned by the constructor.
     */
    private static Context mContext;
    /**
     * Opened lazily by getDataCache on first call, after which the same cache is reused.
     */
    private static DataCache mDataCache = null;
    //user_token
    private static String token = null;
    /**
     * In-memory copies of the persisted credentials; each getter refills its field from the cache
     * while it is null or empty, and release sets them all back to null.
     */
    private static String accessToken = null;
    private static String refreshToken = null;
    private static String sessionKey = null;
    private static String imId = null;
    private static String imToken = null;

    /**
     * Holds the expiry passed to putAccessToken, stored as a decimal string.
     */
    private static final String KEY_TOKEN_TIME = "key_token_time";

    /**
     * 流通历史缓存
     */
    private static final String STORAGE_HISTORY = "storageinfo";

    private static final String SZYY_DOWNPROGRESS = "downprogress";
    // 二期取货单
    private static final String CGT_PERIOD_ORDER = "cgt_cust_period_order";

    /**
     * Values stored by the gesture and finger switches; getGestureSwitch falls back to FINGER_ON,
     * and release keeps credentials only when the finger switch equals FINGER_ON.
     */
    public static final String FINGER_ON = "1";
    public static final String FINGER_OFF = "0";
    public static final String FINGER_IGNORE = "-1";

    /**
     * Value stored under a product code by putCgtImgInvalidFlag; any non-empty result from
     * getCgtImgInvalidFlag means the flag is set.
     */
    public static final String HAS_CACHE_FLAG = "1";
    /**
     * 好友请求
     */
    private static final String FRIEND_ASK = "friend_ask";

    public static final String NO_FRIEND_ASK = "0";
    public static final String HAS_FRIEND_ASK = "1";

    /**
     * 持久化
     */
    private static final String TOKEN = "token";
    private static final String ACCESS_TOKEN = "accessNewToken";
    private static final String REFRESH_TOKEN = "refreshToken";
    //缓存session
    private static final String SESSION_KEY = "newSessionKey";


    /**
     * 持久化当前登录账号
     */
    private static final String LOGIN_ACCOUNT = "LOGIN_ACCOUNT";
    /**
     * 持久化用户的完整信息
     */
    private static final String USER_INFO = "USER_INFO";
    /**
     * 持久化位置信息
     */
    private static final String LOCATION_INFO = "LOCATION_INFO";
    /**
     * 持久化挂靠的商超信息
     */
    private static final String CGT_CUST_INFO = "CGT_CUST_INFO";

    /**
     * 当前公司信息
     */
    private static final String CGT_HS_BUY_INFO = "CGT_HS_BUY_INFO";
    /**
     * 取货对象
     */
    private static final String DELIVER = "DELIVER";
    /**
     * 大单对象
     */
    private static final String BIGTASK = "BIG_TASK_BEAN";
    /**
     * 手势密码
     */
    private static final String GESTURE_PWD = "GESTURE_PWD";
    /**
     * 注册结果
     */
    private static final String SIGN_ID = "SIGN_ID";
    /**
     * 手势密码开关
     */
    private static final String GESTURE_SWITCH = "GESTURE_SWITCH";
    /**
     * 指纹开关
     */
    private static final String FINGER_SWITCH = "FINGER_SWITCH";
    /**
     * hs cookie key
     */
    private static final String HSCOOKIE = "hsCookie";
    /**
     * xsm cookie
     */
    private static final String XSMCOOKIE = "xsmCookie";
    /**
     * 商品筛选条件
     */
    private static final String CGT_PRODUCT_FILTER = "product_filter";
    /***
     * 商品基础信息
     */
    private static final String CGT_PRODUCT_BASE = "product_base";
    /**
     * 签到状态
     */
    private static final String SIGN = "SIGN_TIME";
    /**
     * 社群信息
     */
    private static final String DISCOVER_INIT_DATAS = "DISCOVER_INIT_DATAS";
    /**
     * Stored beside DISCOVER_INIT_DATAS under the same account suffix, so each account keeps its
     * own data and version.
     */
    private static final String DISCOVER_INIT_DATAS_VERSION = "DISCOVER_INIT_DATAS_VERSION";
    /**
     * 活动信息
     */
    private static final String SKY_INFO = "SKY_INFO";
    /**
     * h5的问卷缓存
     */
    private static final String QUESTION_NAIRE = "question_naire";
    /**
     * 结算对账
     */
    private static final String STATEMENT_BANKINFO = "STATEMENT_BANKINFO";
    /**
     * 当前位置
     */
    private static final String CURRENT_LOCATION = "currentlocation";
    /**
     * 制造库存历史
     */
    private static final String MAKE_STORAGE_HISTORY = "makestorageinfo";
    /**
     * 未制造库存
     */
    private static final String UNMAKE_STORAGE = "unmakestock";
    /**
     * 用户身份证
     */
    private static final String USER_IDENTITY = "useridentity";
    /**
     * 门店标签
     */
    private static final String SHOP_TAG = "shoptag";
    /**
     * 认证状态
     */
    private static final String AUTH_TAG = "auth_tag";
    /**
     * 步数
     */
    private static final String STEP_NUM = "stepnum";
    /**
     * Stored separately from STEP_NUM; neither setter reads the other, so callers must write both
     * to keep them in step.
     */
    private static final String STEP_NUM_TIME = "stepnumtime";
    /**
     * App版本信息
     */
    private static final String APP_VERSION = "app_version";

    /**
     * Holds "1" or "0" as written by putCurrentOrderDialogShowedStatus; this key is shared by all
     * accounts.
     */
    private static final String HAS_SHOW_STATUS = "current_order_status";

    /**
     * patch code
     */
    private static final String NOW_PATCH_CODE = "0";
    /**
     * 富文本
     */
    private static final String RICHTEXT = "richText";
    /**
     * 用户信息 依据user_id维护
     */
    private static ClientUser mClientUser;

    /**
     * Private so that initAppManager is the only way to create the instance and record the
     * Context.
     */
    private AppManager(Context context) {
        mContext = context;
    }

    /**
     * Only the first call takes effect; a later call with a different Context leaves the stored
     * one in place.
     */
    public static void initAppManager(Context context) {
        if (instance == null) {
            instance = new AppManager(context);
        }
    }

    /**
     * Returns null until initAppManager has run.
     */
    public static AppManager getInstance() {
        return instance;
    }

    public static Gson getGson() {
        return mGson;
    }

    /**
     * Parses gsonString as a JSON array and deserializes each element into cls, keeping array
     * order; "[]" gives an empty list, and input that is not an array makes getAsJsonArray throw.
     */
    public static <T> List<T> GsonToList(String gsonString, Class<T> cls) {
        Gson gson = new Gson();
        List<T> list = new ArrayList<>();
        JsonArray jsonArray = new JsonParser().parse(gsonString).getAsJsonArray();
        for (JsonElement elem : jsonArray) {
            list.add(gson.fromJson(elem, cls));
        }
        return list;
    }

    /**
     * Until initAppManager has set mContext this returns null, and every accessor below calls
     * methods on the result directly, so they all depend on that call having happened first.
     */
    public static DataCache getDataCache() {
        if (mDataCache == null) {
            if (mContext != null) {
                mDataCache = DataCache.get(mContext.getFilesDir());//getFilesDir()方法用于获取/data/data//files目录
            }
        }
        return mDataCache;
    }

    /**
     * The "***" mask keeps the token value out of the log while still showing whether one was
     * found. A stored empty string stays empty in memory, so each call reads the cache again.
     */
    public static String getToken() {
        if (TextUtils.isEmpty(token)) {
            token = getDataCache().getAsString(TOKEN);
            String s = token == null ? "" : "***";
            LogUtil.info("TOKEN=", s);
        }
        return token;
    }

    /**
     * Updates memory and disk together so that a later getToken never returns a value the cache
     * does not hold.
     */
    public static void putToken(String token) {
        AppManager.token = token;
        getDataCache().put(TOKEN, token);
    }

    public static String getAccessToken() {
        if (TextUtils.isEmpty(accessToken)) {
            accessToken = getDataCache().getAsString(ACCESS_TOKEN);
            String s = accessToken == null ? "" : "***";
            LogUtil.info("ACCESS_TOKEN=", s);
        }
        return accessToken;
    }

    /**
     * Writes the token, then the expiry through saveTokenTime, so the stored time always belongs
     * to the most recent access token.
     */
    public static void putAccessToken(String token, String expire) {
        accessToken = token;
        getDataCache().put(ACCESS_TOKEN, accessToken);
        saveTokenTime(expire);
    }

    /**
     * A non-numeric expiry is stored as "0" rather than failing. For example, "3600" is stored as
     * "3600" and "abc" as "0".
     */
    public static void saveTokenTime(String s) {
        long time;
        try {
            time = Long.parseLong(s);
        } catch (Exception e) {
            e.printStackTrace();
            time = 0;
        }
        getDataCache().put(KEY_TOKEN_TIME, time + "");
    }

    /**
     * A missing or non-numeric stored value makes Long.parseLong throw, and 0 is returned instead,
     * the same value saveTokenTime writes for bad input.
     */
    public static long getTokenTime() {
        long time;
        try {
            time = Long.parseLong(getDataCache().getAsString(KEY_TOKEN_TIME));
        } catch (Exception e) {
            e.printStackTrace();
            time = 0;
        }
        return time;
    }

    /**
     * Same lazy load and masked log as getToken, for the refresh token.
     */
    public static String getRefreshToken() {
        if (TextUtils.isEmpty(refreshToken)) {
            refreshToken = getDataCache().getAsString(REFRESH_TOKEN);
            String s = refreshToken == null ? "" : "***";
            LogUtil.info("REFRESH_TOKEN=", s);
        }
        return refreshToken;
    }

    public static void putRefreshToken(String token) {
        refreshToken = token;
        getDataCache().put(REFRESH_TOKEN, refreshToken);
    }

    /**
     * Same lazy load and masked log as getToken, for the session key.
     */
    public static String getSessionKey() {
        if (TextUtils.isEmpty(sessionKey)) {
            sessionKey = getDataCache().getAsString(SESSION_KEY);
            String s = sessionKey == null ? "" : "***";
            LogUtil.info("SESSION_KEY=", s);
        }
        return sessionKey;
    }

    public static void putSessionKey(String sessionKey) {
        AppManager.sessionKey = sessionKey;
        getDataCache().put(SESSION_KEY, sessionKey);
    }


    /**
     * The raw product code is the key, with no prefix, and time is passed through to DataCache.put
     * together with the flag.
     */
    public void putCgtImgInvalidFlag(String productCode, int time) {
        getDataCache().put(productCode, HAS_CACHE_FLAG, time);
    }

    /**
     * Static so the product-base setters below can clear flags without an instance.
     */
    public static void clearCgtImgInvalidFlag(String productCode) {
        getDataCache().remove(productCode);
    }

    /**
     * An empty or null code returns "" without touching the cache; otherwise the cached flag, if
     * any, is returned.
     */
    public String getCgtImgInvalidFlag(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return "";
        }
        return getDataCache().getAsString(productCode);
    }

    public static String getFriendAsk() {
        return getDataCache().getAsString(FRIEND_ASK);
    }

    public static void putFriendAsk(String has) {
        getDataCache().put(FRIEND_ASK, has);
    }

    /**
     * The account id that suffixes the per-account keys; putUserInfo sets it to the user's id.
     */
    public static String getLoginAccount() {
        return getDataCache().getAsString(LOGIN_ACCOUNT);
    }

    public static void putLoginAccount(String account) {
        getDataCache().put(LOGIN_ACCOUNT, account);
    }

    //按当前登录账号获取用户信息
    public static ClientUser getUserInfo() {
        // The cached user is loaded once from "USER_INFO-" plus the account and then kept in
        // memory, so a later change of login account is not seen here until putUserInfo or release
        // replaces mClientUser.
        if (mClientUser == null) {
            mClientUser = (ClientUser) getDataCache().getAsObject(USER_INFO + "-" + getLoginAccount());
        }
        return mClientUser;
    }

    //按用户的user_id存储用户信息
    public static ClientUser putUserInfo(ClientUser user) {
        // A null user or one without an id is ignored, and the previously known user is returned.
        // The login account is written first so that the next line builds its key from the new id;
        // a user with id "u1" is stored under "USER_INFO-u1".
        if (user != null && !TextUtils.isEmpty(user.getUserId())) {
            putLoginAccount(user.getUserId());
            getDataCache().put(USER_INFO + "-" + getLoginAccount(), user);
            mClientUser = user;
        }
        return getUserInfo();
    }

    /**
     * Returns "" when no user is known, so callers never receive null from here unless the stored
     * user's own id is null.
     */
    public static String getUserId() {
        String userId = "";
        ClientUser clientUser = getUserInfo();
        if (clientUser != null) {
            userId = clientUser.getUserId();
        }
        return userId;
    }

    /**
     * 设置位置
     */
    public static void putAMapLocation(MyLatlng location) {
        // With no login account stored, string concatenation produces the key
        // "LOCATION_INFO-null", so all location data saved before login shares that one key.
        getDataCache().put(LOCATION_INFO + "-" + getLoginAccount(), location);
    }

    /**
     * 返回位置信息
     */
    public static MyLatlng getAMapLocation() {
        return (MyLatlng) getDataCache().getAsObject(LOCATION_INFO + "-" + getLoginAccount());
    }

    /**
     * cgt公司信息
     */
    public static void putCgtCustInfo(CgtCustInfo info) {
        // The customer code inside this record is what isAuth checks and what keys the order and
        // product caches below.
        getDataCache().put(CGT_CUST_INFO + "-" + getLoginAccount(), info);
    }

    /**
     * 获取cgt商场信息
     */
    public static CgtCustInfo getCgtCustInfo() {
        return (CgtCustInfo) getDataCache().getAsObject(CGT_CUST_INFO + "-" + getLoginAccount());
    }

    /**
     * 保存当前选择的公司信息
     */
    public static void putHSCgtBuyInfo(CetBuyInfoResponse cetBuyInfoResponse) {
        getDataCache().put(CGT_HS_BUY_INFO + "-" + getLoginAccount(), cetBuyInfoResponse);
    }

    /**
     * 获取当前选择公司信息
     */
    public static CetBuyInfoResponse getHSCgtBuyInfo() {
        return (CetBuyInfoResponse) getDataCache().getAsObject(CGT_HS_BUY_INFO + "-" + getLoginAccount());
    }

    /**
     * 判断用户是否已经认证了
     */
    public static boolean isAuth() {
        // True only when a customer record exists for the current account and has a non-empty
        // customer code.
        boolean isUserAuth = false;
        CgtCustInfo custInfo = getCgtCustInfo();
        if (custInfo != null && !TextUtils.isEmpty(custInfo.getCustCode())) {
            isUserAuth = true;
        }

        return isUserAuth;
    }

    /**
     * 判断用户是否已经认证了
     */
    public static boolean isAuthLocal() {
        // Makes the same cached-record check as isAuth.
        boolean isUserAuth = false;
        CgtCustInfo custInfo = getCgtCustInfo();
        if (custInfo != null && !TextUtils.isEmpty(custInfo.getCustCode())) {
            isUserAuth = true;
        }
        return isUserAuth;
    }

    //存储取货信息
    public static void putDeliverDatas(DeliverBigBean datas) {
        getDataCache().put(DELIVER + "-" + getLoginAccount(), datas);
    }

    //获取取货信息
    public static DeliverBigBean getDeliverDatas() {
        return (DeliverBigBean) getDataCache().getAsObject(DELIVER + "-" + getLoginAccount());
    }

    //存储大单信息
    public static void putBigTaskBean(BigTaskBean datas) {
        getDataCache().put(BIGTASK + "-" + getLoginAccount(), datas);
    }

    //存储手势密码
    public static void putGesturePwd(String pwd) {
        // Stored per account, so switching accounts gives each one its own gesture password.
        getDataCache().put(GESTURE_PWD + "-" + getLoginAccount(), pwd);
    }

    public static String getGesturePwd() {
        return getDataCache().getAsString(GESTURE_PWD + "-" + getLoginAccount());
    }

    //注册结果
    public static void putSignId(SignBean pwd) {
        getDataCache().put(SIGN_ID + "-" + getLoginAccount(), pwd);
    }

    public static SignBean getSignId() {
        return (SignBean) getDataCache().getAsObject(SIGN_ID + "-" + getLoginAccount());
    }

    //获取存储大单数据
    public static BigTaskBean getBigTaskBean() {
        return (BigTaskBean) getDataCache().getAsObject(BIGTASK + "-" + getLoginAccount());
    }

    //手势密码开关
    public static void putGestureSwitch(String status) {
        getDataCache().put(GESTURE_SWITCH + "-" + getLoginAccount(), status);
    }

    /**
     * Missing or empty values read as FINGER_ON, so the switch counts as on until something else
     * is stored.
     */
    public static String getGestureSwitch() {
        String status = getDataCache().getAsString(GESTURE_SWITCH + "-" + getLoginAccount());
        return TextUtils.isEmpty(status) ? FINGER_ON : status;
    }

    //指纹开关
    public static void putFingerSwitch(String status) {
        // Unlike most settings here, the key has no account suffix, so one finger switch covers
        // every account; release relies on reading it with the same key.
        getDataCache().put(FINGER_SWITCH + "-", status);
    }

    public static String getFingerSwitch() {
        // Returns "" instead of null when nothing is stored.
        String status = getDataCache().getAsString(FINGER_SWITCH + "-");
        return TextUtils.isEmpty(status) ? "" : status;
    }

    public static void putQuestionNaire(String status) {
        getDataCache().put(QUESTION_NAIRE + "-" + getLoginAccount(), status);
    }

    public static String getQuestionNaire() {
        return getDataCache().getAsString(QUESTION_NAIRE + "-" + getLoginAccount());
    }

    public static void putDiscoverInitDatas(DiscoverInitDatas datas) {
        getDataCache().put(DISCOVER_INIT_DATAS + "-" + getLoginAccount(), datas);
    }

    public static DiscoverInitDatas getDiscoverInitDatas() {
        return (DiscoverInitDatas) getDataCache().getAsObject(DISCOVER_INIT_DATAS + "-" + getLoginAccount());
    }

    public static void putDiscoverInitDatasVersion(String version) {
        getDataCache().put(DISCOVER_INIT_DATAS_VERSION + "-" + getLoginAccount(), version);
    }

    public static String getDiscoverInitDatasVersion() {
        return getDataCache().getAsString(DISCOVER_INIT_DATAS_VERSION + "-" + getLoginAccount());
    }

    public static void putSkyInfo(SkyInfo info) {
        getDataCache().put(SKY_INFO + "-" + getLoginAccount(), info);
    }

    public static SkyInfo getSkyInfo() {
        return (SkyInfo)getDataCache().getAsObject(SKY_INFO + "-" + getLoginAccount());
    }

    //是否签到签退状态 存储签到时间
    public static void putSign(long isSign) {
        // The time is stored as its decimal string; for example, 1234 becomes "1234".
        getDataCache().put(SIGN + "-" + getLoginAccount(), isSign + "");
    }

    public static String getSign() {
        // Converts a missing entry to "", which lets callers test emptiness without a null check.
        return getDataCache().getAsString(SIGN + "-" + getLoginAccount()) == null ? "" : getDataCache().getAsString(SIGN + "-" + getLoginAccount());
    }

    //存储新建购物车的订单详情
    public static void putOrderDetailInfo(OrderDetail orderDetailInfo) {
        // Keyed by the bound customer code rather than the login account; with no customer record
        // or an empty code the call does nothing.
        if (getCgtCustInfo() != null && !TextUtils.isEmpty(getCgtCustInfo().getCustCode())) {
            getDataCache().put("CART_ORDER_DETAIL_INFO" + "-" + getCgtCustInfo().getCustCode(), orderDetailInfo);
        }
    }

    //获取存储的订单详情
    public static OrderDetail getOrderDetailInfo() {
        OrderDetail orderDetailInfo;
        // Returns null whenever no customer code is available, matching the condition under which
        // putOrderDetailInfo skips saving.
        if (getCgtCustInfo() == null || TextUtils.isEmpty(getCgtCustInfo().getCustCode())) {
            return null;
        }
        orderDetailInfo = (OrderDetail) getDataCache().getAsObject("CART_ORDER_DETAIL_INFO" + "-" + getCgtCustInfo().getCustCode());
        return orderDetailInfo;
    }

    //分门店存储订单
    public static void putPeriodOrder(OrderDetail orderDetailInfo) {
        // Uses the same customer-code scoping and silent skip as putOrderDetailInfo, but under its
        // own key.
        if (getCgtCustInfo() != null && !TextUtils.isEmpty(getCgtCustInfo().getCustCode())) {
            getDataCache().put(CGT_PERIOD_ORDER + "-" + getCgtCustInfo().getCustCode(), orderDetailInfo);
        }
    }

    public static OrderDetail getPeriodOrder() {
        OrderDetail orderDetailInfo;
        if (getCgtCustInfo() == null || TextUtils.isEmpty(getCgtCustInfo().getCustCode())) {
            return null;
        }
        orderDetailInfo = (OrderDetail) getDataCache().getAsObject(CGT_PERIOD_ORDER + "-" + getCgtCustInfo().getCustCode());
        return orderDetailInfo;
    }


    //存储筛选的条件
    public static void putProductFilters(CgtProductFilter cgtProductFilter) {
        getDataCache().put(CGT_PRODUCT_FILTER + "-" + getLoginAccount(), cgtProductFilter);
    }

    //获取筛选的条件
    public static CgtProductFilter getProductFilters() {
        // With no login account this returns null instead of reading the "-null" key that
        // putProductFilters would have written.
        if (!TextUtils.isEmpty(getLoginAccount())) {
            return (CgtProductFilter) getDataCache().getAsObject(CGT_PRODUCT_FILTER + "-" + getLoginAccount());
        } else {
            return null;
        }
    }

    //存储商品基础信息 同时清除这些商品的图片异常标记
    public static void putCgtProductBaseInfo(CgtProductBase cgtProductBase) {
        // The base is saved first, then the image flag of each product in it is removed, so a
        // fresh product list starts with no stale flags. Nothing happens at all when no customer
        // code is bound.
        if (getCgtCustInfo() != null && !TextUtils.isEmpty(getCgtCustInfo().getCustCode())) {
            getDataCache().put(CGT_PRODUCT_BASE + "-" + getCgtCustInfo().getCustCode(), cgtProductBase);
            List<CgtProduct> products = cgtProductBase.getProducts();
            if (products != null && products.size() > 0) {
                for (CgtProduct product : products) {
                    //清除一下
                    clearCgtImgInvalidFlag(product.getProductCode());
                }
            }
        }
    }

    public static CgtProductBase getCgtProductBaseInfo() {
        if (getCgtCustInfo() != null && !TextUtils.isEmpty(getCgtCustInfo().getCustCode())) {
            return (CgtProductBase) getDataCache().getAsObject(CGT_PRODUCT_BASE + "-" + getCgtCustInfo().getCustCode());
        } else {
            return null;
        }
    }


    // 清除搜索相关列表缓存
    public static void clearCgtGoods() {
        // Flags are cleared for the products cached before the reset, because the empty base
        // written below cannot reach them.
        CgtProductBase baseInfo = getCgtProductBaseInfo();
        if (baseInfo != null) {
            List<CgtProduct> products = baseInfo.getProducts();
            if (products != null && products.size() > 0) {
                for (CgtProduct product : products) {
                    //清除缓存的图片异常逻辑
                    clearCgtImgInvalidFlag(product.getProductCode());
                }
            }
        }
        // Empty filter and product base objects overwrite the cached ones instead of removing the
        // keys, so later getters return empty objects rather than null.
        putProductFilters(new CgtProductFilter());
        putCgtProductBaseInfo(new CgtProductBase());
    }

    //获取结算对账信息
    public static String getStatementBankInfo() {
        // This key and the other plain keys down to the app version have no account suffix, so
        // they are shared by all accounts on the device.
        return getDataCache().getAsString(STATEMENT_BANKINFO);
    }

    //存储结算对账信息
    public static void putStatementBankInfo(String statementBankInfo) {
        getDataCache().put(STATEMENT_BANKINFO, statementBankInfo);
    }

    //获取当前位置
    public static String getCurrentLocation() {
        return getDataCache().getAsString(CURRENT_LOCATION);
    }

    //存储当前位置
    public static void putCurrentLocation(String currentlocation) {
        getDataCache().put(CURRENT_LOCATION, currentlocation);
    }

    //获取以前存储的流通历史
    public static String getStorageHis() {
        return getDataCache().getAsString(STORAGE_HISTORY);
    }

    //存储当前的缓存
    public static void putStorageHis(String storageinfo) {
        getDataCache().put(STORAGE_HISTORY, storageinfo);
    }

    //获取以前存储的制造流通历史
    public static String getMakeStorageHis() {
        return getDataCache().getAsString(MAKE_STORAGE_HISTORY);
    }

    //存储当前的制造缓存
    public static void putMakeStorageHis(String makestorageinfo) {
        getDataCache().put(MAKE_STORAGE_HISTORY, makestorageinfo);
    }

    //获取以前存储的未制造库存
    public static String getUnMakeStorage() {
        return getDataCache().getAsString(UNMAKE_STORAGE);
    }

    //存储当前的未制造库存缓存
    public static void putUnMakeStorage(String makestock) {
        getDataCache().put(UNMAKE_STORAGE, makestock);
    }

    //获取用户的证件号
    public static String getUserIdentity() {
        // Prefers the certificate number on the cached user; if that is missing or empty, it uses
        // the value saved by putUserIdentity; otherwise it returns "".
        String identity = "";
        ClientUser info = getUserInfo();
        if (info != null && !TextUtils.isEmpty(info.getCertNo())) {
            identity = info.getCertNo();
        } else if (!TextUtils.isEmpty(getDataCache().getAsString(USER_IDENTITY))) {
            // 用户自己填写的证件号 (putUserIdentity)
            identity = getDataCache().getAsString(USER_IDENTITY);
        }
        return identity;
    }

    //存储用户的证件号
    public static void putUserIdentity(String identity) {
        getDataCache().put(USER_IDENTITY, identity);
    }

    //获取门店标签
    public static String getShopTag() {
        return getDataCache().getAsString(SHOP_TAG);
    }

    //获取认证状态
    public static String getXSMAuthTag(){
        return (String) getDataCache().getAsString(AUTH_TAG);
    }
    public static void putShopTag(String shoptag) {
        getDataCache().put(SHOP_TAG, shoptag);
    }
    public static void putSXMAuthTag(String authTag) {
        getDataCache().put(AUTH_TAG, authTag);
    }


    /**
     * 存储订单状态弹出框是否展示过
     *
     * @param isShowed false没展示过 true 展示过
     */
    public static void putCurrentOrderDialogShowedStatus(boolean isShowed) {
        // Stored as "1" or "0" so that isCurrentOrderDialogShowed can compare strings.
        getDataCache().put(HAS_SHOW_STATUS, isShowed ? "1" : "0");
    }

    public static boolean isCurrentOrderDialogShowed() {
        // A missing or empty value counts as not shown, and only "1" counts as shown.
        String isShowed = getDataCache().getAsString(HAS_SHOW_STATUS);
        if (TextUtils.isEmpty(isShowed)) {
            return false;
        }
        return isShowed.equals("1");
    }

    //获取步数
    public static String getStepNum() {
        return getDataCache().getAsString(STEP_NUM);
    }

    //存储步数
    public static void putStepNum(String isShowed) {
        getDataCache().put(STEP_NUM, isShowed);
    }

    //获取步数时间
    public static String getStepNumTime() {
        return getDataCache().getAsString(STEP_NUM_TIME);
    }

    //存储步数时间
    public static void putStepNumTime(String isShowed) {
        getDataCache().put(STEP_NUM_TIME, isShowed);
    }

    //获取版本信息
    public static String getAppVersion() {
        return getDataCache().getAsString(APP_VERSION);
    }

    //存储版本信息
    public static void putAppVersion(String isShowed) {
        getDataCache().put(APP_VERSION, isShowed);
    }

    /**
     * 存储 patchcode
     */
    public static void putPatchCode(String patchCode) {
        // The key joins the NOW_PATCH_CODE constant, "-" and the login account, so each account
        // keeps its own patch code.
        getDataCache().put(NOW_PATCH_CODE + "-" + getLoginAccount(), patchCode);
    }

    /**
     * 获取 patchcode
     */
    public static String getPatchCode() {
        return getDataCache().getAsString(NOW_PATCH_CODE + "-" + getLoginAccount());
    }

    /**
     * 保存hs的cookie
     */
    public static void saveHSCookie(String cookie) {
        ELog.e("hs cookie 保存");
        // Cookies are stored per account, so after a switch getHSCookie returns only what was
        // saved for the new account.
        getDataCache().put(HSCOOKIE + "-" + getLoginAccount(), cookie);
    }

    /**
     * 获取当前账号的hs cookie
     */
    public static String getHSCookie() {
        return getDataCache().getAsString(HSCOOKIE + "-" + getLoginAccount());
    }

    /**
     * 保存xsm的cookie
     */
    public static void saveSXMCookie(String cookie) {
        getDataCache().put(XSMCOOKIE + "-" + getLoginAccount(), cookie);
    }

    /**
     * 获取当前账号的xsm cookie
     */
    public static String getSXMCookie(String cookieKey) {
        // The key comes only from XSMCOOKIE and the current login account.
        return getDataCache().getAsString(XSMCOOKIE + "-" + getLoginAccount());
    }

    /**
     * 保存用户密码
     */
    public static void saveUserToken(String phone, String password) {
        // Both values go through OrgEncode.encodeDes before storage, under fixed keys without an
        // account suffix, so only one phone and password pair is kept.
        getDataCache().put("phone-", OrgEncode.encodeDes(phone));
        getDataCache().put("password-", OrgEncode.encodeDes(password));
    }

    /**
     * 获取保存的用户信息
     */
    public static Pair<String, String> getUserToken() {
        String phone = getDataCache().getAsString("phone-");
        String password = getDataCache().getAsString("password-");
        // Returns null when either value is missing, so a caller gets both values or neither; both
        // are passed through OrgEncode.decodeDes before being returned.
        return (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) ? null : new Pair<>(OrgEncode.decodeDes(phone), OrgEncode.decodeDes(password));
    }

    public static String getDownProgress() {
        return getDataCache().getAsString(SZYY_DOWNPROGRESS);
    }

    public static void putDownProgress(String progress) {
        getDataCache().put(SZYY_DOWNPROGRESS, progress);
    }

    public static void putImId(String id) {
        // Written to memory and the cache together, like the token setters.
        imId = id;
        getDataCache().put("im_id", imId);
    }

    public static String getImId() {
        // Refilled from the cache whenever the field is null or empty, without logging.
        if (TextUtils.isEmpty(imId)) {
            imId = getDataCache().getAsString("im_id");
        }
        return imId;
    }

    public static void putImToken(String token) {
        imToken = token;
        getDataCache().put("im_token", imToken);
    }

    public static String getImToken() {
        if (TextUtils.isEmpty(imToken)) {
            imToken = getDataCache().getAsString("im_token");
        }
        return imToken;
    }

    public static String getPhoneInfo() {
        // Joins the product, model and version name with "-" in that order.
        PhoneInfoUtil instance = PhoneInfoUtil.getInstance(mContext);
        return instance.getProduct() + "-" + instance.getModel() + "-" + instance.getVersionName();
    }


    /*********************************************富文本**********************************************/
    /**
     * 存储公共富文本
     */
    public static void putRichText(String result) {
        getDataCache().put(RICHTEXT, result);
    }

    public static String getRichText() {
        return getDataCache().getAsString(RICHTEXT);
    }
    /*********************************************end**************************************************/

    @Override
    public void release() {
        // A null pair means no credentials were saved, so everything is cleared.
        Pair<String, String> pair = getUserToken();
        if (pair == null) {
            getDataCache().clear();
        } else {
            String phone = pair.first;
            String password = pair.second;
            // The credentials and the finger switch are read before clear, because clear erases
            // them from the cache.
            String fingerSwitch = getFingerSwitch();
            getDataCache().clear();
            // 指纹开关打开时保留登录凭据和开关状态
            if(FINGER_ON.equals(fingerSwitch)){
                // Credentials are written back through saveUserToken, so they are encoded again as
                // on first save; the finger switch is restored to FINGER_ON for the same reason.
                saveUserToken(phone, password);
                putFingerSwitch(FINGER_ON);
            }
        }
        // The static copies are reset after the cache is cleared, so the next getter reads the
        // now-empty cache instead of returning values from before release.
        mClientUser = null;
        token = null;
        accessToken = null;
        refreshToken = null;
        sessionKey = null;
        imId = null;
        imToken = null;
    }
}

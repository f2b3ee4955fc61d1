/*
 * Builds requests for a remote member and order service and sends them through a shared API client
 * as RxJava Singles. Each public request method fills an insertion-ordered map with snake_case
 * fields and wraps it through getRepParams in an envelope that names the service and method. It
 * then turns the envelope into one string with encode and hands that string to the matching api
 * call. Every returned Single subscribes on the io scheduler and delivers on the Android main
 * thread, so callers may touch views in their callbacks. The Map-taking void methods assemble the
 * same kind of envelope from keys in a caller's map.
 */
package com.torvolia.ketaishangmao.ui.qcmall.hs.net;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.base.HSBaseResponse;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.data.Cgt;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.data.OrderInfo;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.response.AuditOrderResponse;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.response.CetBuyInfoResponse;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.response.CetOrderDetailsResponse;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.response.CgtNewerResponse;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.response.GetCgtInfoResponse;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.response.GetOrderTimeResponse;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.response.GetSmsResponse;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.response.LoginResponse;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.response.NetPayResponse;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.response.SaveOrderResponse;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.response.VerifySmsResponse;
import com.torvolia.ketaishangmao.ui.qcmall.vo.ShoppingCarGoods;
import com.torvolia.ketaishangmao.util.Encodes;
import com.torvolia.ketaishangmao.util.ip.IPUtils;
import com.hdl.elog.ELog;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HSHttpSend {

    /**
     * Created lazily by getInstance; every caller then shares this object and its single api
     * client.
     */
    private static HSHttpSend instance;

    /**
     * Fetched once in the constructor from ApiHSService; every request method sends through this
     * client.
     */
    private ApiHSService.Api api;

    /**
     * Service name for new-product queries; getAllNewCgt puts it into the envelope by hand instead
     * of going through getRepParams.
     */
    private String _SRVNAME_PORTLET_NEW = "service.ecw.portlet.new.v5";
    /**
     * Envelope keys: _SRVNAME holds one of the service names below, _SRVMETHOD the method on that
     * service, and _DATA the method's own field map.
     */
    private String _SRVNAME = "_SRVNAME";
    private String _SRVMETHOD = "_SRVMETHOD";
    private String _DATA = "_DATA";

    private String COOKIE_CACHE_KEY_PREFIX = "sjyx_cookie_";
    private String SUCC_MSG_PREFIX = "login_successMsg('";
    private String ERROR_MSG_PREFIX = "login_errorMsg('";

    // 服务名
    private String _SRVNAME_MENBER = "service.ecw.member.v5";
    private String _SRVNAME_PORTLET_CATALOG = "service.ecw.portlet.catalog.v5";
    private String _SRVNAME_BUY_SHOPPINGCART = "service.ecw.buy.shoppingcart.v5";
    private String _SRVNAME_ORDER_APPBUY = "service.ecw.order.appbuy.v5";
    private String _SRVNAME_ORDER_APPMY = "service.ecw.order.appmy.v5";
    private String _SRVNAME_ORDER_BUY = "service.ecw.order.buy.v5";
    private String _SRVNAME_ORDERTX = "service.ifx.cis.tc.ordertx.v5";
    private String _SRVNAME_CMS_SETUP = "service.ecw.cms.setup.v5";
    private String _SRVNAME_CMS_MAIN = "service.ecw.cms.main.v5";
    private String _SRVNAME_GUESS = "service.ecw.portlet.guess.v5";
    private String _SRVNAME_CMS_SCAN = "service.ecw.cms.scan.v5";
    private String _SRVNAME_UC_CST_CUSTEXT = "service.uc.cst.custext.v5";
    private String _SRVNAME_HOT_PROD = "service.ecw.portlet.hot.v5";

    private HSHttpSend() {
        api = ApiHSService.instance().api();
    }

    /**
     * Returns the shared instance, constructing it on the first call; later calls return that same
     * object.
     */
    public static HSHttpSend getInstance() {
        if (instance == null) {
            instance = new HSHttpSend();
        }
        return instance;
    }

    /**
     * 登录
     *
     * @param loginName 手机号
     * @param loginPwd  密码
     * @return Single
     */
    public Single<LoginResponse> login(String loginName, String loginPwd) {
        // LinkedHashMap keeps insertion order, so fields are serialized in the order they are put.
        LinkedHashMap data = new LinkedHashMap();
        data.put("login_name", loginName);
        data.put("login_pwd", loginPwd);
        // encode(params) runs on the caller's thread when login is called; only the work of the
        // Single returned by api.login is moved to the io scheduler.
        Map<String, Object> params = getRepParams(_SRVNAME_MENBER, "login", data);
        ELog.e("hs--login");
        return api.login(encode(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取可订时间
     *
     * @param custUuid cust_uuid
     * @return Single
     */
    public Single<GetOrderTimeResponse> getOrderTime(String custUuid) {
        LinkedHashMap data = new LinkedHashMap();
        // deviceid is always the fixed value "APP"; only cust_uuid varies.
        data.put("deviceid", "APP");
        data.put("cust_uuid", custUuid);
        Map<String, Object> params = getRepParams(_SRVNAME_ORDERTX, "orderDayInfo", data);
        ELog.e("hs--getOrderTime");
        return api.getOrderTime(encode(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取烟购买信息
     *
     * @param opAcc    op_acc
     * @param custUuid cust_uuid
     * @return Single
     */
    public Single<CetBuyInfoResponse> getTobaccoBuyInfo(String opAcc, String custUuid) {
        LinkedHashMap data = new LinkedHashMap();
        data.put("op_acc", opAcc);
        data.put("cust_uuid", custUuid);
        Map<String, Object> params = getRepParams(_SRVNAME_ORDER_APPBUY, "querybuyinfo", data);
        ELog.e("hs--getTobaccoLimit");
        return api.getTobaccoLimit(encode(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 獲取全部新品卷烟
     *
     * @param opAcc    op_acc
     * @param custUuid cust_uuid
     * @return Single
     */
    public Single<CgtNewerResponse> getAllNewCgt(String opAcc, String custUuid) {
        LinkedHashMap dataMap = new LinkedHashMap();
        // The JSONObject wraps an empty ordered map, so op_acc and cust_uuid keep the order they
        // are put in.
        JSONObject object = new JSONObject(dataMap);
        object.put("op_acc", opAcc);
        object.put("cust_uuid", custUuid);
        // Hand-built envelope with the same three keys, in the same order, that getRepParams(url,
        // method, data) produces.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(_SRVNAME, _SRVNAME_PORTLET_NEW);
        map.put(_SRVMETHOD, "queryNewProduct");
        map.put(_DATA, object);
        return api.getAllNewCgt(encode(map)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 獲取全部卷烟
     *
     * @param opAcc    op_acc
     * @param custUuid cust_uuid
     * @return Single
     */
    public Single<HSBaseResponse<Cgt>> getAllCgt(String opAcc, String custUuid) {
        LinkedHashMap data = new LinkedHashMap(new LinkedHashMap());
        data.put("op_acc", opAcc);
        data.put("cust_uuid", custUuid);
        // The order date comes from customer info cached in AppManager, not from a parameter, so
        // that info must be loaded before this call.
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        // Converts the cached compact yyyyMMdd date into dashed yyyy-MM-dd; if parsing fails the
        // stack trace is printed and order_date is left out of the request.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        try {
            Date date = sdf.parse(cgtCustInfo.getOrderDate());
            data.put("order_date", new SimpleDateFormat("yyyy-MM-dd").format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Map<String, Object> params = getRepParams(_SRVNAME_ORDER_APPBUY, "queryOrderProductList", data);
        return api.getAllCgt(encode(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取您可能感兴趣的商品
     *
     * @param opAcc    op_acc
     * @param userUuid user_uuid
     * @return Single
     */
    public Single<HSBaseResponse<Cgt>> queryGuessProductListWithUserType(String opAcc, String userUuid) {
        LinkedHashMap data = new LinkedHashMap(new LinkedHashMap());
        data.put("op_acc", opAcc);
        // user_type is always "CUSTOMER", and the user is identified by user_uuid instead of
        // cust_uuid.
        data.put("user_type", "CUSTOMER");
        data.put("user_uuid", userUuid);
        Map<String, Object> params = getRepParams(_SRVNAME_GUESS, "queryGuessProductListWithUserType", data);
        return api.queryGuessProductListWithUserType(encode(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 订单列表信息
     *
     * @param opAcc    op_acc
     * @param custUuid cust_uuid
     * @return Single
     */
    public Single<HSBaseResponse<OrderInfo>> getRepurchaseOrderList(String opAcc, String custUuid) {
        LinkedHashMap data = new LinkedHashMap();
        data.put("op_acc", opAcc);
        data.put("cust_uuid", custUuid);
        data.put("query_type", "00");
        Map m = new HashMap();
        m.put("pagequery", 1);
        // Uses the paged overload: results are shaped as "grid" into field "result", _RSPARAM
        // carries pagequery=1, and only page 1 with 3 rows is asked for.
        Map<String, Object> params = getRepParams(_SRVNAME_ORDER_APPMY, "query", data, "grid", "result", m, 1, 3);
        return api.getOrderList(encode(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 订单详情
     *
     * @param opAcc     op_acc
     * @param custUuid  cust_uuid
     * @param orderUuid order_uuid
     * @return Single
     */
    public Single<CetOrderDetailsResponse> getOrderDetails(String opAcc, String custUuid, String orderUuid) {
        LinkedHashMap data = new LinkedHashMap();
        data.put("op_acc", opAcc);
        data.put("cust_uuid", custUuid);
        // bill_type "ORDER" matches the value that submitOrder and deleteOrder send.
        data.put("bill_type", "ORDER");
        data.put("order_uuid", orderUuid);
        Map<String, Object> params = getRepParams(_SRVNAME_ORDER_APPMY, "detail", data);
        return api.getOrderDetails(encode(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 保存订单
     *
     * @param custUuid      cust_uuid
     * @param orderDate     订单可定时间
     * @param deviceCode    设备号
     * @param buyInfoBean   购物信息
     * @param shoppingGoods 选种购物车商品
     * @return Single
     */
    public Single<SaveOrderResponse> submitOrder(String custUuid, String orderDate, String deviceCode, CetBuyInfoResponse buyInfoBean, List<ShoppingCarGoods> shoppingGoods) {
        Map<String, Object> orderInfo = new LinkedHashMap<>();

        // A null bill status from the buy info becomes "add"; any other value is passed through
        // unchanged.
        String billStatus;
        if (buyInfoBean.getBill_status() == null) {
            billStatus = "add";
        } else {
            billStatus = buyInfoBean.getBill_status();
        }
        orderInfo.put("cust_uuid", custUuid);
        orderInfo.put("order_date", orderDate);
        orderInfo.put("bill_type", "ORDER");
        // Only a "change" status sends the existing bill_uuid; for "add" no bill id is included.
        if ("change".equals(billStatus)) {
            orderInfo.put("bill_uuid", buyInfoBean.getBill_uuid());
        }
        orderInfo.put("bill_status", billStatus);
        orderInfo.put("ip", IPUtils.getHostIp());
        // A null or empty device code is replaced by the fixed code "T000001".
        orderInfo.put("device_unique_code", TextUtils.isEmpty(deviceCode) ? "T000001" : deviceCode);

        List<Map<String, Object>> orderDtlInfos = new ArrayList<>();
        // Indexes purchase limits by product_uuid; when the buy info has no limits this map stays
        // empty, every cart line is skipped below, and orderdtl_infos goes out as an empty list.
        Map<String, CetBuyInfoResponse.ProdLimitInfo> prodLimitInfoMap = new HashMap();
        List<CetBuyInfoResponse.ProdLimitInfo> prod_limit_infos = buyInfoBean.getProd_limit_infos();
        if (prod_limit_infos != null && prod_limit_infos.size() > 0) {
            prodLimitInfoMap.putAll(Stream.of(prod_limit_infos).collect(Collectors.toMap(CetBuyInfoResponse.ProdLimitInfo::getProduct_uuid)));
        }
        // Cart lines with an empty product uuid, or with no matching limit entry, are dropped;
        // e.g. goods with uuids "p1", "" and "p3" against limits holding only p1 yield a single
        // detail line for p1.
        Stream.of(shoppingGoods).forEach(goods -> {
            if (TextUtils.isEmpty(goods.getProduct_uuid())) {
                return;
            }
            CetBuyInfoResponse.ProdLimitInfo prodLimitInfo = prodLimitInfoMap.get(goods.getProduct_uuid());
            if (prodLimitInfo == null) {
                return;
            }
            Map<String, Object> orderDtl = new LinkedHashMap<>();
            // The detail line's product_uuid is the limit entry's sku id, not the cart goods' own
            // product uuid.
            orderDtl.put("product_uuid", prodLimitInfo.getSku_id());
            orderDtl.put("req_qty", goods.getReqQty());
            orderDtl.put("qty", goods.getQuantity());
            // Price is sent as a string, while req_qty, qty and day_order_qty are put as their
            // getters return them.
            orderDtl.put("price", "" + goods.getCstPrice());
            orderDtl.put("day_order_qty", goods.getMaxQty());
            orderDtlInfos.add(orderDtl);
        });

        Map<String, Object> data = new LinkedHashMap<>();
        data.put("order_info", orderInfo);
        data.put("orderdtl_infos", orderDtlInfos);
        // Always sent as an empty JSON array.
        data.put("disorderdtl_infos", new JSONArray());
        Map<String, Object> params = getRepParams(_SRVNAME_ORDER_APPBUY, "saveorderV2", data);
        return api.submitOrder(encode(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 删除订单
     *
     * @param opAcc         op_acc
     * @param custUuid      cust_uuid
     * @param billUuid      bill_uuid
     * @param deviceCode    设备号
     * @return Single
     */
    public Single<HSBaseResponse> deleteOrder(String opAcc, String custUuid, String billUuid, String deviceCode) {
        // Unlike submitOrder, the device code is sent as given with no default, and op_acc sits
        // beside order_info rather than inside it.
        LinkedHashMap orderInfoMap = new LinkedHashMap();
        orderInfoMap.put("cust_uuid", custUuid);
        orderInfoMap.put("bill_type", "ORDER");
        orderInfoMap.put("bill_uuid", billUuid);
        orderInfoMap.put("device_unique_code", deviceCode);

        LinkedHashMap data = new LinkedHashMap();
        data.put("op_acc", opAcc);
        data.put("order_info", orderInfoMap);

        Map<String, Object> params = getRepParams(_SRVNAME_ORDER_APPMY, "cancleV2", data);
        return api.deleteOrder(encode(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 订单审核
     *
     * @param opAcc     op_acc
     * @param custUuid  cust_uuid
     * @param orderUuid order_uuid
     * @return Single
     */
    public Single<AuditOrderResponse> orderAudit(String opAcc, String custUuid, String orderUuid) {
        // The single order uuid is wrapped in a one-element array under order_info.
        JSONArray orderList = new JSONArray();
        HashMap orderMap = new HashMap();
        orderMap.put("order_uuid", orderUuid);
        orderList.add(orderMap);
        LinkedHashMap data = new LinkedHashMap();
        data.put("op_acc", opAcc);
        data.put("cust_uuid", custUuid);
        data.put("order_info", orderList);
        Map<String, Object> params = getRepParams(_SRVNAME_ORDER_APPMY, "orderAudit", data);
        return api.orderAudit(encode(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 网上支付校验
     *
     * @param opAcc     op_acc
     * @param custUuid  cust_uuid
     * @param orderUuid order_uuid
     * @return Single
     */
    public Single<AuditOrderResponse> netPayVerify(String opAcc, String custUuid, String orderUuid) {
        LinkedHashMap data = new LinkedHashMap<>();
        data.put("op_acc", opAcc);
        data.put("cust_uuid", custUuid);
        // Same shape as orderAudit, built with a plain ArrayList, which fastjson also writes as a
        // one-element JSON array.
        Map orderMap = new HashMap();
        ArrayList orderList = new ArrayList();
        orderMap.put("order_uuid", orderUuid);
        orderList.add(orderMap);
        data.put("order_info", orderList);
        Map<String, Object> params = getRepParams(_SRVNAME_ORDER_APPMY, "netPayVerify", data);
        return api.netPayVerify(encode(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 网上支付
     *
     * @param opAcc     op_acc
     * @param custUuid  cust_uuid
     * @param orderUuid order_uuid
     * @return Single
     */
    public Single<NetPayResponse> netPay(String opAcc, String custUuid, String orderUuid) {
        JSONArray orderList = new JSONArray();
        HashMap orderMap = new HashMap();
        orderMap.put("order_uuid", orderUuid);
        orderList.add(orderMap);
        LinkedHashMap data = new LinkedHashMap();
        data.put("op_acc", opAcc);
        data.put("cust_uuid", custUuid);
        // The customer phone is read from the user info cached in AppManager, so that info must be
        // loaded first.
        data.put("cust_phone", AppManager.getUserInfo().getMobile());
        data.put("order_info", orderList);
        Map<String, Object> params = getRepParams(_SRVNAME_ORDER_APPMY, "netPayForApp", data);
        return api.netPay(encode(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 根据custUuid获取卷烟客户信息
     *
     * @param opAcc    op_acc
     * @param custUuid cust_uuid
     * @return Single
     */
    public Single<GetCgtInfoResponse> getCgtInfo(String opAcc, String custUuid) {
        LinkedHashMap data = new LinkedHashMap();
        data.put("op_acc", opAcc);
        data.put("cust_uuid", custUuid);
        Map<String, Object> params = getRepParams(_SRVNAME_MENBER, "querycustinfo", data);
        return api.getCgtInfo(encode(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 发送短信验证码
     *
     * @param phone 手机号
     * @return Single
     */
    public Single<GetSmsResponse> sendSmsCode(String phone) {
        LinkedHashMap data = new LinkedHashMap();
        data.put("phone", phone);
        // No service envelope here: the bare field map is encoded and sent to the SMS endpoint.
        return api.getVerifyCode(encode(data)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 检查短信验证码
     *
     * @param phone           手机号
     * @param identifyingCode 验证码
     * @param smsSerialNo     流水号
     * @return Single
     */
    public Single<VerifySmsResponse> verifySmsCode(String phone, String identifyingCode, String smsSerialNo) {
        LinkedHashMap data = new LinkedHashMap();
        data.put("identifying_code", identifyingCode);
        data.put("smscode_serialno", smsSerialNo);
        data.put("smscode_phone", phone);
        // Also sent without an envelope, with the phone under smscode_phone.
        return api.verifySmsCode(encode(data)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 找回密码
     *
     * @param mobile      手机号
     * @param newLoginPwd 新密码
     * @return Single
     */
    public Single<HSBaseResponse> findPwd(String mobile, String newLoginPwd) {
        LinkedHashMap data = new LinkedHashMap();
        data.put("mobile", mobile);
        data.put("new_login_pwd", newLoginPwd);
        // The same new password fills both the new and the confirm field.
        data.put("confirm_login_pwd", newLoginPwd);
        Map<String, Object> params = getRepParams(_SRVNAME_MENBER, "findpwd", data);
        return api.findPwd(encode(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 修改密码
     *
     * @param opAcc       op_acc
     * @param loginName   loginName
     * @param oldLoginPwd oldLoginPwd
     * @param newLoginPwd newLoginPwd
     */
    public Single<HSBaseResponse> setPwdByOldPwd(String opAcc, String loginName, String oldLoginPwd, String newLoginPwd) {
        LinkedHashMap data = new LinkedHashMap();
        data.put("op_acc", opAcc);
        data.put("login_name", loginName);
        data.put("old_login_pwd", oldLoginPwd);
        data.put("new_login_pwd", newLoginPwd);
        Map<String, Object> params = getRepParams(_SRVNAME_MENBER, "resetpwd", data);
        return api.setPwdByOldPwd(encode(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 可定单
     *
     * @param accountUuid op_acc
     * @param custUuid    cust_uuid
     */
    public Single<GetOrderTimeResponse> canOrder(String accountUuid, String custUuid) {
        LinkedHashMap data = new LinkedHashMap();
        data.put("op_acc", accountUuid);
        data.put("cust_uuid", custUuid);
        // Calls the order-buy service's "canorder" method but goes through the getOrderTime
        // endpoint, so the reply is parsed as a GetOrderTimeResponse.
        Map<String, Object> params = getRepParams(_SRVNAME_ORDER_APPBUY, "canorder", data);
        return api.getOrderTime(encode(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds a paged order query from caller keys accountUuid, custUuid, queryType, beginDate,
     * endDate, searchKeyword, page and rows.
     */
    public void getCgtOrder(Map requestParam) {
        LinkedHashMap data = new LinkedHashMap();
        data.put("op_acc", requestParam.get("accountUuid"));
        data.put("cust_uuid", requestParam.get("custUuid"));
        // queryType falls back to "00", the same value getRepurchaseOrderList always sends.
        data.put("query_type", requestParam.get("queryType") == null ? "00" : requestParam.get("queryType"));
        data.put("begin_date", requestParam.get("beginDate"));
        data.put("end_date", requestParam.get("endDate"));
        data.put("search_keyword", requestParam.get("searchKeyword"));
        // page and rows must be numeric Strings: another type throws ClassCastException, and a
        // missing or non-numeric value throws NumberFormatException.
        Integer page = Integer.valueOf((String)requestParam.get("page"));
        Integer rows = Integer.valueOf((String)requestParam.get("rows"));
        Map m = new HashMap();
        m.put("pagequery", 1);
        getRepParams(_SRVNAME_ORDER_APPMY, "query", data, "grid", "result", m, page, rows);
    }

    /**
     * Same detail request as getOrderDetails, with values read from the accountUuid, custUuid and
     * orderUuid keys.
     */
    public void getCgtOrderDtl(Map requestParam) {
        LinkedHashMap data = new LinkedHashMap();
        data.put("op_acc", requestParam.get("accountUuid"));
        data.put("cust_uuid", requestParam.get("custUuid"));
        data.put("bill_type", "ORDER");
        data.put("order_uuid", requestParam.get("orderUuid"));
        getRepParams(_SRVNAME_ORDER_APPMY, "detail", data);
    }

    public void saveCgtOrder(Map requestParam) {
        LinkedHashMap data = new LinkedHashMap();
        // orderInfo and orderDtlInfos are put as given, so the caller must supply the structures
        // that submitOrder otherwise builds itself.
        data.put("order_info", requestParam.get("orderInfo"));
        data.put("orderdtl_infos", requestParam.get("orderDtlInfos"));
        data.put("disorderdtl_infos", new JSONArray());
        getRepParams(_SRVNAME_ORDER_APPBUY, "saveorderV2", data);
    }

    public void delCgtOrder(Map requestParam) {
        LinkedHashMap data = new LinkedHashMap();
        data.put("op_acc", requestParam.get("accountUuid"));
        data.put("order_info", requestParam.get("orderInfo"));
        getRepParams(_SRVNAME_ORDER_APPMY, "cancleV2", data);
    }

    public void getCustLmt(Map requestParam) {
        LinkedHashMap data = new LinkedHashMap();
        data.put("op_acc", requestParam.get("accountUuid"));
        data.put("cust_uuid", requestParam.get("custUuid"));
        getRepParams(_SRVNAME_ORDER_APPBUY, "querybuyinfo", data);
    }

    public void orderAudit(Map requestParam) {
        LinkedHashMap data = new LinkedHashMap();
        data.put("op_acc", requestParam.get("accountUuid"));
        data.put("cust_uuid", requestParam.get("custUuid"));
        data.put("order_info", requestParam.get("orderInfo"));
        getRepParams(_SRVNAME_ORDER_APPMY, "orderAudit", data);
    }

    public void payCheck(Map requestParam) {
        LinkedHashMap data = new LinkedHashMap();
        data.put("op_acc", requestParam.get("accountUuid"));
        data.put("cust_uuid", requestParam.get("custUuid"));
        data.put("order_info", requestParam.get("orderInfo"));
        getRepParams(_SRVNAME_ORDER_APPMY, "netPayVerify", data);
    }

    public void bindOpenId(Map requestParam) {
        LinkedHashMap data = new LinkedHashMap();
        // The caller's custCode is sent under license_code.
        data.put("license_code", requestParam.get("custCode"));
        data.put("openid", requestParam.get("openid"));
        getRepParams(_SRVNAME_MENBER, "bindOpenid", data);
    }

    public void unBindOpenId(Map requestParam) {
        LinkedHashMap data = new LinkedHashMap();
        data.put("openid", requestParam.get("openid"));
        getRepParams(_SRVNAME_MENBER, "unbindOpenid", data);
    }

    public void scanQRCodeLogin(Map requestParam) {
        LinkedHashMap data = new LinkedHashMap();
        data.put("request_id", requestParam.get("requestId"));
        data.put("openid", requestParam.get("openid"));
        getRepParams(_SRVNAME_MENBER, "scanQRCodeLogin", data);
    }

    /**
     * Serializes the envelope to JSON, URL-encodes it, applies Encodes.encodeHs, then strips every
     * platform line separator so the payload is a single line.
     */
    private String encode(Map<String, Object> params) {
        return Encodes.encodeHs(URLEncoder.encode(JSON.toJSONString(params)))
                .replace(System.getProperty("line.separator"), "");
    }

    /**
     * Paged overload: after the three envelope keys it adds the result type, the result field, the
     * _RSPARAM map, and the page and rows numbers, in that order.
     */
    private Map<String, Object> getRepParams(String url, String srvMethod, Map<String, Object> data,
                                             String rsType, String rsField, Map info,
                                             Integer page, Integer rows) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put(_SRVNAME, url);
        params.put(_SRVMETHOD, srvMethod);
        params.put(_DATA, data);
        params.put("_RSTYPE", rsType);
        params.put("_RSFIELD", rsField);
        params.put("_RSPARAM", info);
        params.put("page", page);
        params.put("rows", rows);
        return params;
    }

    /**
     * Basic envelope with only the service name, method and data map; nearly every request method
     * uses this overload.
     */
    private Map<String, Object> getRepParams(String url, String srvMethod, Map<String, Object> data) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put(_SRVNAME, url);
        params.put(_SRVMETHOD, srvMethod);
        params.put(_DATA, data);
        return params;
    }

    /**
     * Its field names match the keys that submitOrder writes into each order detail map.
     */
    class OrderGoods {
        String product_uuid;
        String req_qty;
        String qty;
        String price;
        String day_order_qty;
    }
}

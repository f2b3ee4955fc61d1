/*
 * Runs background sync work for the current user and drains a persisted offline delivery queue.
 * Each start intent carries an action that onStartCommand sends to one handler. Handlers fire HTTP
 * POSTs and write parsed results into AppManager storage or the local user and group DAOs, or post
 * event-bus events. Separately, a Handler loop begun in onCreate polls the queue stored in
 * AppManager and uploads it one item at a time, sending the image first when there is one. The
 * uploading flag, the removeCallbacks/postDelayed pairs and the destroyed flag together keep that
 * loop to one upload and one pending poll, and end it when the service is destroyed.
 */
package com.torvolia.ketaishangmao.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.torvolia.ketaishangmao.model.CustManager;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.CgtProduct;
import com.torvolia.ketaishangmao.model.bean.CgtProductBase;
import com.torvolia.ketaishangmao.model.bean.CgtProductFilter;
import com.torvolia.ketaishangmao.model.bean.DeliverBean;
import com.torvolia.ketaishangmao.model.bean.DeliverBigBean;
import com.torvolia.ketaishangmao.model.bean.GroupMenber;
import com.torvolia.ketaishangmao.model.bean.ProductFilter;
import com.torvolia.ketaishangmao.model.bean.ServerFriend;
import com.torvolia.ketaishangmao.model.bean.SkyInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.DateConversionUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.NetWorkUtil;
import com.torvolia.ketaishangmao.util.UserHelper;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.RefreshContactsEvent;
import com.torvolia.ketaishangmao.util.eventbus.cust.CgtAuthInfoEvent;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.Group;
import com.greendao.dblib.bean.User;
import com.greendao.dblib.logic.GroupDaoInstance;
import com.greendao.dblib.logic.UserDaoInstance;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * onBind returns null, so work is requested only through startService with one of the ACTION_
 * constants. All requests reach the same instance and share its fields.
 */
public class UninoPayService extends Service {
    /**
     * Created in onCreate on the thread that runs the service's lifecycle. Every run of
     * deliverQueuePoll is scheduled on it, and getCust is posted onto it after verification.
     */
    private Handler hander;
    /**
     * True from the moment the queue head is handed to upLoadDeliverTaskBean until an image or
     * logistics callback ends that attempt. While it is set, upLoadDeliverTask returns at once, so
     * a start intent and a poll can't upload the same head twice.
     */
    private boolean uploading;
    /**
     * Set in onDestroy. A poll that still runs because a network callback rescheduled it after
     * removeCallbacks sees this flag and returns without posting itself again, which ends the
     * loop.
     */
    private boolean destroyed;

    @Override
    public void onCreate() {
        super.onCreate();
        // The first poll runs one second after creation. Later runs are scheduled by the poll
        // itself or by the upload callbacks.
        hander=new Handler();
        hander.postDelayed(deliverQueuePoll,1000);
        mContext = this;
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        // This only clears runs already queued. Callbacks still in flight may post again, which is
        // why the poll also checks destroyed.
        hander.removeCallbacks(deliverQueuePoll);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private static final String TAG = "UninoPayService";
    private static final String ACTION_WELCOME = "com.torvolia.unionpay.ACTION_WELCOME";
    private static final String ACTION_GET_CUST_INFO = "com.torvolia.unionpay.ACTION_GET_CUST_INFO";
    private static final String ACTION_GET_RELATIONSHIP_INFO = "com.torvolia.unionpay.ACTION_GET_RELATIONSHIP_INFO";
    private static final String ACTION_GET_CGT = "com.torvolia.unionpay.ACTION_GET_CGT";
    private static final String ACTION_UPLOAD_DELIVER_TASK = "com.torvolia.unionpay.ACTION_UPLOAD_DELIVER_TASK";
    /**
     * Delay in ms (20 s) before the next poll when the queue is empty, the device is offline, the
     * image step fails, or the queue was just emptied. Moving on to the next item, or retrying
     * after a network failure while saving logistics, uses 1000 ms instead.
     */
    private static final int TIMEDOWN=20000;


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is ignored, and an action matching none of the constants falls through and
        // does nothing.
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_WELCOME.equals(action)) {
                final String userId = intent.getStringExtra("userId");
                handleActionWelcome(userId);
            } else if (ACTION_GET_CUST_INFO.equals(action)) {
                final String userId = intent.getStringExtra("userId");
                // getBooleanExtra returns a primitive that defaults to false when the extra is
                // absent. So the boxed value is not null here, and the verifying path is the
                // default.
                final Boolean ignoreVerify = intent.getBooleanExtra("cust_verify_ignore", false);
                handleGetCgtCustInfo(userId, ignoreVerify);
            } else if (ACTION_GET_RELATIONSHIP_INFO.equals(action)) {
                final String userId = intent.getStringExtra("userId");
                handleRelationShipInfo(userId);
            } else if (ACTION_GET_CGT.equals(action)) {
                final String custCode = intent.getStringExtra("custCode");
                handleCgtBaseInfo(custCode);
            }else if(ACTION_UPLOAD_DELIVER_TASK.equals(action)){
                upLoadDeliverTask();
            }
        }
        // The Service default return value is passed back unchanged.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Each static starter builds an explicit intent to this service carrying one action and its
     * extras. startService then delivers it to onStartCommand on the running or newly created
     * instance.
     */
    public static void startWelcome(Context context, String userid) {
        Intent intent = new Intent(context, UninoPayService.class);
        intent.setAction(ACTION_WELCOME);
        intent.putExtra("userId", userid);
        context.startService(intent);
    }








    /**
     * The custCode extra is read back in onStartCommand and passed to handleCgtBaseInfo, which
     * fetches filters and products.
     */
    public static void getCgtProduct(Context context, String custCode) {
        Intent intent = new Intent(context, UninoPayService.class);
        intent.setAction(ACTION_GET_CGT);
        intent.putExtra("custCode", custCode);
        context.startService(intent);
    }

    public static void startGetRelationshipInfo(Context context, String userId) {
        Intent intent = new Intent(context, UninoPayService.class);
        intent.setAction(ACTION_GET_RELATIONSHIP_INFO);
        intent.putExtra("userId", userId);
        context.startService(intent);
    }


    /**
     * No extras are needed, because the upload works from the queue stored in AppManager.
     */
    public static void startUploadDeliverTask(Context context) {
        Intent intent = new Intent(context, UninoPayService.class);
        intent.setAction(ACTION_UPLOAD_DELIVER_TASK);
        context.startService(intent);
    }


    /**
     * The reply is only logged, and both failure callbacks are empty, so nothing is stored or
     * retried.
     */
    private void handleActionWelcome(String userId) {
        RequestParams params = new RequestParams();
        params.put("userId", userId);

        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-order/api/cgt/assistant/welcome", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                LogUtil.info("welcome", response.toString());
            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

            }
        });
    }

    /**
     * Kept so that a newer getCust call can cancel a request still in flight. That way only the
     * latest response overwrites the stored customer info.
     */
    private RequestHandle getCustRequestHandle;

    /**
     * Time in ms of the last verifying request. It starts at 0, so the first call passes the
     * one-second throttle.
     */
    private long now;
    private Context mContext;

    private void handleGetCgtCustInfo(String userId, Boolean ignoreVerify) {
        long tmp = System.currentTimeMillis();
        // Example: a verifying call at t=5000 sets now=5000. Any call at t=5600 is dropped, while
        // one at t=6100 goes through.
        if ((tmp - now) < 1000) {
            return;
        } else {
            // The ignore path skips verification and does not update now. So back-to-back ignore
            // calls are not throttled by each other, only by a recent verifying call.
            if(ignoreVerify){
                getCust(userId);
            }else {
                now = tmp;
                authXSM(userId,ignoreVerify);
            }
        }
    }

    /**
     * Verifies the locally stored customer code and password through CustManager, then refreshes
     * the customer from the server. The early branch goes straight to getCust when verification is
     * skipped.
     */
    private void authXSM(String userId, boolean custVerifyIgnore) {
        if(custVerifyIgnore){
            getCust(userId);
            return;
        }

        CgtCustInfo custInfo = AppManager.getCgtCustInfo();
        // With no stored info, an empty CgtCustInfo is used so its getters can still be called.
        // Whatever they return is what gets verified.
        if (custInfo == null) {
            custInfo = new CgtCustInfo();
        }
        CustManager.verifyLocalXsm(custInfo.getCustCode(), custInfo.getCustPwd())
                .subscribe(info -> {
                    // getCust runs only when verification emits a value, and it is posted onto
                    // hander rather than run on the thread that delivered the result.
                    hander.post(() -> {
                        getCust(userId);
                    });
                });
    }

    /**
     * Sends userId and the stored custCode, stores the returned customer, and reports the outcome
     * as a CgtAuthInfoEvent. The event is "5" after a successful store and "6" with a message on
     * either failure callback.
     */
    private void getCust(String userId) {
        LogUtil.error(TAG, "getCust.......................");
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        CgtCustInfo custInfo = AppManager.getCgtCustInfo();
        // An empty string is sent when no customer is stored yet.
        params.put("custCode", custInfo == null ? "" : custInfo.getCustCode());
        // Cancels only a request that has not finished, so a completed handle is simply replaced.
        if (getCustRequestHandle != null && !getCustRequestHandle.isFinished()) {
            getCustRequestHandle.cancel(true);
        }
        getCustRequestHandle = AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/getCust", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                LogUtil.error(TAG, "getCust............onSuccess...........");
                // A response without "data" posts no event at all, so anything waiting on a
                // CgtAuthInfoEvent hears nothing for this call.
                if (response != null && response.has("data")) {

                    try {
                        String jsonStr = response.getString("data");
                        CgtCustInfo cgtCustInfo = AppManager.getGson().fromJson(jsonStr, CgtCustInfo.class);
                        CgtCustInfo custInfo1 = AppManager.getCgtCustInfo();
                        // If the server's copy has an empty password, the locally stored one is
                        // kept. authXSM reads that stored password on the next verification, so
                        // dropping this would make later verification send an empty password.
                        if(custInfo1!=null&&cgtCustInfo!=null&&TextUtils.isEmpty(cgtCustInfo.getCustPwd())){
                            cgtCustInfo.setCustPwd(custInfo1.getCustPwd());
                        }
                        AppManager.putCgtCustInfo(cgtCustInfo);
                        CgtAuthInfoEvent event = new CgtAuthInfoEvent("5", "");
                        EventBusInstance.getInstance().post(event);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onError(String code, String msg) {
                LogUtil.info("uninoPayService", "onError" + msg);
                CgtAuthInfoEvent event = new CgtAuthInfoEvent("6", msg);
                EventBusInstance.getInstance().post(event);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                LogUtil.info("uninoPayService", "网络开小差了，请稍后重试");
                // onFailure uses a fixed message in place of a server message, since none is
                // available.
                CgtAuthInfoEvent event = new CgtAuthInfoEvent("6", "网络开小差了，请稍后重试");
                EventBusInstance.getInstance().post(event);
            }
        });
    }


    /**
     * Fires three independent requests. Their responses can arrive in any order, and a failure in
     * one does not affect the others.
     */
    private void handleRelationShipInfo(String userId) {
        doSynContacts(userId);
        doSynGroups(userId);
        doSynUserCoins(userId);
    }


    private void handleCgtBaseInfo(String custCode) {
        getProductVersion(custCode);//同步产品系列
    }

    /**
     * Filters and products are requested in parallel, and each stores its own result in
     * AppManager.
     */
    private void getProductVersion(String custCode) {
        getProductFilter();//获取过滤筛选
        GetCgts(custCode);//同步产品
    }

    private void getProductFilter() {
        // No parameters are sent. The stored filters are replaced only when code is "000" and data
        // is non-empty; otherwise the previous filters stay.
        AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/getProductFilter", null, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                LogUtil.info("cgtFilterInfo", response.toString());
                try {
                    if ("000".equals(response.getString("code"))) {
                        if (response.has("data")) {
                            String dataresult = response.getString("data");
                            if (!TextUtils.isEmpty(dataresult)) {
                                // The anonymous TypeToken subclass keeps the generic element type,
                                // so Gson builds ProductFilter objects instead of generic maps.
                                TypeToken<List<ProductFilter>> typeToken = new TypeToken<List<ProductFilter>>() {
                                };
                                List<ProductFilter> productFilterList = AppManager.getGson().fromJson(dataresult, typeToken.getType());
                                CgtProductFilter cgtProductFilter = new CgtProductFilter();
                                cgtProductFilter.setFilter(productFilterList);
                                AppManager.putProductFilters(cgtProductFilter);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String msg) {
                LogUtil.info("cgtFilterInfo", msg);

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                LogUtil.info("cgtFilterInfo", "网络开小差了，请稍后重试");

            }
        });
    }

    private void GetCgts(String custCode) {
        RequestParams params = new RequestParams();
        params.put("custCode", custCode);
        // Products are stored the same way as filters: only on code "000" with non-empty data,
        // wrapped in a CgtProductBase.
        AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/getProduct", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                LogUtil.info("cgtInfo", response.toString());
                try {
                    if ("000".equals(response.getString("code"))) {
                        if (response.has("data")) {
                            String dataresult = response.getString("data");
                            if (!TextUtils.isEmpty(dataresult)) {
                                TypeToken<List<CgtProduct>> typeToken = new TypeToken<List<CgtProduct>>() {
                                };
                                List<CgtProduct> cgtProducts = AppManager.getGson().fromJson(dataresult, typeToken.getType());
                                CgtProductBase cgtProductbase = new CgtProductBase();
                                cgtProductbase.setProducts(cgtProducts);
                                AppManager.putCgtProductBaseInfo(cgtProductbase);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String msg) {
                LogUtil.info("cgtInfo", msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                LogUtil.info("cgtInfo", "网络开小差了，请稍后重试");

            }
        });
    }

    /**
     * Does nothing for an empty userId. Otherwise it converts each returned ServerFriend to a User
     * and saves them all in one insertFriendList call.
     */
    public void doSynContacts(String userid) {
        if (TextUtils.isEmpty(userid))
            return;
        RequestParams params = new RequestParams();
        params.put("userId", userid);
        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/im/getFriendList", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    if (response != null && response.has("data")) {
                        String list = response.getString("data");
                        if (!TextUtils.isEmpty(list)) {
                            TypeToken<List<ServerFriend>> typeToken = new TypeToken<List<ServerFriend>>() {
                            };
                            List<ServerFriend> mList = AppManager.getGson().fromJson(list, typeToken.getType());
                            // An empty or unparsable list writes nothing and posts no
                            // RefreshContactsEvent, so an empty server list does not clear local
                            // friends.
                            if (mList != null && mList.size() > 0) {
                                List<User> users = new ArrayList<User>();
                                for (int i = 0; i < mList.size(); i++) {
                                    User user = UserHelper.ServerFriendToUser(mList.get(i));
                                    users.add(user);
                                }
                                UserDaoInstance.getInstance().insertFriendList(users);
                                EventBusInstance.getInstance().post(new RefreshContactsEvent());
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

            }
        });
    }

    /**
     * 同步群组
     *
     * @param userid
     */
    private void doSynGroups(String userid) {
        // Does nothing for an empty userId. Otherwise it updates each returned group and then
        // fetches its members.
        if (TextUtils.isEmpty(userid))
            return;
        RequestParams params = new RequestParams();
        params.put("userId", userid);
        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/imGroup/getGroupList", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    if (response != null && response.has("data")) {
                        String list = response.getString("data");
                        if (!TextUtils.isEmpty(list)) {
                            TypeToken<List<GroupMenber>> typeToken = new TypeToken<List<GroupMenber>>() {
                            };
                            List<GroupMenber> mList = AppManager.getGson().fromJson(list, typeToken.getType());
                            if (mList != null && mList.size() > 0) {
                                for (int i = 0; i < mList.size(); i++) {
                                    // An existing local row is reused, so fields this loop does
                                    // not set keep their stored values.
                                    Group group = GroupDaoInstance.getInstance().getGroupByGroupId(mList.get(i).getGroupId());
                                    if (group == null)
                                        group = new Group();
                                    group.setGroupName(mList.get(i).getGroupName());
                                    group.setMasterId(mList.get(i).getMasterId());
                                    group.setGroupId(mList.get(i).getGroupId());
                                    group.setGroupType(mList.get(i).getGroupType());
                                    // createTime is parsed with the pattern yyyy-MM-dd HH:mm:ss
                                    // into a long.
                                    group.setCreateTime(DateConversionUtils.stringToLong(mList.get(i).getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                                    // One member request is sent per group, so N groups mean N
                                    // more requests. Each group is saved only inside that
                                    // request's success path, so a group whose member fetch fails
                                    // or returns an empty list is not written.
                                    synchronousGroupChat(mList.get(i).getGroupId(), group);
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String msg) {
                LogUtil.info("xxx", msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                if (throwable != null) {
                    throwable.toString();
                }
            }
        });
    }

    /**
     * 同步群成员
     *
     * @param groupId
     * @param group
     */
    private void synchronousGroupChat(String groupId, final Group group) {
        // Stores unknown members as users, then saves the group with its member list in info.
        // Nothing is saved unless code is "000" and the member list is non-empty.
        RequestParams params = new RequestParams();
        params.put("groupId", groupId);
        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/imGroup/getMembersByGroupId", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                if (response.has("data")) {
                    try {
                        if ("000".equals(response.getString("code"))) {
                            if (response.has("data")) {
                                String users = response.getString("data");
                                if (!TextUtils.isEmpty(users)) {
                                    TypeToken<List<User>> typeToken = new TypeToken<List<User>>() {
                                    };
                                    List<User> Userlist = AppManager.getGson().fromJson(users, typeToken.getType());
                                    if (Userlist != null && Userlist.size() > 0) {
                                        for (User alluser : Userlist) {
                                            // Members with a blank userId and the current user
                                            // (from AppManager.getUserInfo) are not inserted.
                                            if (!TextUtils.isEmpty(alluser.getUserId())) {
                                                if (!alluser.getUserId().equals(AppManager.getUserInfo().getUserId())) {
                                                    // Only users missing locally are inserted; existing
                                                    // rows are left unchanged.
                                                    User user = UserDaoInstance.getInstance().getUserByUserId(alluser.getUserId());
                                                    if (user == null) {
                                                        // A blank or whitespace-only name falls back to the
                                                        // mobile number.
                                                        if (alluser.getUserName() == null || alluser.getUserName().trim().length() <= 0) {
                                                            alluser.setUserName(alluser.getMobile());
                                                        }
                                                        // Each newly inserted member is marked with
                                                        // isMyFriend set to 1.
                                                        alluser.setIsMyFriend(1);
                                                        UserDaoInstance.getInstance().insertUser(alluser);
                                                    }
                                                }
                                            }
                                        }
                                        // info is built from the whole Userlist, including the
                                        // members skipped above. insertGroup then writes the group
                                        // passed in by doSynGroups.
                                        group.setInfo(User.joinTogetherUserid(Userlist));
                                        GroupDaoInstance.getInstance().insertGroup(group);
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

            }
        });
    }
    /**********
     *
     *
     * 金币银币信息
     * @param userid
     */
    private void doSynUserCoins(String userid) {
        // Does nothing for an empty userId. Otherwise it stores the user's golden and silver coin
        // values as a SkyInfo.
        if (TextUtils.isEmpty(userid))
            return;
        RequestParams params = new RequestParams();
        params.put("userId", userid);
        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-uc/api/coin/getUserCoins", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    if (response != null && response.has("data")) {
                        String item = response.getString("data");
                        if (!TextUtils.isEmpty(item)) {
                            // data is a string holding a JSON object. If either coin key is
                            // missing, getString throws JSONException, which is caught, and
                            // nothing is stored.
                            JSONObject jsonObj = new JSONObject(item);
                            String goldenCoin = jsonObj.getString("goldenCoin");
                            String silverCoin = jsonObj.getString("silverCoin");
                            SkyInfo skyInfo = new SkyInfo();
                            skyInfo.setGoldenCoin(goldenCoin);
                            // The silver value is stored through setSolverCoin.
                            skyInfo.setSolverCoin(silverCoin);
                            AppManager.putSkyInfo(skyInfo);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String msg) {
                LogUtil.info("xxx", msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                if (throwable != null) {
                    throwable.toString();
                }
            }
        });
    }

    /**
     * 保存物流经纬度
     */
    private void saveLogisticsLocation(String longitude, String latitude) {
        // Posts the current user's id, taken from AppManager.getUserInfo, with the given
        // coordinates. Every callback is empty, so the result is not checked.
        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo().getUserId());
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        AppHttpRequests.getInstance().sendDeliveryRequestPost("/qcy/clouderp-order/api/cgt/other/saveLogisticsLocation", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {


            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

            }
        });
    }

    /**
     * Bound to the main looper. Toasts from HTTP callbacks are posted here so they are shown on
     * the main thread whatever thread the callback runs on.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * One cycle of the delivery loop: stop if destroyed, wait while offline or the queue is empty,
     * otherwise start an upload.
     */
    Runnable deliverQueuePoll = new Runnable() {
        @Override
        public void run() {
            if (destroyed) {
                return;
            }

            if (NetWorkUtil.isNetworkConnected(UninoPayService.this)) {
                if (AppManager.getDeliverDatas() == null || AppManager.getDeliverDatas().getDeliverBeans() == null || AppManager.getDeliverDatas().getDeliverBeans().size() <= 0) {
                    // removeCallbacks before postDelayed keeps at most one pending run of
                    // deliverQueuePoll. Without it, every path that reschedules would add another
                    // timer and the loop would multiply.
                    hander.removeCallbacks(deliverQueuePoll);
                    hander.postDelayed(deliverQueuePoll, TIMEDOWN);
                } else {
                    // This branch does not reschedule. The upload's callbacks post the next run.
                    // If an upload is already in progress, upLoadDeliverTask returns, and that
                    // upload's callbacks still post the next run.
                    upLoadDeliverTask();
                }
            } else {
                hander.removeCallbacks(deliverQueuePoll);
                hander.postDelayed(deliverQueuePoll, TIMEDOWN);
            }
        }
    };

    /**
     * Uploads only the head of the queue. The next item is picked up by deliverQueuePoll once the
     * callbacks have removed this one.
     */
    private void upLoadDeliverTask() {
        // Also reached straight from the start-intent action. The flag keeps that path and the
        // poll from starting a second upload of the same head.
        if (uploading) {
            return;
        }
        DeliverBigBean deliverDatas = AppManager.getDeliverDatas();
        if (deliverDatas != null) {
            List<DeliverBean> deliverBeans = deliverDatas.getDeliverBeans();
            if (deliverBeans != null && deliverBeans.size() > 0) {
                // The head stays in the stored queue during the upload. Only a saveOrderLogistics
                // result removes it, so a failed image step leaves it to be retried.
                DeliverBean deliverBean = deliverBeans.get(0);
                uploading = true;
                upLoadDeliverTaskBean(deliverBean);
            } else {
                // An empty list gets the same 20 s wait as a missing queue.
                hander.removeCallbacks(deliverQueuePoll);
                hander.postDelayed(deliverQueuePoll, TIMEDOWN);
            }

        } else {
            hander.removeCallbacks(deliverQueuePoll);
            hander.postDelayed(deliverQueuePoll, TIMEDOWN);
        }
    }

    //上传离线数据
    private void upLoadDeliverTaskBean(final DeliverBean deliverBean) {
        //imageUrl图片编码
        if (!TextUtils.isEmpty(deliverBean.getImageUrl())) {
            // When the item has an image string, it is uploaded first, and the returned path is
            // then sent with the logistics record.
            upLoadImg(deliverBean.getImageUrl(), deliverBean);
        } else {
            // With no image, the logistics record is sent with an empty imageUrl.
            saveOrderLogistics("", deliverBean);
        }
    }

    /**
     * Sends the image string as fileStr, declared as a png of type user. uploading stays true
     * through this step and the following saveOrderLogistics call.
     */
    private void upLoadImg(String imageStr, final DeliverBean deliverBean) {
        RequestParams params = new RequestParams();
        params.put("fileStr", imageStr);
        params.put("fileType", "png");
        params.put("type", "user");
        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-file/v1.0/upload/single/file", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                if (response.has("data")) {
                    try {
                        String path = response.getString("data");
                        // Only a non-null path moves on to saving. Every other outcome of this
                        // step clears the flag and retries the same head after 20 s.
                        if (path != null) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(UninoPayService.this.getApplicationContext(), "图片上传成功", Toast.LENGTH_LONG).show();
                                }
                            });
                            saveOrderLogistics(path, deliverBean);
                        } else {
                            uploading = false;
                            hander.removeCallbacks(deliverQueuePoll);
                            hander.postDelayed(deliverQueuePoll, TIMEDOWN);
                        }
                    } catch (JSONException e) {
                        uploading = false;
                        hander.removeCallbacks(deliverQueuePoll);
                        hander.postDelayed(deliverQueuePoll, TIMEDOWN);
                        e.printStackTrace();
                    }
                } else {
                    uploading = false;
                    hander.removeCallbacks(deliverQueuePoll);
                    hander.postDelayed(deliverQueuePoll, TIMEDOWN);
                }
            }

            @Override
            public void onError(String code, String msg) {
                // A server error is treated like the other image failures: the item is kept and
                // retried after 20 s.
                uploading = false;
                hander.removeCallbacks(deliverQueuePoll);
                hander.postDelayed(deliverQueuePoll, TIMEDOWN);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(UninoPayService.this.getApplicationContext(), "图片上传成功异常：" + msg, Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                uploading = false;
                hander.removeCallbacks(deliverQueuePoll);
                hander.postDelayed(deliverQueuePoll, TIMEDOWN);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(UninoPayService.this.getApplicationContext(), "图片上传网络异常", Toast.LENGTH_LONG).show();
                    }
                });

            }
        });
    }

    /**
     * Posts the queued item's fields plus the image path, then updates the stored queue according
     * to the result.
     */
    private void saveOrderLogistics(String imgUrl, final DeliverBean deliverBean) {
        RequestParams params = new RequestParams();
        params.put("userId", deliverBean.getUserId());
        params.put("coNum", deliverBean.getCoNum());
        params.put("scanType", deliverBean.getScanType());
        params.put("status", deliverBean.getStatus());
        params.put("custCode", deliverBean.getCustCode());
        params.put("remark", deliverBean.getRemark());

        params.put("payType", deliverBean.getPayType());
        params.put("bankName", deliverBean.getBankName());
        // imgUrl is the path returned by upLoadImg, or "" when the item had no image.
        params.put("imageUrl", imgUrl);
        params.put("longitude", deliverBean.getLongitude());
        params.put("latitude", deliverBean.getLatitude());
        params.put("ordAmtSum", deliverBean.getOrdAmtSum());
        params.put("orderDate", deliverBean.getOrderDate());
        params.put("deliverLineCode", deliverBean.getDeliverLineCode());
        params.put("quantity", deliverBean.getQuantity());
        AppHttpRequests.getInstance().sendDeliveryRequestPost("/qcy/clouderp-order/api/cgt/other/saveOrderLogistics", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // The response body is not checked, so any success callback counts as uploaded.
                uploading = false;
                //上传成功状态改变
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(UninoPayService.this.getApplicationContext(), "离线任务上传成功", Toast.LENGTH_LONG).show();
                    }
                });
                // The queue is read again from AppManager instead of using deliverBean, and index
                // 0 is removed on the basis that it is the item just sent. Items appended during
                // the upload are kept.
                DeliverBigBean newdeliverDatas = AppManager.getDeliverDatas();
                if (newdeliverDatas != null) {
                    List<DeliverBean> newdeliverBeans = newdeliverDatas.getDeliverBeans();
                    if (newdeliverBeans != null && newdeliverBeans.size() > 0) {
                        newdeliverBeans.remove(0);//移除第一条已上传的
                    }
                    if (newdeliverBeans == null || newdeliverBeans.size() <= 0) {
                        // When the queue is empty, null is stored and the next poll waits 20 s.
                        AppManager.putDeliverDatas(null);
                        hander.removeCallbacks(deliverQueuePoll);
                        hander.postDelayed(deliverQueuePoll, TIMEDOWN);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(UninoPayService.this.getApplicationContext(), "离线任务上传完毕", Toast.LENGTH_LONG).show();
                            }
                        });
                    } else {
                        newdeliverDatas.setDeliverBeans(newdeliverBeans);
                        AppManager.putDeliverDatas(newdeliverDatas);
                        hander.removeCallbacks(deliverQueuePoll);
                        // Example: with three queued items that all succeed, each success stores
                        // the shorter queue and polls again in 1 s. After the third, null is
                        // stored and polling slows to 20 s.
                        hander.postDelayed(deliverQueuePoll, 1000);
                    }
                }
            }

            @Override
            public void onError(String code, String msg) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(UninoPayService.this.getApplicationContext(), "离线任务上传失败:" + msg, Toast.LENGTH_LONG).show();
                    }
                });
                uploading = false;
                DeliverBigBean newdeliverDatas = AppManager.getDeliverDatas();
                if (newdeliverDatas != null) {
                    List<DeliverBean> newdeliverBeans = newdeliverDatas.getDeliverBeans();
                    if (newdeliverBeans != null && newdeliverBeans.size() > 0) {
                        // A server error also drops the head, so a rejected item is discarded
                        // rather than retried. The next item then starts 1 s later.
                        newdeliverBeans.remove(0);//移除第一条
                    }
                    if (newdeliverBeans == null || newdeliverBeans.size() <= 0) {
                        AppManager.putDeliverDatas(null);
                        hander.removeCallbacks(deliverQueuePoll);
                        hander.postDelayed(deliverQueuePoll, TIMEDOWN);
                    } else {
                        newdeliverDatas.setDeliverBeans(newdeliverBeans);
                        AppManager.putDeliverDatas(newdeliverDatas);
                        hander.removeCallbacks(deliverQueuePoll);
                        hander.postDelayed(deliverQueuePoll, 1000);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // A network failure keeps the head and polls again in 1 s. If the device is then
                // offline, the poll waits 20 s between checks instead.
                uploading = false;
                hander.removeCallbacks(deliverQueuePoll);//上传失败1秒后重新上传
                hander.postDelayed(deliverQueuePoll, 1000);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(UninoPayService.this.getApplicationContext(), "离线任务上传网络异常", Toast.LENGTH_LONG).show();
                    }
                });
            }
        });

    }
}

/*
 * Verifies merchant accounts against the XSM service and fetches the CgtCustInfo merchant record,
 * each through two separate paths. The reactive path, checkAndVerifyXsmAccount, first runs
 * verifyXsmAccountLocally, which reads failure history from LocalInfoManager. It then runs
 * verifyXsmAccount, which does a challenge-then-login call on xsmApi and writes the outcome back
 * through updateXSMAccountLoginStatus. The static path, verifyLocalXsm, checks AuthInfo rows in
 * the greenDAO database, then posts raw form requests with Commons HttpClient on a new thread,
 * updates the stored error count and posts CgtAuthInfoEvent on failure. getCgtCustInfo returns the
 * AppManager cache or fetches, caches and persists a fresh record.
 */
package com.torvolia.ketaishangmao.model;

import android.text.TextUtils;
import android.util.Log;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.torvolia.ketaishangmao.common.HttpBase;
import com.torvolia.ketaishangmao.common.Constants;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.vo.CustInfoGettingFailInfo;
import com.torvolia.ketaishangmao.model.data.XSMLoginExpiredPasswordHistory;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.AccountService;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.model.service.HSService;
import com.torvolia.ketaishangmao.model.service.XSMService;
import com.torvolia.ketaishangmao.model.service.request.PojoParams;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.ErrorResponseException;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.TripleDES;
import com.torvolia.ketaishangmao.util.cust.OrgEncode;
import com.torvolia.ketaishangmao.util.cust.XMLUtils;
import com.torvolia.ketaishangmao.util.cust.XSMInfo;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.cust.CgtAuthInfoEvent;
import com.google.gson.Gson;
import com.greendao.dblib.bean.AuthInfo;
import com.greendao.dblib.bean.CustInfo;
import com.greendao.dblib.logic.AuthInfoDaoInstance;
import com.greendao.dblib.logic.CustInfoDaoInstance;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.URLEncoder;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.URI;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.joda.time.LocalDateTime;
import org.joda.time.Minutes;
import org.json.JSONException;

/**
 * Lazily created singleton; the service handles are resolved once when it is built.
 */
public class CustManager {
    private static final String TAG = "CustManager";
    /**
     * Set on the first call to instance() and returned on every later call.
     */
    private static CustManager instance;
    private LocalInfoManager localInfoManager;
    private XSMService.XSMApi xsmApi;
    private AccountService accountService;
    private AccountManager accountManager;

    /**
     * Result holder emitted by getCgtAccountVerifyMode; checkMode is a boxed Boolean, so it can be
     * null as well as true or false.
     */
    public static class CheckMode {
        String wppm;
        Boolean checkMode;

        public String getWppm() {
            return wppm;
        }

        public void setWppm(String wppm) {
            this.wppm = wppm;
        }

        public Boolean getCheckMode() {
            return checkMode;
        }

        public void setCheckMode(Boolean checkMode) {
            this.checkMode = checkMode;
        }
    }

    /**
     * Captures the collaborator singletons once, so every method of this instance uses the same
     * service objects.
     */
    private CustManager() {
        localInfoManager = LocalInfoManager.instance();
        xsmApi = XSMService.instance().api();
        accountService = AccountService.instance();
        accountManager = AccountManager.getInstance();
    }

    public static CustManager instance() {
        if (instance == null) {
            instance = new CustManager();
        }
        return instance;
    }

    /**
     * 本地验证新商盟账号
     */
    public Completable verifyXsmAccountLocally(final String accountId) {
        // Errors only when a lockout applies; otherwise it completes. Only the first history entry
        // with a matching accountId is checked. For example, errorCount 5 with the first failure
        // 20 minutes ago gives the error with reTryMinutes 60 - 20 = 40. The same count with the
        // first failure 70 minutes ago, or no entry at all, completes normally.
        return Completable.create(emitter -> {
            final Optional<XSMLoginExpiredPasswordHistory> h = Stream.of(localInfoManager.getXSMLoginExpiredPasswordHistories())
                    .filter(history -> accountId.equals(history.getAccountId())).findFirst();
            final Optional<XSMLoginExpiredPasswordHistory> filter = h.filter(history -> history.getErrorCount() >= 5 &&
                    Minutes.minutesBetween(history.getFirstLoginFailTime(), LocalDateTime.now()).getMinutes() < 60);
            filter.ifPresentOrElse(history -> {
                // If the subscriber has already disposed, nothing is emitted.
                if (emitter.isDisposed()) return;
                // h.get() cannot be empty here, because filter is only present when h is present.
                final int errorCount = h.get().getErrorCount();
                final int reTryMinutes = 60 - Minutes.minutesBetween(h.get().getFirstLoginFailTime(), LocalDateTime.now()).getMinutes();
                emitter.onError(new CustInfoGettingFailInfo.ConsecutiveAuthWithIncorrectPassword(errorCount, reTryMinutes));
            }, () -> emitter.onComplete());
        });
    }

    /**
     * 获取畅购通商户校验方式
     */
    public Single<CheckMode> getCgtAccountVerifyMode(String custLicNo, String pwd) {
        // The password is encoded with TripleDES.encodeCgtPwd and then URL-encoded as UTF-8. If
        // either step throws, licencePwd stays null and the request is still sent.
        PojoParams<CgtAccountVerifyParam> params = new PojoParams<>();
        CgtAccountVerifyParam param = new CgtAccountVerifyParam();
        param.custLicNo = custLicNo;
        try {
            param.licencePwd = URLEncoder.encode(TripleDES.encodeCgtPwd(pwd), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.setPojo(param);

        // The request is subscribed on the io scheduler and its result is delivered on the Android
        // main thread.
        return ((CommonService.Api) CommonService.instance().api())
                .getCgtAccountVerifyMode(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 使用wppm登录HS服务
     */
    public Single<Object> authHs(String wppm) {
        // Wraps the wppm in an HSService login parameter; the call runs on io and the result
        // arrives on the main thread.
        HSService.LoginParam loginParam = new HSService.LoginParam();
        loginParam.setWppm(wppm);

        return ((HSService.HSApi) HSService.instance().api()).login(loginParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 验证新商盟账号
     */
    public Completable verifyXsmAccount(final String accountId, final String password) {
        // A null or empty sid fails at once with XSMAuthFail and makes no network call.
        final String sid = Constants.getSid(accountId);
        if (TextUtils.isEmpty(sid)) {
            return Completable.error(new CustInfoGettingFailInfo.XSMAuthFail("新商盟账号无效", null));
        }
        // Two-step handshake: verify(sid) supplies a challenge, which login sends with the
        // account, the OrgEncode-encoded password and the sid. The doOnEvent after ignoreElement
        // records the outcome. An expired-password or XSMAuthFail error adds a failure to the
        // history. Success, a locked-account error or any other error (such as a network failure)
        // removes the account's history entry.
        return xsmApi.verify(sid)
                .flatMap(response -> xsmApi.login(
                        accountId,
                        OrgEncode.incode(password),
                        sid,
                        response.getChallenge()
                ))
                .flatMap(response -> {
                    // The checks run in order: code "0000" passes, code "9201" maps to the
                    // expired-password error, and only then is the message text searched. A
                    // message containing 锁定 maps to the locked error. A message containing 用户名密码错误
                    // maps to XSMAuthFail with key cust_xsm_pwd_error. Anything else becomes
                    // XSMAuthFail carrying the raw code.
                    if ("0000".equals(response.getCode())) {
                        return Single.just(response);
                    } else if ("9201".equals(response.getCode())) {
                        return Single.error(new CustInfoGettingFailInfo.XSMAuthFailWithExpiredPassword());
                    } else if (response.getMsg().contains("锁定")) {
                        return Single.error(new CustInfoGettingFailInfo.XSMAuthFailWithLocked());
                    } else if (response.getMsg().contains("用户名密码错误")) {
                        return Single.error(new CustInfoGettingFailInfo.XSMAuthFail("", "cust_xsm_pwd_error"));
                    } else {
                        return Single.error(new CustInfoGettingFailInfo.XSMAuthFail(null, response.getCode()));
                    }

                }).ignoreElement()
                .doOnEvent(throwable -> localInfoManager.updateXSMAccountLoginStatus(accountId,
                        throwable instanceof CustInfoGettingFailInfo.XSMAuthFailWithExpiredPassword||
                                throwable instanceof CustInfoGettingFailInfo.XSMAuthFail));
    }

    /**
     * 验证新商盟账号
     * 使用当前绑定的新商盟账号密码进行验证
     * 错误时返回错误信息
     */
    public Completable checkAndVerifyXsmAccount() {
        // Uses the cached record when one exists (ignoreCache false) and verifies with its stored
        // custCode and custPwd.
        return getCgtCustInfo(false)
                .flatMapCompletable(custInfo -> checkAndVerifyXsmAccount(custInfo.getCustCode(), custInfo.getCustPwd()));
    }

    /**
     * 验证新商盟账号
     * 错误时返回错误信息
     */
    public Completable checkAndVerifyXsmAccount(final String accountId, final String password) {
        // An empty account or password fails here, before the local lockout check runs.
        if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(password)) {
            return Completable.error(new CustInfoGettingFailInfo.XSMAuthFail("验证的新商盟账号或密码不能为空", null));
        }
        // andThen subscribes to the remote verification only after the local check completes, so a
        // lockout error skips the network entirely.
        return verifyXsmAccountLocally(accountId).andThen(verifyXsmAccount(accountId, password));
    }


    /**
     * 获取畅购通商户信息
     */
    private Single<CgtCustInfo> internalGetCgtCustInfo() {
        // With nothing cached, custCode is sent as ""; the userId always comes from the local user
        // info.
        CgtCustInfo info = AppManager.getCgtCustInfo();
        String custCode = info == null ? "" : info.getCustCode();

        return ((AccountService.AccountApi) accountService.api())
                .getCgtCustInfo(accountManager.getLocalUserInfo().getUserId(), custCode)
                .onErrorResumeNext(throwable -> {
                    // Both branches re-emit the same throwable, so the caller receives the error
                    // unchanged.
                    if (throwable instanceof ErrorResponseException) {
                        return Single.error((ErrorResponseException) throwable);
                    }
                    return Single.error(throwable);
                });
    }

    /**
     * 获取畅购通商户信息
     * 使用缓存的数据时，并不会保存或更新本地数据库。
     * 如果缓存的畅购通商户信息中没有特别需要的字段或调用方需要保证数据的最新性，那么ignoreCache参数设为true
     */
    public Single<CgtCustInfo> getCgtCustInfo(boolean ignoreCache) {
        // This snapshot is used both for the early return and for carrying the password into the
        // fresh record.
        CgtCustInfo info = AppManager.getCgtCustInfo();
        if (!ignoreCache && info != null) {
            return Single.just(info);
        }

        return internalGetCgtCustInfo()
                .doOnSuccess(custInfo -> {
                    // 保留缓存中的密码
                    if (info != null) {
                        // When nothing was cached, custPwd keeps whatever value the server
                        // response held.
                        custInfo.setCustPwd(info.getCustPwd());
                    }

                    //缓存客户信息
                    AppManager.putCgtCustInfo(custInfo);

                    //保存数据库
                    CustInfo temp = new CustInfo();
                    // Only the code, begin date and order time window are persisted; the rest of
                    // the record lives only in the AppManager cache.
                    temp.setCustCode(custInfo.getCustCode());
                    temp.setBeginDate(custInfo.getBeginDate());
                    temp.setOrderBeginTime(custInfo.getOrderBeginTime());
                    temp.setOrderEndTime(custInfo.getOrderEndTime());
                    CustInfoDaoInstance.getInstance().insertAuthInfo(temp);
                });
    }


    /**
     * The local lockout check runs on a new thread, and the remote verification starts only after
     * it succeeds.
     */
    public static Single<XSMInfo> verifyLocalXsm(String accoutId, String password) {

        return localVerify(accoutId, password).subscribeOn(Schedulers.newThread())
                .flatMap(dataBean -> {
                    // subscribeOn here only affects where Single.create runs; the HTTP work itself
                    // runs on the thread that xSMVerifyGetAuth starts.
                    return xSMVerifyGetAuth(accoutId, password).subscribeOn(AndroidSchedulers.mainThread());
                });
    }


    private static Single<Boolean> localVerify(String accoutId, String password) {
        LogUtil.error(TAG, "localVerify.......................");
        // Preconditions are checked in order: account, password, then sid. An empty account and an
        // empty password produce the same message. For a stored AuthInfo, the value from
        // DateUtil.isHourOut is treated as minutes elapsed. At 60 or more, the row is deleted and
        // the check passes. With errorCount 5 and a value of 20, the check fails with a wait of 60
        // - 20 = 40 minutes.
        return Single.create(e -> {
            Throwable error = null;
            String custCode = accoutId;
            String sid = Constants.getSid(custCode);
            if (TextUtils.isEmpty(custCode)) {
                error = new Throwable("未获取到烟证号授权");
            } else if (TextUtils.isEmpty(password)) {
                error = new Throwable("未获取到烟证号授权");
            } else if (TextUtils.isEmpty(sid)) {
                error = new Throwable("新商盟账号无效");
            } else {
                AuthInfo authInfo = AuthInfoDaoInstance.getInstance().getAuthInfoByAccount(custCode);
                if (authInfo != null) {
                    int reTryCount = authInfo.getErrorCount();
                    int minute = DateUtil.isHourOut(authInfo.getTimestamp());
                    if (minute >= 60) {
                        AuthInfoDaoInstance.getInstance().deleteAuthInfoByAccount(custCode);
                    } else {
                        if (reTryCount >= 5) {
                            error = new Throwable("新商盟账号密码连续错误5次\n" + "请" + (60 - minute) + "分钟后再尝试");
                        }
                    }
                }
            }

            // Every local failure posts a CgtAuthInfoEvent with state "1" and then fails with a
            // SimpleHttpException carrying that same state and message.
            if (error != null) {
                CgtAuthInfoEvent event = new CgtAuthInfoEvent("1", error.getMessage());
                EventBusInstance.getInstance().post(event);
                e.onError(new SimpleHttpException(event.getState(), error.getMessage()));
            } else {
                e.onSuccess(true);
            }
        });
    }

    private static Single<XSMInfo> xSMVerifyGetAuth(String accoutId, String password) {
        LogUtil.error(TAG, "xSMVerifyGetAuth.......................");
        // The emitter is called from a newly started Thread, not from the subscribing thread. The
        // outer catch only covers building the client and starting that thread.
        return Single.create(emitter -> {
            try {
                HttpClient httpClient = new HttpClient();
                new Thread(() -> {
                    try {
                        String custCode = accoutId;
                        String sid = Constants.getSid(custCode);
                        String verified = criesmServerpPost(
                                httpClient,
                                HttpBase.XSM_URL + "/st/verify/forverify/service",
                                new NameValuePair[]{new NameValuePair("securityID", sid)});
                        Log.e("tjs", "verified 获取验证==================" + verified);
                        String challenge = null;
                        // The challenge is the text between the <challenge> and </challenge> tags;
                        // the guard only checks that the word challenge appears somewhere in the
                        // response.
                        if (!TextUtils.isEmpty(verified) && verified.contains("challenge")) {
                            challenge = verified.substring(verified.indexOf("<challenge>") + "<challenge>".length(), verified.indexOf("</challenge>"));
                        }

                        // A missing challenge ends the flow with event state "4", and the second
                        // request is never made.
                        if (TextUtils.isEmpty(challenge)) {
                            CgtAuthInfoEvent event = new CgtAuthInfoEvent("4", "新商盟验证获取失败");
                            EventBusInstance.getInstance().post(event);
                            emitter.onError(new Throwable("新商盟验证获取失败"));
                        } else {
                            // The same HttpClient is reused, so any cookies set by the first
                            // request are sent with this one.
                            String response = criesmServerpPost(httpClient, HttpBase.XSM_URL + "/st/verify/doverify/service",
                                    new NameValuePair[]{new NameValuePair("securityID", sid),
                                            new NameValuePair("j_username", custCode),
                                            new NameValuePair("j_password", OrgEncode.incode(password)),
                                            new NameValuePair("j_valcode", OrgEncode.incode(challenge))});
                            Log.e("tjs", "新商盟验证结果====" + response);

                            // The existing row is reused so its error count keeps adding up;
                            // otherwise a new AuthInfo starts at the default count.
                            AuthInfo authInfo = AuthInfoDaoInstance.getInstance().getAuthInfoByAccount(custCode);
                            if (authInfo == null) {
                                authInfo = new AuthInfo();
                            }
                            authInfo.setCustCode(custCode);

                            String xmlJson = XMLUtils.xml2json(response);
                            XSMInfo xsmInfo = new Gson().fromJson(xmlJson, XSMInfo.class);
                            CgtAuthInfoEvent event = new CgtAuthInfoEvent();
                            // Success sets state "0" and resets the count to 0. Expiry sets state
                            // "2", adds one to the count and clears the cached record. Any other
                            // result also adds one and clears the cache, using state "7" only when
                            // the new count is exactly 3 and "3" otherwise. For example, a
                            // previous count of 2 becomes 3 and gives "7"; a previous count of 3
                            // becomes 4 and gives "3".
                            if (xsmInfo.isSuc()) {
                                event.setState("0");
                                authInfo.setErrorCount(0);
                            } else if (xsmInfo.isExpire()) {
                                event.setState("2");
                                event.setMsg("密码过期");
                                authInfo.setErrorCount(authInfo.getErrorCount() + 1);

                                AppManager.putCgtCustInfo(null);
                            } else {
                                int count = authInfo.getErrorCount() + 1;
                                authInfo.setErrorCount(count);

                                AppManager.putCgtCustInfo(null);
                                if (3 == count) {
                                    event.setState("7");
                                    event.setMsg("错误次数达到三次");
                                } else {
                                    event.setState("3");
                                    event.setMsg("账号异常或密码有误");
                                }
                            }
                            // The timestamp is refreshed on every outcome, so in localVerify each
                            // failure restarts the 60-minute window. The row is saved even on
                            // success.
                            authInfo.setTimestamp(System.currentTimeMillis());
                            AuthInfoDaoInstance.getInstance().insertAuthInfo(authInfo);

                            // Success emits the parsed XSMInfo without posting an event; each
                            // failure state is posted and then emitted as a SimpleHttpException.
                            if ("0".equals(event.getState())) {
                                emitter.onSuccess(xsmInfo);
                            } else {
                                EventBusInstance.getInstance().post(event);
                                emitter.onError(new SimpleHttpException(event.getState(), event.getMsg()));
                            }
                        }
                    } catch (IOException e) {
                        // An I/O failure maps to a network message; JSON and runtime failures (for
                        // example, from substring or Gson) map to a parse message.
                        emitter.onError(new Throwable("网络开小差了，请稍后重试"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        emitter.onError(new Throwable("数据解析异常"));
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        emitter.onError(new Throwable("数据解析异常"));
                    }
                }).start();
            } catch (Throwable throwable) {
                emitter.onError(throwable);
            }
        });
    }

    /**
     * Posts the parameters as a form. On a redirect status it follows once with a GET to the
     * Location header, using "/" when the header is missing or empty. The chosen body is decoded
     * as UTF-8. Both connections are released in finally, and any exception is printed and
     * rethrown to the caller.
     */
    private static String criesmServerpPost(HttpClient httpClient, String url, NameValuePair[] parameters) throws IOException {
        PostMethod postMethod = null;
        GetMethod getMethod = null;
        try {
            postMethod = new PostMethod(url);
            postMethod.setRequestBody(parameters);
            int statusCode = httpClient.executeMethod(postMethod);
            System.out.println("statusCode = " + statusCode);
            if (isRedirect(statusCode)) {
                System.out.println("post ");
                Header locationHeader = postMethod.getResponseHeader("location");
                String location = locationHeader == null ? null : locationHeader.getValue();
                if (location == null || location.equals("")) {
                    location = "/";
                }
                // A relative Location is resolved against the URI of the POST; new URI(location,
                // true) treats the header value as already escaped.
                getMethod = new GetMethod(new URI(postMethod.getURI(), new URI(location, true)).getURI());
                httpClient.executeMethod(getMethod);
                byte[] responseBody = getMethod.getResponseBody();
                System.out.println("responseBody = " + responseBody);
                String rtn = new String(responseBody, "UTF-8");
                System.out.println("rtn = " + rtn);
                return rtn;
            } else {
                System.out.println("get ");
                byte[] responseBody = postMethod.getResponseBody();
                System.out.println("responseBody = " + responseBody);
                String rtn = new String(responseBody, "UTF-8");
                System.out.println("rtn = " + rtn);
                return rtn;
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (postMethod != null) {
                postMethod.releaseConnection();
            }
            if (getMethod != null) {
                getMethod.releaseConnection();
            }
        }

    }

    /**
     * Only 301, 302, 303 and 307 count as redirects; for example, 200 makes criesmServerpPost read
     * the POST body directly.
     */
    private static boolean isRedirect(int statusCode) {
        boolean back = false;
        switch (statusCode) {
            case HttpStatus.SC_MOVED_PERMANENTLY:
            case HttpStatus.SC_MOVED_TEMPORARILY:
            case HttpStatus.SC_SEE_OTHER:
            case HttpStatus.SC_TEMPORARY_REDIRECT:
                back = true;
                break;
            default:
                break;
        }
        return back;
    }

    /**
     * Request body for getCgtAccountVerifyMode; licencePwd holds the encrypted, URL-encoded
     * password.
     */
    private class CgtAccountVerifyParam {
        String licencePwd;
        String custLicNo;
    }
}

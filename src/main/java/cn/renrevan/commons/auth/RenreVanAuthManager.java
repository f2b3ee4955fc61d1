/*
 * Wraps an AuthenticationClient in one shared manager that gathers app credentials from setters,
 * initialize arguments or manifest meta-data, sets the service base URL and logging, and runs
 * authentication on a background thread. Results come back through the authCallback field. It
 * updates the expired and authorized flags, builds a Credentials object and passes it first to the
 * listener stored for the latest request, then to every listener added with
 * addOnAuthenticationListener. Token, scope and refresh queries go to the client, keyed by the
 * current micro-app id, which the micro-app initialize variants and switchMicroApp set. The
 * background task reads mAppKey and mAppSecret when it runs, not when it is submitted.
 */
package cn.renrevan.commons.auth;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import cn.renrevan.commons.Constants;
import cn.renrevan.commons.logger.LocalLogUtil;
import cn.renrevan.commons.logger.LogManager;
import cn.renrevan.commons.utils.LocalLogUitl;
import cn.renrevan.commons.utils.SharedPreferencesUtil;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class RenreVanAuthManager {
    RenreVanAuthListener RenreVanAuthListener;
    private RenreVanAuthListener mRenreVanAuthListener;
    private static final String TAG = RenreVanAuthManager.class.getSimpleName();
    private static final String META_APP_KEY = "com.epgis.android.APP_KEY";
    private static final String META_APP_SECRET = "com.epgis.android.APP_SECRET";

    /**
     * The singleton is held through a weak reference inside an atomic reference. Once no caller
     * keeps a strong reference, the manager can be collected, and the next getInstance builds a
     * new one with fresh flags and a new client.
     */
    private static final AtomicReference<WeakReference<RenreVanAuthManager>> mRefInstance =
            new AtomicReference<WeakReference<RenreVanAuthManager>>(new WeakReference<RenreVanAuthManager>(null));
    private AuthenticationClient mAuthenticationClient;
    /**
     * Holds the listener of the most recent authentication or refresh request. Each
     * processAuthority or processRefresh call overwrites it, so only the latest request's listener
     * gets the direct callback.
     */
    private final AtomicReference<RenreVanAuthListener> mOnAuthenticationListener = new AtomicReference<>(null);
    /**
     * A copy-on-write list lets callbacks iterate over a snapshot while other threads add or
     * remove listeners.
     */
    private final CopyOnWriteArrayList<RenreVanAuthListener> mOnRenreVanAuthListenerList = new CopyOnWriteArrayList<>();
    /**
     * initialize(listener, url) checks these empty defaults to decide whether to load the key and
     * secret from manifest meta-data.
     */
    private String mAppKey = "";
    private String mAppSecret = "";
    private String mBaseURL = "";
    private String mAppId = "";

    private boolean mEnableDebug = false;
    /**
     * Starts true and becomes false only in the success callback; a failure sets it back to true.
     */
    private boolean mIsExpired = true;
    private boolean mIsHasAuth = false;

    /**
     * The same callback object is passed to every init, initMicroApp and refresh call on the
     * client.
     */
    private OnAuthenticationListener authCallback = new OnAuthenticationListener() {
        @Override
        public void onSuccess(String accessToken, String refreshToken, Date expiresAt, double expiresIn) {
            Log.d(TAG, "authCallback onsuccess");
            LocalLogUtil.saveLocalLog("auth onsuccess");
            LogManager.writeProgramLog(0, "Auth Success", "", "");
            mIsHasAuth = true;
            mIsExpired = false;
            // expiresIn is cast from double to int, which drops the fraction: 7199.9 seconds
            // becomes 7199.
            Credentials credentials = convertCredentials(accessToken, refreshToken, expiresAt, (int) expiresIn);
            // The stored request listener is told first. A listener that is both stored and
            // registered in the list receives the event twice.
            if (mOnAuthenticationListener != null && mOnAuthenticationListener.get() != null) {
                mOnAuthenticationListener.get().onSuccess(credentials);
            }

            if (mOnRenreVanAuthListenerList != null && mOnRenreVanAuthListenerList.size() > 0) {
                for (RenreVanAuthListener listener : mOnRenreVanAuthListenerList) {
                    listener.onSuccess(credentials);
                }

            }
        }

        // Nothing happens on this path, so a refresh success changes neither the flags nor any
        // listener.
        @Override
        public void onRefreshSuccess(String refreshToken, String nonce) {

        }

        @Override
        public void onFailure(int errorCode, String errorMsg) {

            Log.d(TAG, "authCallback onFailure");
            LocalLogUtil.saveLocalLog("auth onFailure code:" + errorCode + " " + errorMsg);
            mIsExpired = true;
            mIsHasAuth = true;
            LogManager.writeProgramLog(errorCode, errorMsg, "auth onFailure code:" + errorCode + " " + errorMsg, "OnAuthenticationListener");
            if (mOnAuthenticationListener.get() != null) {
                // Each listener gets its own AuthenticationException carrying only errorMsg; the
                // error code reaches only the logs.
                mOnAuthenticationListener.get().onFailure(new AuthenticationException(errorMsg));
            }

            if (mOnRenreVanAuthListenerList != null && mOnRenreVanAuthListenerList.size() > 0) {
                for (RenreVanAuthListener listener : mOnRenreVanAuthListenerList) {
                    listener.onFailure(new AuthenticationException(errorMsg));
                }

            }
        }
    };
    /**
     * A single-thread executor runs authentication and refresh tasks one at a time, in the order
     * they were submitted.
     */
    private ExecutorService mExecutorService = Executors.newSingleThreadExecutor();
    private ScheduledExecutorService mScheduledExecutorServicePool = Executors.newSingleThreadScheduledExecutor();
    private static Context mContext;

    /**
     * The constructor turns client debug on unconditionally; enableDebug can change it later.
     */
    protected RenreVanAuthManager(final Context context) {
        mAuthenticationClient = new AuthenticationClient();
        mAuthenticationClient.enableDebug(true);
        mIsExpired = true;
        mIsHasAuth = false;
    }


    public static RenreVanAuthManager getInstance(final Context context) {
        // The static context is overwritten on every call with the application context of whatever
        // the caller passes. All later meta-data, logging and client calls use this value; the
        // constructor's argument is not stored.
        mContext = context.getApplicationContext();
        // If the weak reference has been cleared, get() returns null and a new manager is created.
        RenreVanAuthManager manager = mRefInstance.get().get();
        if (manager == null) {
            manager = new RenreVanAuthManager(context.getApplicationContext());
            mRefInstance.set(new WeakReference<RenreVanAuthManager>(manager));
        }
        return manager;
    }

    public void setAuthParams(String appKey, String appSecret) {
        mAuthenticationClient.setAuthParams(appKey, appSecret);
    }

    public void setAppKey(String appKey) {
        this.mAppKey = appKey;
    }

    public void setAppSecret(String appSecret) {
        this.mAppSecret = appSecret;
    }

    public void initialize(final RenreVanAuthListener listener) {
        initialize(listener, "");
    }

    public void initialize(final RenreVanAuthListener listener, String base_url) {
        // setBaseUrl runs first and uses the static mContext, so getInstance must have been called
        // before any initialize.
        setBaseUrl(base_url);
        mRenreVanAuthListener = listener;
        // Meta-data is read only when both key and secret are empty. If just one was set through a
        // setter, neither is loaded. A missing meta-data entry makes getString return null, which
        // is then stored in the field.
        if (mAppKey.length() == 0 && mAppSecret.length() == 0) {
            try {
                final ApplicationInfo appInfo = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(),
                        PackageManager.GET_META_DATA);
                if (appInfo.metaData != null) {
                    this.mAppKey = appInfo.metaData.getString(META_APP_KEY);
                    this.mAppSecret = appInfo.metaData.getString(META_APP_SECRET);
                }
            } catch (final PackageManager.NameNotFoundException e) {
                // The method does not return after reporting this failure. It still submits the
                // authentication task and initializes logging with whatever key and secret it has.
                if (listener != null) {
                    listener.onFailure(new AuthenticationException(e.getLocalizedMessage()));
                }
            } catch (final Exception e) {
                if (listener != null) {
                    listener.onFailure(new AuthenticationException(e.getMessage()));
                }
            }
        }
        mExecutorService.submit(new Runnable() {
            public void run() {
                processAuthority(listener, false);
            }
        });

        // initLog runs on the caller's thread right after submission, so it can run before or
        // alongside the authentication task.
        initLog();
    }

    public void initialize(String appKey, String secretKey, final RenreVanAuthListener listener, String baseUrl) {
        setBaseUrl(baseUrl);
        mRenreVanAuthListener = listener;
        this.mAppKey = appKey;
        this.mAppSecret = secretKey;
        mExecutorService.submit(new Runnable() {
            public void run() {
                processAuthority(listener, false);
            }
        });
        initLog();
    }

    /**
     * Unlike the four-argument form, this authenticates as a micro app. It also sets mAppId, so
     * later token, scope and refresh calls default to this id.
     */
    public void initialize(String appKey, String secretKey, String microAppId, final RenreVanAuthListener listener, String baseUrl) {
        setBaseUrl(baseUrl);
        mRenreVanAuthListener = listener;
        this.mAppKey = appKey;
        this.mAppId = microAppId;
        this.mAppSecret = secretKey;
        mExecutorService.submit(new Runnable() {
            public void run() {
                processAuthority(listener, true, microAppId);
            }
        });
        initLog();
    }

    /**
     * Besides storing the URL, this creates the local log files and collectors and sets the
     * service URLs. An empty base_url is still passed to Constants.initServiceUrl, and
     * processAuthority then falls back to Constants.getApiBaseUrl().
     */
    private void setBaseUrl(String base_url) {
        mBaseURL = base_url;
        LocalLogUitl.createSGFile(mContext);
        LocalLogUitl.createLogCollector();
        LocalLogUitl.createCommonLogCollector();
        Constants.initServiceUrl(base_url);
    }

    private void initLog() {
        SharedPreferencesUtil.init(mContext);
        LogManager.init(mContext, mAppKey, mAppSecret);
        LogManager.writeDeviceLog();
    }


    /**
     * This variant skips setBaseUrl and initLog: only mBaseURL changes, and the service URLs and
     * logging stay as an earlier initialize left them.
     */
    public void initializeMicroApp(final String microAppId, final RenreVanAuthListener listener, String base_url) {
        mBaseURL = base_url;
        mRenreVanAuthListener = listener;
        mAppId = microAppId;
        mExecutorService.submit(new Runnable() {
            public void run() {
                processAuthority(listener, true, microAppId);
            }
        });
    }

    public void initializeMicroApp(final String microAppId, final RenreVanAuthListener listener) {
        if (mAuthenticationClient != null) {
            // Micro-app authentication here needs an existing main-app access token. Without one,
            // it reports failure at once with a fixed message and submits no task.
            if (TextUtils.isEmpty(mAuthenticationClient.getMainAuthAccessToken())) {
                if (listener != null) {
                    listener.onFailure(new AuthenticationException("主应用未鉴权成功"));
                }
                return;
            }
        }
        mRenreVanAuthListener = listener;
        mAppId = microAppId;
        mExecutorService.submit(new Runnable() {
            public void run() {
                processAuthority(listener, true, microAppId);
            }
        });
    }

    /**
     * Runs when the garbage collector finalizes the manager, or when called directly. It resets
     * both flags and lets the client release its state.
     */
    @Override
    public void finalize() {
        mIsExpired = true;
        mIsHasAuth = false;
        if (mAuthenticationClient != null) {
            mAuthenticationClient.finalize();
        }
    }

    public long getAuthScopes() {
        if (mAuthenticationClient != null) {
            Log.i(TAG, "mAppId:" + mAppId);
            // Scopes are looked up for the current mAppId. With no client the result is 0, so
            // every is...AuthEnable check returns false.
            long scopes = mAuthenticationClient.getAuthScopes(mAppId);
            Log.i(TAG, "scopes:" + scopes);
            return scopes;
        } else {
            return 0;
        }
    }

    public boolean isBdsAuthEnable() {
        // Goes through getInstance, so it asks whichever manager the singleton holds at the
        // moment. It tests bit 0x10: scopes 0x13 give 0x10 and true, scopes 0x03 give 0 and false.
        long bdsScope = RenreVanAuthManager.getInstance(mContext).getAuthScopes() & 0x10L;
        Log.i(TAG, "bdsScope:" + bdsScope);
        return bdsScope != 0;
    }


    public boolean isGcj02ToSGAuthEnable() {
        // Same pattern with bit 2: scopes 6 & 2 = 2, so the result is true.
        long gcj02ToSGScope = RenreVanAuthManager.getInstance(mContext).getAuthScopes() & 2L;
        Log.i(TAG, "gcj02ToSGScope:" + gcj02ToSGScope);
        return gcj02ToSGScope != 0;
    }

    public boolean isSGToGcj02AuthEnable() {
        // Same pattern with bit 4: scopes 3 & 4 = 0, so the result is false.
        long sgToGcj02 = RenreVanAuthManager.getInstance(mContext).getAuthScopes() & 4L;
        Log.i(TAG, "sgToGcj02:" + sgToGcj02);
        return sgToGcj02 != 0;
    }

    public void enableDebug(boolean enable) {
        if (mAuthenticationClient != null) {
            mAuthenticationClient.enableDebug(enable);
        }
    }

    public void refreshToken() {
        mExecutorService.submit(new Runnable() {
            public void run() {
                // mRenreVanAuthListener is read when the task runs, so it is the listener from the
                // last initialize call made before that moment.
                processRefresh(mRenreVanAuthListener);
            }
        });
    }

    public String getRefreshToken() {
        return getRefreshToken(mAppId);
    }

    public String getRefreshToken(String appId) {
        if (mAuthenticationClient != null) {
            return mAuthenticationClient.getAuthRefreshToken(appId);
        } else {
            return "";
        }
    }

    public boolean isExpired() {
        return mIsExpired;
    }


    private void processAuthority(RenreVanAuthListener listener, boolean isMicroApp) {
        processAuthority(listener, isMicroApp, "");
    }

    private void processAuthority(RenreVanAuthListener listener, boolean isMicroApp, String microAppId) {
        // The request listener is stored before the client call, so callbacks from this init reach
        // this listener.
        mOnAuthenticationListener.set(listener);
        if (mAuthenticationClient != null) {

            String commonVersion = mAuthenticationClient.getCommonVersion();
            String sdkVersion = mAuthenticationClient.getSdkVersion();
            Log.i("SGCommon", "commonVersion: " + commonVersion);
            Log.i("SGCommon", "sdkVersion: " + sdkVersion);
            // A non-empty explicit URL takes priority; null or empty falls back to the default
            // from Constants.
            if (mBaseURL != null && !mBaseURL.isEmpty()) {
                mAuthenticationClient.setAuthBaseURL(mBaseURL);
            } else {
                mAuthenticationClient.setAuthBaseURL(Constants.getApiBaseUrl());
            }
            if (isMicroApp) {
                // Both branches read the key and secret at run time, so setter calls made after
                // initialize but before this task runs still affect the request.
                mAuthenticationClient.initMicroApp(mContext, mAppKey, mAppSecret, microAppId, authCallback);
            } else {
                mAuthenticationClient.init(mContext, mAppKey, mAppSecret, authCallback);
            }
        }
    }

    public String getAppKey() {
        return mAppKey;
    }

    public String getAppSecret() {
        return mAppSecret;
    }

    private void processRefresh(RenreVanAuthListener listener) {
        mOnAuthenticationListener.set(listener);
        if (mAuthenticationClient != null) {
            // Refresh uses the current mAppId, so calling switchMicroApp before refreshToken
            // changes which app is refreshed. Results arrive through authCallback.
            mAuthenticationClient.refresh(mAppId, authCallback);
        }
    }

    private Credentials convertCredentials(final String accessToken,
                                           final String refreshToken,
                                           final Date expiresAt,
                                           final int expiresIn) {
        return new Credentials(accessToken, refreshToken, expiresAt, expiresIn);
    }

    public void addOnAuthenticationListener(RenreVanAuthListener listener) {
        // Null is ignored, but duplicates are not filtered: adding the same listener twice means
        // it is notified twice.
        if (listener != null) {
            mOnRenreVanAuthListenerList.add(listener);
        }
    }

    public void removeOnAuthenticationListener(RenreVanAuthListener listener) {
        if (listener != null) {
            // CopyOnWriteArrayList.remove drops only the first matching occurrence, so a listener
            // added twice needs two removals.
            mOnRenreVanAuthListenerList.remove(listener);
        }
    }

    public void switchMicroApp(String appId) {
        // Only changes the default id used by token, scope and refresh calls; it starts no
        // authentication.
        mAppId = appId;
    }

    public String getAccessToken() {
        return getAccessToken(mAppId);
    }

    public String getAccessToken(String appId) {
        if (mAuthenticationClient != null) {
            return mAuthenticationClient.getAuthAccessToken(appId);
        } else {
            return "";
        }
    }

    public String getAppId() {
        return mAppId;
    }


    /**
     * Delete all appIds info.
     **/
    public void deleteAllAppIds() {
        if (null != mAuthenticationClient) {
            // Clears the stored entries for every app id in the client; flags and mAppId are left
            // unchanged.
            mAuthenticationClient.deleteAllAuthChild();
        }
    }

    /**
     * Get appId list info.
     *
     * @return appIds
     */
    public String[] getAppIdList() {
        if (null != mAuthenticationClient) {
            return mAuthenticationClient.getAppAuthIdList();
        }
        // Without a client this returns null rather than an empty array, so callers must check for
        // null.
        return null;
    }


    /**
     * get check watermark info.
     *
     * @return if there is a watermark
     */
    public boolean isWateMark() {
        if (mAuthenticationClient != null) {
            // Delegates to the client; without a client the answer is false.
            return mAuthenticationClient.isWateMark();
        }
        return false;
    }

}

/*
 * Keeps the signed-in account's state: the cached user, its shop id, and per-account flags in the
 * "account" preferences file. User data is read from AppManager and refreshed through
 * AccountService, which also receives a locally cached payment password during init. Shop ids come
 * from preferences or, when missing, from the user's shop list. logout clears all of this and
 * emits false on onLoginStateChanged.
 */
package com.torvolia.ketaishangmao.model;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.AccountService;
import com.torvolia.ketaishangmao.model.service.ShopService;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.MD5;
import com.torvolia.ketaishangmao.util.PrefUtils;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.ShopsInfoDaoInstance;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

public class AccountManager {

    private static final String TAG = "AccountManager";
    /**
     * Created eagerly when the class loads; the private constructor keeps it the only instance.
     */
    private static final AccountManager ourInstance = new AccountManager();

    private static final String PREF_ACCOUNT = "account";
    private static final String PREF_KEY_PAYMENT_PASSWORD_ENABLED = "payment_password_enabled";
    private static final String PREF_KEY_NEGATIVE_STOCK_SALE_ENABLED = "pref_key_negative_stock_sale";
    private static final String PREF_KEY_CHECKED_IN_TIME = "checked_in_time";
    private static final String PREF_KEY_PUSH_ENABLED = "pref_key_push_enabled";


    public static AccountManager getInstance() {
        return ourInstance;
    }

    private AccountManager() {

    }

    /**
     * Publishes only to current subscribers; the shown code emits false on logout.
     */
    final PublishSubject<Boolean> onLoginStateChanged = PublishSubject.create();

    public void init() {
        syncLocalPaymentPassword();
    }

    //将本地缓存的支付密码同步到服务端
    private void syncLocalPaymentPassword() {
        ClientUser clientUser = getLocalUserInfo();
        boolean userInfoLogined = clientUser != null;
        String localPwd = AppManager.getDataCache().getAsString("productpaypwd");
        if (userInfoLogined && !TextUtils.isEmpty(localPwd)
                && TextUtils.isEmpty(clientUser.getPayPwd())) {
            // Fetches a fresh user first, which also saves it, and uploads only if the server copy
            // still has no password; the upload is retried up to 3 more times, and the final error
            // is logged and swallowed by the empty subscriber.
            getUserInfo(true)
                    .doOnError(throwable -> LogUtil.error(TAG, "同步本地支付密码失败，未能获取到新的用户信息"))
                    .flatMapCompletable(newUser -> {
                        if (TextUtils.isEmpty(newUser.getPayPwd())) {
                            // The server receives the MD5 of the cached password, not the plain
                            // text.
                            return AccountService.createOrUpdatePaymentPassword(newUser.getUserId(), MD5.md5(localPwd), null)
                                    .retry(3)
                                    .doOnComplete(() -> LogUtil.info(TAG, "同步本地支付密码成功"))
                                    .doOnError(throwable -> LogUtil.error(TAG, "同步本地支付密码失败"));
                        }
                        return Completable.complete();
                    })
                    .subscribe(() -> {
                    }, throwable -> {
                    });
        }

    }

    public ClientUser getLocalUserInfo() {
        return AppManager.getUserInfo();
    }

    public ShopsInfo getLocalUserShopInfo() {
        String shopId = PreferenceManager.getInstance().getUserShopId();
        ClientUser clientUser = AppManager.getUserInfo();
        // Returns null unless both a saved shop id and a stored user exist.
        if (!TextUtils.isEmpty(shopId) && clientUser != null) {
            return ShopsInfoDaoInstance.getInstance().getShopInfo(clientUser.getUserId(), shopId);
        }
        return null;
    }

    public Single<ClientUser> getUserInfo(boolean forceUpdate) {
        if (forceUpdate) {
            // Reads the stored user's id when the Single is built, so a stored user is needed; a
            // success overwrites the stored user.
            return AccountService
                    .getUserInfo(getLocalUserInfo().getUserId())
                    .doOnSuccess(AppManager::putUserInfo);
        } else {
            return Single.just(getLocalUserInfo());
        }

    }


    public Maybe<String> getUserShopId() {
        String shopId = PreferenceManager.getInstance()
                .getUserShopId();
        if (TextUtils.isEmpty(shopId)) {
            // Without a saved id, picks the first of the user's shops whose state is "1" and saves
            // its id; the Maybe completes empty if none matches.
            return getUserInfo(false)
                    .flatMap(clientUser -> ShopService.getShopInfoByUser(clientUser.getUserId()))
                    .flatMapObservable(Observable::fromIterable)
                    .filter(shopInfo -> shopInfo.getState().equals("1"))
                    .firstElement()
                    .map(ShopsInfo::getShopId)
                    .doOnSuccess(shopId1 -> PreferenceManager.getInstance()
                            .setUserShopId(shopId1));
        }
        return Maybe.just(shopId);
    }

    public boolean hasCheckedInToday() {
        String checkedInTime = PrefUtils.getPreference(PREF_ACCOUNT).getString(PREF_KEY_CHECKED_IN_TIME, "");
        if (checkedInTime.isEmpty()) {
            return false;
        }
        // Parses the same yyyy-MM-dd text that setCheckedInToday writes.
        LocalDate checkedDate = LocalDate.parse(checkedInTime, DateTimeFormat.forPattern("yyyy-MM-dd"));
        LocalDate today = LocalDate.now();
        int days = Days.daysBetween(checkedDate, today).getDays();
        // A stored date one day before today gives 1 and returns false; today gives 0 and returns
        // true, as would a stored date after today.
        return days <= 0;
    }

    public void setCheckedInToday() {
        PrefUtils.edit(PREF_ACCOUNT, editor -> editor.putString(PREF_KEY_CHECKED_IN_TIME, LocalDate.now().toString("yyyy-MM-dd")));
    }

    public void enablePaymentPassword(boolean enabled) {
        PrefUtils.edit(PREF_ACCOUNT, editor -> editor.putBoolean(PREF_KEY_PAYMENT_PASSWORD_ENABLED, enabled));
    }

    public boolean isPaymentPasswordEnabled() {
        // Defaults to true when never set, unlike the other flags, which default to false.
        return PrefUtils.getPreference(PREF_ACCOUNT).getBoolean(PREF_KEY_PAYMENT_PASSWORD_ENABLED, true);
    }

    public void enableNegativeStockSale(boolean enabled) {
        PrefUtils.edit(PREF_ACCOUNT, editor -> editor.putBoolean(PREF_KEY_NEGATIVE_STOCK_SALE_ENABLED, enabled));
    }

    public boolean isNegativeStockSale() {
        return PrefUtils.getPreference(PREF_ACCOUNT).getBoolean(PREF_KEY_NEGATIVE_STOCK_SALE_ENABLED, false);
    }


    public void savePushEnable(boolean enable) {
        PrefUtils.edit(PREF_ACCOUNT, editor -> editor.putBoolean(PREF_KEY_PUSH_ENABLED, enable));
    }

    public boolean isPushEnable() {
        return PrefUtils.getPreference(PREF_ACCOUNT).getBoolean(PREF_KEY_PUSH_ENABLED, false);
    }

    public void logout() {
        AppManager.getInstance().release();
        PreferenceManager.getInstance().setUserShopId(null);
        // Clears every key in the account file, so the check-in date and all flags fall back to
        // their defaults.
        PrefUtils.edit(PREF_ACCOUNT, SharedPreferences.Editor::clear);
        // Emitted last, after all stored state is cleared.
        onLoginStateChanged.onNext(false);
    }
}

/*
 * Keeps app-wide local flags and per-account XSM login failure history in the "local_info"
 * preferences. init reads the first-launch flag and writes false straight away, so only the first
 * init after install reports true. Privacy consent is cached in memory and written through when
 * set. The failure history is stored as a Gson JSON list, read fresh on each call and rewritten in
 * full by updateXSMAccountLoginStatus. Until init runs, both getters return false.
 */
package com.torvolia.ketaishangmao.model;

import android.text.TextUtils;

import com.torvolia.ketaishangmao.model.data.XSMLoginExpiredPasswordHistory;
import com.torvolia.ketaishangmao.util.PrefUtils;
import com.google.common.base.Optional;
import com.google.common.collect.Iterables;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDateTime;
import org.joda.time.Minutes;

public class LocalInfoManager {
    private static final String PREF_LOCAL_INFO = "local_info";

    private static final String KEY_FIRST_LAUNCH = "first_launch";
    private static final String KEY_XSM_EXPIRED_PASSWORD_HISTORY = "xsm_expired_account_history";
    private static final String KEY_USER_AGREED_PRIVACY_POLICY = "user_agreed_privacy_statement";

    private static LocalInfoManager instance;

    private boolean isAppFirstLaunched;
    private boolean isUserAgreedPrivacyPolicy;

    private LocalInfoManager() {
    }

    public static LocalInfoManager instance() {
        if (instance == null) {
            instance = new LocalInfoManager();
        }
        return instance;
    }

    /**
     * False is stored straight away so later launches read false, while the field keeps true for
     * the rest of this process.
     */
    public void init() {
        PrefUtils.with(PREF_LOCAL_INFO, pref -> {
            isAppFirstLaunched = pref.getBoolean(KEY_FIRST_LAUNCH, true);
            pref.edit().putBoolean(KEY_FIRST_LAUNCH, false).apply();

            isUserAgreedPrivacyPolicy = pref.getBoolean(KEY_USER_AGREED_PRIVACY_POLICY, false);
        });
    }

    public boolean isAppFirstLaunched() {
        return isAppFirstLaunched;
    }

    public boolean isUserAgreedPrivacyPolicy() {
        return isUserAgreedPrivacyPolicy;
    }

    public void setUserAgreedPrivacyPolicy() {
        isUserAgreedPrivacyPolicy = true;
        PrefUtils.getPreference(PREF_LOCAL_INFO).edit().putBoolean(KEY_USER_AGREED_PRIVACY_POLICY, true).apply();
    }

    public List<XSMLoginExpiredPasswordHistory> getXSMLoginExpiredPasswordHistories() {
        final String s = PrefUtils.getPreference(PREF_LOCAL_INFO).getString(KEY_XSM_EXPIRED_PASSWORD_HISTORY, "");
        // A missing or empty value yields a new empty list instead of passing "" to Gson.
        if (TextUtils.isEmpty(s)) return new ArrayList<>();
        final TypeToken<List<XSMLoginExpiredPasswordHistory>> token = new TypeToken<List<XSMLoginExpiredPasswordHistory>>() {};
        return new Gson().fromJson(s, token.getType());
    }

    /**
     * Example: a first failure 30 minutes ago with count 2 becomes count 3, and the start time is
     * kept. A first failure 70 minutes ago resets the count to 1 and the start time to now.
     * Success removes the entry. With no entry and no error, the list is rewritten unchanged.
     */
    public void updateXSMAccountLoginStatus(String accountId, boolean addErrorHistory) {
        final List<XSMLoginExpiredPasswordHistory> histories = getXSMLoginExpiredPasswordHistories();
        final Optional<XSMLoginExpiredPasswordHistory> found = Iterables.tryFind(histories, history -> accountId.equals(history.getAccountId()));
        final XSMLoginExpiredPasswordHistory h = found.orNull();
        final LocalDateTime now = LocalDateTime.now();
        if (h != null) {
            // 在首次失败后的1小时内累计错误次数
            if (addErrorHistory) {
                int minutes = Minutes.minutesBetween(h.getFirstLoginFailTime(), now).getMinutes();
                // 超过1小时则从1重新计数
                h.setErrorCount(minutes < 60 ? h.getErrorCount() + 1 : 1);
                if (minutes >= 60) {
                    h.setFirstLoginFailTime(now);
                }
            } else {
                histories.remove(h);
            }
        } else if (addErrorHistory) {
            histories.add(new XSMLoginExpiredPasswordHistory(accountId, now, 1));
        }

        // The whole list is serialized and replaces the stored value, so the last write wins.
        final String historyJson = new Gson().toJson(histories);
        PrefUtils.edit(PREF_LOCAL_INFO, editor -> editor.putString(KEY_XSM_EXPIRED_PASSWORD_HISTORY, historyJson));
    }
}

/*
 * Wraps one private SharedPreferences file, saveInfo, behind a singleton. init must run before
 * getInstance, which throws otherwise. Setters store strings through put, and getters read them
 * back, returning null for a key that was never written. The two flags read as booleans default to
 * false.
 */
package com.torvolia.ease.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用户偏好：当前店铺、用户名、头像、首次进入等。
 */
public class PreferenceManager {

    private static final String PREFERENCE_NAME = "saveInfo";
    private static final String SHARED_KEY_USER_SHOP_ID = "SHARED_KEY_USER_SHOP_ID";
    private static final String SHARED_KEY_CURRENTUSER_USERNAME = "SHARED_KEY_CURRENTUSER_USERNAME";
    private static final String SHARED_KEY_CURRENTUSER_AVATAR = "SHARED_KEY_CURRENTUSER_AVATAR";
    private static final String SHARED_KEY_USER_IS_FIRST_ENTRY = "SHARED_KEY_USER_IS_FIRST_ENTRY";
    private static final String SHARED_KEY_USER_SAVE_SALES_DATA = "SHARED_KEY_USER_SAVE_SALES_DATA";
    private static final String SHARED_KEY_FIRST_USE_QR_PAY = "SHARED_KEY_FIRST_USE_QR_PAY";
    private static final String SHARED_KEY_BIG_TEXT = "SHARED_KEY_BIG_TEXT";
    private static final String SHARED_KEY_OPEN_SPEAKER = "SHARED_KEY_OPEN_SPEAKER";

    private static PreferenceManager mPreferenceManager;
    /**
     * Static and set only by the constructor, which init calls once, so a later init with another
     * context keeps the first file handle.
     */
    private static SharedPreferences mSharedPreferences;

    private PreferenceManager(Context cxt) {
        // MODE_PRIVATE limits the file to this app.
        mSharedPreferences = cxt.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context cxt) {
        if (mPreferenceManager == null) {
            mPreferenceManager = new PreferenceManager(cxt);
        }
    }

    public synchronized static PreferenceManager getInstance() {
        if (mPreferenceManager == null) {
            // Failing here points to a missing init call rather than a NullPointerException
            // further on.
            throw new RuntimeException("please init first!");
        }
        return mPreferenceManager;
    }

    private void put(String key, String value) {
        // apply updates the values in memory at once and writes to disk in the background, so a
        // getter called right after a setter already sees the new value.
        mSharedPreferences.edit().putString(key, value).apply();
    }

    public void setUserShopId(String shopId) {
        put(SHARED_KEY_USER_SHOP_ID, shopId);
    }

    public String getUserShopId() {
        return mSharedPreferences.getString(SHARED_KEY_USER_SHOP_ID, null);
    }

    public void setCurrentUserName(String username) {
        put(SHARED_KEY_CURRENTUSER_USERNAME, username);
    }

    public void setCurrentUserAvatar(String avatar) {
        put(SHARED_KEY_CURRENTUSER_AVATAR, avatar);
    }

    public void setUserIsFirstEntry(String first) {
        // The flag is kept as a string, so callers compare text, and an unset flag reads back as
        // null.
        put(SHARED_KEY_USER_IS_FIRST_ENTRY, first);
    }

    public String getUserIsFirstEntry() {
        return mSharedPreferences.getString(SHARED_KEY_USER_IS_FIRST_ENTRY, null);
    }

    public void setUserSaveSalesData(String data) {
        put(SHARED_KEY_USER_SAVE_SALES_DATA, data);
    }

    public String getUserUserSaveSalesData() {
        return mSharedPreferences.getString(SHARED_KEY_USER_SAVE_SALES_DATA, null);
    }

    public void setFirstUseQRPay(String first) {
        put(SHARED_KEY_FIRST_USE_QR_PAY, first);
    }

    /**
     * No setter for this key or for the speaker key exists in this class; each reads false until
     * something else writes it.
     */
    public boolean getBigText() {
        return mSharedPreferences.getBoolean(SHARED_KEY_BIG_TEXT, false);
    }

    public boolean getOpenSpeaker() {
        return mSharedPreferences.getBoolean(SHARED_KEY_OPEN_SPEAKER, false);
    }
}

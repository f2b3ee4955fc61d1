/*
 * Lazily created singleton that keeps the first Context it is given. It reads device build fields
 * and this app's version info, and delegates the device id to DeviceIdUtil. Two static helpers
 * mask part of a phone number.
 */
package com.torvolia.ketaishangmao.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneInfoUtil {

    private Context mContext;

    private static PhoneInfoUtil instance;

    private PhoneInfoUtil(Context context){
        this.mContext = context;
    }

    /**
     * Double-checked creation; after the first call, the context argument is ignored and the first
     * context is reused.
     */
    public static PhoneInfoUtil getInstance(Context context){
        if (instance == null){
            synchronized (PhoneInfoUtil.class){
                if (instance == null){
                    instance = new PhoneInfoUtil(context);
                }
            }
        }
        return instance;
    }

    public String getModel(){
        return android.os.Build.MODEL;
    }

    public String getProduct(){
        return Build.PRODUCT;
    }

    public int getSdkInt(){
        return Build.VERSION.SDK_INT;
    }

    public String getDeviceId(){
        return DeviceIdUtil.getDeviceId(mContext);
    }

    /**
     * Returns null when the package lookup throws NameNotFoundException.
     */
    public String getVersionName(){
        try {
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(),0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns 0 on lookup failure, so 0 cannot be told apart from a real failure.
     */
    public int getVersionCode(){
        try {
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(),0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns the same Build.MODEL value as getModel.
     */
    public String getOSName(){
        return Build.MODEL;
    }


    /**
     * Only inputs of exactly 11 characters are masked. The greedy middle group backtracks to leave
     * 4 characters, giving groups of 3, 4 and 4. For example, abcdefghijk becomes abc****hijk.
     */
    public static String getHintMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)||mobile.length() != 11) {
            return mobile;
        }
        Pattern p = Pattern.compile("(\\w{3})(\\w+)(\\w{4})");
        Matcher m = p.matcher(mobile);
        return m.replaceAll("$1****$3");
    }

    /**
     * For lengths of 9 or more, the four characters sitting 5th to 8th from the end are replaced.
     * For example, abcdefghi (length 9) hits indices 4 down to 1 and becomes a****fghi.
     */
    public static String getHintAddMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)||mobile.length() < 9) {
            return mobile;
        }
        char[] s  = mobile.toCharArray();
        s[mobile.length()-1-4] = '*';
        s[mobile.length()-1-5] = '*';
        s[mobile.length()-1-6] = '*';
        s[mobile.length()-1-7] = '*';
        return new String(s);
    }

}

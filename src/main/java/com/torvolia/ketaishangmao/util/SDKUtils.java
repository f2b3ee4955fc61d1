/*
 * Starts the app's third-party SDKs in one fixed sequence, all bound to the application context:
 * map privacy consent, the application's managers, analytics, the chat helper, then crash
 * reporting.
 */
package com.torvolia.ketaishangmao.util;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.torvolia.ease.DemoHelper;
import com.torvolia.ketaishangmao.UnionPayApplication;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;

/**
 * 初始化各种SDK 工具类
 */
public class SDKUtils {

    /**
     * 初始化 几个SDK
     */
    public static void initSdk(){
        // Privacy display and consent flags are set for location, maps and search before anything
        // else in this method runs.
        AMapLocationClient.updatePrivacyShow(UnionPayApplication.getAppContext(),true,true);
        AMapLocationClient.updatePrivacyAgree(UnionPayApplication.getAppContext(),true);
        MapsInitializer.updatePrivacyShow(UnionPayApplication.getAppContext(),true,true);
        MapsInitializer.updatePrivacyAgree(UnionPayApplication.getAppContext(),true);
        ServiceSettings.updatePrivacyShow(UnionPayApplication.getAppContext(),true,true);
        ServiceSettings.updatePrivacyAgree(UnionPayApplication.getAppContext(),true);
        UnionPayApplication.getInstance().initManager();
        initUM();
        initEMSDK();
        // crash搜集
        CrashReport.initCrashReport(UnionPayApplication.getAppContext(), "BUGLY_APP_ID", false);
    }

    /* *
     * 初始化U+SDK
     */
    private static void initUM() {
        // Analytics policy consent is submitted ahead of init, so init runs with consent already
        // recorded.
        UMConfigure.submitPolicyGrantResult(UnionPayApplication.getAppContext(), true);
        UMConfigure.setLogEnabled(false);
        // Uses the app key held on UMConfigure itself, with no channel, and registers the device
        // as a phone.
        UMConfigure.init(UnionPayApplication.getAppContext(), UMConfigure.sAppkey, null, UMConfigure.DEVICE_TYPE_PHONE, "");

    }


    private static void initEMSDK() {
        DemoHelper.getInstance().init(UnionPayApplication.getAppContext());
    }


}

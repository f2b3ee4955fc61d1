/*
 * Sets up process-wide state when the app starts. A static block sets the default pull-to-refresh
 * header and footer. onCreate then stores the instance in static fields, reads backend settings,
 * starts the thread pool and initializes the utility, analytics, app-data and preference helpers.
 * Chat and the other SDKs start only after the user has agreed to the privacy policy, while
 * BleHelper starts in every case. initManager and initDB are public steps that onCreate does not
 * call.
 */
package com.torvolia.ketaishangmao;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import cn.wildfirechat.push.PushService;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.chat.kit.ChatManagerHolder;
import com.torvolia.ketaishangmao.chat.kit.Config;
import com.torvolia.ketaishangmao.chat.kit.WfcUIKit;
import com.torvolia.ketaishangmao.common.HttpBase;
import com.torvolia.ketaishangmao.coremodel.util.Utils;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.LocalInfoManager;
import com.torvolia.ketaishangmao.model.data_manager.AppCgtManager;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.service.IMMService;
import com.torvolia.ketaishangmao.util.SDKUtils;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.network.ThreadPoolManager;
import com.greendao.dblib.DbManager;
import com.sellelio.beidou.BleHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.umeng.commonsdk.UMConfigure;

public class UnionPayApplication extends Application {
    /**
     * This is a public mutable static that starts as an empty string and is never assigned
     * anywhere in this class.
     */
    public static String currentUserNick = "";
    private Thread thread;
    /**
     * It is set in onCreate and stays null until then, so getAppContext called before onCreate
     * returns null.
     */
    private static Context context;
    public static UnionPayApplication instance;

    static {
        // The static block runs once, when the class loads and before onCreate. Every
        // SmartRefreshLayout created afterwards without its own header or footer uses these
        // creators: a ClassicsHeader tinted with colorPrimary on white, and a ClassicsFooter with
        // drawable size 20.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);
            return new ClassicsHeader(context);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) ->
                new ClassicsFooter(context).setDrawableSize(20));
    }
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // context must be assigned before Utils.init(getAppContext()) further down, because that
        // call reads this field.
        context = this;
        HttpBase.readBackendSetting();
        LocalInfoManager.instance().init();
        //保留线程池
        ThreadPoolManager.getInstance().start();
        //支持多段方法数
        MultiDex.install(context);
        // 工具包初始化
        Utils.init(getAppContext());
        UMConfigure.preInit(context, UMConfigure.sAppkey, null);
        LocalInfoManager.instance().init();

        AppManager.initAppManager(context);
        PreferenceManager.init(context);
        // Chat and the SDKs start only after consent is stored; otherwise they stay uninitialized
        // for this launch.
        if (LocalInfoManager.instance().isUserAgreedPrivacyPolicy()) {

            initIM();
            SDKUtils.initSdk();
        }
        //初始化北斗
        BleHelper.initBle(instance);

    }

    public void initIM(){
        // The work runs only in the process named after the package, so extra processes of the app
        // skip chat setup. If the process lookup finds no match it returns an empty string, which
        // also skips the setup.
        if (getCurProcessName(this).equals("com.torvolia.ketaishangmao")) {
            WfcUIKit wfcUIKit = WfcUIKit.getWfcUIKit();
            wfcUIKit.init(this);
            wfcUIKit.setAppServiceProvider(IMMService.Instance());
            PushService.init(this, "com.torvolia.ketaishangmao");

            // The media save directories are set before connecting, so Config holds the paths by
            // the time the chat manager is used.
            setupWFCDirs();
            String imId = AppManager.getImId();
            String imToken = AppManager.getImToken();
            // The app connects only when both the stored chat id and the token are non-empty, for
            // example after an earlier login saved them.
            if(!TextUtils.isEmpty(imId) && !TextUtils.isEmpty(imToken)){
                ChatManagerHolder.gChatManager.connect(imId, imToken);
            }
        }
    }

    public static UnionPayApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return context;
    }

    public void initManager() {
        AppManager.initAppManager(context);
        AppHttpRequests.initAppHttpRequests(context);
        AppCgtManager.initAppCgtManager(context);

        AccountManager.getInstance().init();
    }


    /**
     * getDir creates each private folder under the app's data directory if it is missing and
     * returns it. Config keeps the absolute paths for video, audio, photo and file storage.
     */
    private void setupWFCDirs() {
        Config.VIDEO_SAVE_DIR = getDir("video", MODE_PRIVATE).getAbsolutePath();
        Config.AUDIO_SAVE_DIR = getDir("audio", MODE_PRIVATE).getAbsolutePath();
        Config.PHOTO_SAVE_DIR = getDir("photo", MODE_PRIVATE).getAbsolutePath();
        Config.FILE_SAVE_DIR = getDir("file", MODE_PRIVATE).getAbsolutePath();
    }


    // 获取当前进程的名字
    public static String getCurProcessName(Context context) {
        // The method looks through the running app processes for the entry whose pid matches this
        // process and returns its name, or an empty string when none matches.
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                processName = appProcess.processName;
                return processName;
            }
        }
        return processName;
    }
    /**
     * A database is created only when stored user info exists and its user id is non-empty; with
     * no logged-in user this does nothing.
     */
    public void initDB(){
        //初始化
        if(AppManager.getUserInfo()!=null && !TextUtils.isEmpty(AppManager.getUserInfo().getUserId())){
            DbManager.getInstance().
                    createDbByUserId(UnionPayApplication.this,AppManager.getUserInfo().getUserId());
        }


    }
}

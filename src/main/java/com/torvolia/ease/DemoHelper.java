/*
 * A lazily created singleton that turns IM client events into app actions. init builds a
 * DemoModel, then, only when EaseUI init succeeds, stores the context, initializes preferences and
 * registers a connection-status listener and a friend-update listener with ChatManager. For
 * certain negative status codes, the connection listener clears the "config" preferences and then
 * either logs back into IM or disconnects. For removed and conflicting accounts it also opens
 * MainActivity with a flag. Friend-list changes are rebroadcast as RefreshContactsEvent on the
 * app's event bus. setCurrentUserName relies on init having run, because it uses demoModel.
 */
package com.torvolia.ease;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.OnConnectionStatusChangeListener;
import cn.wildfirechat.remote.OnFriendUpdateListener;

import com.torvolia.ease.controller.EaseUI;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.UnionPayApplication;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.retrofit.interceptors.ReLoginEvent;
import com.torvolia.ketaishangmao.ui.MainActivity;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.RefreshContactsEvent;
import com.torvolia.ketaishangmao.util.userinfo.LoginHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DemoHelper {
    protected static final String TAG = "DemoHelper";
    /**
     * Created on the first getInstance call; the synchronized method keeps concurrent first calls
     * from building two instances.
     */
    private static DemoHelper instance;
    /**
     * Set only when EaseUI init succeeds, which is also the only path that registers the listeners
     * that read it.
     */
    private Context appContext;
    protected OnFriendUpdateListener friendUpdateListener = null;
    private String username;
    private DemoModel demoModel = null;


    private DemoHelper() {
    }

    public synchronized static DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    /**
     * init helper
     *
     * @param context application context
     */
    public void init(Context context) {
        // Built before the EaseUI check, so setCurrentUserName still works when EaseUI init
        // returns false.
        demoModel = new DemoModel(context);

        if (EaseUI.getInstance().init(context)) {
            appContext = context;
            PreferenceManager.init(context);

            setGlobalListeners();
        }
    }


    protected void setGlobalListeners() {
        ChatManager.Instance().addConnectionChangeListener(new OnConnectionStatusChangeListener() {
            @Override
            public void onConnectionStatusChange(int status) {
                Log.e(TAG, "Im onConnectionStatusChange = " + status);
                // negative status codes of the IM connection that end the session
                if (status == -5 || status == -6
                        || status == -3 || status == -2
                        || status == -7){
                    // Every status in the list wipes the whole "config" file, including -2.
                    appContext.getSharedPreferences("config",Context.MODE_PRIVATE).edit().clear().apply();
                    System.out.printf("ConnectionStatus off");
                    // For -2, the client is not disconnected; it logs back into IM, but only while
                    // user info is still present.
                    if (status == -2){
                        if (AppManager.getUserInfo() != null) {
                            LoginHelper.getInstance().loginIM(UnionPayApplication.getAppContext());
                        }
                        System.out.printf("ConnectionStatus ConnectionStatusLogout");
                    }else {
                        // Codes -3, -5, -6 and -7 disconnect the IM client; only -7 also posts
                        // ReLoginEvent on the default EventBus.
                        ChatManager.Instance().disconnect(true,false);
                        if (status == -7){
                            EventBus.getDefault().post(new ReLoginEvent());
                            System.out.printf("ConnectionStatus ConnectionStatusKickedoff");
                        }
                    }
                }

                // This runs after the block above, so for -3 and -5 the preferences are already
                // cleared and the client disconnected before MainActivity starts; both codes are
                // negative, so the check against 1 always passes for them.
                if (status != 1) {
                    if (status == -3) {
                        onCurrentAccountRemoved();
                    } else if (status == -5) {
                        onConnectionConflict();
                    }
                }
            }
        });
        registerFriendUpdateListener();
    }

    protected void onConnectionConflict() {
        // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK, because
        // there is no calling activity to attach to.
        Intent intent = new Intent(appContext, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Constant.ACCOUNT_CONFLICT, true);
        appContext.startActivity(intent);
    }

    protected void onCurrentAccountRemoved() {
        Intent intent = new Intent(appContext, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Constant.ACCOUNT_REMOVED, true);
        appContext.startActivity(intent);
    }

    protected void registerFriendUpdateListener() {
        // Kept in a field after being added to ChatManager, so the same instance is reachable
        // later.
        friendUpdateListener = new OnFriendUpdateListener() {
            @Override
            public void onFriendListUpdate(List<String> userInfos) {
                // username stays null until setCurrentUserName is called, so early updates log
                // "null" in front of the text.
                Log.d(TAG, username + "friends update!!!! ");
                EventBusInstance.getInstance().post(new RefreshContactsEvent());
            }

            // Friend requests are ignored; only friend-list changes trigger a contact refresh.
            @Override
            public void onFriendRequestUpdate(List<String> friendRequestList) {
            }
        };
        ChatManager.Instance().addFriendUpdateListener(friendUpdateListener);

    }

    /**
     * Stores the name in three places: this helper, the application's static currentUserNick, and
     * preferences through DemoModel; if init never ran, demoModel is null and this throws
     * NullPointerException.
     */
    public void setCurrentUserName(String username) {
        this.username = username;
        UnionPayApplication.currentUserNick = username;
        demoModel.setCurrentUserName(username);
    }
}

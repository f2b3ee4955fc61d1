package com.torvolia.ketaishangmao.chat.kit;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.torvolia.ketaishangmao.service.IMMService;

import cn.wildfirechat.remote.ChatManager;

/**
 * The IM kit: holds the IM client and the view models shared by every chat screen.
 */
public class WfcUIKit {
    private static WfcUIKit wfcUIKit;
    private static Application application;
    private static final ViewModelStore viewModelStore = new ViewModelStore();
    private IMMService appServiceProvider;

    public static synchronized WfcUIKit getWfcUIKit() {
        if (wfcUIKit == null) {
            wfcUIKit = new WfcUIKit();
        }
        return wfcUIKit;
    }

    public void init(Application application) {
        WfcUIKit.application = application;
        ChatManagerHolder.gChatManager = ChatManager.Instance();
    }

    public void setAppServiceProvider(IMMService appServiceProvider) {
        this.appServiceProvider = appServiceProvider;
    }

    public IMMService getAppServiceProvider() {
        return appServiceProvider;
    }

    /**
     * One instance per class for the whole app, so every screen sees the same conversation state.
     */
    public static <T extends ViewModel> T getAppScopeViewModel(Class<T> modelClass) {
        return new ViewModelProvider(viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(modelClass);
    }
}

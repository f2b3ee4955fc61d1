/*
 * A thin wrapper that initializes PreferenceManager with the given context when created and passes
 * the current user name to it for storage.
 */
package com.torvolia.ease;

import android.content.Context;

import com.torvolia.ease.utils.PreferenceManager;

public class DemoModel {

    protected Context context;

    public DemoModel(Context ctx) {
        context = ctx;
        PreferenceManager.init(context);
    }

    public void setCurrentUserName(String username){
        PreferenceManager.getInstance().setCurrentUserName(username);
    }

}

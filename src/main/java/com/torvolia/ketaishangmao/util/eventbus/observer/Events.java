/*
 * String keys used to register observers and notify them through EventBus.
 */
package com.torvolia.ketaishangmao.util.eventbus.observer;

public class Events {

    public static final String KEY_AUTH_EVENT="key_auth_event";
    public static final String KEY_HOME_FRIEND="key_home_friend_update";
    public static final String KEY_HOME_TAB="key_home_tab";

}

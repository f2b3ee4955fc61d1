/*
 * Chat-layer string keys and identifiers for this app, added to the keys inherited from
 * EaseConstant, so one class reaches both sets.
 */
package com.torvolia.ease;

public class Constant extends EaseConstant {

    public final static String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";
    /**
     * 新的朋友
     */
    public static final String NEW_FRIENDS_USERNAME = "item_new_friends";
    public static final String CHAT_ROBOT = "item_robots";
    public static final String CHAT_ROOM = "item_chatroom";
    public static final String GROUP_USERNAME = "item_groups";
    /**
     * DemoHelper uses this as a boolean intent extra when it opens MainActivity after a
     * removed-account status.
     */
    public static final String ACCOUNT_REMOVED = "account_removed";
    /**
     * DemoHelper uses this as a boolean intent extra when it opens MainActivity after a conflict
     * status, so MainActivity can tell the two cases apart.
     */
    public static final String ACCOUNT_CONFLICT = "conflict";
    public static final String ACTION_CONTACT_CHANAGED = "action_contact_changed";
    public static final String ACTION_GROUP_CHANAGED = "action_group_changed";

    public final static String HX_APP_KEY = "YOUR_ORG_NAME#YOUR_APP_NAME";
    public final static String KE_FU_IM_NUMBER = "FireRobot";
    public final static String KE_FU_ORG_NAME = "YOUR_ORG_NAME";
    public final static String KE_FU_APP_NAME = "YOUR_APP_NAME";
    public final static String KE_FU_TENANT_ID = "YOUR_TENANT_ID";

    public final static String KE_FU_ROBOT_WELCOME = "robot_welcome";

    public final static String CHAT_MARKETING = "1587293763659538168";

    public final static String ADMIN = "admin";
}

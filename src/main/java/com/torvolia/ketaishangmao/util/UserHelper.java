package com.torvolia.ketaishangmao.util;

import android.text.TextUtils;

import com.greendao.dblib.bean.User;
import com.torvolia.ketaishangmao.model.bean.ServerFriend;

/**
 * 联系人显示名与服务端好友转换
 */
public class UserHelper {

    /** 显示名：用户名，为空时用手机号，再为空用用户 id */
    public static String getUserName(User user) {
        if (user == null) return "";
        if (!TextUtils.isEmpty(user.getUserName())) return user.getUserName();
        if (!TextUtils.isEmpty(user.getMobile())) return user.getMobile();
        return StringUtils.nonNull(user.getUserId());
    }

    public static User ServerFriendToUser(ServerFriend friend) {
        return new User(friend.getFriendId(), friend.getFriendName(), friend.getMobile(), friend.getHeadUrl(), null, 1);
    }
}

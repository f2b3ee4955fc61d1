/*
 * Converts between the login response types and the app's ClientUser, copying the same six user
 * fields in each direction: id, name, type, mobile, avatar and WeChat unionid.
 */
package com.torvolia.ketaishangmao.util.userinfo;

import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.data.BaseLoginInfo;
import com.torvolia.ketaishangmao.model.data.CgtUserInfo;
import com.torvolia.ketaishangmao.model.data.LoginInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.google.gson.Gson;

public class UserInfoUtils {

    /**
     * Starts from the user AppManager already holds and creates one only when there is none, so
     * fields not copied here keep their earlier values.
     */
    public static ClientUser cgtUserInfo2UserInfo(CgtUserInfo cgtUserInfo) {
        ClientUser userInfo = AppManager.getUserInfo();
        if (userInfo == null) {
            userInfo = new ClientUser();
        }
        userInfo.setUserId(cgtUserInfo.getUserId());
        userInfo.setUserName(cgtUserInfo.getUserName());
        userInfo.setUserType(cgtUserInfo.getUserType());
        userInfo.setMobile(cgtUserInfo.getUserMobile());
        userInfo.setHeadUrl(cgtUserInfo.getUserAvatar());
        userInfo.setWxUnionid(cgtUserInfo.getWxUnionid());
        return userInfo;
    }


    /**
     * 用户信息转baseLoginInfo
     */
    public static BaseLoginInfo userInfo2BaseLoginInfo(LoginInfo loginInfo, ClientUser user) {
        Gson gson = AppManager.getGson();

        // The Gson round trip turns a LoginInfo into a BaseLoginInfo by matching JSON field names;
        // fields BaseLoginInfo lacks are dropped.
        BaseLoginInfo baseLoginInfo = gson.fromJson(gson.toJson(loginInfo), BaseLoginInfo.class);

        CgtUserInfo cgtUserInfo = new CgtUserInfo();
        cgtUserInfo.setUserId(user.getUserId());
        cgtUserInfo.setUserName(user.getUserName());
        cgtUserInfo.setUserType(user.getUserType());
        cgtUserInfo.setUserMobile(user.getMobile());
        cgtUserInfo.setUserAvatar(user.getHeadUrl());
        cgtUserInfo.setWxUnionid(user.getWxUnionid());
        baseLoginInfo.setUserInfo(cgtUserInfo);
        // The top-level userId is set from user, replacing any value copied over from loginInfo.
        baseLoginInfo.setUserId(cgtUserInfo.getUserId());
        return baseLoginInfo;
    }


}

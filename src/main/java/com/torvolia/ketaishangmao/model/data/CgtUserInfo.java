/*
 * Holds a user's id, avatar, mobile, name, type and an external union id, each with a getter and a
 * setter, so it can be filled by deserialization or built field by field and then nested inside
 * BaseLoginInfo.
 */
package com.torvolia.ketaishangmao.model.data;

public class CgtUserInfo {

    private String userId;
    private String userAvatar;
    private String userMobile;
    private String userName;
    /**
     * userType is free text here; nothing in the class limits it to a fixed set of values.
     */
    private String userType;
    private String wxUnionid;

    public String getUserId() {
        return userId;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    public String getWxUnionid() {
        return wxUnionid;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setWxUnionid(String wxUnionid) {
        this.wxUnionid = wxUnionid;
    }
}

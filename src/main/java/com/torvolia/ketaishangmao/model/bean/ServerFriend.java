/*
 * Friend record with id, name, mobile, state and head image URL, each with both getter and setter,
 * so code can build or edit an entry field by field. state is a free string; nothing here limits
 * its values or checks the mobile format.
 */
package com.torvolia.ketaishangmao.model.bean;

public class ServerFriend {

    private String friendId;
    private String friendName;
    private String mobile;
    private String state;
    private String headUrl;

    public String getFriendId() {
        return friendId;
    }

    public String getFriendName() {
        return friendName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}

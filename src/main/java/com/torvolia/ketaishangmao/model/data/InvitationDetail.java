/*
 * Holds one posted invitation with its author's id, avatar, name and mobile, a title, content and
 * a post time, all read-only.
 */
package com.torvolia.ketaishangmao.model.data;

public class InvitationDetail {

    private String userId;
    private String title;
    private String userAvatar;
    private String userName;
    private String userMobile;
    /**
     * postTime is a primitive long, so a missing value reads as 0 rather than null.
     */
    private long postTime;
    private String content;

    public String getUserId() {
        return userId;
    }

    public String getTitle() {
        return title;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public long getPostTime() {
        return postTime;
    }

    public String getContent() {
        return content;
    }
}

/*
 * Holds one forum topic for display: id, title, author id, name, mobile and avatar, post time, the
 * viewer's like, favorite and follow flags, and four counters. Gson maps the JSON keys thumbsUp
 * and favorite onto isLike and isCollect through @SerializedName, and the other fields bind under
 * their own names. Setters only overwrite values, so nothing keeps a flag and its counter in step.
 */
package com.torvolia.ketaishangmao.model.data;

import com.google.gson.annotations.SerializedName;

/**
 * 帖子资讯信息
 */

public class InvitationInfo {
    private String forumTopicId;

    private String title;

    private String userId;

    private String userName;

    private String userMobile;

    private String userAvatar;

    /**
     * Primitive long, so it is 0 when absent from the source.
     */
    private long postTime;

    /**
     * The annotation value, not the field name, must match the JSON key; changing "thumbsUp" would
     * leave isLike false after parsing.
     */
    @SerializedName("thumbsUp")
    private boolean isLike;

    /**
     * Same rule for the key favorite and isCollect.
     */
    @SerializedName("favorite")
    private boolean isCollect;

    private int thumbsUpTotal;

    private int thumbsDownTotal;

    private int commentTotal;

    private int favoriteTotal;

    private boolean attention;

    public boolean isCollect() {
        return isCollect;
    }

    /**
     * Changes only the flag; favoriteTotal keeps its old value unless setFavoriteTotal is also
     * called.
     */
    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public boolean isLike() {
        return isLike;
    }

    /**
     * Changes only the flag; thumbsUpTotal must be adjusted separately.
     */
    public void setLike(boolean like) {
        isLike = like;
    }

    public int getFavoriteTotal() {
        return favoriteTotal;
    }

    public void setFavoriteTotal(int favoriteTotal) {
        this.favoriteTotal = favoriteTotal;
    }

    public String getForumTopicId() {
        return forumTopicId;
    }

    public void setForumTopicId(String forumTopicId) {
        this.forumTopicId = forumTopicId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public long getPostTime() {
        return postTime;
    }

    public void setPostTime(long postTime) {
        this.postTime = postTime;
    }


    public int getThumbsUpTotal() {
        return thumbsUpTotal;
    }

    public void setThumbsUpTotal(int thumbsUpTotal) {
        this.thumbsUpTotal = thumbsUpTotal;
    }

    public int getThumbsDownTotal() {
        return thumbsDownTotal;
    }

    public void setThumbsDownTotal(int thumbsDownTotal) {
        this.thumbsDownTotal = thumbsDownTotal;
    }

    public int getCommentTotal() {
        return commentTotal;
    }

    public void setCommentTotal(int commentTotal) {
        this.commentTotal = commentTotal;
    }

    public boolean isAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }
}

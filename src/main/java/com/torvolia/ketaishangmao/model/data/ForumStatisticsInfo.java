/*
 * Forum statistics for one user: six integer counts plus the user's id, name, mobile and avatar.
 * Every field has a getter and setter. The accessors for attentionQty and fansQty are spelled
 * getAttentionQyt, setAttentionQyt, getFansQyt and setFansQyt. Callers must use those names,
 * although Gson maps JSON by field name.
 */
package com.torvolia.ketaishangmao.model.data;

public class ForumStatisticsInfo {

    private int topicQty;
    private int interactionQty;
    private int favoriteQty;
    private int historyQty;
    private String userId;
    private String userName;
    private String userMobile;
    private String userAvatar;
    private int attentionQty;
    private int fansQty;


    /**
     * Leaves every count at 0 and every String at null until the setters or deserialization fill
     * them.
     */
    public ForumStatisticsInfo() {
    }

    public int getTopicQty() {
        return topicQty;
    }

    public void setTopicQty(int topicQty) {
        this.topicQty = topicQty;
    }

    public int getInteractionQty() {
        return interactionQty;
    }

    public void setInteractionQty(int interactionQty) {
        this.interactionQty = interactionQty;
    }

    public int getFavoriteQty() {
        return favoriteQty;
    }

    public void setFavoriteQty(int favoriteQty) {
        this.favoriteQty = favoriteQty;
    }

    public int getHistoryQty() {
        return historyQty;
    }

    public void setHistoryQty(int historyQty) {
        this.historyQty = historyQty;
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

    /**
     * Reads and writes attentionQty despite the differing spelling of the method name.
     */
    public int getAttentionQyt() {
        return attentionQty;
    }

    public void setAttentionQyt(int attentionQty) {
        this.attentionQty = attentionQty;
    }

    /**
     * Reads and writes fansQty despite the differing spelling of the method name.
     */
    public int getFansQyt() {
        return fansQty;
    }

    public void setFansQyt(int fansQty) {
        this.fansQty = fansQty;
    }

    /**
     * Includes only the user fields and the attention and fan counts. The topic, interaction,
     * favorite and history counts are left out, so they won't appear in log output.
     */
    @Override
    public String toString() {
        return "ForumStatisticsInfo{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", userMobile='" + userMobile + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", attentionQyt=" + attentionQty +
                ", fansQyt=" + fansQty +
                '}';
    }
}

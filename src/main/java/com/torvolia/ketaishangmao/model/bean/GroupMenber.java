/*
 * Read-only group record with id, name, type, masterId, creation time, character, group and user
 * scores, and notice and top flags, all as strings. Scores need parsing before ranking or summing,
 * and any unfilled field reads as null.
 */
package com.torvolia.ketaishangmao.model.bean;

public class GroupMenber {

    private String groupId;
    private String createTime;
    private String groupName;
    private String groupType;
    private String masterId;
    private String character;
    private String groupScore;
    private String noticeFlag;
    private String topFlag;
    private String userScore;

    public String getGroupId() {
        return groupId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getMasterId() {
        return masterId;
    }

    public String getCharacter() {
        return character;
    }

    public String getGroupScore() {
        return groupScore;
    }

    public String getNoticeFlag() {
        return noticeFlag;
    }

    public String getTopFlag() {
        return topFlag;
    }

    public String getUserScore() {
        return userScore;
    }
}

/*
 * Models a group with ids, an icon, counts, a name, a long creation time, a description, a status,
 * info, three string flags and string scores. Three boolean helpers read the flags: isTop reads
 * topFlag, isNoNotice reads noticeFlag and isSelfDiscipline reads groupType, and each compares
 * against one fixed code. The score and character getters replace null or empty with "0" or "",
 * while the other getters return fields as stored. A no-arg constructor and a full constructor
 * whose parameters follow field declaration order create instances.
 */
package com.greendao.dblib.bean;

import android.text.TextUtils;

public class Group {
    private String groupId;
    private String masterId;
    private String icon;
    private int memberStatus;
    private int type;
    private int memberNum;
    private String groupName;
    private long createTime;
    private String desc;
    private int status;
    private String info;
    private String noticeFlag;//0不受通知免打扰
    private String topFlag;//0：不置顶 1置顶
    private String groupType;

    private String groupScore;
    private String userScore;
    private String character;

    public String getTopFlag() {
        return topFlag;
    }

    public void setTopFlag(String topFlag) {
        this.topFlag = topFlag;
    }

    /**
     * True only when groupType is exactly "2"; null, "", "1" or " 2" all give false. It reads the
     * String groupType, not the int type field.
     */
    public boolean isSelfDiscipline() {
        return TextUtils.isEmpty(groupType) ? false : "2".equals(groupType);
    }

    /**
     * True only for topFlag "1"; "0", null or any other text such as "true" gives false.
     */
    public boolean isTop() {
        return TextUtils.isEmpty(topFlag) ? false : "1".equals(topFlag);
    }

    /**
     * True only for noticeFlag "0"; a null or empty flag gives false, so an unset flag does not
     * count as no-notice.
     */
    public boolean isNoNotice() {
        return TextUtils.isEmpty(noticeFlag) ? false : "0".equals(noticeFlag);
    }

    /**
     * character falls back to "" rather than "0", unlike the score getters.
     */
    public String getCharacter() {
        return TextUtils.isEmpty(character) ? "" : character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    /**
     * A null or empty score reads "0" so it can be parsed as a number; any other text passes
     * through unchanged.
     */
    public String getGroupScore() {
        return TextUtils.isEmpty(groupScore) ? "0" : groupScore;
    }

    public void setGroupScore(String groupScore) {
        this.groupScore = groupScore;
    }

    public String getUserScore() {
        return TextUtils.isEmpty(userScore) ? "0" : userScore;
    }

    public void setUserScore(String userScore) {
        this.userScore = userScore;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getMasterId() {
        return masterId;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getNoticeFlag() {
        return noticeFlag;
    }

    public void setNoticeFlag(String noticeFlag) {
        this.noticeFlag = noticeFlag;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    /**
     * Arguments are assigned in declaration order, and several neighbours share a type, such as
     * the ints memberStatus, type and memberNum or the Strings noticeFlag, topFlag and groupType,
     * so a swapped pair compiles and silently changes what isTop or isNoNotice report.
     */
    public Group(String groupId, String masterId, String icon, int memberStatus, int type, int memberNum, String groupName, long createTime, String desc, int status, String info, String noticeFlag, String topFlag, String groupType, String groupScore, String userScore, String character) {
        this.groupId = groupId;
        this.masterId = masterId;
        this.icon = icon;
        this.memberStatus = memberStatus;
        this.type = type;
        this.memberNum = memberNum;
        this.groupName = groupName;
        this.createTime = createTime;
        this.desc = desc;
        this.status = status;
        this.info = info;
        this.noticeFlag = noticeFlag;
        this.topFlag = topFlag;
        this.groupType = groupType;
        this.groupScore = groupScore;
        this.userScore = userScore;
        this.character = character;
    }

    public Group() {
    }
}

/*
 * Read-only member record with user id, name, mobile, head image URL, masterFlag and score as
 * strings. score is text, so sorting members needs numeric parsing; compared as strings, "9" would
 * sort after "10".
 */
package com.torvolia.ketaishangmao.model.bean;

/**
 * One member's score in a self-discipline group (getScoreDetail): masterFlag "1" marks the group owner.
 */
public class IntegralInfo {
    private String userId;
    private String userName;
    private String mobile;
    private String headUrl;
    private String masterFlag;
    private String score;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getMasterFlag() {
        return masterFlag;
    }

    public String getScore() {
        return score;
    }
}

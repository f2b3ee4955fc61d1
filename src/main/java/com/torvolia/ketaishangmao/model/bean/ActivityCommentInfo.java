/*
 * Holds one activity comment as three read-only strings: the commenter's head image URL, user name
 * and comment text.
 */
package com.torvolia.ketaishangmao.model.bean;

public class ActivityCommentInfo {

    private String headUrl;
    private String userName;
    private String comments;

    public String getHeadUrl() {
        return headUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getComments() {
        return comments;
    }
}

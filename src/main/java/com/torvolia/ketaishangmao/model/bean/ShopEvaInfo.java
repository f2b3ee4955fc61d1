/*
 * Holds one shop review and derives display values in three getters: getScore falls back to "0",
 * getUserName falls back to getMobile, and getMobile masks long numbers or substitutes a fixed
 * label. The other accessors store and return fields unchanged, and the nine-argument constructor
 * sets every field at once.
 */
package com.torvolia.ketaishangmao.model.bean;

public class ShopEvaInfo {

    /**
     * commentText : 是的方式
     * taglist : 动力与G天热//撒的方式/t//r//r快乐大方//fds/f/s/d/s/
     * createTime : 2017-12-22 14:08:54
     * rn : 17
     */

    private String commentText;
    private String taglist;
    private String createTime;
    private String createUser;
    private String rn;
    private String score;
    private String userName;
    private String headUrl;
    private String mobile;

    public ShopEvaInfo() {
    }

    public ShopEvaInfo(String commentText, String taglist, String createTime, String createUser, String rn, String score, String userName, String headUrl, String mobile) {
        this.commentText = commentText;
        this.taglist = taglist;
        this.createTime = createTime;
        this.createUser = createUser;
        this.rn = rn;
        this.score = score;
        this.userName = userName;
        this.headUrl = headUrl;
        this.mobile = mobile;
    }

    public String getCommentText() {

        return commentText;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    public String getTaglist() {
        return taglist;
    }

    public void setTaglist(String taglist) {
        this.taglist = taglist;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getRn() {
        return rn;
    }

    public void setRn(String rn) {
        this.rn = rn;
    }

    public String getScore() {
        // Substitutes "0" only for null; an empty or non-numeric stored score passes through
        // unchanged.
        return score == null ? "0" : score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getUserName() {
        // Falls back to the masked mobile value, and getMobile never returns null, so this getter
        // never returns null either.
        return userName == null ? getMobile() : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getMobile() {

        String mobile;
        // A missing number yields a fixed label, so callers never receive null from this getter.
        if (this.mobile == null){
            mobile = "黔彩家";
        }else if (this.mobile.length() > 10){
            mobile = this.mobile.substring(0,3) + "****" +this.mobile.substring(this.mobile.length()-3,this.mobile.length());
        }else {
            mobile = this.mobile;
        }

        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}

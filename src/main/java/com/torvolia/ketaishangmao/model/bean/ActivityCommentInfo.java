package com.torvolia.ketaishangmao.model.bean;

public class ActivityCommentInfo {

    private String headUrl;

    public String getHeadUrl() {
        return headUrl;
    }
}

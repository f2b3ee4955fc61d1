package com.torvolia.ketaishangmao.model.service.response;

public class TerminalBanner {

    private String activityId;
    private String publishType;

    public String getActivityId() {
        return activityId;
    }

    public String getPublishType() {
        return publishType;
    }
}

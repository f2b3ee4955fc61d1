/*
 * Query bean for banners, built with a publish type and optionally given a state.
 */
package com.torvolia.ketaishangmao.model.service.request.query_vo;

public class TerminalBannerQuery {
    public static final String TYPE_PRE = "1";
    public static final String TYPE_TERMINAL_APPROVAL = "2";
    public static final String TYPE_TERMINAL_LIST = "3";
    public static final String TYPE_ALL = "";

    private String publishType;
    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPublishType() {
        return publishType;
    }

    public void setPublishType(String publishType) {
        this.publishType = publishType;
    }

    /**
     * The only constructor, so every instance needs a publish type up front, normally one of the
     * TYPE_ constants; state stays null until setState is called.
     */
    public TerminalBannerQuery(String publishType) {
        this.publishType = publishType;
    }
}

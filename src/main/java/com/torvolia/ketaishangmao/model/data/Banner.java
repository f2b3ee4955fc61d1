/*
 * Carries one banner's link, title, link type, code and image address as read-only strings; it is
 * Serializable, and TerminalBanner extends it with two more fields that then serialize with it.
 */
package com.torvolia.ketaishangmao.model.data;

import java.io.Serializable;

public class Banner implements Serializable {

    private String url;
    private String title;
    private String urlType;
    private String code;
    private String imageUrl;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrlType() {
        return urlType;
    }

    public String getCode() {
        return code;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}

/*
 * Activity record of eight strings, each read through a getter; it is Serializable, so the whole
 * object can pass through Java serialization.
 */
package com.torvolia.ketaishangmao.model.bean;

import java.io.Serializable;

public class ActivityInfo implements Serializable {

    private String id;
    private String title;
    private String address;
    private String character;
    private String content;
    private String createTime;
    private String imageUrl;
    private String situation;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getCharacter() {
        return character;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSituation() {
        return situation;
    }

    /**
     * The only setter, so content is the one field code can change; the other seven keep the
     * values they were filled with.
     */
    public void setContent(String content) {
        this.content = content;
    }
}

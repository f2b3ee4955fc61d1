/*
 * Holds an image location, a link location and an int bitmap id, with accessors for each.
 */
package com.torvolia.ketaishangmao.model.bean;

import java.io.Serializable;

public class ShufflingData implements Serializable{

    private String imageUrl;

    private String url;

    private int bitmapId;

    public ShufflingData() {
    }

    /**
     * Leaves both strings null, while the no-arg constructor leaves bitmapId at 0.
     */
    public ShufflingData(int bitmapId) {
        this.bitmapId = bitmapId;
    }

    /**
     * Accessor names differ from the fields: shuffImage reads and writes imageUrl, and shuffUrl
     * reads and writes url.
     */
    public String getShuffImage() {
        return imageUrl;
    }

    public void setShuffImage(String shuffImage) {
        this.imageUrl = shuffImage;
    }

    public String getShuffUrl() {
        return url;
    }

    public void setShuffUrl(String shuffUrl) {
        this.url = shuffUrl;
    }

    public int getBitmapId() {
        return bitmapId;
    }

    public void setBitmapId(int bitmapId) {
        this.bitmapId = bitmapId;
    }
}

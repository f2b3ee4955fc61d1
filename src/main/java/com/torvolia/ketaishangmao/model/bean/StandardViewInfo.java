/*
 * Read-only wrapper around a single image URL string.
 */
package com.torvolia.ketaishangmao.model.bean;

public class StandardViewInfo {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}

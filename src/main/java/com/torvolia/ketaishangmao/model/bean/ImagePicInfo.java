package com.torvolia.ketaishangmao.model.bean;

public class ImagePicInfo implements Cloneable {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
    private String title;

    public void setTitle(String title) {
        this.title = title;
    }

    /** 无参时取当前时间作为标题 */
    public void setTitle() {
        this.title = String.valueOf(System.currentTimeMillis());
    }

    @Override
    public ImagePicInfo clone() {
        try {
            return (ImagePicInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}

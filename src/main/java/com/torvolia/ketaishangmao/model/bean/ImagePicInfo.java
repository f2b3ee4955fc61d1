/*
 * Cloneable image entry with an image URL, a read-only applyId and a settable title.
 */
package com.torvolia.ketaishangmao.model.bean;

public class ImagePicInfo implements Cloneable {

    private String imgUrl;
    private String applyId;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getApplyId() {
        return applyId;
    }
    private String title;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /** 无参时保留服务器返回的标题（每组图片的第一张显示它） */
    public void setTitle() {
    }

    /**
     * Shallow copy through Object.clone; the three String fields are shared, which needs no deep
     * copy since strings are immutable. The class implements Cloneable, so the AssertionError
     * branch is not reached.
     */
    @Override
    public ImagePicInfo clone() {
        try {
            return (ImagePicInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}

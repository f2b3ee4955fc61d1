/*
 * Holds a LocalMedia entry from the picture library together with the file URL and file name
 * returned by its upload; the two upload strings start empty instead of null, so reading them
 * before their setters run gives an empty string.
 */
package com.torvolia.ketaishangmao.ui.infomanage.view;

import com.luck.picture.lib.entity.LocalMedia;

public class LocalMediaWrap {
    /**
     * 本地文件相关
     */
    private LocalMedia localMedia;

    /**
     * 上传返回的文件url
     */
    private String uploadImageUrl = "";

    /**
     * 上传返回的文件名
     */
    private String uploadFileName = "";

    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    public void setLocalMedia(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }

    public String getUploadImageUrl() {
        return uploadImageUrl;
    }

    public void setUploadImageUrl(String uploadImageUrl) {
        this.uploadImageUrl = uploadImageUrl;
    }

    public String getUploadFileName() {
        return uploadFileName;
    }

    public void setUploadFileName(String uploadFileName) {
        this.uploadFileName = uploadFileName;
    }
}

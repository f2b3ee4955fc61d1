/*
 * Carries an app upgrade description as six strings; with only getters and no constructor, every
 * field is filled by reflection from a response body.
 */
package com.torvolia.ketaishangmao.model.bean;

public class UpgradeInfo {

    private String downloadUrl;
    private String apkMd5;
    private String appVersion;
    private String describe;
    /**
     * updateFlag is a String, so callers compare it as text rather than as a boolean.
     */
    private String updateFlag;
    private String versionName;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getApkMd5() {
        return apkMd5;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDescribe() {
        return describe;
    }

    public String getUpdateFlag() {
        return updateFlag;
    }

    public String getVersionName() {
        return versionName;
    }
}

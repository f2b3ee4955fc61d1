/*
 * Holds one pushed information or banner item: content type, slot id, referral URL, an optional
 * in-app route, URL arguments, a target package and activity, a title, an image source, a
 * publisher, a release time and inline HTML. The nested AppRouterEntity and InfoUrlArgEntity are
 * plain holders reached through the outer getters. The only non-obvious rule is that contentType
 * is read and written by two accessor pairs. Lists and nested objects are stored and returned by
 * reference, and any of them may be null.
 */
package com.torvolia.ketaishangmao.model.data;

import java.util.List;

/**
 * Description：资讯、广告轮播图实体类 <br>
 */
public class InfoPushEntity
{
    /**
     * Backs both getBannerType/setBannerType and getContentType/setContentType, so setting either
     * pair changes what both pairs return.
     */
    private String contentType;
    private String infoSlotId;
    /**
     * Stored as given, with no check of its form.
     */
    private String referUrl;
    /** 定位到对应页面的路由 */
    private AppRouterEntity infoAppRouterEntity;

    /** 网络地址后需要拼接的参数 */
    private List<InfoUrlArgEntity> infoUrlArgEntityList;
    /** 定位到客户端包名 */
    private String appPackageName;
    /**
     * Kept separately from appPackageName; nothing here checks that the two belong together.
     */
    private String appActivityName;
    private String infoThemeName;
    private String bannerSrc;
    /** 发布人 */
    private String postUserName;
    /**
     * Primitive long, so it reads 0 when the source carried no value.
     */
    private long releaseTime;

    /**
     * Raw markup string, stored and returned unchanged.
     */
    private String htmlCode;

    public String getPostUserName() {
        return postUserName;
    }

    public void setPostUserName(String postUserName) {
        this.postUserName = postUserName;
    }

    public long getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(long releaseTime) {
        this.releaseTime = releaseTime;
    }

    public AppRouterEntity getInfoAppRouterEntity() {
        return infoAppRouterEntity;
    }

    public void setInfoAppRouterEntity(AppRouterEntity infoAppRouterEntity) {
        this.infoAppRouterEntity = infoAppRouterEntity;
    }

    /**
     * Returns the stored list itself, so edits the caller makes show through this entity; the
     * result may be null.
     */
    public List<InfoUrlArgEntity> getInfoUrlArgEntityList() {
        return infoUrlArgEntityList;
    }

    public void setInfoUrlArgEntityList(List<InfoUrlArgEntity> infoUrlArgEntityList) {
        this.infoUrlArgEntityList = infoUrlArgEntityList;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public String getAppActivityName() {
        return appActivityName;
    }

    public void setAppActivityName(String appActivityName) {
        this.appActivityName = appActivityName;
    }

    public String getInfoThemeName() {
        return infoThemeName;
    }

    public void setInfoThemeName(String infoThemeName) {
        this.infoThemeName = infoThemeName;
    }

    /**
     * Reads contentType, exactly as getContentType does.
     */
    public String getBannerType() {
        return contentType;
    }

    /**
     * Writes contentType, overwriting any value set through setContentType.
     */
    public void setBannerType(String contentType) {
        this.contentType = contentType;
    }

    public String getReferUrl() {
        return referUrl;
    }

    public void setReferUrl(String referUrl) {
        this.referUrl = referUrl;
    }

    public String getBannerSrc() {
        return bannerSrc;
    }

    public void setBannerSrc(String bannerSrc) {
        this.bannerSrc = bannerSrc;
    }

    public String getInfoSlotId() {
        return infoSlotId;
    }

    public void setInfoSlotId(String infoSlotId) {
        this.infoSlotId = infoSlotId;
    }


    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getHtmlCode() {
        return htmlCode;
    }

    public void setHtmlCode(String htmlCode) {
        this.htmlCode = htmlCode;
    }

    /** 广告路由实体类 */
    public static class AppRouterEntity
    {
        /**
         * Three free-form strings with no validation or defaults, so any of them may be null.
         */
        private String routerType;
        private String appServiceRouter;
        private String appType;

        public String getAppServiceRouter() {
            return appServiceRouter;
        }

        public void setAppServiceRouter(String appServiceRouter) {
            this.appServiceRouter = appServiceRouter;
        }

        public String getAppType() {
            return appType;
        }

        public void setAppType(String appType) {
            this.appType = appType;
        }

        public String getRouterType() {
            return routerType;
        }

        public void setRouterType(String routerType) {
            this.routerType = routerType;
        }
    }

    /** 网络地址后需要拼接的参数 */
    public static class InfoUrlArgEntity
    {
        /**
         * One name/value pair; this class does no encoding, and either part may be null.
         */
        private String argName;
        private String argValue;

        public String getArgName() {
            return argName;
        }

        public void setArgName(String argName) {
            this.argName = argName;
        }

        public String getArgValue() {
            return argValue;
        }

        public void setArgValue(String argValue) {
            this.argValue = argValue;
        }
    }
}

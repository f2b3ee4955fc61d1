/*
 * Serializable headline or carousel entry holding slot and column ids, an image source, three
 * candidate title fields, a read flag, publisher names and a release time. Callers fill it through
 * setters and read it through getters. Only two methods derive anything: getShowTitle picks a
 * display title from the title fields, and isRead turns the string status into a boolean. toString
 * prints only a subset of the fields for logging.
 */
package com.torvolia.ketaishangmao.model.data;

import android.text.TextUtils;

import java.io.Serializable;

public class HeadlineInfo implements Serializable {
    /**
     * Fixed serialization id; if it changed, instances serialized under the old value would fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -4246007730405047528L;
    /**
     * 轮播图片位置ID
     */
    private String infoSlotId;
    /**
     * 栏目ID
     */
    private String infoColumnId;
    /**
     * 轮播图片链接地址
     */
    private String slotColumnSrc;
    /**
     * 标题
     */
    private String slotColumnText;

    /**
     * infoThemeName and infoShowTitle are the first two title candidates that getShowTitle checks,
     * ahead of slotColumnText.
     */
    private String infoThemeName;
    private String infoShowTitle;
    /**
     * Kept as the raw string; isRead treats only the exact value "1" as read.
     */
    private String readStatus;
    private String releaseUserName;
    private String postUser;
    /**
     * Primitive long, so it stays 0 when never set; toString prints it under the label putTime.
     */
    private long releaseTime;

    private String infoColumnCode;
    private int columnType;
    private String referUrl;
    private String hsMainUuid;
    private String targetType;
    private boolean isFirstPosition = false;

    public String getHsMainUuid() {
        return hsMainUuid;
    }

    public void setHsMainUuid(String hsMainUuid) {
        this.hsMainUuid = hsMainUuid;
    }

    public boolean isFirstPosition() {
        return isFirstPosition;
    }

    public void setFirstPosition(boolean firstPosition) {
        isFirstPosition = firstPosition;
    }


    public String getReferUrl() {
        return referUrl;
    }

    public void setReferUrl(String referUrl) {
        this.referUrl = referUrl;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getReleaseUserName() {
        return releaseUserName;
    }

    public void setReleaseUserName(String releaseUserName) {
        this.releaseUserName = releaseUserName;
    }

    public String getReadStatus() {
        return readStatus;
    }

    /**
     * The isEmpty check returns false for null before equals runs, so null, "", "0" and " 1" all
     * count as unread.
     */
    public boolean isRead(){
        return !TextUtils.isEmpty(readStatus)&&readStatus.equals("1");
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    /**
     * Returns the first title that TextUtils.isEmpty rejects as non-empty, checking infoShowTitle,
     * then infoThemeName, then slotColumnText, and never returns null. Example: infoShowTitle ""
     * and infoThemeName "News" gives "News", while a single space " " counts as non-empty and
     * wins.
     */
    public String getShowTitle() {
        if (!TextUtils.isEmpty(infoShowTitle)) {
            return infoShowTitle;
        } else if (!TextUtils.isEmpty(infoThemeName)) {
            return infoThemeName;
        } else if (!TextUtils.isEmpty(slotColumnText)) {
            return slotColumnText;
        } else {
            return "";
        }
    }

    public String getInfoShowTitle() {
        return infoShowTitle;
    }

    public void setInfoShowTitle(String infoShowTitle) {
        this.infoShowTitle = infoShowTitle;
    }

    public String getInfoThemeName() {
        return infoThemeName;
    }

    public void setInfoThemeName(String infoThemeName) {
        this.infoThemeName = infoThemeName;
    }

    public String getPostUser() {
        return postUser;
    }

    public void setPostUser(String postUser) {
        this.postUser = postUser;
    }

    public String getInfoSlotId() {
        return infoSlotId;
    }

    public void setInfoSlotId(String infoSlotId) {
        this.infoSlotId = infoSlotId;
    }

    public String getInfoColumnId() {
        return infoColumnId;
    }

    public void setInfoColumnId(String infoColumnId) {
        this.infoColumnId = infoColumnId;
    }

    public String getSlotColumnSrc() {
        return slotColumnSrc;
    }

    public void setSlotColumnSrc(String slotColumnSrc) {
        this.slotColumnSrc = slotColumnSrc;
    }

    public String getSlotColumnText() {
        return slotColumnText;
    }

    public void setSlotColumnText(String slotColumnText) {
        this.slotColumnText = slotColumnText;
    }


    public long getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(long releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getInfoColumnCode() {
        return infoColumnCode;
    }

    public void setInfoColumnCode(String infoColumnCode) {
        this.infoColumnCode = infoColumnCode;
    }

    public int getColumnType() {
        return columnType;
    }

    public void setColumnType(int columnType) {
        this.columnType = columnType;
    }

    /**
     * Leaves out the show and theme titles, readStatus, the user names, referUrl, hsMainUuid,
     * targetType and isFirstPosition, so two entries that differ only there print identically.
     */
    @Override
    public String toString() {
        return "HeadlineInfo{" +
                "infoSlotId='" + infoSlotId + '\'' +
                ", infoColumnId='" + infoColumnId + '\'' +
                ", slotColumnSrc='" + slotColumnSrc + '\'' +
                ", slotColumnText='" + slotColumnText + '\'' +
                ", putTime=" + releaseTime +
                ", infoColumnCode='" + infoColumnCode + '\'' +
                ", columnType=" + columnType +
                '}';
    }
}

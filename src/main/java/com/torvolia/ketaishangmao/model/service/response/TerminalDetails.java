/*
 * Serializable response bean describing one activity: its id, name, two-level type, level, apply
 * date and approval file path. It also holds begin/end time pairs for the preheat, activity,
 * applied-publish and approved-publish windows, plus a publish location and shelve zone. Every
 * value, including every time and date, is kept as a String, so nothing here parses, orders or
 * validates them. Because all fields are Strings, Java serialization can write an instance whole
 * with no field needing special handling.
 */
package com.torvolia.ketaishangmao.model.service.response;

import java.io.Serializable;

public class TerminalDetails implements Serializable{
    /**
     * Identity of the activity: the id and the name shown for it.
     */
    private String activityId;
    private String activityName;
    /**
     * The activity type is split into two separate levels, each stored as its own string.
     */
    private String firstType;
    private String secondType;
    /**
     * Kept as raw text; no date format is enforced here.
     */
    private String applyDate;

    /**
     * Begin/end pairs for the preheat phase and for the activity itself; nothing here checks that
     * a begin precedes its end.
     */
    private String preheatBeginTime;
    private String preheatEndTime;
    private String activityBeginTime;
    private String activityEndTime;

    /**
     * Two publish windows, the applied-for one and the approved one, each stored as a begin/end
     * pair with no ordering check.
     */
    private String applyPublishBeginTime;
    private String applyPublishEndTime;
    private String approvePublishBeginTime;
    private String approvePublishEndTime;

    /**
     * Where the activity is published and which shelve zone it uses, both free strings.
     */
    private String publishLocation;
    private String shelveZone;

    /**
     * The approval file path is only stored; nothing here opens or checks it.
     */
    private String approveFilePath;
    private String activityLevel;

    /**
     * The getters and setters below are plain pass-throughs with no defaults, so any field that is
     * never set, or is absent from the received data, reads back as null.
     */
    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public String getShelveZone() {
        return shelveZone;
    }

    public void setShelveZone(String shelveZone) {
        this.shelveZone = shelveZone;
    }

    public String getPublishLocation() {
        return publishLocation;
    }

    public void setPublishLocation(String publishLocation) {
        this.publishLocation = publishLocation;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getFirstType() {
        return firstType;
    }

    public void setFirstType(String firstType) {
        this.firstType = firstType;
    }

    public String getSecondType() {
        return secondType;
    }

    public void setSecondType(String secondType) {
        this.secondType = secondType;
    }

    public String getPreheatBeginTime() {
        return preheatBeginTime;
    }

    public void setPreheatBeginTime(String preheatBeginTime) {
        this.preheatBeginTime = preheatBeginTime;
    }

    public String getPreheatEndTime() {
        return preheatEndTime;
    }

    public void setPreheatEndTime(String preheatEndTime) {
        this.preheatEndTime = preheatEndTime;
    }

    public String getActivityBeginTime() {
        return activityBeginTime;
    }

    public void setActivityBeginTime(String activityBeginTime) {
        this.activityBeginTime = activityBeginTime;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public String getApplyPublishBeginTime() {
        return applyPublishBeginTime;
    }

    public void setApplyPublishBeginTime(String applyPublishBeginTime) {
        this.applyPublishBeginTime = applyPublishBeginTime;
    }

    public String getApplyPublishEndTime() {
        return applyPublishEndTime;
    }

    public void setApplyPublishEndTime(String applyPublishEndTime) {
        this.applyPublishEndTime = applyPublishEndTime;
    }

    public String getApprovePublishBeginTime() {
        return approvePublishBeginTime;
    }

    public void setApprovePublishBeginTime(String approvePublishBeginTime) {
        this.approvePublishBeginTime = approvePublishBeginTime;
    }

    public String getApprovePublishEndTime() {
        return approvePublishEndTime;
    }

    public void setApprovePublishEndTime(String approvePublishEndTime) {
        this.approvePublishEndTime = approvePublishEndTime;
    }

    public String getApproveFilePath() {
        return approveFilePath;
    }

    public void setApproveFilePath(String approveFilePath) {
        this.approveFilePath = approveFilePath;
    }

    public String getActivityLevel() {
        return activityLevel;
    }

    public void setActivityLevel(String activityLevel) {
        this.activityLevel = activityLevel;
    }
}

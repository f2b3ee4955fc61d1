/*
 * Holds one terminal activity's id, level, name, a flag and six time values, all read-only
 * strings, and is Serializable so it can travel through Java serialization whole.
 */
package com.torvolia.ketaishangmao.model.service.response;

import java.io.Serializable;

public class TerminalLevelInfo implements Serializable {

    private String activityId;
    private String activityLevel;
    private String activityName;
    /**
     * The six times are text, not date types, so ordering or comparing them needs parsing first
     * unless their format sorts correctly as text.
     */
    private String applyApprovePublishTime;
    private String applyPublishTime;
    private String applyTime;
    private String confirmApplyTime;
    private String confirmTime;
    private String invesFlag;
    private String invesTime;

    public String getActivityId() {
        return activityId;
    }

    public String getActivityLevel() {
        return activityLevel;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getApplyApprovePublishTime() {
        return applyApprovePublishTime;
    }

    public String getApplyPublishTime() {
        return applyPublishTime;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getConfirmApplyTime() {
        return confirmApplyTime;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public String getInvesFlag() {
        return invesFlag;
    }

    public String getInvesTime() {
        return invesTime;
    }
}

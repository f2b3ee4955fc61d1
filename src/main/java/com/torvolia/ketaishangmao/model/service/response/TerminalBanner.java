/*
 * Extends Banner with an activity id and publish type; it inherits Serializable, so both new
 * fields serialize too.
 */
package com.torvolia.ketaishangmao.model.service.response;

import com.torvolia.ketaishangmao.model.data.Banner;

public class TerminalBanner extends Banner {

    private String activityId;
    private String publishType;

    public String getActivityId() {
        return activityId;
    }

    public String getPublishType() {
        return publishType;
    }
}

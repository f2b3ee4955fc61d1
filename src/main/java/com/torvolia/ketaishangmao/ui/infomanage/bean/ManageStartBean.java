/*
 * Carries three counts, total, collected and not collected, as strings, with getters and setters
 * only.
 */
package com.torvolia.ketaishangmao.ui.infomanage.bean;

import java.io.Serializable;

public class ManageStartBean implements Serializable {
    /**
     * totalCount : 3
     * collectedCount : 2
     * notCollectedCount : 1
     */

        private String totalCount;
        /**
         * Stored as text, so consumers must parse them; each is null until set, and nothing here
         * checks that collected plus not collected equals total.
         */
        private String collectedCount;
        private String notCollectedCount;

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getCollectedCount() {
        return collectedCount;
    }

    public void setCollectedCount(String collectedCount) {
        this.collectedCount = collectedCount;
    }

    public String getNotCollectedCount() {
        return notCollectedCount;
    }

    public void setNotCollectedCount(String notCollectedCount) {
        this.notCollectedCount = notCollectedCount;
    }
}

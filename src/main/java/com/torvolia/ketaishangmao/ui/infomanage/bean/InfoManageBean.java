/*
 * Holds one area's collected, not-collected and total counts, plus one DetailsBean for each area
 * below it. The class has only getters, so its values come from whatever fills the fields
 * directly.
 */
package com.torvolia.ketaishangmao.ui.infomanage.bean;

import java.util.List;

/**
 * 信息采集统计: the counts of one area and of each area under it.
 */
public class InfoManageBean {
    private String objectName;
    private int objectLevel;
    /**
     * The counts are strings, so callers must parse them before doing any arithmetic, and each is
     * null if it was never set.
     */
    private String collectedCount;
    private String notCollectedCount;
    private String totalCount;
    private List<DetailsBean> details;

    public String getObjectName() {
        return objectName;
    }

    public int getObjectLevel() {
        return objectLevel;
    }

    public String getCollectedCount() {
        return collectedCount;
    }

    public String getNotCollectedCount() {
        return notCollectedCount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    /**
     * One sub-area row, which also carries a code that the parent level does not have.
     */
    public static class DetailsBean {
        private String objectName;
        private String objectCode;
        private String collectedCount;
        private String notCollectedCount;
        private String totalCount;

        public String getObjectName() {
            return objectName;
        }

        public String getObjectCode() {
            return objectCode;
        }

        public String getCollectedCount() {
            return collectedCount;
        }

        public String getNotCollectedCount() {
            return notCollectedCount;
        }

        public String getTotalCount() {
            return totalCount;
        }
    }
}

/*
 * Holds an organisation's ordering limits with every count kept as a String as received, plus two
 * checks that turn the minimum order counts into yes/no flags.
 */
package com.torvolia.ketaishangmao.model.bean;

public class OrgOrderRuleInfo {
    private String beginMultiCount;// 起购数（多包）
    private String beginNormalCount;// 起购数（单包）
    private String orgCode;//组织code
    private String minMultiCount;// 下单最小数量（多包）
    private String minNormalCount;// 下单最小数量（单包）
    private String minTotalCount;//商品总数量限制
    private String normalTimes;// 倍数（单包）

    public String getMinTotalCount() {
        return minTotalCount;
    }

    public void setMinTotalCount(String minTotalCount) {
        this.minTotalCount = minTotalCount;
    }

    public String getBeginMultiCount() {
        return beginMultiCount;
    }

    public void setBeginMultiCount(String beginMultiCount) {
        this.beginMultiCount = beginMultiCount;
    }

    public String getBeginNormalCount() {
        return beginNormalCount;
    }

    public void setBeginNormalCount(String beginNormalCount) {
        this.beginNormalCount = beginNormalCount;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getMinMultiCount() {
        return minMultiCount;
    }

    public void setMinMultiCount(String minMultiCount) {
        this.minMultiCount = minMultiCount;
    }

    public String getMinNormalCount() {
        return minNormalCount;
    }

    /**
     * True for anything other than the exact string "0": null, "00" and " 0" all count as a
     * required minimum, as does any positive count such as "5".
     */
    public boolean isNormalMust() {
        return !"0".equals(minNormalCount);
    }

    /**
     * Same test as isNormalMust, applied to minMultiCount.
     */
    public boolean isMultiMust() {
        return !"0".equals(minMultiCount);
    }

    public void setMinNormalCount(String minNormalCount) {
        this.minNormalCount = minNormalCount;
    }

    public String getNormalTimes() {
        return normalTimes;
    }

    public void setNormalTimes(String normalTimes) {
        this.normalTimes = normalTimes;
    }
}

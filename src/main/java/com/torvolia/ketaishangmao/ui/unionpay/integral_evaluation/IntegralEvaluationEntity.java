/*
 * Plain mutable holder for one evaluation row, with no logic beyond its getters and setters.
 * Scores and texts stay strings, so any arithmetic on num is left to callers. Two display flags
 * are kept separate: showContent for the explanation text and show for the reject state of the
 * row. Strings default to null, type to 0 and both flags to false until the setters run.
 */
package com.torvolia.ketaishangmao.ui.unionpay.integral_evaluation;

/**
 * 积分评价的一行：项目、得分、评分说明；type 3 的行可驳回（show 为 false 表示已驳回）
 */
public class IntegralEvaluationEntity {
    private String id;
    private String name;
    private String num;
    private String scoreContent;
    private String content;
    private boolean showContent;
    private int type;
    private boolean show;
    /**
     * The reJect pair stays null unless its setters run; this class never fills it from other
     * fields.
     */
    private String reJectName;
    private String reJectValue;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getScoreContent() {
        return scoreContent;
    }

    public void setScoreContent(String scoreContent) {
        this.scoreContent = scoreContent;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isShowContent() {
        return showContent;
    }

    public void setShowContent(boolean showContent) {
        this.showContent = showContent;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getReJectName() {
        return reJectName;
    }

    public void setReJectName(String reJectName) {
        this.reJectName = reJectName;
    }

    public String getReJectValue() {
        return reJectValue;
    }

    public void setReJectValue(String reJectValue) {
        this.reJectValue = reJectValue;
    }
}

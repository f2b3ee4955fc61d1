/*
 * Row model for a bank choice, holding a check state, whether checking is allowed, an int icon, a
 * title and two text fields.
 */
package com.torvolia.ketaishangmao.model.bean;

public class BankInfo {

    /**
     * Fields are package-private, so classes in this package can read and write them directly,
     * bypassing the accessors.
     */
    boolean checkStatus;
    int icon;
    /**
     * benefitNote and mess start as "" rather than null; title starts as null.
     */
    String benefitNote= "";
    String title;//标题
    String mess= "";
    boolean isCheckAble;

    public boolean isCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(boolean checkStatus) {
        this.checkStatus = checkStatus;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getBenefitNote() {
        return benefitNote;
    }

    public void setBenefitNote(String benefitNote) {
        this.benefitNote = benefitNote;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMess() {
        return mess;
    }

    public void setMess(String mess) {
        this.mess = mess;
    }

    public boolean isCheckAble() {
        return isCheckAble;
    }

    public void setCheckAble(boolean checkAble) {
        isCheckAble = checkAble;
    }
}

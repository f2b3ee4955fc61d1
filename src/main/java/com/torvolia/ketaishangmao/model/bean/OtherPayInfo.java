/*
 * Pairs an int icon value with a message and a checked flag.
 */
package com.torvolia.ketaishangmao.model.bean;

public class OtherPayInfo {
    int icon;
    String mess;
    boolean checkStatus;

    /**
     * checkStatus is not taken here, so each new instance starts unchecked (false).
     */
    public OtherPayInfo(int icon, String mess) {
        this.icon = icon;
        this.mess = mess;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getMess() {
        return mess;
    }

    public void setMess(String mess) {
        this.mess = mess;
    }

    public boolean isCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(boolean checkStatus) {
        this.checkStatus = checkStatus;
    }
}

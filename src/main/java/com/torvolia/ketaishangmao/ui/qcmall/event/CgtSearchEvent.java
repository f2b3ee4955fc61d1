package com.torvolia.ketaishangmao.ui.qcmall.event;

/**
 * Search state between the mall screen and its lists: type "1" tells whether a filter is active
 * (enable), type "2" resets the filters.
 */
public class CgtSearchEvent {

    private String type;
    private boolean enable = true;

    public CgtSearchEvent(String type) {
        this.type = type;
    }

    public CgtSearchEvent(String type, boolean enable) {
        this.type = type;
        this.enable = enable;
    }

    public String getType() {
        return type;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}

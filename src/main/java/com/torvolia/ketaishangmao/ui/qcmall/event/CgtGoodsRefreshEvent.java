package com.torvolia.ketaishangmao.ui.qcmall.event;

/**
 * Tells the goods lists to reload with the search keywords the mall screen holds.
 */
public class CgtGoodsRefreshEvent {

    private String keywords;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}

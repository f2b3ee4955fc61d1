/*
 * Holds an account's actStatus and actLmt strings, and gives views a display form of actLmt.
 */
package com.torvolia.ketaishangmao.model.data;

import android.text.TextUtils;

import com.torvolia.ketaishangmao.ui.unionpay.UnionPayConverter;

public class YunXinInfo {
    private String actStatus;
    private String actLmt;

    public String getActStatus() {
        return actStatus;
    }

    public void setActStatus(String actStatus) {
        this.actStatus = actStatus;
    }

    /**
     * Returns "" when actLmt is null, empty or the literal text "null". Any other value goes
     * through UnionPayConverter.formatTosepara.
     */
    public String getActLmtFormat() {
        if(TextUtils.isEmpty(actLmt)||"null".equals(actLmt)){
           return "";
        }
        return UnionPayConverter.formatTosepara(actLmt);
    }

    public String getActLmt() {
        return actLmt;
    }

    public void setActLmt(String actLmt) {
        this.actLmt = actLmt;
    }
}

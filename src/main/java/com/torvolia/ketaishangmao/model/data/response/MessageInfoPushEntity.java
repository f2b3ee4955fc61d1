/*
 * Extends InfoPushEntity with a catalog id, a display title and a read status, and reduces the
 * status to a boolean through isRead.
 */
package com.torvolia.ketaishangmao.model.data.response;

import android.text.TextUtils;

import com.torvolia.ketaishangmao.model.data.InfoPushEntity;

public class MessageInfoPushEntity extends InfoPushEntity{

    private String catalogId;
    private String infoShowTitle;
    private String readStatus;

    public boolean isRead(){
        // Only the exact text "1" means read; null, "", "0" or " 1" all count as unread. The
        // isEmpty check stops a null status from throwing.
        return !TextUtils.isEmpty(readStatus) && readStatus.equals("1");
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getInfoShowTitle() {
        return infoShowTitle;
    }

    public void setInfoShowTitle(String infoShowTitle) {
        this.infoShowTitle = infoShowTitle;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }
}

/*
 * Message record whose accessors mostly return raw strings; two of them normalise values for
 * display.
 */
package com.torvolia.ketaishangmao.model.bean;

import android.text.TextUtils;

public class MessageJYZDInfo {
    private String orgName;
    private String instruction_uuid;
    private String syscreatedate;
    private String title;
    private String is_readed;
    private String content;

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getInstruction_uuid() {
        return instruction_uuid;
    }

    public void setInstruction_uuid(String instruction_uuid) {
        this.instruction_uuid = instruction_uuid;
    }

    public String getSyscreatedate() {
        return syscreatedate;
    }

    public void setSyscreatedate(String syscreatedate) {
        this.syscreatedate = syscreatedate;
    }

    public String getTitle() {
        // Null or empty title becomes "", so callers never receive null from this getter.
        return TextUtils.isEmpty(title)?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIs_readed() {
        return is_readed;
    }

    /**
     * True only when is_readed is exactly "1"; null, empty or any other value, such as "0", reads
     * as unread. Use getIs_readed for the raw string.
     */
    public boolean getIsReaded() {
        return !TextUtils.isEmpty(this.is_readed) && "1".equals(this.is_readed);
    }

    public void setIs_readed(String is_readed) {
        this.is_readed = is_readed;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

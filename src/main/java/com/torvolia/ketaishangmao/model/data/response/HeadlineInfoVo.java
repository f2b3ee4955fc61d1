/*
 * Data holder for a headline response: a code, a headline type, an unread count and the list of
 * HeadlineInfo messages. Its getters and setters add no logic.
 */
package com.torvolia.ketaishangmao.model.data.response;

import com.torvolia.ketaishangmao.model.data.HeadlineInfo;

import java.util.List;

public class HeadlineInfoVo {

    private String code;
    private String headlineType;
    /**
     * The count is kept as text, so callers must parse it before doing arithmetic. An unset value
     * stays null.
     */
    private String unreadCount;
    private List<HeadlineInfo> messageList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<HeadlineInfo> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<HeadlineInfo> messageList) {
        this.messageList = messageList;
    }

    public String getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(String unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getHeadlineType() {
        return headlineType;
    }

    public void setHeadlineType(String headlineType) {
        this.headlineType = headlineType;
    }
}

/*
 * Wraps either an IM conversation or a headline record as one list item, and reports which row
 * type a multi-type adapter should use. A conversation takes priority, and otherwise the
 * headline's type string selects the row type.
 */
package com.torvolia.ketaishangmao.ui.message.view;

import cn.wildfirechat.model.ConversationInfo;

import com.torvolia.ketaishangmao.model.data.response.HeadlineInfoVo;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 会话+任务 包装类
 * 会话的内容
 * 代办的内容
 */
public class ConversationItemInfo implements MultiItemEntity {
    /**
     * These constants are the values getItemType can return, besides 0.
     */
    public static final int TYPE_TODO = 100;
    public static final int TYPE_IM_CONVERSATION = 1;
    public static final int TYPE_INFO_NOTICE = 2;
    public static final int TYPE_BUSINESS_GUIDE = 3;
    public static final int TYPE_RESOURCE_ALLOCATION = 4;
    public static final int TYPE_SINCERITY_GROUP = 5;
    public static final int TYPE_MAIL = 6;
    public ConversationInfo conversationInfo;

    public HeadlineInfoVo headlineInfoVo;

    @Override
    public int getItemType() {
        // The conversation check comes first, so an item holding both objects is treated as a
        // conversation.
        if (conversationInfo != null) {
            return TYPE_IM_CONVERSATION;
        }
        if (headlineInfoVo != null) {
            // Every headline type check is an exact string match except the "610" check.
            if ("605".equals(headlineInfoVo.getHeadlineType())) {
                return TYPE_BUSINESS_GUIDE;
            } else if ("601,602,603,604".equals(headlineInfoVo.getHeadlineType())) {
                return TYPE_INFO_NOTICE;
            } else if ("620".equals(headlineInfoVo.getHeadlineType())) {
                return TYPE_RESOURCE_ALLOCATION;
            } else if ("621".equals(headlineInfoVo.getHeadlineType())) {
                return TYPE_SINCERITY_GROUP;
            }else if(headlineInfoVo.getHeadlineType().contains("610")){
                return TYPE_MAIL;
            }else if ("321".equals(headlineInfoVo.getHeadlineType())){
                return TYPE_TODO;
            }
        }
        // The method returns 0 when both fields are null or no type matches, and none of the
        // constants uses 0.
        return 0;
    }

    public ConversationItemInfo(HeadlineInfoVo headlineInfoVo, ConversationInfo conversationInfo) {
        this.headlineInfoVo = headlineInfoVo;
        this.conversationInfo = conversationInfo;
    }
}

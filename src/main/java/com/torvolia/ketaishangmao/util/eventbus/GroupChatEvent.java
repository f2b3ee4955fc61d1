/*
 * Signal whose only data is an optional message string.
 */
package com.torvolia.ketaishangmao.util.eventbus;

/**
 * 该事件由于新加入群聊的事件
 */

public class GroupChatEvent extends BaseEvent{

    public GroupChatEvent(){
        super();
    }

    public GroupChatEvent(String msg) {
        super(msg);
    }

    /**
     * board_code becomes the message that getMsg returns.
     */
    public GroupChatEvent(String board_code, String pid,String price,String threadsType,int boardType) {
        super(board_code);
    }
}

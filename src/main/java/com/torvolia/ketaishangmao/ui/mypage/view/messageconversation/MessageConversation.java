package com.torvolia.ketaishangmao.ui.mypage.view.messageconversation;

/**
 * The latest message of a conversation row and when it came.
 */
public class MessageConversation {
    private String mess;
    private String time;

    public MessageConversation(String mess, String time) {
        this.mess = mess;
        this.time = time;
    }

    public String getMess() {
        return mess;
    }

    public String getTime() {
        return time;
    }
}

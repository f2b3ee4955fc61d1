package com.greendao.dblib.bean;

import java.io.Serializable;

/**
 * Serializable record holding a Long id, a user id, a chat name, the message text and an int type.
 */
public class DidSendmsg implements Serializable {

    /**
     * Boxed Long, so id is null until set, and unboxing it to long throws NullPointerException.
     */
    private Long id;
    private String userId;
    private String toChatName;
    private String message;
    /**
     * Primitive int, which defaults to 0 when the no-arg constructor is used.
     */
    private int msgType;

    public DidSendmsg() {
    }

    /**
     * Assigns all five fields in declaration order; the three String parameters can be swapped
     * without a compile error.
     */
    public DidSendmsg(Long id, String userId, String toChatName, String message, int msgType) {
        this.id = id;
        this.userId = userId;
        this.toChatName = toChatName;
        this.message = message;
        this.msgType = msgType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToChatName() {
        return toChatName;
    }

    public void setToChatName(String toChatName) {
        this.toChatName = toChatName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }


}

/*
 * Serializable pair of a content string and its timeStamp, both kept as strings, so any ordering
 * by time depends on how callers format timeStamp; the no-argument constructor leaves both null.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class ProdSearchHistoryInfo implements Serializable {

    private String content;
    private String timeStamp;

    public ProdSearchHistoryInfo() {
    }

    public ProdSearchHistoryInfo(String content, String timeStamp) {
        this.content = content;
        this.timeStamp = timeStamp;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }


}

/*
 * Comment entry that Gson deserializes. It has no setters, so values only arrive through
 * reflection-based deserialization. The JSON keys operatorTime, comments and userName map to time,
 * content and commentator; id, userId and headUrl use their field names.
 */
package com.torvolia.ketaishangmao.model.data;

import com.torvolia.ketaishangmao.model.adapter.gson.LocalDateTimeTypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import org.joda.time.LocalDateTime;

public class Comment {

    private String id;
    /**
     * Parsed by LocalDateTimeTypeAdapter instead of Gson's default handling, so the accepted text
     * format is whatever that adapter defines.
     */
    @JsonAdapter(LocalDateTimeTypeAdapter.class)
    @SerializedName("operatorTime")
    private LocalDateTime time;
    private String userId;
    @SerializedName("comments")
    private String content;
    @SerializedName("userName")
    private String commentator;
    private String headUrl;

    public String getId() {
        return id;
    }

    public LocalDateTime getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }

    public String getContent() {
        return content;
    }

    public String getCommentator() {
        return commentator;
    }

    public String getHeadUrl() {
        return headUrl;
    }
}

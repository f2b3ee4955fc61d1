/*
 * Activity detail: body text, a total comment count from totalComment and the current Comment list
 * from data. The count is a separate field and is not derived from the list size.
 */
package com.torvolia.ketaishangmao.model.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupWorkDetail {

    private String content;
    @SerializedName("totalComment")
    private int commentNumber;
    @SerializedName("data")
    private List<Comment> comments;

    public String getContent() {
        return content;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public List<Comment> getComments() {
        return comments;
    }
}

/*
 * Read-only chat group record filled from JSON, with no setters. createTime goes through
 * LocalDateTimeTypeAdapter. The flag fields are kept as Strings and the two scores as ints, which
 * default to 0 when absent.
 */
package com.torvolia.ketaishangmao.model.data;

import com.torvolia.ketaishangmao.model.adapter.gson.LocalDateTimeTypeAdapter;
import com.google.gson.annotations.JsonAdapter;

import org.joda.time.LocalDateTime;

public class Group {

    private String groupId;
    private String groupName;
    private String groupType;
    private String masterId;
    @JsonAdapter(LocalDateTimeTypeAdapter.class)
    private LocalDateTime createTime;
    /**
     * Kept as a raw String; this class doesn't interpret its values.
     */
    private String noticeFlag;
    private String remarkName;
    private int groupScore;
    private int userScore;
    private String character;
    /**
     * Like noticeFlag, an uninterpreted String.
     */
    private String topFlag;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getMasterId() {
        return masterId;
    }

    public LocalDateTime getCreateTime() {
        return createTime;
    }

    public String getNoticeFlag() {
        return noticeFlag;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public int getGroupScore() {
        return groupScore;
    }

    public int getUserScore() {
        return userScore;
    }

    public String getCharacter() {
        return character;
    }

    public String getTopFlag() {
        return topFlag;
    }
}

/*
 * Pairs a suggestion type ID with its type name as strings, and prints both in toString.
 */
package com.torvolia.ketaishangmao.model.bean;

/**
 * 类描述：意见类型信息
 */
public class SuggestTypeInfo {
    private String sugtTypeId;//	意见类型ID
    private String sugtTypeName;//	意见类型名称

    public String getSugtTypeId() {
        return sugtTypeId;
    }

    public void setSugtTypeId(String sugtTypeId) {
        this.sugtTypeId = sugtTypeId;
    }

    public String getSugtTypeName() {
        return sugtTypeName;
    }

    public void setSugtTypeName(String sugtTypeName) {
        this.sugtTypeName = sugtTypeName;
    }

    /**
     * Wraps both values in single quotes; a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "SuggestTypeInfo{" +
                "sugtTypeId='" + sugtTypeId + '\'' +
                ", sugtTypeName='" + sugtTypeName + '\'' +
                '}';
    }
}

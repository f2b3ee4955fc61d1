/*
 * Carries a single group ID in a public field set by the constructor.
 */
package com.torvolia.ketaishangmao.model.bean;

/**
 * 创建组发出去的群ID
 */
public class CreateGroupEvent {
    public String groupId;
    public CreateGroupEvent(String groupId){
        this.groupId = groupId;
    }
}

/*
 * Event carrying a change type, TYPE_ADD or TYPE_DELETE, and the affected user IDs packed into one
 * string, both set by the constructor.
 */
package com.torvolia.ketaishangmao.model.bean;

public class GroupMemberUpdateEvent {
    public final static int TYPE_ADD = 2;
    public final static int TYPE_DELETE = 1;

    public int type;
    public String userIds;

    public GroupMemberUpdateEvent(int type, String userIds){
        this.type = type;
        this.userIds = userIds;
    }
}

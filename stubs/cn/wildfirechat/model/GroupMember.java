// Stand-in for the Wildfire IM client SDK's GroupMember: one member of a group and its role.
package cn.wildfirechat.model;

public class GroupMember {
    public enum GroupMemberType { Normal, Manager, Owner, Silent, Removed }

    public String groupId;
    public String memberId;
    public String alias;
    public GroupMemberType type = GroupMemberType.Normal;
}

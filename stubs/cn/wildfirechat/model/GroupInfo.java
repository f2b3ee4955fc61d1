// Stand-in for the Wildfire IM client SDK's GroupInfo: a group's id (target), name, portrait, owner and size.
package cn.wildfirechat.model;

public class GroupInfo {
    public String target;
    public String name;
    public String portrait;
    public String owner;
    public int memberCount;
}

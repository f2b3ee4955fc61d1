// Stand-in for the Wildfire IM client SDK's ModifyGroupInfoType: which field of a group to change.
package cn.wildfirechat.model;

public enum ModifyGroupInfoType { Modify_Group_Name, Modify_Group_Portrait }

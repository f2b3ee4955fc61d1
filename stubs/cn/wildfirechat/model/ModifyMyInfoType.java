// Stand-in for the Wildfire IM client SDK's ModifyMyInfoType: which field of my profile to change.
package cn.wildfirechat.model;

public enum ModifyMyInfoType { Modify_DisplayName, Modify_Portrait, Modify_Mobile }

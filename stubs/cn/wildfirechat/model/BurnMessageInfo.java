// Stand-in for the Wildfire IM client SDK's BurnMessageInfo: when a secret-chat message burns.
package cn.wildfirechat.model;

public class BurnMessageInfo {
    public long messageId;
    public long messageUid;
    public String targetId;
    public int direction;
    public int burnTime;
    public long messageDt;
}

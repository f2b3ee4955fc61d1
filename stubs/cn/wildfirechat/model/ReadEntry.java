// Stand-in for the Wildfire IM client SDK's ReadEntry: a user has read a conversation up to a time.
package cn.wildfirechat.model;

public class ReadEntry {
    public String userId;
    public Conversation conversation;
    public long readDt;
}

// Stand-in for the Wildfire IM client SDK's UnreadCount: unread messages, and those mentioning me or all.
package cn.wildfirechat.model;

public class UnreadCount {
    public int unread;
    public int unreadMention;
    public int unreadMentionAll;
}

/*
 * Holds a forum topic id, whether it is now collected, and an int source in from. The constants
 * HOT to MINE_VIEW (0 to 5) name source values, but nothing checks that from uses them.
 */
package com.torvolia.ketaishangmao.ui.mall.forum.event;

public class CollectChangeEvent {
    public static final int HOT = 0;
    public static final int FOCUS = 1;
    public static final int MINE_MY = 2;
    public static final int MINE_JOIN = 3;
    public static final int MINE_COLLECT = 4;
    public static final int MINE_VIEW = 5;

    public String forumTopicId;
    public boolean isCollect;
    /**
     * 触发此event的来源
     */
    public int from;

    public CollectChangeEvent(String forumTopicId, boolean isCollect, int from) {
        this.forumTopicId = forumTopicId;
        this.isCollect = isCollect;
        this.from = from;
    }
}

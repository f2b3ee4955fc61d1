/*
 * Holds a forum topic id, whether it is now liked, and an int source in from. The constants HOT to
 * MINE_VIEW (0 to 5) name source values; from is stored as given, unchecked.
 */
package com.torvolia.ketaishangmao.ui.mall.forum.event;

/**
 * 点赞、取消点赞事件
 */
public class LikeChangeEvent {
     public static final int HOT = 0;
    public static final int FOCUS = 1;
    public static final int MINE_MY = 2;
    public static final int MINE_JOIN = 3;
    public static final int MINE_COLLECT = 4;
    public static final int MINE_VIEW = 5;

    public String forumTopicId;
    public boolean isLike;
    /**
     * 触发此event的来源
     */
    public int from;

    public LikeChangeEvent(String forumTopicId, boolean isLike, int from) {
        this.forumTopicId = forumTopicId;
        this.isLike = isLike;
        this.from = from;
    }
}

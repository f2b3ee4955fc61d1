/*
 * Holds a user id, whether that user is now followed, and an int source in from. The constants HOT
 * to MINE_VIEW (0 to 5) name source values; the constructor does not check them.
 */
package com.torvolia.ketaishangmao.ui.mall.forum.event;

public class FocusChangeEvent {
    public static final int HOT = 0;
    public static final int FOCUS = 1;
    public static final int MINE_MY = 2;
    public static final int MINE_JOIN = 3;
    public static final int MINE_COLLECT = 4;
    public static final int MINE_VIEW = 5;

    public String userId;
    public boolean isFocus;
    /**
     * 触发此event的来源
     */
    public int from;

    public FocusChangeEvent(String userId, boolean isFocus, int from) {
        this.userId = userId;
        this.isFocus = isFocus;
        this.from = from;
    }
}

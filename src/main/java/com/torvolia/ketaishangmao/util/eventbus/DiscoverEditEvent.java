/*
 * Carries an int flag to compare against EDIT_FLAG (0) or DONE_FLAG (1). The constructor does not
 * check the value, and getMsg stays null.
 */
package com.torvolia.ketaishangmao.util.eventbus;

/**
 * 发现页编辑事件
 */
public class DiscoverEditEvent extends BaseEvent {

    public static final int EDIT_FLAG=0;
    public static final int DONE_FLAG=1;
    public int flag;
    public DiscoverEditEvent(int flag) {
        super();
      this.flag=flag;
    }
}

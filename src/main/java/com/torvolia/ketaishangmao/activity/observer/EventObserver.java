package com.torvolia.ketaishangmao.activity.observer;

/**
 * <p>Title: 消息通知接口</p>
 *
 */
public interface EventObserver  {
    /**
     *
     * @Title: update
     * @Description: 用户实现此方法 监听 某个事件的发生改变
     */
    public void update(Object object);

}

package com.torvolia.ketaishangmao.activity.observer;

/**
 * <p>Title: 消息通知常量</p>
 *
 */
public class Events {
}

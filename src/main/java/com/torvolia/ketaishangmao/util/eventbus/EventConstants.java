/*
 * Shared string constants for comparing against event messages.
 */
package com.torvolia.ketaishangmao.util.eventbus;

/**
 * eventbus消息常量
 */
public class EventConstants {

    public static final String REGISTER_SUC = "registerSuc";
}

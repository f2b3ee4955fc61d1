/*
 * Receiver for the client's log lines, each with the wall-clock time in milliseconds at which it
 * was emitted.
 */
package com.renrevan.api.location;

/**
 * 定位引擎日志回调：内容和时间(毫秒)
 */
public interface SGLocationLog {
    void onLogCallback(String log, long time);
}

/*
 * Logging entry points with empty bodies, so each call discards its arguments.
 */
package com.torvolia.ketaishangmao.util;

/**
 * Description: 日志消息
 */
public class LogUtil {

  public static void error(String tag, String msg) {
  }

  public static void i(Throwable tr) {
  }

  public static void info(String tag, String msg) {
  }

}

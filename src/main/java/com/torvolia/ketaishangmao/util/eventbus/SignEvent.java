/*
 * The message is one of six code strings, "0" to "5", so compare it with equals. The constructors
 * do not check the value.
 */
package com.torvolia.ketaishangmao.util.eventbus;

public class SignEvent extends BaseEvent {
    public static String SIGN_IN = "0";
    public static String SIGN_OUT = "1";
    public static String SIGN_IN_MEN = "2";
    public static String SIGN_OUT_MEN = "3";
    public static String USER_SURVER = "4";
    public static String SCAN = "5";
    public SignEvent() {
        super();
    }

    public SignEvent(String msg) {
        super(msg);
    }
}

/*
 * Fixed NTRIP caster account, password, mount point, host and port, held as compile-time
 * constants.
 */
package com.talsavio.bd;

public class Constant {
    //CHECKSTYLE:OFF
    //北斗差分服务器账号、密码、VRSmount、ip、端口号；
    public static final String account = "ntrip_account";
    public static final String password = "NTRIP_PASSWORD";
    public static final String mount = "AUTO";
    public static final String IP = "203.0.113.20";
    public static final int port = 8003;
    //CHECKSTYLE:ON
}

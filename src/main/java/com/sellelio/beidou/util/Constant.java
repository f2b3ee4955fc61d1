/*
 * Holds fixed connection settings as compile-time constants: a host address, port, mount name,
 * account and password.
 */
package com.sellelio.beidou.util;

public class Constant {

    public static final String IP = "203.0.113.10";

    public static final int port = 8003;

    public static final String mount = "AUTO";

    public static final String account = "NTRIP_ACCOUNT_PLACEHOLDER";

    public static final String password = "NTRIP_PASSWORD_PLACEHOLDER";

}

/*
 * Shared extra names so the sending and receiving sides of an Intent agree.
 */
package com.torvolia.ketaishangmao.util;

/**
 * Intent extra 的通用 key
 */
public class Common {

    public static final String EXTRA = "extra";
    public static final String EXTRA_ID = "extra_id";
    public static final String EXTRA_TYPE = "extra_type";
}

/*
 * Holds one string error-code constant, kept as text rather than as a number.
 */
package com.torvolia.ketaishangmao.util.network;

public class ErrorCode {

    public static final String ERROR_CGT_ORDER_UPDATE_EXIST = "209999";

}

/*
 * String constants for three special message user types, each a negative number stored as text.
 */
package com.torvolia.ketaishangmao.model.data;

public class MessageUserType
{
    /** 语音叫货 */
    public static final String STORE_ASIST = "-1";
    /** 云店掌柜 */
    public static final String QIANCAIYUN = "-5";
    /** 火炬喇叭 */
    public static final String HORN = "-7";

}

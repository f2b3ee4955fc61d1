/*
 * Shared keys and codes for chat screens and message handling: intent extra names, numeric chat
 * types, message attribute keys, coin types, and paired string names and numeric codes for custom
 * message kinds. It holds only constants and has no behavior; Constant extends it with
 * app-specific keys.
 */
package com.torvolia.ease;

public class EaseConstant {

    public static final String EXTRA_CHAT_TYPE = "chatType";
    public static final String EXTRA_USER_ID = "userId";
    /**
     * The chat types are distinct codes 1, 2 and 3 for single, group and chat room.
     */
    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;
    public static final int CHATTYPE_CHATROOM = 3;

    public static final String MESSAGE_ATTR_AT_MSG = "em_at_list";
    public static final String MESSAGE_ATTR_VALUE_AT_MSG_ALL = "ALL";
    public static final String MESSAGE_ATTR_EXPRESSION_ID = "em_expression_id";
    public static final String MESSAGE_ATTR_IS_BIG_EXPRESSION = "em_is_big_expression";
    public static final String MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call";
    public static final String MESSAGE_ATTR_IS_VIDEO_CALL = "is_video_call";
    /**
     * 输入模式
     */
    public static final String EXTRA_INPUT_ENABLE = "input_enable";
    /**
     * 金币支付
     */
    public static final String COINTYPE = "coinType";
    public static final String COINNUM = "coinNum";
    public static final String COINNUMBER = "batchNo";
    /**
     * The coin type codes are 0 and 1, and they are separate from the COINTYPE key string.
     */
    public static final int GOLDTYPE = 0;
    public static final int CILVERTYPE = 1;
    /**
     * 解析数据
     */
    public static final String IS_GAME = "isGame";
    public static final String GOLD_TYPE = "goldType";
    public static final String GAME_ACCEPT = "accept";
    public static final String TYPE = "type";
    public static final String CILVER_NUM = "cilver";
    public static final String TIP_TYPE = "tip";
    public static final String DATA = "data";
    public static final String SEND_TYPE = "send";
    public static final String ACTION = "action";
    public static final String AD = "ad";
    /**
     * Each custom message kind has a string name and a numeric code: image and text is 1001,
     * send_glod 1002, game_glod 1003, tips 1004 and inviteEmp 1005.
     */
    public static final String TYPE_SEND_GLOD = "send_glod";
    public static final int TYPE_SEND_GLOD_VALUE = 1002;
    public static final String TYPE_SEND_MARK = "tips";
    public static final int TYPE_SEND_MARK_VALUE = 1004;
    public static final String TYPE_GLOD_GAME = "game_glod";
    public static final int TYPE_GLOD_GAME_VALUE = 1003;
    /**
     * 图文混排
     */
    public static final String TYPE_IMAGE_AND_TEXT = "image_and_text";
    public static final int TYPE_IMAGE_AND_TEXT_VALUE = 1001;
    public static final String TYPE_SEND_SHOPS = "inviteEmp";
    public static final int TYPE_SHOPS_INVI_VALUE = 1005;
    public static final String USER_PIC_URL = "user_pic_url";
    public static final String NICK_NAME = "nick_name";
    public static final String GAME_VCTORY = "vctory";
    public static final String GAME_NUMBER = "number";
    public static final String GAME_SKYNUM = "num";
    /**
     * Continues the numeric series at 1006 but has no matching string name, unlike the others.
     */
    public static final int TYPE_TERMINAL_MSG = 1006;

}

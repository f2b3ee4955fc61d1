package com.torvolia.ketaishangmao.chat.kit;

/**
 * Where the IM client saves received media; UnionPayApplication sets the folders before connecting.
 */
public class Config {
    public static String VIDEO_SAVE_DIR;
    public static String AUDIO_SAVE_DIR;
    public static String PHOTO_SAVE_DIR;
    public static String FILE_SAVE_DIR;
}

/*
 * One shared stateless instance; getSelling scans the string once, copying ASCII characters
 * unchanged and replacing each other character with the lowercase of the initial StringUtils
 * returns. A character answered with "#" is kept as is, and null input yields an empty string.
 */
package com.torvolia.ketaishangmao.util;

/**
 * 汉字转拼音首字母 (见 StringUtils.getFirstUpCaseLetter)，其他字符原样保留
 */
public class CharacterParser {

    private static final CharacterParser INSTANCE = new CharacterParser();

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    public String getSelling(String chs) {
        if (chs == null) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < chs.length(); i++) {
            char c = chs.charAt(i);
            if (c < 128) {
                sb.append(c);
            } else {
                String letter = StringUtils.getFirstUpCaseLetter(String.valueOf(c));
                sb.append("#".equals(letter) ? String.valueOf(c) : letter.toLowerCase());
            }
        }
        return sb.toString();
    }
}

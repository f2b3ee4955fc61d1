/*
 * Holds the face-recognition app id and licence constants and produces nonces for that service.
 */
package com.torvolia.ketaishangmao.face;

import org.apache.commons.lang3.RandomStringUtils;

import java.security.SecureRandom;

/***
 * 人脸识别
 */
public class FaceCode {
    /**
     * appid
     */
    public static final String APP_ID = "YOUR_APP_ID";

    /**
     * licence
     */
    public static final String LICENCE = "YOUR_LICENCE";

    /**
     * 产生长度为32位的随机数字
     * @return 随机数字
     */
    public static String getNonce(){
        // Letters are off and digits on, so this yields 32 decimal digits from a fresh
        // SecureRandom.
        return RandomStringUtils.random(32, 0, 0, false, true, null, new SecureRandom());
    }
}

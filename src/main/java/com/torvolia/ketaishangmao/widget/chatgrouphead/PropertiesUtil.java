/*
 * Looks up one key in a properties-format raw resource, reopening and parsing the whole resource
 * on every call.
 */
package com.torvolia.ketaishangmao.widget.chatgrouphead;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 读取raw资源里properties格式（key=value）的配置
 */
public class PropertiesUtil {

    /** 返回resId文件中key的值，读不到时为空串 */
    public static String readData(Context context, String key, int resId) {
        Properties props = new Properties();
        try (InputStream in = context.getResources().openRawResource(resId)) {
            props.load(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return props.getProperty(key, "");
    }
}

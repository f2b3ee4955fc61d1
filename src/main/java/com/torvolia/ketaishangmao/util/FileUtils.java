/*
 * Holds three static file helpers: an MD5 of a file read as a stream, a Uri resolved to a
 * filesystem path through the media content provider, and a whole asset read as UTF-8 text. Each
 * one catches failures and returns null or a fallback path instead of throwing.
 */
package com.torvolia.ketaishangmao.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class FileUtils {

    /** 文件 MD5 (小写十六进制)，读取失败为 null */
    public static String md5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            // Reads the file in 8 KB chunks, so a large file is hashed without loading it all into
            // memory.
            for (int n; (n = in.read(buf)) > 0; ) digest.update(buf, 0, n);
            StringBuilder sb = new StringBuilder();
            // %02x on each byte gives exactly two lowercase hex digits, so the 16 digest bytes
            // become 32 characters.
            for (byte b : digest.digest()) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /** content:// 或 file:// 的 Uri 转为文件路径 */
    public static String getRealPathFromURI(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (Exception ignored) {
            // 查询不到时用 Uri 的路径
        }
        return uri.getPath();
    }

    /** 读取 assets 下的文本 (UTF-8)，失败为 null */
    public static String getJSONAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}

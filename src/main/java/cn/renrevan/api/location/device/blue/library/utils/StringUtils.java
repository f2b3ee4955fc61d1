/*
 * Blank checks in which null counts as blank; isNotBlank negates isBlank, so it returns false for
 * null.
 */
package cn.renrevan.api.location.device.blue.library.utils;

public class StringUtils {
    /**
     * null、空串或只含空白时为 true
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }
}

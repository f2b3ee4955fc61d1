/*
 * Throws IllegalArgumentException with message formatted by String.format from values whenever
 * condition is false.
 */
package cn.renrevan.api.location.device.blue.library.utils.hook.utils;

public class Validate {

    public static void isTrue(boolean condition, final String message, final Object... values) {
        if (!condition) {
            throw new IllegalArgumentException(String.format(message, values));
        }
    }
}

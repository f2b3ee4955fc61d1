package com.torvolia.ketaishangmao.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 吐司提示
 */
public class ToastUtil {

    public static void TextToast(Context context, String text) {
        TextToast(context, text, Toast.LENGTH_SHORT);
    }

    public static void TextToast(Context context, String text, int duration) {
        if (context == null || TextUtils.isEmpty(text)) return;
        Toast.makeText(context.getApplicationContext(), text, duration).show();
    }

    public static void TextToastLong(Context context, String text) {
        TextToast(context, text, Toast.LENGTH_LONG);
    }

    /** 提示接口返回的错误信息 */
    public static void toastAppErrorMsg(Context context, Throwable throwable) {
        TextToast(context, AppErrorParseUtil.getAppThrowableMsg(throwable));
    }

    /** 提示网络类错误：text 为空时给通用文案 */
    public static void toastSimpleNetworkError(Context context, String text) {
        TextToast(context, TextUtils.isEmpty(text) ? "网络开小差了，请稍后重试" : text);
    }

    public static void toastText(Context context, String text, Throwable throwable) {
        String msg = throwable == null ? null : AppErrorParseUtil.getAppThrowableMsg(throwable);
        TextToast(context, TextUtils.isEmpty(msg) ? text : text + "：" + msg);
    }
}

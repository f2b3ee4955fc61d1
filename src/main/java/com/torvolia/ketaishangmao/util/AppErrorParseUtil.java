/*
 * Maps a Throwable to user-facing text: general errors go through HttpError, while verification
 * errors prefer the exception's own message.
 */
package com.torvolia.ketaishangmao.util;

import android.text.TextUtils;

import com.torvolia.ketaishangmao.model.service.base.HttpError;

/**
 * 错误信息解析
 */
public class AppErrorParseUtil {

    /** 接口错误 (ErrorResponseException/SimpleHttpException) 给服务端信息，其余为网络错误 */
    public static String getAppThrowableMsg(Throwable throwable) {
        return HttpError.getErrorMessage(throwable);
    }

    /** 新商盟校验失败的提示：校验流程抛出的都带有提示文案 */
    public static String getXsmVerifyFailMsg(Throwable throwable) {
        String msg = throwable == null ? null : throwable.getMessage();
        // IOExceptions, a null throwable and an empty message all fall back to the fixed prompt.
        if (throwable != null && !(throwable instanceof java.io.IOException) && !TextUtils.isEmpty(msg)) {
            return msg;
        }
        return "新商盟账号验证失败，请稍后重试";
    }
}

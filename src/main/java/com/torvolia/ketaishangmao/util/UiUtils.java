package com.torvolia.ketaishangmao.util;

import android.content.Context;

public class UiUtils {

    public static int dipToPx(Context context, float dip) {
        return ScreenUtils.dip2px(context, dip);
    }
}

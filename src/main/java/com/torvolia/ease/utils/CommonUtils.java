/*
 * Casts the result of Activity.findViewById to whatever view type the caller assigns it to.
 */
package com.torvolia.ease.utils;

import android.app.Activity;
import android.view.View;

public class CommonUtils {

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(int id, Activity activity) {
        return (T) activity.findViewById(id);
    }
}

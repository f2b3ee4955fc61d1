/*
 * Keeps one process-wide stack of open activities, so code can get the top one and finish
 * activities by instance, by exact class, or from the top down to a given class. The stack is a
 * static field created by the first pushActivity call, so that call must come before any other
 * method reads it. New activities go on the end, and lastElement is treated as the top.
 */
package com.torvolia.ketaishangmao.widget.base;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity堆栈的基本对象
 */
public class ActivityStackManager {
    private static ActivityStackManager mInstance;
    private static Stack<AppCompatActivity> mActivityStack;


    private ActivityStackManager() {
        //避免外部可以通过new创建
    }

    public static ActivityStackManager getScreenManager() {
        if (mInstance == null) {
            mInstance = new ActivityStackManager();
        }
        return mInstance;
    }


    /**
     * 关闭指定的Activity并将其移出栈
     *
     * @param activity 指定的Activity
     */
    public void popActivity(AppCompatActivity activity) {
        if (activity != null) {
            activity.finish();
            mActivityStack.remove(activity);
        }
    }


    public AppCompatActivity currentActivity() {
        if (!mActivityStack.empty()) {
            return mActivityStack.lastElement();
        }
        return null;
    }


    /**
     * 添加指定的activity 对象到栈中
     *
     * @param activity 指定的activity对象
     */
    public void pushActivity(AppCompatActivity activity) {
        if (mActivityStack == null) {
            mActivityStack = new Stack<>();
        }
        mActivityStack.add(activity);
    }

    /**
     * 移除指定类型的activity
     *
     * @param activity 指定的activity类型
     */
    public void removeActivity(Class<?> activity) {
        // Iterates over a copy because popActivity removes from the stack during the loop;
        // matching uses exact class equality, so subclasses of the given class are not removed.
        for (AppCompatActivity mActivity : new ArrayList<>(mActivityStack)) {
            if (mActivity.getClass().equals(activity)) {
                popActivity(mActivity);
            }
        }
    }

    /**
     * 从栈顶依次退出activity，直到栈顶为指定类型的activity
     */
    public void popAllActivityExceptOne(Class<?> activity) {
        // Example: with stack A, B, C and target B, C is finished and the loop stops at B; if no
        // activity of the target class is present, every activity is finished.
        while (true) {
            AppCompatActivity curActivity = currentActivity();
            //栈为空或遇到指定的activity时停止
            if (curActivity == null || curActivity.getClass().equals(activity)) {
                break;
            }
            popActivity(curActivity);
        }
    }

}

/*
 * Process-wide singleton that places one floating view over an activity's content frame. Callers
 * chain with(activity), then add(view), optionally setClick, then show; show throws if the
 * activity or the view is missing. hide removes and releases the view and forgets the activity, so
 * each new showing needs with and add again. For a ComponentActivity, a lifecycle observer calls
 * hide when that activity is destroyed.
 */
package com.torvolia.ketaishangmao.ui.makestock.view;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;

/**
 * 悬浮窗辅助类
 */
public class FloatHelper {
    private static FloatHelper instance;
    private Activity mActivity;
    private FrameLayout mContentView;//activity的顶层view
    private BaseFloatView mFloatView;

    /**
     * 悬浮窗是否正在展示
     */
    private boolean mIsShowing = false;
    private LifecycleEventObserver mLifecycleEventObserver;

    private FloatHelper() {
    }

    /**
     * Built on first use; the second null check inside the lock keeps two racing threads from each
     * creating an instance.
     */
    public static FloatHelper getInstance() {
        if (instance == null) {
            synchronized (FloatHelper.class) {
                if (instance == null) {
                    instance = new FloatHelper();
                }
            }
        }
        return instance;
    }

    public FloatHelper  with(Activity activity) {
        mContentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Detaches the observer from the previous activity so that its destruction no longer hides
        // a float that now belongs to the new one.
        if (mActivity instanceof ComponentActivity && mLifecycleEventObserver != null) {
            ((ComponentActivity) mActivity).getLifecycle().removeObserver(mLifecycleEventObserver);
        }
        mActivity = activity;
        addLifecycle(activity);
        return this;
    }

    public FloatHelper add(BaseFloatView floatView) {
        // While a float is showing, the new view is ignored, so hide still removes the one on
        // screen.
        if (mIsShowing) {
            return this;
        }
        mFloatView = floatView;
        return this;
    }

    public FloatHelper setClick(OnNoDoubleClickListener onFloatClickListener) {
        if (mFloatView != null) {
            mFloatView.setOnFloatClickListener(onFloatClickListener);
        }
        return this;
    }

    public void show() {
        checkParams();
        if (!mIsShowing) {
            // Removing first keeps addView from failing when the view is already a child of this
            // frame.
            mContentView.removeView(mFloatView);
            mContentView.addView(mFloatView);
            if (mFloatView != null) {
                mFloatView.bringToFront();
            }
            mIsShowing = true;
        }
    }

    private void checkParams() {
        if (mActivity == null) {
            throw new NullPointerException("mActivity为null");
        }
        if (mFloatView == null) {
            throw new NullPointerException("FloatView为null");
        }
    }
    private void addLifecycle(Activity activity) {
        if (activity instanceof ComponentActivity) {
            mLifecycleEventObserver = new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        FloatHelper.this.hide();
                    }
                }
            };
            ((ComponentActivity) activity).getLifecycle().addObserver(mLifecycleEventObserver);
        }
    }
    /**
     * Works even when nothing is shown, since each step checks for null before acting.
     */
    public void hide() {
        mIsShowing = false;
        if (mContentView != null && mFloatView != null) {
            if (mContentView.indexOfChild(mFloatView) != -1) {
                mContentView.removeView(mFloatView);
            }
        }
        if (mFloatView != null) {
            mFloatView.release();
        }
        mFloatView = null;
        if (mActivity instanceof ComponentActivity) {
            ((ComponentActivity) mActivity).getLifecycle().removeObserver(mLifecycleEventObserver);
        }
        mActivity = null;
        mContentView = null;
    }
}

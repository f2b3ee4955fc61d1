/*
 * A WebView whose touch handler still runs the default WebView handling and logs its result, but
 * reports every touch event as not consumed.
 */
package com.torvolia.ketaishangmao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.webkit.WebView;

public class MyWebView extends WebView {

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr,
                     boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyWebView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // super.onTouchEvent runs inside the log call, so the page still receives the event.
        Log.d("touchevent",
                "touchevent" + super.onTouchEvent(ev));
        // Returning false on ACTION_DOWN means the rest of that gesture is not delivered to this
        // view.
        return false;
    }

}

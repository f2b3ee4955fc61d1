/*
 * Sends link taps in a TextView to onLinkClick: on finger up, it finds the URLSpan under the touch
 * and passes on its URL. Other touch actions get the default handling.
 */
package com.torvolia.ketaishangmao.util;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 拦截 TextView 中链接的点击，交给 onLinkClick 处理
 */
public abstract class TextViewLinkHandler extends LinkMovementMethod {

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(widget, buffer, event);
        }
        // Turns the touch point into layout coordinates by removing padding and adding scroll,
        // then into a line and character offset.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        int off = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        URLSpan[] links = buffer.getSpans(off, off, URLSpan.class);
        if (links.length != 0) {
            onLinkClick(links[0].getURL());
        }
        // Always consumes the up event, so LinkMovementMethod never opens the link itself. If
        // several spans sit at the offset, only the first is used.
        return true;
    }

    public abstract void onLinkClick(String url);
}

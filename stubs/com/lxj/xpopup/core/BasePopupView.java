// Stand-in for XPopup 2.x BasePopupView: a view inflated from getImplLayoutId (onCreate runs once after that),
// shown in a PopupWindow below its atView (or centred), with an optional dim shadow that dismisses it on touch.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private PopupWindow window;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected boolean defaultShadowBg() {
        return true;
    }

    /** Whether the popup fills the width under its anchor (part shadow) or wraps its content. */
    protected boolean fillWidth() {
        return true;
    }

    public boolean isShow() {
        return window != null && window.isShowing();
    }

    public BasePopupView show() {
        if (isShow()) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            onCreate();
        }
        if (popupInfo.borderRadius > 0 && getBackground() == null) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(popupInfo.borderRadius);
            setBackground(bg);
        }
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        boolean shadow = popupInfo.hasShadowBg == null ? defaultShadowBg() : popupInfo.hasShadowBg;
        View anchor = popupInfo.atView;
        FrameLayout root = new FrameLayout(getContext());
        root.addView(this, new LayoutParams(fillWidth() ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                anchor == null ? Gravity.CENTER : Gravity.TOP));
        if (shadow) root.setBackgroundColor(0x7F000000);
        root.setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) dismiss();
        });
        setClickable(true);
        boolean full = shadow || anchor == null;
        window = new PopupWindow(root, fillWidth() || full ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                full ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(popupInfo.dismissOnTouchOutside);
        window.setOnDismissListener(() -> {
            if (popupInfo.callback != null) popupInfo.callback.onDismiss(this);
        });
        if (anchor != null) window.showAsDropDown(anchor);
        else {
            Context c = getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
            if (c instanceof Activity) window.showAtLocation(((Activity) c).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
        // onShow fires as soon as the window is up, since this stub animates nothing; XPopup calls
        // it only after its show animation ends.
        if (popupInfo.callback != null) popupInfo.callback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (window != null && window.isShowing()) window.dismiss();
    }
}

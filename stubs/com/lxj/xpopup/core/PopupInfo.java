// Stand-in for XPopup 2.x PopupInfo: the options a popup is shown with.
package com.lxj.xpopup.core;

import android.view.View;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public View atView;
    public Boolean hasShadowBg;
    public boolean dismissOnTouchOutside = true;
    public float borderRadius;
    public PopupAnimation popupAnimation;
    public XPopupCallback callback;
}

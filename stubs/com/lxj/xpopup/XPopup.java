// Stand-in for XPopup 2.x (com.lxj.xpopup): a builder of popups shown under an anchor view.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {
    public static class Builder {
        private final PopupInfo info = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(View view) { info.atView = view; return this; }
        public Builder hasShadowBg(boolean b) { info.hasShadowBg = b; return this; }
        /**
         * The animation is only stored, and this stub shows every popup at once; XPopup plays the
         * chosen entry animation.
         */
        public Builder popupAnimation(PopupAnimation a) { info.popupAnimation = a; return this; }
        public Builder dismissOnTouchOutside(boolean b) { info.dismissOnTouchOutside = b; return this; }
        public Builder borderRadius(float r) { info.borderRadius = r; return this; }
        public Builder setPopupCallback(XPopupCallback callback) { info.callback = callback; return this; }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener) {
            AttachListPopupView v = new AttachListPopupView(context, data, iconIds, listener);
            v.popupInfo = info;
            return v;
        }
    }
}

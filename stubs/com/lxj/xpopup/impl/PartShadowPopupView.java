// Stand-in for XPopup 2.x PartShadowPopupView: a popup that fills the width under its anchor with a dim shadow
// below it.
package com.lxj.xpopup.impl;

import android.content.Context;
import com.lxj.xpopup.core.BasePopupView;

public abstract class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }
}

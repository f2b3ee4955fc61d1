// Stand-in for XPopup 2.x PopupAnimation: how a popup enters (only the names; the stand-in shows popups at once).
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter, ScrollAlphaFromTop, ScrollAlphaFromBottom, TranslateFromTop, TranslateFromBottom, NoAnimation
}

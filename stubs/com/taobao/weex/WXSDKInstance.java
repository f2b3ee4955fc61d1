// Stand-in for the Weex SDK's WXSDKInstance (the uni-app/Weex host program is not rebuilt): the page a module runs in.
package com.taobao.weex;

import android.content.Context;

public class WXSDKInstance {
    private final Context context;

    public WXSDKInstance(Context context) { this.context = context; }

    public Context getContext() { return context; }
}

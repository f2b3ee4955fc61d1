// Stand-in for the uni-app SDK's UniModule (the uni-app host program is not rebuilt): a native module a page calls.
package io.dcloud.feature.uniapp.common;

import com.taobao.weex.WXSDKInstance;

public abstract class UniModule {
    /** The page this module is attached to; the host sets it. */
    public WXSDKInstance mWXSDKInstance;

    /** The host passes the page's permission results on to its modules. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}

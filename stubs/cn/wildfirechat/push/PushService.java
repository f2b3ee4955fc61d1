// Stand-in for the Wildfire IM client SDK's PushService: registers the app for IM pushes (no push server here).
package cn.wildfirechat.push;

import android.content.Context;

public class PushService {
    private static String packageName;

    public static void init(Context context, String applicationId) { packageName = applicationId; }
}

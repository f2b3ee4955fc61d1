package com.torvolia.ketaishangmao;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own TabHost shadow adds each tab's label to the TabHost itself, all on one spot under the
 * tab's content, and keeps the tabs in a list of its own. These empty shadows take its place (a test's
 * {@code @Config(shadows = ...)}) and leave TabHost and its TabSpec to Android's code: the labels sit side
 * by side in the TabWidget above the content, as on a phone.
 */
public final class AndroidTabHost {
    private AndroidTabHost() {
    }

    @Implements(TabHost.class)
    public static class Host extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}

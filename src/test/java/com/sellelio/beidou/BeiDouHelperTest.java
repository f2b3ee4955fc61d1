/*
 * Checks, against Robolectric's shadow LocationManager, that BeiDouHelper registers exactly one
 * GPS update request when started and that the request is gone once stopLocation runs.
 */
package com.sellelio.beidou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** initLocation sets up continuous positioning and keeps it running until stopLocation. */
@RunWith(RobolectricTestRunner.class)
public class BeiDouHelperTest {

    @Test
    public void initLocationStartsContinuousPositioningThatStopLocationEnds() {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is enabled on the shadow so that a request for it can be registered at
        // all.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BeiDouHelper helper = new BeiDouHelper();

        helper.initLocation(app);
        // Idling the main looper lets any work that initLocation posted there run before the
        // requests are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(lm).getLocationRequests(LocationManager.GPS_PROVIDER).size());
        // One request with a 2000 ms interval.
        assertEquals(2000, shadowOf(lm).getLocationRequests(LocationManager.GPS_PROVIDER).get(0).getIntervalMillis());

        helper.stopLocation();
        assertTrue(shadowOf(lm).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }
}

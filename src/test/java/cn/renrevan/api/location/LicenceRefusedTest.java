/*
 * Checks under Robolectric that when the authentication server refuses the app's key,
 * initialization reports exactly one failure and leaves the manager expired with BDS auth
 * disabled. It then checks that the location client still delivers results afterwards, but only as
 * errors that carry no coordinates. The server's URL is published through a system property before
 * each test and cleared after it, so every test starts from the same configuration.
 */
package cn.renrevan.api.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import cn.renrevan.commons.auth.AuthenticationException;
import cn.renrevan.commons.auth.Credentials;
import cn.renrevan.commons.auth.RenreVanAuthListener;
import cn.renrevan.commons.auth.RenreVanAuthManager;
import cn.renrevan.standin.AuthServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The SDK's auth server refuses the app, so location requests give an error instead of a fix. */
@RunWith(RobolectricTestRunner.class)
public class LicenceRefusedTest {
    /**
     * Local authentication server: start() returns the URL the SDK is pointed at, and
     * getRequestCount reports how many requests it has received.
     */
    private final AuthServer authServer = new AuthServer();

    @Before
    public void startAuthStandIn() throws Exception {
        System.setProperty("renrevan.api.url", authServer.start());
    }

    @After
    public void stop() {
        authServer.stop();
        System.clearProperty("renrevan.api.url");
    }

    @Test
    public void refusedLicenceDeliversNoFix() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Either callback counts this down, so await returns true whichever way authentication
        // ends, and false only if neither callback runs within ten seconds.
        CountDownLatch answered = new CountDownLatch(1);
        List<String> failures = new ArrayList<>();
        RenreVanAuthManager manager = RenreVanAuthManager.getInstance(app);
        manager.initialize("demo-key", "demo-secret", new RenreVanAuthListener() {
            @Override
            public void onSuccess(Credentials credentials) {
                answered.countDown();
            }

            @Override
            public void onFailure(AuthenticationException e) {
                failures.add(e.getMessage());
                answered.countDown();
            }
        }, "");
        assertTrue(answered.await(10, TimeUnit.SECONDS));
        // Exactly one request must have reached the server by the time a callback has run.
        assertEquals(1, authServer.getRequestCount());
        assertEquals(1, failures.size());
        assertTrue(manager.isExpired());
        assertFalse(manager.isBdsAuthEnable());

        // A real GPS fix is available to the engine.
        LocationManager lm = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        // Enables the GPS provider on the shadow LocationManager so that the simulated fix below
        // can be delivered.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        RenreVanLocationClient client = new RenreVanLocationClient(app);
        RenreVanLocationClientOption option = new RenreVanLocationClientOption();
        option.setLocationMode(RenreVanLocationClientOption.RenreVanLocationMode.DEVICE_SENSORS);
        option.setInterval(1000);
        client.setLocationOption(option);
        List<RenreVanLocation> delivered = new ArrayList<>();
        client.setLocationListener(delivered::add);
        client.startLocation();
        Location gps = new Location(LocationManager.GPS_PROVIDER);
        gps.setLatitude(39.9);
        gps.setLongitude(116.4);
        gps.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(gps);
        // Advances the main looper by three seconds, which covers several of the 1000 ms
        // intervals, so queued location callbacks run before the client is destroyed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        client.onDestroy();

        assertFalse(delivered.isEmpty());
        for (RenreVanLocation location : delivered) {
            // Every delivered result must carry error code 7 and zeroed coordinates, so the real
            // fix at 39.9, 116.4 is never passed on while authentication has failed.
            assertEquals(7, location.getErrorCode());
            assertEquals(0.0, location.getLatitude(), 0);
            assertEquals(0.0, location.getLongitude(), 0);
        }
        // No location is kept as the last known one either.
        assertNull(client.getLastKnownLocation());
    }
}

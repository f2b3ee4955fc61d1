/*
 * Drives location updates from the system LocationManager and hands results to one listener on the
 * main thread. startLocation registers mSystemListener for the providers chosen by the option's
 * mode and posts mTick. The system callback only records the newest Location. tick, rescheduled on
 * the main Handler, then delivers one of three results: an auth error while RenreVanAuthManager
 * reports expiry, a new fix converted from WGS84 to GCJ02, or, in once mode, a no-source error
 * after the timeout. Both callbacks run on the main looper, so mLatest and mLastDelivered are used
 * from one thread.
 */
package com.renrevan.api.location;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import cn.renrevan.commons.auth.RenreVanAuthManager;
import cn.renrevan.commons.coordinate.CoordType;
import cn.renrevan.commons.coordinate.CoordinateConverter;
import cn.renrevan.commons.coordinate.GeoPoint;

import com.renrevan.api.location.custom.ISGGISWiFiInfoProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 定位引擎：按定位模式向系统 LocationManager 取 GPS/网络位置，按间隔(或单次)回调 GCJ02 结果。
 * SDK 未鉴权成功(RenreVanAuthManager.isExpired)时不给位置，只回调错误码 7 的结果
 */
@SuppressWarnings("MissingPermission")
public class SGGISLocationClient {
    private static final String TAG = "SGGISLocationClient";

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private SGGISLocationListener mListener;
    private SGGISLocationClientOption mOption = new SGGISLocationClientOption();
    private ISGGISWiFiInfoProvider mWifiProvider;
    private volatile boolean mStarted;
    private Location mLatest;
    /**
     * Time of the last fix handed out. tick compares it with mLatest.getTime() so the same fix is
     * not delivered twice when no newer one has arrived.
     */
    private long mLastDelivered;
    /**
     * Wall-clock start of the current run, used only for the once-mode timeout.
     */
    private long mStartTime;

    private final LocationListener mSystemListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // This only stores the fix and delivery waits for the next tick. At most one fix per
            // tick reaches the listener, and any in between are dropped.
            mLatest = location;
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private final Runnable mTick = this::tick;

    public SGGISLocationClient(Context context) {
        // The client keeps the application context when one exists, so it does not hold on to the
        // short-lived context it was given.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static String getDeviceId(Context context) {
        // Returns the Settings.Secure ANDROID_ID string for the given context and uses no client
        // state.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public void setLocationListener(SGGISLocationListener listener) {
        mListener = listener;
    }

    public void setLocationOption(SGGISLocationClientOption option) {
        // A null option is ignored and the old one is kept. While running, the client restarts so
        // the new mode and interval take effect, which also resets the start time and clears the
        // held fix.
        if (option == null) return;
        mOption = option;
        if (mStarted) {
            startLocation();
        }
    }

    public void setWifiInfoProvider(ISGGISWiFiInfoProvider provider) {
        mWifiProvider = provider;
    }

    public boolean isStarted() {
        return mStarted;
    }

    public void startLocation() {
        // Stopping first removes the pending tick and the old provider registrations, so a restart
        // replaces them rather than adding to them.
        stopLocation();
        mStarted = true;
        mStartTime = System.currentTimeMillis();
        mLastDelivered = 0;
        mLatest = null;
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            for (String provider : providers()) {
                try {
                    // The cached fix comes from the first provider that has one, GPS before
                    // network in Hight_Accuracy mode, and the first tick delivers it like a fresh
                    // fix.
                    if (mOption.isLocationCacheEnable() && mLatest == null) {
                        mLatest = manager.getLastKnownLocation(provider);
                    }
                    // The update rate is clamped to at least 1000 ms, so an interval of 500 still
                    // asks the system for updates every second. A provider that is missing or not
                    // permitted is logged and skipped, and start goes on with the others.
                    manager.requestLocationUpdates(provider, Math.max(1000, mOption.getInterval()), 0f, mSystemListener, Looper.getMainLooper());
                } catch (SecurityException | IllegalArgumentException e) {
                    Log.e(TAG, "request " + provider + " fail: " + e.getMessage());
                }
            }
        }
        SGLocationSetting.log("start, mode=" + mOption.getLocationMode() + ", interval=" + mOption.getInterval());
        // The first tick runs at once, so a cached fix reaches the listener without waiting a full
        // interval.
        mHandler.post(mTick);
    }

    public void stopLocation() {
        // Pending ticks are removed even when the client was not started, before the early return.
        mHandler.removeCallbacks(mTick);
        if (!mStarted) return;
        mStarted = false;
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            manager.removeUpdates(mSystemListener);
        }
        SGLocationSetting.log("stop");
    }

    public void onDestroy() {
        stopLocation();
        mListener = null;
        mWifiProvider = null;
    }

    public void enableBackgroundLocation(int notificationId, Notification notification) {
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // This posts the given notification under notificationId and remembers the id for
        // disableBackgroundLocation; location requests are not changed.
        if (manager != null && notification != null) manager.notify(notificationId, notification);
        mNotificationId = notificationId;
    }

    private int mNotificationId = -1;

    public void disableBackgroundLocation(boolean removeNotify) {
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels only when asked to and when an id was remembered, since -1 means none; the id is
        // forgotten either way.
        if (removeNotify && manager != null && mNotificationId != -1) manager.cancel(mNotificationId);
        mNotificationId = -1;
    }

    private List<String> providers() {
        List<String> list = new ArrayList<>();
        SGGISLocationClientOption.SGGISLocationMode mode = mOption.getLocationMode();
        // Modes map to providers as follows: Hight_Accuracy gives GPS and network, Battery_Saving
        // gives network only, and Device_Sensors gives GPS only.
        if (mode != SGGISLocationClientOption.SGGISLocationMode.Battery_Saving) list.add(LocationManager.GPS_PROVIDER);
        if (mode != SGGISLocationClientOption.SGGISLocationMode.Device_Sensors) list.add(LocationManager.NETWORK_PROVIDER);
        return list;
    }

    private void tick() {
        if (!mStarted) return;
        SGGISLocation result = null;
        // Auth is checked first on every tick, so while it is expired no fix is delivered even if
        // one is waiting. In continuous mode the error repeats every interval.
        if (RenreVanAuthManager.getInstance(mContext).isExpired()) {
            result = error(SGGISLocation.ERROR_CODE_FAILURE_AUTH, "鉴权失败：SDK未获授权或授权已过期");
        } else if (mLatest != null && mLatest.getTime() != mLastDelivered) {
            mLastDelivered = mLatest.getTime();
            result = fromSystem(mLatest);
        } else if (mOption.isOnceLocation() && System.currentTimeMillis() - mStartTime > mOption.getHttpTimeOut()) {
            result = error(SGGISLocation.ERROR_CODE_NO_SOURCE, "没有可用的定位来源");
        }
        if (result != null) {
            SGLocationSetting.log("result code=" + result.getErrorCode() + " " + result.getLatitude() + "," + result.getLongitude());
            // Once mode stops before the callback, so mStarted is already false when the listener
            // runs.
            if (mOption.isOnceLocation()) stopLocation();
            // A local copy means an onDestroy that clears mListener after this point cannot turn
            // the call into a null dereference.
            SGGISLocationListener listener = mListener;
            if (listener != null) listener.onLocationChanged(result);
        }
        if (mStarted) {
            // In once mode with nothing delivered, the client polls every 500 ms until it gets a
            // fix or times out. Otherwise the next tick is one interval away, 2000 ms by default.
            mHandler.postDelayed(mTick, mOption.isOnceLocation() && result == null ? 500 : mOption.getInterval());
        }
    }

    private SGGISLocation error(int code, String info) {
        SGGISLocation location = new SGGISLocation("lbs");
        location.setErrorCode(code);
        location.setErrorInfo(info);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private SGGISLocation fromSystem(Location src) {
        SGGISLocation location = new SGGISLocation(src.getProvider());
        // System fixes are WGS84. They are converted to GCJ02 and tagged that way, while accuracy,
        // altitude, bearing, speed and time are copied unchanged.
        GeoPoint gcj02 = CoordinateConverter.getInstance().getPoint(
                GeoPoint.fromLatLng(src.getLatitude(), src.getLongitude(), CoordType.WGS84));
        location.setLatitude(gcj02.getLatitude());
        location.setLongitude(gcj02.getLongitude());
        location.setCoordType(CoordType.GCJ02.name());
        location.setAccuracy(src.getAccuracy());
        location.setAltitude(src.getAltitude());
        location.setBearing(src.getBearing());
        location.setSpeed(src.getSpeed());
        location.setTime(src.getTime());
        // 1 GPS 定位，5 网络(WIFI)定位
        location.setLocationType(LocationManager.GPS_PROVIDER.equals(src.getProvider()) ? 1 : 5);
        // Bundle.getInt returns 0 when the extras hold no satellites entry.
        if (src.getExtras() != null) location.setSatellites(src.getExtras().getInt("satellites"));
        ISGGISWiFiInfoProvider wifi = mWifiProvider;
        // Only the size of the custom scan list is recorded, as locationDetail text such as
        // wifi=3.
        if (mOption.isCustomWifiEnable() && wifi != null && wifi.getScanWifiList() != null) {
            location.setLocationDetail("wifi=" + wifi.getScanWifiList().size());
        }
        return location;
    }
}

/*
 * Collects location fixes passed to putLocation and, on a Handler timer, drains them at each tick,
 * reduces them pairwise to one best fix and hands it to the listener. setLocationOption should be
 * called before start, because start and every reschedule read the interval, and the once flag
 * decides whether the timer repeats. The Handler is bound to the looper of the thread that builds
 * this helper, so ticks run on that thread. stop and onDestroy cancel pending ticks, and onDestroy
 * also empties both lists.
 */
package cn.renrevan.api.location;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import cn.renrevan.api.location.util.LogUitl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class RenreVanLocationTimerHelper {

    private final static String TAG = RenreVanLocationTimerHelper.class.getSimpleName();

    private Context mContext;

    private boolean isOnceLocation = false;
    /**
     * Used until setLocationOption gets a non-null option; a null option keeps the previous
     * interval and once flag.
     */
    private long interval = RenreVanLocationClientOption.DEFAULT_DURATION_MS;
    private RenreVanLocationClientOption option;
    private RenreVanLocationTimeHelperListener listener;

    /**
     * Fixes received since the last tick; emptied on each tick that runs with a non-null context.
     */
    private List<RenreVanLocation> bufferedLocations;
    /**
     * Clones taken from the buffer at the start of a tick, so the buffer can be cleared before
     * selection.
     */
    private List<RenreVanLocation> tickLocations;


    private Handler mHandler;

    public RenreVanLocationTimerHelper(Context context) {
        mContext = context;
        bufferedLocations = new ArrayList<>();
        tickLocations = new ArrayList<>();
        mHandler = new Handler();
    }

    public void setLocationListener(RenreVanLocationTimeHelperListener listener) {

        this.listener = listener;
    }

    public void setLocationOption(RenreVanLocationClientOption clientOption) {
        option = clientOption;
        if (option != null) {
            isOnceLocation = option.isOnceLocation();
            interval = option.getInterval();
        }
    }

    /**
     * 开始定位
     */
    public void start() {

        Log.d(TAG, "start() ");
        LogUitl.createMixFile();
        LogUitl.createMixSelectFile();

        // Removing first stops repeated start calls from running two timer chains.
        mHandler.removeCallbacks(locationRunnable);
        mHandler.postDelayed(locationRunnable, interval);
    }


    /**
     * 停止定位
     */
    public void stop() {

        Log.d(TAG, "stop() ");

        if (null != mHandler) {
            mHandler.removeCallbacks(locationRunnable);
        }


    }

    /**
     * 定时从收集到的位置中选取最佳位置并回调
     */
    private Runnable locationRunnable = new Runnable() {
        public void run() {
            if (mContext != null) {
                Log.d(TAG, "run() ");
                tickLocations.clear();
                Iterator<RenreVanLocation> iterator = bufferedLocations.iterator();
                while (iterator.hasNext()) {
                    RenreVanLocation loc = iterator.next();
                    RenreVanLocation tmp = loc.clone();
                    Log.d(TAG, "tmp=" + tmp.getLongitude() + "," + tmp.getLatitude()
                            + "," + tmp.getProvider() + " ,time=" + tmp.getTime());
                    tickLocations.add(tmp);
                }
                Log.d(TAG, "tickLocations.size=" + tickLocations.size());
                // Clearing after copying means each buffered fix is judged in only one tick; a
                // tick with no new fixes makes no callback.
                bufferedLocations.clear();
                if (tickLocations.size() > 0) {
                    RenreVanLocation selectOne = getBestLocation();
                    if (selectOne != null) {
                        Log.d(TAG, "bestLocation =" + selectOne.getLongitude() + "," + selectOne.getLatitude()
                                + "," + selectOne.getProvider() + " ,time=" + selectOne.getTime());
                        notifyCallback(selectOne);
                    }
                }

            }
            // Reached even when the context is null, so the timer keeps going; in once mode a
            // single tick fires after one interval and nothing is rescheduled.
            if (!isOnceLocation) {
                mHandler.postDelayed(this, interval);
            }

        }
    };

    /**
     * Folds the tick's fixes in arrival order through getSelectOne, so each comparison's winner
     * meets the next fix; ties go to the later fix.
     */
    private RenreVanLocation getBestLocation() {
        RenreVanLocation selectOne = null;
        if (tickLocations != null && tickLocations.size() > 0) {
            for (RenreVanLocation loc : tickLocations) {
                if (selectOne == null) {
                    selectOne = loc;
                } else {
                    selectOne = getSelectOne(selectOne, loc);
                }
            }
        }
        return selectOne;
    }


    /**
     * 在两个位置中选取一个：同一来源时按 flag 或精度比较，不同来源时按扩展来源的 flag 或精度比较
     */
    public RenreVanLocation getSelectOne(RenreVanLocation locA, RenreVanLocation locB) {
        RenreVanLocation selectOne = null;

        // A null locB returns locA; a null locA returns null.
        if (locA == null || locB == null) {
            selectOne = locA;
            return selectOne;
        }

        String providerA = locA.getProvider();
        String providerB = locB.getProvider();

        float accuracyA = locA.getAccuracy();
        float accuracyB = locB.getAccuracy();

        int flagA = locA.getFlag();
        int flagB = locB.getFlag();
        boolean isTheSame = providerA.equals(providerB);
        if (isTheSame) {
            boolean isGNSS = providerA.equals(RenreVanLocationClient.EXT_PROVIDER);
            if (isGNSS) {
                // Same extension provider: locA wins only when locB's flag is not 4 and locA's
                // flag is 4 or at least locB's. Example: flagA 1, flagB 2 gives locB; flagA 4,
                // flagB 1 gives locA; flagB 4 always gives locB.
                boolean isBetter = flagB != 4;

                isBetter = isBetter && (flagA == 4 || (flagA >= flagB));

                if (isBetter) {
                    selectOne = locA;
                } else {
                    selectOne = locB;
                }
            } else {
                //同来源时精度值小的更好
                selectOne = accuracyA < accuracyB ? locA : locB;
            }
        } else {
            if (providerA.equals(RenreVanLocationClient.EXT_PROVIDER)) {
                //扩展来源 flag 不小于 2 时选取扩展来源
                selectOne = flagA >= 2 ? locA : locB;
                // The winner takes the extension fix's flag, so falling back to locB when flagA is
                // 1 leaves locB carrying flag 1 into later comparisons.
                selectOne.setFlag(locA.getFlag());
            } else if (providerB.equals(RenreVanLocationClient.EXT_PROVIDER)) {
                selectOne = flagB >= 2 ? locB : locA;
                selectOne.setFlag(locB.getFlag());
            } else {
                // Neither fix is from the extension provider: the lower accuracy value wins, and
                // ties go to locB.
                selectOne = accuracyA < accuracyB ? locA : locB;
            }

        }

        return selectOne;
    }

    public void notifyCallback(RenreVanLocation selectOne) {

        if (listener != null) {
            // The selected fix is only logged when a listener is set.
            LogUitl.saveMixSelectLoc(selectOne);
            listener.onMixLocationChanged(selectOne);
        }
    }

    public void putLocation(RenreVanLocation location) {
        Log.d(TAG, "putLocation() location=" + location.getLongitude() + "," + location.getLatitude()
                + "," + location.getProvider() + " ,time=" + location.getTime());
        LogUitl.saveMixData(location);
        // Only fixes with latitude above zero are buffered; every incoming fix is still written to
        // the mix log first.
        if (location != null && location.getLatitude() > 0) {
            bufferedLocations.add(location);
        }

    }

    public void onDestroy() {
        Log.d(TAG, "onDestroy() ");
        // Cancelling first means no pending tick fires after the lists are emptied.
        stop();

        if (bufferedLocations != null) {
            bufferedLocations.clear();
        }

        if (tickLocations != null) {
            tickLocations.clear();
        }
    }

    public interface RenreVanLocationTimeHelperListener {

        public void onMixLocationChanged(RenreVanLocation loc);
    }
}

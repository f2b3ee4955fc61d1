/*
 * Runs a reverse geocode query on a new background thread with the platform Geocoder. It turns the
 * first candidate into an address and later candidates into points of interest, then posts the
 * result and a status code to the registered listener on the main thread. Each call starts its own
 * thread, so concurrent calls can complete in any order.
 */
package cn.renrevan.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.renrevan.api.services.core.PoiItem;

import java.util.List;
import java.util.Locale;

/**
 * 逆地理编码，由系统 Geocoder 完成；结果在主线程回调。
 * 返回码：10000 成功，1800 无结果，1900 系统无地理编码服务，1901 查询失败
 */
public class GeocodeSearch {
    public static final int CODE_OK = 10000, CODE_NO_RESULT = 1800, CODE_NOT_PRESENT = 1900, CODE_FAIL = 1901;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Read on the main thread only when a result is delivered, so the listener set at that moment
     * receives it, not the one set when the query started.
     */
    private OnGeocodeSearchListener mListener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
        mContext = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        mListener = listener;
    }

    /**
     * 后台查询，maxResults 为最多取的候选地址数，取第一个为地址，其余作为附近兴趣点
     */
    public void getFromLocationAsyn(final long maxResults, final RegeocodeQuery query) {
        new Thread(() -> {
            RegeocodeResult result = null;
            int code;
            // Checked first, so devices without a geocoding backend get CODE_NOT_PRESENT instead
            // of an exception.
            if (!Geocoder.isPresent()) {
                code = CODE_NOT_PRESENT;
            } else {
                try {
                    List<Address> list = new Geocoder(mContext, Locale.CHINA).getFromLocation(
                            query.getPoint().getLatitude(), query.getPoint().getLongitude(), (int) Math.max(1, maxResults));
                    if (list == null || list.isEmpty()) {
                        code = CODE_NO_RESULT;
                    } else {
                        result = new RegeocodeResult(toAddress(list, "all".equalsIgnoreCase(query.getExtensions())));
                        code = CODE_OK;
                    }
                } catch (Exception e) {
                    Log.e("GeocodeSearch", "getFromLocation", e);
                    // Any exception, including an IOException from the service, gives CODE_FAIL
                    // with a null result.
                    code = CODE_FAIL;
                }
            }
            final RegeocodeResult r = result;
            final int c = code;
            mHandler.post(() -> {
                // With no listener the result is dropped without notice.
                OnGeocodeSearchListener listener = mListener;
                if (listener != null) listener.onRegeocodeSearched(r, c);
            });
        }, "GeocodeSearch").start();
    }

    private static RegeocodeAddress toAddress(List<Address> list, boolean withPois) {
        Address first = list.get(0);
        RegeocodeAddress address = new RegeocodeAddress();
        StringBuilder line = new StringBuilder();
        // Joins every address line of the first candidate with no separator between them.
        for (int i = 0; i <= first.getMaxAddressLineIndex(); i++) line.append(first.getAddressLine(i));
        address.formatAddress = line.toString();
        address.country = first.getCountryName();
        address.province = first.getAdminArea();
        address.city = first.getLocality();
        address.district = first.getSubLocality();
        // adCode is filled from the postal code.
        address.adCode = first.getPostalCode();
        if (withPois) {
            for (Address item : list.subList(1, list.size())) {
                // Candidates without a feature name are skipped; each remaining one adds its
                // sub-locality as the POI name, which may be null.
                if (item.getFeatureName() != null) address.pois.add(new PoiItem(item.getSubLocality()));
            }
        }
        return address;
    }
}

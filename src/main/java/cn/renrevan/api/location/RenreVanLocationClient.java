/*
 * Wraps a third-party location client so that each fix reaches callers as a RenreVanLocation, with
 * coordinates converted from GCJ02 to S and optionally back to GCJ02 when they are delivered. The
 * SDK passes fixes to onLocationChanged, which either delivers them directly, buffers them in
 * RenreVanLocationTimerHelper (external provider, continuous mode), or lets the helper choose
 * between them and the latest external fix (once mode). Helper output returns through
 * onMixLocationChanged. Every delivered fix passes through notifyLocationChange, which may reverse
 * geocode an address before notifyOnLocationChanged updates mLastLocation and calls the listeners.
 * setLocationOption must run before startLocation, because startLocation reads the option's
 * interval and mode and depends on the flags it sets.
 */
package cn.renrevan.api.location;

import android.app.Notification;
import android.content.Context;
import android.location.Location;
import android.util.Log;

import cn.renrevan.api.location.device.ILocationProvider;
import cn.renrevan.api.location.util.LogUitl;
import cn.renrevan.api.services.core.LatLonPoint;
import cn.renrevan.api.services.geocoder.GeocodeResult;
import cn.renrevan.api.services.geocoder.GeocodeSearch;
import cn.renrevan.api.services.geocoder.RegeocodeAddress;
import cn.renrevan.api.services.geocoder.RegeocodeQuery;
import cn.renrevan.api.services.geocoder.RegeocodeResult;
import cn.renrevan.commons.Constants;
import cn.renrevan.commons.coordinate.CoordType;
import cn.renrevan.commons.coordinate.CoordinateConverter;
import cn.renrevan.commons.coordinate.GeoPoint;
import cn.renrevan.commons.logger.LogManager;
import cn.renrevan.commons.utils.LocalLogUitl;

import com.renrevan.api.location.SGGISLocation;
import com.renrevan.api.location.SGGISLocationClient;
import com.renrevan.api.location.SGGISLocationClientOption;
import com.renrevan.api.location.SGGISLocationListener;
import com.renrevan.api.location.SGLocationLog;
import com.renrevan.api.location.SGLocationSetting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the SDK's listener for raw fixes and as the timer helper's listener for merged fixes;
 * getInstance shares one instance, but the public constructor can build more, and each runs init.
 */
public class RenreVanLocationClient implements RenreVanLocationTimerHelper.RenreVanLocationTimeHelperListener, SGGISLocationListener{

    private static final String TAG = RenreVanLocationClient.class.getSimpleName();
    /**
     * Gates the logcat output in setHost and in the SDK log callback; notifyOnLocationChanged logs
     * regardless of it.
     */
    public static boolean isLocLogEnable = true;
    private Context context;
    private RenreVanLocationClientOption option;
    private SGGISLocationClient locationClient;
    /**
     * Set only in notifyOnLocationChanged for fixes with error code 0 and positive longitude and
     * latitude, so it holds coordinates in the type chosen by coorType.
     */
    private RenreVanLocation mLastLocation;
    /**
     * Both flags are copied from the option in setLocationOption, and only when locationClient and
     * the option are non-null; they select the delivery path in onLocationChanged.
     */
    private boolean isExtEnable = false;
    private boolean isOnceLocation = false;
    /**
     * Notified after the single locationListener, in insertion order; duplicates are rejected by
     * equals in addLocationEngineListener.
     */
    private List<RenreVanLocationListener> locationListeners;
    /**
     * A new adapter is built on each continuous external start and is shared between the external
     * provider and the SDK as its wifi info provider.
     */
    private RenreVanLocationExtAdapter mExtAdapter;
    private RenreVanLocationListener locationListener;
    private RenreVanLocationExtProvider mExtProvider;

    //extern dat,北斗数据
    private RenreVanLocationTimerHelper mTimerHelper = null;
    /**
     * Latest external fix, used only by the once-mode selection; cleared in onDestroy.
     */
    private RenreVanLocation bdsLastLocation;
    public static String EXT_PROVIDER = "bds";
    /**
     * Defaults to S coordinates; only TYPE_GCJ02 triggers a conversion at delivery time.
     */
    private int coorType = TYPE_SG;
    private static RenreVanLocationClient instance = null;
    public static int TYPE_GCJ02 = 2;
    public static int TYPE_SG = 3;
    /**
     * CGCS2000坐标系的北斗开关
     */
    @Deprecated
    public static boolean isBdsCgcs2000 = false;

    static{
        // Runs once at class load, so the protocol and host redirection are set before any client
        // exists; init applies the same setting again for each instance.
        String url = Constants.getApiBaseUrl();
        Log.i(TAG,"api base url:"+ url);
        setHost(url);
    }

    /**
     * The part before the first "//" decides the protocol and the part after it becomes the host,
     * so the string must contain "//" or split[1] throws ArrayIndexOutOfBoundsException.
     */
    public static void setHost(String host){
        String[] split = host.split("//");
        String header = split[0];
        String tempHost = split[1];
        if(isLocLogEnable)
            Log.i(TAG,"header:"+header+" host:"+tempHost);

        // Any scheme containing "https" selects HTTPS; every other scheme selects HTTP.
        if(header.contains("https")){
            if(isLocLogEnable)
                Log.i(TAG,"HTTPS");
            //设置 HTTPS 协议
            SGGISLocationClientOption.setLocationProtocol(SGGISLocationClientOption.SGGISLocationProtocol.HTTPS);
        }else{
            //设置 HTTP 协议
            if(isLocLogEnable)
                Log.i(TAG,"HTTP");
            SGGISLocationClientOption.setLocationProtocol(SGGISLocationClientOption.SGGISLocationProtocol.HTTP);
        }

        // Redirects the SDK's three hard-coded default hostnames to the configured host, so its
        // location requests go to that server.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("apilocate.amap.com", tempHost);
        map.put("dualstack-a.apilocate.amap.com", tempHost);
        map.put("dualstack.apilocate.amap.com", tempHost);
        SGLocationSetting.setHost(map);

        // Forwards SDK log lines to the local log file when LocalLogUitl allows it, and to logcat
        // and LogManager when isLocLogEnable is set.
        SGLocationSetting.setLocationLogCallBack(new SGLocationLog() {
            @Override
            public void onLogCallback(String s, long l) {
                if (LocalLogUitl.isLocalLogEnable) {
                    LocalLogUitl.saveSGGps("onLogCallback() " + "s="+ s
                            +" , l=" + l);
                }
                if(RenreVanLocationClient.isLocLogEnable){
                    Log.d(TAG,"onLogCallback() " + "s="+ s
                            +" , l=" + l);
                    LogManager.writeProgramLog(0, "onLogCallback() " + "s="+ s
                            +" , l=" + l, "RenreVanLocationClient", "setLocationLogCallBack");
                }
            }
        });
    }

    /**
     * Registered on the external provider in initExtProvider and again in startLocation;
     * stopLocation and onDestroy detach it.
     */
    RenreVanLocationListener extLocationListener = new RenreVanLocationListener() {  //数到的位置回调
        @Override
        public void onLocationChanged(RenreVanLocation location) {
            // The latest external fix is kept for once-mode selection. It is buffered in the timer
            // helper only when ext is enabled.
            bdsLastLocation = location;
            if(isExtEnable && mTimerHelper != null){
                mTimerHelper.putLocation(location);
            }
        }
    };

    /**
     * Lazily creates one instance from the application context; later calls ignore their context
     * argument and return the stored instance.
     */
    public synchronized static RenreVanLocationClient getInstance(Context context) {
        if (instance == null) {
            instance = new RenreVanLocationClient(context.getApplicationContext());
        }
        return instance;
    }

    public RenreVanLocationClient(Context context){
        init(context);
    }

    /**
     * 配置定位返回结果的坐标系，默认返回 SG 坐标
     * coorType = TYPE_GCJ02; (GCJ-02)
     * coorType = TYPE_SG; (SG)
     */
    public void configLocationCoordType(int coorType) {
        // The value is not checked; any value other than TYPE_GCJ02 leaves fixes in S coordinates.
        this.coorType = coorType;
    }


    /**
     * Order matters: the host is set before the SDK client exists, this object is registered for
     * raw fixes, and the timer helper is created last, so external fixes that arrive before then
     * are not buffered because of the null check.
     */
    public void init(Context context){
        //设置 接口地址
        setHost(Constants.getApiBaseUrl());

        this.context = context;
        locationListeners = new ArrayList<>();
        locationClient = new SGGISLocationClient(context);
        locationClient.setLocationListener(this);
        Log.i(TAG,"location deviceId:"+ SGGISLocationClient.getDeviceId(context));

        initExtProvider();

        //初始化北斗 外置设备服务
        mTimerHelper = new RenreVanLocationTimerHelper(context);
        // The helper reports merged fixes back through onMixLocationChanged.
        mTimerHelper.setLocationListener(this);
    }

    /**
     * 初始化 外置定位器
     */
    private void initExtProvider() {
        mExtProvider = new RenreVanLocationExtProvider(context);
        // The listener is attached only after a successful load; the other methods check
        // isLoadSuccess as well, except stopLocation, which only detaches the listener.
        if (mExtProvider.isLoadSuccess()) {
            mExtProvider.setLocationListener(extLocationListener);
        }
    }

    public void saveBluetoothLog() {
        LogUitl.saveBluetoothLog();
    }

    public static void setDEBUG(boolean DEBUG) {
        Log.d(TAG,"setDEBUG() " + "DEBUG="+ DEBUG);
        LogUitl.DEBUG = DEBUG;
    }

    /**
     * 获取定位器
     */
    public ILocationProvider getLocationProvider() {
        // Returns null when the external provider failed to load.
        if(mExtProvider != null && mExtProvider.isLoadSuccess())
            return mExtProvider.getLocationProvider();
        return null;
    }

    /**
     * 设置定位接口回调，单例对象
     */
    public void setLocationListener(RenreVanLocationListener locationListener) {
        Log.d(TAG, "setLocationListener()");
        // Replaces any earlier single listener; it is called before the listeners in the list.
        this.locationListener = locationListener;
    }

    public void addLocationEngineListener(RenreVanLocationListener renreVanLocationListener) {
        if (!locationListeners.contains(renreVanLocationListener)) {
            locationListeners.add(renreVanLocationListener);
        }
    }

    public boolean removeLocationEngineListener(RenreVanLocationListener renreVanLocationListener) {
        // Returns true only if the listener was registered.
        return locationListeners.remove(renreVanLocationListener);
    }

    @Override
    public void onLocationChanged(SGGISLocation aMapLocation) {
        RenreVanLocation location = createLocation(aMapLocation);
        // In continuous external mode the fix is only buffered, and the helper delivers the merged
        // result later; if the helper is null, the fix is dropped.
        if(isExtEnable && !isOnceLocation){
            if(mTimerHelper != null)
                mTimerHelper.putLocation(location);
            return;
        }
        //为一次定位接口 ，并且 支持其他定位服务 ，则需要选择一个
        if(isExtEnable && isOnceLocation && mTimerHelper != null){
            // bdsLastLocation may still be null when no external fix has arrived yet; handling
            // that case is left to getSelectOne.
            location = mTimerHelper.getSelectOne(location, bdsLastLocation);
            notifyLocationChange(location);
            return;
        }
        notifyLocationChange(location);
    }

    @Override
    public void onMixLocationChanged(RenreVanLocation location) {
        notifyLocationChange(location);
    }

    /**
     * Null until a successful fix with positive coordinates has been delivered.
     */
    public RenreVanLocation getLastKnownLocation() {
        Log.d(TAG, "getLastKnownLocation() ");
        return mLastLocation;
    }

    public boolean isStarted() {
        Log.d(TAG, "isStarted()");
        if (locationClient != null) {
            return locationClient.isStarted();
        }
        return false;
    }

    /**
     * Stops location first, then destroys the SDK client, the external provider and the timer
     * helper, detaching their listeners beforehand so no late callbacks reach this object.
     */
    public void onDestroy() {
        Log.d(TAG, "onDestroy()");
        stopLocation();
        if(locationClient != null){
            locationClient.onDestroy();
        }
        if(mExtProvider != null) {
            bdsLastLocation = null;
            mExtProvider.setLocationListener(null);
            mExtProvider.onDestroy();
        }
        if(mTimerHelper != null) {
            mTimerHelper.setLocationListener(null);
            mTimerHelper.onDestroy();
        }
        LogUitl.saveSGData(LogUitl.getCurTime() + ", onDestroy() ");
        LogUitl.onDestroy();
    }

    public void setLocationOption(RenreVanLocationClientOption option) {
        // The option's toString runs before the null check, so the option must be non-null.
        Log.d(TAG, "setLocationOption() " +  option.toString());
        this.option = option;
        if(locationClient != null && option != null) {
            // The flags are set before switchOption runs, because switchOption reads isExtEnable
            // to decide custom wifi.
            isExtEnable = option.isExtLocationProviderEnable();
            isOnceLocation = option.isOnceLocation();
            locationClient.setLocationOption(switchOption(option));
        }

        if(mExtProvider != null && mExtProvider.isLoadSuccess()) {
            mExtProvider.setLocationOption(option);
        }

        if(mTimerHelper != null){
            mTimerHelper.setLocationOption(option);
        }
    }

    /**
     * Always returns false; the SDK start result is not reported.
     */
    public boolean startLocation() {
        Log.d(TAG, "startLocation()  isExtEnable= " + isExtEnable);
        LogUitl.saveSGData(LogUitl.getCurTime()+ " , startLocation() isExtEnable=" + isExtEnable + " , interval="+option.getInterval()
                +" ,isNeedAddress=" + option.isNeedAddress() + " , mode=" + option.getLocationMode().name());

        if(locationClient != null){
            if(mTimerHelper != null){
                // The helper is stopped on every start, and it is started again below only in
                // continuous external mode, so in other modes it stays stopped.
                mTimerHelper.stop();
            }
            locationClient.startLocation();
        }

        //穿戴设备加入后定位，外置配件加入定位
        if(isExtEnable && !isOnceLocation) {
            // Once mode never starts the external provider; it uses only whatever external fix
            // extLocationListener has already stored.
            if (mExtProvider != null && mExtProvider.isLoadSuccess()) {
                mExtAdapter = new RenreVanLocationExtAdapter();
                mExtProvider.setExtAdapter(mExtAdapter);
                locationClient.setWifiInfoProvider(mExtAdapter);
                mExtProvider.setLocationListener(extLocationListener);
                mExtProvider.startLocation();
            }
            if(mTimerHelper != null){
                mTimerHelper.start();
            }
        }
        return false;
    }

    /**
     * Always returns false; the external provider keeps running and only loses its listener, and
     * disConnectDevice is what stops it.
     */
    public boolean stopLocation() {
        Log.d(TAG, "stopLocation() " + "isExtEnable="+ isExtEnable);
        LogUitl.saveSGData(LogUitl.getCurTime()+ " , stopLocation() isExtEnable=" + isExtEnable);

        if(locationClient != null){
            locationClient.stopLocation();
        }

        if(isExtEnable) {
            if(locationClient != null) {
                locationClient.setWifiInfoProvider(null);
            }

            if(mTimerHelper != null){
                mTimerHelper.stop();
            }

            // mExtProvider is assigned in init, so it is non-null here; after this, external fixes
            // no longer update bdsLastLocation until startLocation attaches the listener again.
            mExtProvider.setLocationListener(null);
        }
        return false;
    }

    /**
     * Returns the external provider's stop result, or false when external mode is off or the
     * provider did not load.
     */
    public boolean disConnectDevice(){
        if(isExtEnable) {
            if(mExtProvider != null && mExtProvider.isLoadSuccess()){
                return mExtProvider.stopLocation();
            }
        }
        return false;
    }

    private void notifyOnLocationChanged(RenreVanLocation location) {
        Log.i("333333","coorType:"+coorType);
        // The conversion changes the location object itself, so mLastLocation and every listener
        // see the GCJ02 coordinates.
        if(coorType == TYPE_GCJ02 && location != null) {
            convertToGcj02Coord(location);
        }
        // Only fixes with both coordinates above zero are logged and can be stored; for example,
        // latitude 39.9 and longitude 116.4 pass, while longitude -0.1 is delivered but never
        // stored.
        if (location != null
                && location.getLongitude() > 0 && location.getLatitude() > 0) {
            LogUitl.saveSGData(LogUitl.getTime(location.getTime()) + " ,"+  "notifyOnLocationChanged() " + location.getLatitude()
                    + " ,"+ location.getLongitude() + " , " + location.getTime()
                    + ", " +  location.getProvider() + "，flag="+  location.getFlag()
                    + "， accuracy="+  location.getAccuracy()
                    + ",locationtype=" + location.getLocationType());

            Log.i(TAG, "notifyOnLocationChanged() " + "code=" + location.getErrorCode() + ","
                    + location.getLongitude() + ","+ location.getLatitude() + ", accuracy=" + location.getAccuracy()
                    + ",time=" + location.getTime()
                    + ",provider=" + location.getProvider() + ", type=" + location.getLocationType());
            if (location.getErrorCode() == 0) {
                mLastLocation = location;
            }
        }
        // Listeners are called even for null or failed fixes; only mLastLocation is filtered.
        if (locationListener != null) {
            locationListener.onLocationChanged(location);
        }

        // Listeners must not add or remove themselves during this callback, because the for-each
        // over the ArrayList would throw ConcurrentModificationException.
        for (RenreVanLocationListener renreVanLocationListener : locationListeners){
            renreVanLocationListener.onLocationChanged(location);
        }
    }

    /**
     * SGGISLocation TO RenreVanLocation
     */
    private RenreVanLocation createLocation(SGGISLocation location) {
        RenreVanLocation sgLocation = null;
        if (location != null) {
            // The provider name given here is replaced by the SDK provider a few lines below.
            sgLocation = new RenreVanLocation("dummyprovider");
            convertToSGCoord(sgLocation, location);
            sgLocation.setAccuracy(location.getAccuracy());
            sgLocation.setAltitude(location.getAltitude());
            sgLocation.setBearing(location.getBearing());
            sgLocation.setSpeed(location.getSpeed());
            sgLocation.setTime(location.getTime());
            sgLocation.setProvider(location.getProvider());
            sgLocation.setErrorCode(location.getErrorCode());
            sgLocation.setErrorInfo(location.getErrorInfo());
            sgLocation.setAddress(location.getAddress());
            sgLocation.setCity(location.getCity());
            sgLocation.setDistrict(location.getDistrict());
            sgLocation.setProvince(location.getProvince());
            sgLocation.setAdCode(location.getAdCode());
            sgLocation.setTrustedLevel(location.getTrustedLevel());
            sgLocation.setBuildingId(location.getBuildingId());
            sgLocation.setAoiName(location.getAoiName());
            // This copies the source's coordinate type as reported, even though the latitude and
            // longitude were converted above.
            sgLocation.setCoordType(location.getCoordType());
            sgLocation.setConScenario(location.getConScenario());
            sgLocation.setSatellites(location.getSatellites());
            sgLocation.setDescription(location.getDescription());
            sgLocation.setFloor(location.getFloor());
            sgLocation.setGpsAccuracyStatus(location.getGpsAccuracyStatus());
            sgLocation.setLocationDetail(location.getLocationDetail());
            sgLocation.setLocationType(location.getLocationType());
            sgLocation.setNumber(location.getStreetNum());
            sgLocation.setOffset(location.isOffset());
            sgLocation.setStreet(location.getStreet());
            sgLocation.setPoiName(location.getPoiName());
            sgLocation.setCityCode(location.getCityCode());
            Log.d(TAG,"createLocation() locationType:" + sgLocation.getLocationType()
                + " errorCode:" + sgLocation.getErrorCode());

            int errorCode = location.getErrorCode();
            if (errorCode != 0) {
                //定位失败后回调有错误码,输出错误信息
                Log.d(TAG, "createLocation() errorcode=" + errorCode + " "
                        + ", errorinfo = " + location.getErrorInfo()
                        + ", location deviceId = " + SGGISLocationClient.getDeviceId(context)
                        + " , locationType = "+ location.getLocationType()
                        + " , locationDetail = "+ location.getLocationDetail());
            }
        }
        return sgLocation;
    }

    /**
     * 切换之前 option
     */
    private SGGISLocationClientOption switchOption(RenreVanLocationClientOption option){
        SGGISLocationClientOption mOption = null;

        if(option != null){
            mOption = new SGGISLocationClientOption();

            if(isExtEnable){
                Log.d(TAG, "switchOption() setCustomWifiEnable()" +  " " + true);
                mOption.setCustomWifiEnable(true);
            }else {
                Log.d(TAG, "switchOption() setCustomWifiEnable()" +  " " + false);
                mOption.setCustomWifiEnable(false);
            }

            mOption.setInterval(option.getInterval());
            // The SDK never fetches addresses; when the option needs them, notifyLocationChange
            // gets them through reverse geocoding instead.
            mOption.setNeedAddress(false);
            mOption.setOnceLocation(option.isOnceLocation());
            mOption.setGpsFirst(option.isGpsFirst());
            mOption.setGpsFirstTimeout(option.getGpsTimeOut());
            mOption.setHttpTimeOut(option.getHttpTimeOut());
            mOption.setMockEnable(option.isMockEnable());
            mOption.setOnceLocationLatest(option.isOnceLocationLatest());
            // This setter is static, so it applies to the SDK as a whole and not only to this
            // option object.
            SGGISLocationClientOption.setOpenAlwaysScanWifi(option.isOpenAlwaysScanWifi());
            mOption.setSensorEnable(option.isSensorEnable());
            mOption.setWifiScan(option.isWifiPassiveScan());
            mOption.setGpsFirst(option.isGpsFirst());
            mOption.setLocationCacheEnable(option.isLocationCacheEnable());
            SGGISLocationClientOption.SGGISLocationMode mode = SGGISLocationClientOption.SGGISLocationMode.Hight_Accuracy;
            // BATTERY_SAVING and DEVICE_SENSORS map to their SDK modes; HIGHT_ACCURACY and any
            // other value fall through to Hight_Accuracy.
            switch (option.getLocationMode()) {
                case BATTERY_SAVING:
                    mode = SGGISLocationClientOption.SGGISLocationMode.Battery_Saving;
                    break;
                case DEVICE_SENSORS:
                    mode = SGGISLocationClientOption.SGGISLocationMode.Device_Sensors;
                    break;
                default:
                case HIGHT_ACCURACY:
                    mode = SGGISLocationClientOption.SGGISLocationMode.Hight_Accuracy;
                    break;
            }
            mOption.setLocationMode(mode);
        }
        return mOption;
    }

    /**
     * Treats the SDK coordinates as GCJ02 and overwrites only the target's latitude and longitude
     * with the converter's S point.
     */
    private void convertToSGCoord(Location target, SGGISLocation source) {
        Log.d(TAG, "convertToSGCoord start "+ source.getLatitude()
                +" , "+ source.getLongitude());
        GeoPoint geoPoint = GeoPoint.fromLatLng(source.getLatitude(),
                source.getLongitude(), CoordType.GCJ02);
        GeoPoint toSPoint = CoordinateConverter.getInstance().getSPoint(geoPoint);

        target.setLongitude(toSPoint.getLongitude());
        target.setLatitude(toSPoint.getLatitude());
    }


    /**
     * Writes the converter's getPoint result back into the same object; it is called only when
     * coorType is TYPE_GCJ02.
     */
    private void convertToGcj02Coord(RenreVanLocation src){
        GeoPoint geoPoint = GeoPoint.fromLatLng(src.getLatitude(),
                src.getLongitude());
        GeoPoint gcj02Point = CoordinateConverter.getInstance().getPoint(geoPoint);
        src.setLongitude(gcj02Point.getLongitude());
        src.setLatitude(gcj02Point.getLatitude());
    }

    /**
     * 设置后台定位
     **/
    public void enableBackgroundLocation(int notificationId, Notification notification) {
        // Does nothing when the SDK client is absent.
        if (locationClient != null) {
            locationClient.enableBackgroundLocation(notificationId, notification);
        }
    }

    /**
     * 关闭后台定位
     * @param removeNotify true表示removeNotification false表示不removeNotification
     */
    public void disableBackgroundLocation(boolean removeNotify) {
        if (locationClient != null) {
            locationClient.disableBackgroundLocation(removeNotify);
        }
    }

    private void notifyLocationChange(RenreVanLocation renreVanLocation){
        // With addresses requested, delivery is deferred to the asynchronous geocoding callback;
        // otherwise the fix is delivered at once.
        if(option != null && option.isNeedAddress()){//点位反编译 为了获取地址信息
            resGeoLocation(renreVanLocation);
        }else{
            notifyOnLocationChanged(renreVanLocation);
        }
    }

    /**
     * 点位反编译
     */
    private void resGeoLocation(final RenreVanLocation mLocation) {
        // Unlike the direct path, a null location is not delivered to listeners at all.
        if(mLocation != null) {
            Log.d(TAG,"resGeoLocation() " + mLocation.getLatitude()
                    + " , " +mLocation.getLongitude());
            GeocodeSearch geocoderSearch = new GeocodeSearch(context);
            // The query uses the S coordinates, because any GCJ02 conversion happens later, in
            // notifyOnLocationChanged.
            LatLonPoint point = new LatLonPoint(mLocation.getLatitude(), mLocation.getLongitude());
            final RegeocodeQuery query = new RegeocodeQuery(point, 1000.0F);
            // "all" asks for extended results, which include the POI list read below.
            query.setExtensions("all");
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                    Log.d(TAG,"onRegeocodeSearched success");
                    // Every branch of this callback delivers the fix exactly once, with address
                    // fields when the lookup succeeded and without them otherwise.
                    if(rCode == GeocodeSearch.CODE_OK) {
                        if (result != null && result.getRegeocodeAddress() != null) {
                            RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();

                            String formatAddress = regeocodeAddress.getFormatAddress();
                            String city = regeocodeAddress.getCity();
                            String adcode = regeocodeAddress.getAdCode();
                            String district = regeocodeAddress.getDistrict();
                            String province = regeocodeAddress.getProvince();
                            String country = regeocodeAddress.getCountry();

                            Log.d(TAG,"onRegeocodeSearched() formatAddress="+formatAddress);

                            mLocation.setAddress(formatAddress);
                            mLocation.setProvince(province);
                            mLocation.setCity(city);
                            mLocation.setDistrict(district);
                            mLocation.setAdCode(adcode);
                            mLocation.setCountry(country);

                            // The first POI's area name replaces the SDK's POI name only when it
                            // is non-empty; otherwise the copied value stays.
                            if(regeocodeAddress.getPois() != null && regeocodeAddress.getPois().size() > 0) {
                                if(regeocodeAddress.getPois().get(0).getAdName() != null
                                        && regeocodeAddress.getPois().get(0).getAdName().length() > 0)
                                    mLocation.setPoiName(regeocodeAddress.getPois().get(0).getAdName());
                            }

                            notifyOnLocationChanged(mLocation);
                        } else {
                            notifyOnLocationChanged(mLocation);
                        }
                    }else{
                        notifyOnLocationChanged(mLocation);
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult result, int rCode) {
                    // A forward geocoding result is not expected for this query, but the fix is
                    // still delivered so it is not lost.
                    Log.d(TAG,"onGeocodeSearched()");
                    notifyOnLocationChanged(mLocation);
                }
            });
            geocoderSearch.getFromLocationAsyn(5L, query);
        }
    }
}

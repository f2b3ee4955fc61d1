/*
 * Loads a device location provider by reflection, configures its update frequency and mode from a
 * RenreVanLocationClientOption, and turns device fixes into RenreVanLocation objects for a
 * RenreVanLocationListener. The constructor instantiates the provider and registers this object as
 * its update listener. onUpdateLocation reads the stored option, so setLocationOption must have
 * been given a non-null option before fixes with a positive latitude arrive, and nothing is
 * forwarded until setLocationListener supplies a listener. Accepted fixes are converted by
 * createLocation and cgcs2000ToSG, kept as the last known location and forwarded, while Wi-Fi
 * lists from onUpdateWIFIList go to the RenreVanLocationExtAdapter. onDestroy stops and drops the
 * provider, after which isLoadSuccess is false.
 */
package cn.renrevan.api.location;

import android.content.Context;
import android.util.Log;

import cn.renrevan.api.location.device.ExtScanResult;
import cn.renrevan.api.location.device.ExtWifiInfo;
import cn.renrevan.api.location.device.IBluetoothDeviceLocationProvider;
import cn.renrevan.api.location.device.Location;
import cn.renrevan.api.location.device.Mode;
import cn.renrevan.api.location.device.OnLocationUpdateListener;
import cn.renrevan.api.location.util.LogUitl;
import cn.renrevan.api.services.core.LatLonPoint;
import cn.renrevan.api.services.geocoder.GeocodeResult;
import cn.renrevan.api.services.geocoder.GeocodeSearch;
import cn.renrevan.api.services.geocoder.RegeocodeAddress;
import cn.renrevan.api.services.geocoder.RegeocodeQuery;
import cn.renrevan.api.services.geocoder.RegeocodeResult;
import cn.renrevan.commons.coordinate.CoordType;
import cn.renrevan.commons.coordinate.CoordinateConverter;
import cn.renrevan.commons.coordinate.GeoPoint;

import java.util.List;

/**
 * Bridges the external device location provider to RenreVanLocationListener. If the implementation
 * class cannot be loaded, every operation becomes a no-op and start and stop return false.
 */
class RenreVanLocationExtProvider implements OnLocationUpdateListener {
    private final String TAG = RenreVanLocationExtProvider.class.getSimpleName();
    /**
     * Null when loading failed or after onDestroy. Each operation that touches it checks it first
     * through isLoadSuccess.
     */
    private IBluetoothDeviceLocationProvider bluetoothDeviceLocationProvider;
    private RenreVanLocationExtAdapter extAdapter;
    private RenreVanLocationListener locationListener;
    /**
     * Kept for onUpdateLocation, which reads the external-provider flag on every accepted fix.
     */
    private RenreVanLocationClientOption option;
    /**
     * Written only when onUpdateLocation forwards a fix, and returned by getLastKnownLocation; it
     * stays null until the first one.
     */
    private RenreVanLocation mLastLocation;
    /**
     * Stored by init and used only to build the GeocodeSearch in resGeoLocation.
     */
    private Context mContext;
    public RenreVanLocationExtProvider(Context context) {
        Class pClz = null;
        try {
            // 通过反射加载外部设备定位实现
            pClz = Class.forName("cn.renrevan.api.location.device.DefaultBluetoothDeviceLocationProvider");
            if (pClz != null) {
                // newInstance needs an accessible no-arg constructor on the loaded class. The
                // catch blocks below null the field, leaving the no-op behaviour in place.
                bluetoothDeviceLocationProvider = (IBluetoothDeviceLocationProvider) pClz.newInstance();
                if(bluetoothDeviceLocationProvider!=null)
                {
                    // init runs only after a successful instantiation, so mContext is set only in
                    // that case.
                    init(context);
                }
            }



        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            Log.e(TAG,e.toString());
            bluetoothDeviceLocationProvider=null;
        }catch (IllegalAccessException e) {
            e.printStackTrace();
            Log.e(TAG,e.toString());
            bluetoothDeviceLocationProvider=null;
        }catch (InstantiationException e) {
            e.printStackTrace();
            Log.e(TAG,e.toString());
            bluetoothDeviceLocationProvider=null;
        }
    }
    public IBluetoothDeviceLocationProvider getLocationProvider()
    {
        return bluetoothDeviceLocationProvider;
    }
    public boolean isLoadSuccess()
    {
        return bluetoothDeviceLocationProvider!=null?true:false;
    }
    /**
     * Values below 100 are raised to 100 before being handed to the device, e.g. an option
     * interval of 50 becomes 100, while the default 2000 passes unchanged.
     */
    private void setFrequency(long frequency)
    {
        Log.d(TAG, "setFrequency() frequency=" + frequency);
        if(isLoadSuccess())
        {
            if(frequency<100)
            {
                frequency=100;
            }
            frequency=(long)Math.floor(frequency);
            Log.d(TAG, "setFrequency() end  frequency=" + frequency);
            bluetoothDeviceLocationProvider.setFrequency(frequency);
        }
    }

    /**
     * Starts the provider in Mode.GnssWifi, the mode HIGHT_ACCURACY maps to. This way a fresh
     * provider already matches the option default before setLocationOption is called.
     */
    private void init(Context context)
    {
        Log.d(TAG,"init() isLoadSuccess="+isLoadSuccess());
        mContext = context;
        if(isLoadSuccess())
        {
            LogUitl.saveExtData("init() isLoadSuccess="+isLoadSuccess());
            bluetoothDeviceLocationProvider.init(context);
            bluetoothDeviceLocationProvider.setUpdateListener(this);
            setMode(Mode.GnssWifi);
        }
    }
    public void setExtAdapter(RenreVanLocationExtAdapter extAdapter) {
        this.extAdapter = extAdapter;
    }

    public boolean startLocation() {
        Log.d(TAG,"start() isLoadSuccess="+isLoadSuccess());
        LogUitl.saveExtData(LogUitl.getCurTime()+",start() isLoadSuccess="+isLoadSuccess());
        if(isLoadSuccess())
        {
            // Passes on the provider's own result. Without a loaded provider the method returns
            // false and nothing starts.
            return bluetoothDeviceLocationProvider.startLocation();
        }else
        {
            return false;
        }
    }
    public boolean stopLocation() {
        Log.d(TAG,"stop()");
        LogUitl.saveExtData(LogUitl.getCurTime()+", stop()");
        if (isLoadSuccess()) {
            return bluetoothDeviceLocationProvider.stopLocation();
        } else {
            return false;
        }
    }

    public void setLocationListener(RenreVanLocationListener locationListener){
        Log.d(TAG,"setLocationListener()");
        LogUitl.saveExtData("setLocationListener()");
        this.locationListener=locationListener;
    }
    private void setMode(Mode locatiionMode)
    {
        // Calls made without a loaded provider are silently ignored.
        if ( isLoadSuccess() ) {
            Log.d(TAG,"setMode() mode="+locatiionMode.name());
            LogUitl.saveExtData(LogUitl.getCurTime()+", setMode() mode="+locatiionMode.name());
            bluetoothDeviceLocationProvider.setMode(locatiionMode);
        }
    }
    /**
     * 设置定位项，据此设置定位间隔和定位模式
     *
     * @param locationOption 定位参数
     */
    public void setLocationOption(RenreVanLocationClientOption locationOption) {
        Log.d(TAG,"setLocationOption()");
        // The option is stored even when no provider is loaded or the option is null. Interval and
        // mode are pushed to the device only when both are present, interval first.
        option=locationOption;
        if(isLoadSuccess()&&option!=null)
        {
            setFrequency(option.getInterval());
            setMode(convertLocationMode(option));
        }

    }
    private Mode convertLocationMode(RenreVanLocationClientOption option) {
        Log.d(TAG,"convertLocationMode() locationmode="+option.getLocationMode());
        // Mode.None is kept only if no case below matches.
        Mode locationMode=Mode.None;

        switch (option.getLocationMode()) {
            case HIGHT_ACCURACY:
                locationMode=Mode.GnssWifi;
                break;
            case BATTERY_SAVING:
                locationMode=Mode.Wifi;
                break;
            case DEVICE_SENSORS:
                locationMode=Mode.Gnss;
                break;
        }
        return locationMode;
    }
    public void onDestroy() {
        Log.d(TAG,"onDestroy()");
        LogUitl.saveExtData(LogUitl.getCurTime()+",onDestroy() ");
        // Stops location and clears both the update and device listeners before dropping the
        // reference. Afterwards, start and stop return false and setLocationOption only stores the
        // option.
        if(isLoadSuccess()){
            bluetoothDeviceLocationProvider.stopLocation();
            bluetoothDeviceLocationProvider.setUpdateListener(null);
            bluetoothDeviceLocationProvider.setDeviceListener(null);
            bluetoothDeviceLocationProvider=null;
        }
    }

    @Override
    public void onUpdateLocation(Location pDeviceLocation) {
        // Null fixes return before any logging takes place.
        if (pDeviceLocation == null) {
            return;
        }
        LogUitl.saveLZFData(LogUitl.getTime(pDeviceLocation.getTime())+" , onUpdateLocation()  lat="+pDeviceLocation.getLatitude()
                +" ,lon="+pDeviceLocation.getLongitude()+",alt="+pDeviceLocation.getAltitude()+",bds-cgcs2000 , "+pDeviceLocation.getTime()
                +"，flag="+pDeviceLocation.getFlag()+",speed="+pDeviceLocation.getSpeed()+",bearing="+pDeviceLocation.getBearing());
        Log.i(TAG,"onUpdateLocation()  lat="+pDeviceLocation.getLatitude()
                +" ,lon="+pDeviceLocation.getLongitude()+",alt="+pDeviceLocation.getAltitude()+",bds-cgcs2000 , "+pDeviceLocation.getTime()
                +"，flag="+pDeviceLocation.getFlag()+",speed="+pDeviceLocation.getSpeed()+",bearing="+pDeviceLocation.getBearing());
        // Drops every fix while no listener is set, and any fix whose latitude is not greater than
        // 0, e.g. 0.0 or NaN.
        if (locationListener == null
                || pDeviceLocation == null
                || !(pDeviceLocation.getLatitude() > 0)) {
            return;
        }
        // With the external-provider flag on, only fixes with flag 1 or higher are forwarded, so a
        // flag-0 fix is dropped. With the flag off, every fix that passed the checks above is
        // forwarded, whatever its flag.
        if(option.isExtLocationProviderEnable())
        {
            if(pDeviceLocation.getFlag()>=1) {
                mLastLocation = createLocation(pDeviceLocation);
                locationListener.onLocationChanged(mLastLocation);
            }
        }else {
            mLastLocation = createLocation(pDeviceLocation);
            locationListener.onLocationChanged(mLastLocation);
        }
    }

    @Override
    public void onUpdateWIFIList(ExtWifiInfo connWifiInfo, List<ExtScanResult> scanWifiList) {
        LogUitl.saveExtData(LogUitl.getCurTime()+" , onUpdateWIFIList()  ");
        if(scanWifiList!=null){
            Log.d(TAG, "onUpdateWIFIList() size="+scanWifiList.size());
        }
        // Wi-Fi data is passed on only when an adapter was set. Otherwise it is logged and
        // discarded.
        if(extAdapter!=null){
            extAdapter.updateData(connWifiInfo,scanWifiList);
        }
    }
    private RenreVanLocation createLocation(Location pDeviceLocation){
        // Builds a new object for each fix, and the constructor's provider name is replaced below
        // by RenreVanLocationClient.EXT_PROVIDER. Coordinates come from cgcs2000ToSG and the
        // coordinate type is tagged SG; altitude, bearing, speed, time and flag are copied as they
        // are.
        RenreVanLocation location = new RenreVanLocation("dummyprovider");
        cgcs2000ToSG(pDeviceLocation.getLatitude(),pDeviceLocation.getLongitude(),location);
        location.setCoordType(CoordType.SG.name());
        location.setAltitude(pDeviceLocation.getAltitude());
        location.setBearing(pDeviceLocation.getBearing());
        location.setSpeed(pDeviceLocation.getSpeed());
        location.setTime(pDeviceLocation.getTime());
        location.setFlag(pDeviceLocation.getFlag());
        location.setProvider(RenreVanLocationClient.EXT_PROVIDER);
        Log.d(TAG,"createLocation() "+pDeviceLocation.getLatitude()+","+pDeviceLocation.getLongitude()
                +", flag = "+pDeviceLocation.getFlag()+" , time="+pDeviceLocation.getTime()+", speed="+pDeviceLocation.getSpeed());
        return location;
    }

    private void cgcs2000ToSG(double latitude,double longitude,android.location.Location location)
    {
        Log.d(TAG,"cgcs2000ToSG()  isBdsCgcs2000 = " + RenreVanLocationClient.isBdsCgcs2000 );
        // When RenreVanLocationClient.isBdsCgcs2000 is true, the device latitude and longitude are
        // copied unchanged. Otherwise they go through CoordinateConverter.cgcs2000ToSG, and a null
        // result leaves the location's coordinates untouched.
        if(RenreVanLocationClient.isBdsCgcs2000){
            if(location!=null)
            {
                location.setLongitude(longitude);
                location.setLatitude(latitude);
            }

        }else {
            // GeoPoint takes longitude first, then latitude, the reverse of this method's
            // parameters.
            GeoPoint devicePoint=new GeoPoint(longitude,latitude, CoordType.WGS84);
            GeoPoint geoPoint = CoordinateConverter.getInstance().cgcs2000ToSG(devicePoint);
            if(location!=null&&geoPoint!=null)
            {
                location.setLongitude(geoPoint.getLongitude());
                location.setLatitude(geoPoint.getLatitude());
            }
        }
    }

    /**
     * 获取最后一次定位信息。
     *
     * @return 最后一次定位信息
     */
    public RenreVanLocation getLastKnownLocation() {

        return mLastLocation;
    }
    /**
     * Starts an asynchronous reverse geocode with a 1000 radius and all extensions. Every callback
     * path then forwards the location through notifyOnLocationChanged. Address, province, city,
     * district and adcode are filled in only when the result code is CODE_OK and an address is
     * present.
     */
    private void resGeoLocation(final RenreVanLocation mLocation)
    {
        Log.d(TAG,"resGeoLocation() "+mLocation.getLatitude()+" , "+mLocation.getLongitude());
        if(mLocation!=null){
            // mContext is set only by init, so this search uses the context passed to the
            // constructor.
            GeocodeSearch geoCoderSearch = new GeocodeSearch(mContext);
            final LatLonPoint latLonPoint = new LatLonPoint(
                    mLocation.getLatitude(),
                    mLocation.getLongitude());
            final RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 1000f);
            query.setExtensions("all");
            geoCoderSearch.setOnGeocodeSearchListener(
                    new GeocodeSearch.OnGeocodeSearchListener() {
                        public void onRegeocodeSearched(
                                RegeocodeResult result, int rCode) {
                            Log.d(TAG, "onRegeocodeSearched success");
                            if (rCode == GeocodeSearch.CODE_OK) {
                                if (result != null && result.getRegeocodeAddress() != null) {
                                    RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
                                    String formatAddress = regeocodeAddress.getFormatAddress();
                                    String city = regeocodeAddress.getCity();
                                    String adcode = regeocodeAddress.getAdCode();
                                    String district = regeocodeAddress.getDistrict();
                                    String province = regeocodeAddress.getProvince();
                                    Log.d(TAG, "onRegeocodeSearched() formatAddress=" + formatAddress);
                                    mLocation.setAddress(formatAddress);
                                    mLocation.setProvince(province);
                                    mLocation.setCity(city);
                                    mLocation.setDistrict(district);
                                    mLocation.setAdCode(adcode);
                                    notifyOnLocationChanged(mLocation);
                                }else {
                                    notifyOnLocationChanged(mLocation);
                                }
                            }else {
                                notifyOnLocationChanged(mLocation);
                            }
                        }

                        @Override
                        public void onGeocodeSearched(GeocodeResult result, int rCode) {
                            Log.d(TAG, "onGeocodeSearched()");
                            notifyOnLocationChanged(mLocation);
                        }
                    }
            );
            geoCoderSearch.getFromLocationAsyn(5,query);
        }
    }
    private void notifyOnLocationChanged(RenreVanLocation mLocation)
    {
        // Forwards only when both longitude and latitude are greater than 0 and a listener is set,
        // e.g. a longitude of -0.5 is dropped.
        if(mLocation.getLongitude()>0&&mLocation.getLatitude()>0)
        {
            if(locationListener!=null)
            {
                locationListener.onLocationChanged(mLocation);
            }
        }
    }
}

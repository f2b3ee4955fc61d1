/*
 * Holds the settings for a location request: update interval, HTTP timeout, location mode and a
 * set of boolean flags, with defaults of 2000 ms, 30000 ms, HIGHT_ACCURACY, caching on and address
 * lookup off. The object can cross process boundaries as a Parcelable. writeToParcel flattens
 * every instance field, and both the Parcel constructor (reached through CREATOR) and
 * readFromParcel rebuild it by reading the same fields in the same order.
 * RenreVanLocationExtProvider reads the interval, the mode and the external-provider flag to
 * configure the device provider and to filter updates. Only setInterval and setOnceLocation return
 * this for chaining; the other setters return void.
 */
package cn.renrevan.api.location;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Because compareTo looks at just interval and HTTP timeout, a sorted collection keyed on this
 * type treats options that differ only in mode or flags as the same entry.
 */
public class RenreVanLocationClientOption
        implements Parcelable, Cloneable ,Comparable<RenreVanLocationClientOption> {

    /**
     * 获取对象
     */
    public static final Parcelable.Creator<RenreVanLocationClientOption> CREATOR = new Creator<RenreVanLocationClientOption>() {
        // Called on the receiving side of a parcel; it only delegates to the protected Parcel
        // constructor, which reads the fields in write order.
        @Override
        public RenreVanLocationClientOption createFromParcel(Parcel source) {
            return new RenreVanLocationClientOption(source);
        }

        @Override
        public RenreVanLocationClientOption[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for Parcel code that
            // reads typed arrays.
            return new RenreVanLocationClientOption[size];
        }
    };
    // 默认连续定位请求间隔 2000毫秒
    public static final long DEFAULT_DURATION_MS = 2000;
    // 连续定位请求间隔
    private long interval = DEFAULT_DURATION_MS;
    // 默认Http超时时间
    private static final long DEFAULT_TIMEOUT_MS = 30000;
    /**
     * Both the ordinal written to the parcel and RenreVanLocationExtProvider's mode mapping depend on
     * these constants.
     */
    public enum RenreVanLocationMode {
        /**
         * RenreVanLocationExtProvider maps BATTERY_SAVING to Mode.Wifi, DEVICE_SENSORS to
         * Mode.Gnss and HIGHT_ACCURACY to Mode.GnssWifi.
         */
        BATTERY_SAVING, DEVICE_SENSORS, HIGHT_ACCURACY
    }
    // 是否返回地址信息
    private boolean isNeedAddress = false;
    // 是否使用外部的定位提供者
    private boolean isExtLocationProviderEnable=false;

    // 是否缓存定位结果，默认true
    private boolean isLocationCacheEnable = true;

    // 是否以gps优先
    private boolean isGpsFirst = false;
    // 是否取最新的定位
    private boolean isOnceLocationLatest=false;
    // 是否允许模拟定位
    private boolean isMockEnable;
    // Http连接超时时间
    private long httpTimeOut = DEFAULT_TIMEOUT_MS;
    // 设置GPS优先时GPS定位的超时时间
    private long gpsTimeOut;

    // 定位类型，默认为高精度定位模式
    private RenreVanLocationMode locationMode = RenreVanLocationMode.HIGHT_ACCURACY;
    //是否wifi被动扫描
    private boolean isWifiPassiveScan;

    /**
     * Has no initializer, so it starts false. It is written to the parcel between the latest byte
     * and the sensor byte.
     */
    private boolean openAlwaysScanWifi;
    //启动传感器
    private boolean sensorEnable;
    // 是否只定位一次
    private boolean isOnceLocation = false;

    /**
     * When true, RenreVanLocationExtProvider forwards only device fixes whose flag is 1 or higher.
     * When false, every fix with a positive latitude is forwarded.
     */
    public boolean isExtLocationProviderEnable() {
        return isExtLocationProviderEnable;
    }

    /**
     * 是否使用外部的定位提供者
     * @param extLocationProviderEnable
     */
    public void setExtLocationProviderEnable(boolean extLocationProviderEnable) {
        isExtLocationProviderEnable = extLocationProviderEnable;
    }

    public long getInterval() {
        return interval;
    }

    /**
     * 设置连续定位请求时间间隔
     * 默认为2000毫秒
     *
     * @param interval 单位毫秒
     */
    public RenreVanLocationClientOption setInterval(long interval) {
        // No range check is made here. RenreVanLocationExtProvider raises any value below 100 to
        // 100 before passing it to the device, e.g. 50 becomes 100 while the default 2000 stays
        // 2000.
        this.interval = interval;
        // Returning this allows chaining, e.g. new
        // RenreVanLocationClientOption().setInterval(5000).setOnceLocation(true).
        return this;
    }
    /**
     * Reads must follow writeToParcel's order exactly. A read out of place shifts every later
     * field onto bytes meant for another one.
     */
    protected RenreVanLocationClientOption(Parcel in) {

        interval = in.readLong();
        httpTimeOut = in.readLong();
        int location_mode_name = in.readInt();
        // -1 stands for a null mode. Any other value is an ordinal, so reordering or inserting
        // RenreVanLocationMode constants changes what an already written parcel decodes to.
        this.locationMode = location_mode_name == -1 ? null : RenreVanLocationMode
                .values()[location_mode_name];
        // Each boolean travels as one byte, and any nonzero byte reads as true.
        this.isNeedAddress = in.readByte() != 0;
        this.isGpsFirst = in.readByte() != 0;
        this.isLocationCacheEnable = in.readByte() != 0;
        this.gpsTimeOut = in.readLong();
        this.isMockEnable = in.readByte() != 0;
        this.isOnceLocationLatest = in.readByte() != 0;
        this.openAlwaysScanWifi = in.readByte() != 0;
        this.sensorEnable = in.readByte() != 0;
        this.isWifiPassiveScan = in.readByte() != 0;
        this.isOnceLocation = in.readByte() != 0;
        this.isExtLocationProviderEnable = in.readByte() != 0;

    }
    /**
     * Keeps the field initializers: 2000 ms interval, 30000 ms HTTP timeout, HIGHT_ACCURACY and
     * caching on. Every other flag is false and gpsTimeOut is 0.
     */
    public RenreVanLocationClientOption() {
    }

    // 设置是否在运行时可以模拟地址
    public void setMockEnable(boolean isMockEnable) {
        this.isMockEnable = isMockEnable;
    }

    /**
     * 获取当前是否允许模拟地址
     *
     * @return true允许模拟地址
     */
    public boolean isMockEnable() {
        return isMockEnable;
    }

    /**
     * 设置是否取最新的定位。默认关闭。
     * @param onceLocationLatest
     */
    public void setOnceLocationLatest(boolean onceLocationLatest) {
        isOnceLocationLatest = onceLocationLatest;
    }

    /**
     * 获取是否取最新的定位
     * @return
     */
    public boolean isOnceLocationLatest() {
        return isOnceLocationLatest;
    }

    //设置总是扫描wifi
    public void setOpenAlwaysScanWifi(boolean openAlwaysScanWifi) {
        this.openAlwaysScanWifi = openAlwaysScanWifi;
    }

    //是否有总是扫描wifi
    public boolean isOpenAlwaysScanWifi() {
        return openAlwaysScanWifi;
    }

    public void setSensorEnable(boolean sensorEnable) {
        this.sensorEnable = sensorEnable;
    }
    public boolean isSensorEnable() {
        return sensorEnable;
    }
    /*
     * 设置是否wifi被动扫描
     *   @param b
     */
    public void setWifiScan(boolean b) {
        // Stores into isWifiPassiveScan, which is read back through isWifiPassiveScan rather than
        // a getter named after this setter.
        this.isWifiPassiveScan = b;
    }

    public boolean isWifiPassiveScan() {
        return isWifiPassiveScan;
    }

    public boolean isOnceLocation() {
        return isOnceLocation;
    }

    /**
     * 设置是否单次定位
     * 默认为false
     *
     */
    public RenreVanLocationClientOption setOnceLocation(boolean once) {
        this.isOnceLocation = once;
        return this;
    }


    /**
     * 设置gps定位的超时时间，单位毫秒
     */
    public void setGpsFirstTimeout(long timeOut) {
        // Pairs with getGpsTimeOut. Until this setter is called the value is 0, because the field
        // has no initializer.
        this.gpsTimeOut = timeOut;
    }

    /**
     * 获取GPS超时时间，单位毫秒
     *
     * @return GPS优先定位的超时时间
     */
    public long getGpsTimeOut() {
        return gpsTimeOut;
    }


    /**
     * 获取http请求超时时间
     *
     * @return 超时时间，单位毫秒
     */
    public long getHttpTimeOut() {
        return httpTimeOut;
    }

    /**
     * 设置http请求超时时间，单位毫秒
     */
    public void setHttpTimeOut(long httpTimeOut) {
        // Stored as given, including zero or negative values.
        this.httpTimeOut = httpTimeOut;
    }

    /**
     * 返回是否gps优先
     *
     * @return 是否gps优先
     */
    public boolean isGpsFirst() {
        return isGpsFirst;
    }

    /**
     * 设置是否gps优先。
     * 默认关闭
     *
     */
    public void setGpsFirst(boolean isGpsFirst) {
        this.isGpsFirst = isGpsFirst;
    }

    /**
     * 判断是否缓存定位结果
     *
     * @return 是否缓存定位结果
     */
    public boolean isLocationCacheEnable() {
        return isLocationCacheEnable;
    }

    /**
     * 设置是否缓存定位结果，默认为true。
     *
     */
    public void setLocationCacheEnable(boolean isLocationCacheEnable) {
        this.isLocationCacheEnable = isLocationCacheEnable;
    }

    /**
     * 获取是否返回地址信息
     *
     * @return 是否返回地址信息
     */
    public boolean isNeedAddress() {
        return isNeedAddress;
    }

    /**
     * 设置是否返回地址信息，默认不返回。
     */
    public void setNeedAddress(boolean mIsNeedAddress) {
        this.isNeedAddress = mIsNeedAddress;
    }

    /**
     * 获取定位模式
     *
     * @return 定位模式
     */
    public RenreVanLocationMode getLocationMode() {
        return locationMode;
    }

    /**
     * 设置定位模式
     */
    public void setLocationMode(RenreVanLocationMode locationMode) {
        // Null is accepted here and is parceled as -1, which decodes back to null.
        this.locationMode = locationMode;
    }


    @Override
    public int compareTo(RenreVanLocationClientOption another) {
        if(another==null){
            return 0;
        }


        // Only interval and httpTimeOut are compared, interval first. The result is 0 when both
        // match, and also when another is null. With the defaults, two fresh options give 0.
        if (Long.valueOf(this.getInterval()).equals(another.getInterval())

                && Long.valueOf(this.getHttpTimeOut()).equals(another.getHttpTimeOut())

                ) {
            return 0;
        }
        // Example: intervals 1000 and 2000 give a negative result whatever the timeouts. Equal
        // intervals of 2000 with timeouts 30000 and 10000 fall through to the timeout comparison
        // and give a positive result.
        int byInterval = Long.compare(this.getInterval(), another.getInterval());
        return byInterval != 0 ? byInterval : Long.compare(this.getHttpTimeOut(), another.getHttpTimeOut());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.interval);
        dest.writeLong(this.httpTimeOut);

        // Parcel layout, in this order: interval, httpTimeOut, mode, then the needAddress,
        // gpsFirst and cache bytes, then gpsTimeOut, then the mock, latest, always-scan, sensor,
        // passive-scan, once and ext-provider bytes. The parcel constructor and readFromParcel must read in
        // exactly this order.
        dest.writeInt(this.locationMode == null ? -1 : this.locationMode.ordinal());
        // Each flag is written as byte 1 or 0, which matches the != 0 test on the read side.
        dest.writeByte(this.isNeedAddress ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isGpsFirst ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLocationCacheEnable ? (byte) 1 : (byte) 0);
        dest.writeLong(this.gpsTimeOut);
        dest.writeByte(this.isMockEnable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOnceLocationLatest ? (byte) 1: (byte) 0);
        dest.writeByte(this.openAlwaysScanWifi ? (byte) 1: (byte) 0);
        dest.writeByte(this.sensorEnable ? (byte) 1: (byte) 0);
        dest.writeByte(this.isWifiPassiveScan ? (byte) 1: (byte) 0);
        dest.writeByte(this.isOnceLocation ? (byte) 1: (byte) 0);
        dest.writeByte(this.isExtLocationProviderEnable ? (byte) 1: (byte) 0);
    }

    /**
     * Overwrites every field of an existing instance, using the same read sequence as the Parcel
     * constructor. Both must change together with writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.interval = source.readLong();
        this.httpTimeOut = source.readLong();
        int location_mode_name = source.readInt();
        this.locationMode = location_mode_name == -1 ? null : RenreVanLocationMode
                .values()[location_mode_name];
        this.isNeedAddress = source.readByte() != 0;
        this.isGpsFirst = source.readByte() != 0;
        this.isLocationCacheEnable = source.readByte() != 0;
        this.gpsTimeOut = source.readLong();
        this.isMockEnable = source.readByte() != 0;
        this.isOnceLocationLatest = source.readByte() != 0;
        this.openAlwaysScanWifi = source.readByte() != 0;
        this.sensorEnable = source.readByte() != 0;
        this.isWifiPassiveScan = source.readByte() != 0;
        this.isOnceLocation = source.readByte() != 0;
        this.isExtLocationProviderEnable = source.readByte() != 0;
    }
    @Override
    public String toString() {
        // Lists every field. The last two appear in a different order than in the parcel layout.
        return "RenreVanLocationClientOption{" + "interval=" + interval + ", httpTimeOut=" + httpTimeOut + ", locationMode="
                + locationMode + ", isNeedAddress=" + isNeedAddress
                + ", isGpsFirst=" + isGpsFirst
                + ", gpsTimeOut=" + gpsTimeOut
                + ", isLocationCacheEnable=" + isLocationCacheEnable
                + ", isMockEnable=" + isMockEnable
                + ", isOnceLocationLatest=" + isOnceLocationLatest
                + ", openAlwaysScanWifi=" + openAlwaysScanWifi
                + ", sensorEnable=" + sensorEnable
                + ", isWifiPassiveScan=" + isWifiPassiveScan
                + ", isExtLocationProviderEnable=" + isExtLocationProviderEnable
                + ", isOnceLocation=" + isOnceLocation
                + '}';
    }

    @Override
    public int describeContents() {
        // 0 signals that the flattened form carries no file descriptors.
        return 0;
    }
}

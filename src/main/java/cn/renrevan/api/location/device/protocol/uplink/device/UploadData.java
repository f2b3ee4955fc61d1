/*
 * Uplink body with id 0x8005. Its first byte selects the payload: 0 is a battery level byte, 1 is
 * Wi-Fi text, 2 a GGA sentence, 3 an RMC sentence and 4 a GST sentence. read takes the type byte
 * and dispatches to a parser. Each parser stores the raw payload in data and fills its own holder
 * class. Most getters check type and return null or 0 for other types; getGstData does not check
 * type. GGA and RMC times are placed on the current UTC day taken from the phone clock.
 */
package cn.renrevan.api.location.device.protocol.uplink.device;

import android.net.wifi.WifiManager;
import android.util.Log;

import cn.renrevan.api.location.device.ExtScanResult;
import cn.renrevan.api.location.device.ExtWifiInfo;
import cn.renrevan.api.location.device.blue.library.utils.StringUtils;
import cn.renrevan.api.location.device.protocol.PacketBody;
import cn.renrevan.api.location.device.protocol.uplink.UplinkBody;
import cn.renrevan.api.location.device.utils.ByteUtils;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * 数据上传
 * 包含GGA,RMC,GST,wifi,电量
 */
public class UploadData extends PacketBody implements UplinkBody {
    /**
     * 内容的类型
     * Electricity,Wifi,GGA,RMC,GST
     */
    private int type;
    /**
     * Raw payload: an Integer level for type 0, the decoded String for Wi-Fi, or a copy of the
     * sentence bytes for GGA, RMC and GST.
     */
    private Object data;

    /**
     * Each holder is filled only by its own parser and stays null when the payload is too short or
     * empty.
     */
    private GgaData mGgaData;
    private WifiData mWifiData;
    private RmcData mRmcData;

    /**
     * Scan results parsed from the Wi-Fi text, plus connection info copied from the strongest
     * entry.
     */
    public static class WifiData {
        protected ExtWifiInfo mWifiInfo;
        protected List<ExtScanResult> mScanResults;

        public WifiData() {
            mScanResults = new ArrayList<>();
        }

        public ExtWifiInfo getWifiInfo() {
            return mWifiInfo;
        }

        public List<ExtScanResult> getScanResults() {
            return mScanResults;
        }
    }

    /**
     * Fix from a GGA sentence; flag holds the sentence's fix-quality field, and RMC maps its mode
     * letter into the same field.
     */
    public static class GgaData {
        public int getFlag() {
            return flag;
        }

        protected int flag;
        protected double longitude;
        protected double latitude;
        protected double altitude;
        /**
         * 使用中的卫星
         */
        protected int satellites;
        /**
         * The two characters after the leading '$', e.g. "GN" from "$GNGGA".
         */
        protected String id;
        /**
         * Epoch milliseconds: midnight UTC of the current day plus the sentence's hhmmss.sss.
         */
        protected long time;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getAltitude() {
            return altitude;
        }

        public int getSatellites() {
            return satellites;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * 在GGA数据基础上增加速度和角度
     */
    public static class RmcData extends GgaData {
        /**
         * 速度
         */
        protected float speed;
        /**
         * 角度
         */
        protected float bearing;

        public float getSpeed() {
            return speed;
        }

        public void setSpeed(float speed) {
            this.speed = speed;
        }

        public float getBearing() {
            return bearing;
        }

        public void setBearing(float bearing) {
            this.bearing = bearing;
        }
    }

    /**
     * D2MS is used to truncate the current time to midnight UTC before the sentence time of day is
     * added.
     */
    private static final long H2MS = 1000 * 60 * 60;
    private static final long M2MS = 1000 * 60;
    private static final long D2MS = 24 * H2MS;

    public UploadData() {
        id = 0x8005;
    }

    public int getType() {
        return type;
    }

    public int getElectricity() {
        // Only type 0 stores an Integer in data; checking the type avoids a failing cast for the
        // other payloads.
        if (type == 0) {
            return (int) data;
        }
        return 0;
    }

    public byte[] getGGA() {
        if (type == 2) {
            return (byte[]) data;
        }
        return null;
    }

    public GgaData getGgaData() {
        if (type == 2) {
            return mGgaData;
        }
        return null;
    }

    public RmcData getRmcData() {
        if (type == 3) {
            return mRmcData;
        }
        return null;
    }

    public WifiData getWifiData() {
        if (type == 1) {
            return mWifiData;
        }
        return null;
    }

    @Override
    public void read(byte[] buffer, int offset, int len) {
        int index = offset;
        // The type byte is read unsigned; the remaining len - 1 bytes are the payload.
        type = buffer[index++] & 0xFF;

        //内容
        readData(buffer, index, len - 1);
    }

    /**
     * 读取具体的类型
     */
    private void readData(byte[] buffer, int offset, int len) {
        // For a type outside 0 to 4, data and every holder stay null.
        switch (type) {
            case 0:
                // The level is a single unsigned byte, 0 to 255; len is not checked here.
                data = buffer[offset] & 0XFF;
                break;
            case 1:
                readWIFI(buffer, offset, len);
                break;
            case 2:
                readGGA(buffer, offset, len);
                break;

            case 3:
                readRMC(buffer, offset, len);
                break;
            case 4:
                readGST(buffer, offset, len);
                break;
        }
    }

    /**
     * wifi格式：SSID,BSSID,RSSI;
     */
    private void readWIFI(byte[] buffer, int offset, int len) {
        // With an empty payload mWifiData stays null, so getWifiData returns null.
        if (len <= 0) {
            return;
        }
        String wifis = new String(buffer, offset, len, Charset.forName("utf8"));
        data = wifis;
        Log.e("Packet", "wifi=" + wifis);
        ExtWifiInfo connectionInfo = null;
        // Entries are separated by ';' and the fields within an entry by ','.
        String[] array = wifis.split(";");
        List<ExtScanResult> wifiList = new ArrayList<>();
        try {
            mWifiData = new WifiData();

            ExtScanResult nearestNetwork = null;
            int nearestLevel = -100;

            for (String item : array) {
                String[] wifi = item.split(",");
                // An entry needs at least an SSID and a BSSID; if RSSI is absent it defaults to
                // -100.
                if (wifi.length < 2) {
                    Log.e("Packet", "Bad WIFI:" + item);
                    continue;
                }

                try {
                    String name = wifi[0];
                    String address = wifi[1];
                    int rssi = -100;
                    if (wifi.length > 2) {
                        rssi = Integer.parseInt(wifi[2]);
                    }
                    // The text has no frequency, so a fixed value is stored, and the timestamp is
                    // the time of parsing.
                    int frequency = 2447;
                    long timestamp = System.currentTimeMillis();

                    ExtScanResult scanResult = new ExtScanResult();
                    scanResult.setSSSID(name);
                    scanResult.setBSSID(address);
                    scanResult.setRSSI(rssi);
                    scanResult.setFrequency(frequency);
                    scanResult.setTimestamp(timestamp);
                    wifiList.add(scanResult);

                    // Keeps the first entry whose signal is strictly stronger than the best so
                    // far, so ties keep the earlier one; RSSIs -70, -50, -50 select the second
                    // entry.
                    if (nearestNetwork == null || WifiManager.compareSignalLevel(rssi, nearestLevel) > 0) {
                        nearestLevel = rssi;
                        nearestNetwork = scanResult;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Packet", "Parse ScanResult fail :" + item, e);
                }
            }

            try {
                if (nearestNetwork != null) {
                    // Copies the strongest scan result; if no entry parsed, connectionInfo stays
                    // null.
                    connectionInfo = new ExtWifiInfo();
                    connectionInfo.setBSSID(nearestNetwork.getBSSID());
                    connectionInfo.setFrequency(nearestNetwork.getFrequency());
                    connectionInfo.setSSID(nearestNetwork.getSSID());
                    connectionInfo.setRSSI(nearestNetwork.getRSSI());
                } else {
                    Log.e("Packet", "Not found wifi");
                }
            } catch (Exception e) {
                Log.e("Packet", "WifiInfo fail", e);
            }
        } catch (Exception e) {
            Log.e("Packet", "Wifi", e);
        }
        // Assigned after the try blocks, so the parsed list is stored even when a later step
        // threw.
        mWifiData.mWifiInfo = connectionInfo;
        mWifiData.mScanResults = wifiList;
    }

    private void readGGA(byte[] buffer, int offset, int len) {
        /**
         * 格式：$xxGGA,时间,纬度,N/S,经度,E/W,状态,卫星数,HDOP,高度,...
         */

        data = ByteUtils.get(buffer, offset, len);
        // Decoded with the platform default charset.
        String message = new String(buffer, offset, len);

        Log.e("Packet", "receive GGA:" + message);

        // Splitting on both ',' and '*' also separates the checksum, so fields keep their
        // positions; at least 10 pieces are needed to reach altitude at index 9.
        String[] items = message.split("[,*]");
        if (items.length < 10) {
            Log.e("Packet", "GGA len < 10");
            return;
        }

        mGgaData = new GgaData();

        // Assumes the sentence starts with '$' followed by two talker characters.
        mGgaData.id = items[0].substring(1, 3);

        String item = items[1];
        if (!StringUtils.isBlank(item)) {
            //设置成当天的时间
            long time = System.currentTimeMillis();
            // Integer division drops the time of day. For "085149.000" the code then adds 8 h, 51
            // min and 49000 ms.
            time = time / D2MS * D2MS;

            time += Long.parseLong(item.substring(0, 2)) * H2MS;
            time += Long.parseLong(item.substring(2, 4)) * M2MS;
            //秒
            time += (long) (Double.parseDouble(item.substring(4)) * 1000);

            mGgaData.time = time;
        }

        item = items[2];
        if (!StringUtils.isBlank(item)) {
            // The value is ddmm.mmmm: "3113.5000" gives 31 + 13.5 / 60 = 31.225 degrees.
            mGgaData.latitude = Integer.parseInt(item.substring(0, 2));
            mGgaData.latitude += Double.parseDouble(item.substring(2)) / 60;
        }

        // South latitudes are negative.
        if (items[3].equalsIgnoreCase("s")) {
            mGgaData.latitude = -mGgaData.latitude;
        }

        item = items[4];
        if (!StringUtils.isBlank(item)) {
            // The value has three degree digits: "12128.2000" gives 121 + 28.2 / 60 = 121.47
            // degrees.
            mGgaData.longitude = Integer.parseInt(item.substring(0, 3));
            mGgaData.longitude += Double.parseDouble(item.substring(3)) / 60;
        }

        // West longitudes are negative.
        if (items[5].equalsIgnoreCase("w")) {
            mGgaData.longitude = -mGgaData.longitude;
        }

        item = items[6];
        if (!StringUtils.isBlank(item)) {
            // A malformed flag throws out of read and PacketBody.read returns null; only the
            // satellite count is guarded locally.
            mGgaData.flag = Integer.parseInt(item);
        }
        item = items[7];
        if (!StringUtils.isBlank(item)) {
            try {
                mGgaData.satellites = Integer.parseInt(item);
            } catch (Exception e) {
                Log.e("Packet", "satellites fail", e);
            }
        }

        // Index 8 (HDOP) is skipped; index 9 is altitude.
        item = items[9];
        if (!StringUtils.isBlank(item)) {
            mGgaData.altitude = Double.parseDouble(item);
        }
    }

    private void readRMC(byte[] buffer, int offset, int len) {
        /**
         * 格式：$xxRMC,时间,状态,纬度,N/S,经度,E/W,速度(节),角度,日期,磁偏角,磁偏角方向,模式
         */
        data = ByteUtils.get(buffer, offset, len);
        String message = new String(buffer, offset, len);

        Log.e("Packet", "receive RMC:" + message);

        String[] items = message.split("[,*]");
        // The mode letter sits at index 12, so at least 13 pieces are required.
        if (items.length < 13) {
            Log.e("Packet", "RMC len < 13");
            return;
        }

        mRmcData = new RmcData();

        mRmcData.id = items[0].substring(1, 3);

        String item = items[1];
        if (!StringUtils.isBlank(item)) {
            //设置成当天的时间
            long time = System.currentTimeMillis();
            time = time / D2MS * D2MS;

            time += Long.parseLong(item.substring(0, 2)) * H2MS;
            time += Long.parseLong(item.substring(2, 4)) * M2MS;
            //秒
            time += (long) (Double.parseDouble(item.substring(4)) * 1000);

            mRmcData.time = time;
        }

        // RMC has a status field at index 2, so latitude and the later fields sit one index
        // further on than in GGA.
        item = items[3];
        if (!StringUtils.isBlank(item)) {
            mRmcData.latitude = Integer.parseInt(item.substring(0, 2));
            mRmcData.latitude += Double.parseDouble(item.substring(2)) / 60;
        }

        if (items[4].equalsIgnoreCase("s")) {
            mRmcData.latitude = -mRmcData.latitude;
        }

        item = items[5];
        if (!StringUtils.isBlank(item)) {
            mRmcData.longitude = Integer.parseInt(item.substring(0, 3));
            mRmcData.longitude += Double.parseDouble(item.substring(3)) / 60;
        }

        if (items[6].equalsIgnoreCase("w")) {
            mRmcData.longitude = -mRmcData.longitude;
        }

        item = items[7];
        // Knots are converted to km/h: 10 knots gives 18.52.
        if (!StringUtils.isBlank(item)) {
            //节
            mRmcData.speed = Float.parseFloat(item) * 1.852f;
        }

        item = items[8];
        if (!StringUtils.isBlank(item)) {
            mRmcData.bearing = Float.parseFloat(item);
        }

        // The mode letter is mapped to a numeric flag; other letters leave flag at 0.
        item = items[12];
        if (!StringUtils.isBlank(item)) {
            //模式：N,A,D,F,R,E
            switch (item.toUpperCase()) {
                case "A":
                    mRmcData.flag = 1;
                    break;
                case "N":
                    mRmcData.flag = 0;
                    break;
                case "D":
                    mRmcData.flag = 2;
                    break;
                case "R":
                    mRmcData.flag = 4;
                    break;
                case "F":
                    mRmcData.flag = 5;
                    break;
                case "E":
                    mRmcData.flag = 6;
                    break;
            }
        }
    }

    /**
     * RMS and standard deviations parsed from a GST sentence.
     */
    public static class GstData{
        private float rangeRms;
        private float lonStandard;
        private float latStandard;
        private float altStandard;

        public float getRangeRms() {
            return rangeRms;
        }

        public void setRangeRms(float rangeRms) {
            this.rangeRms = rangeRms;
        }

        public float getLonStandard() {
            return lonStandard;
        }

        public void setLonStandard(float lonStandard) {
            this.lonStandard = lonStandard;
        }

        public float getLatStandard() {
            return latStandard;
        }

        public void setLatStandard(float latStandard) {
            this.latStandard = latStandard;
        }

        public float getAltStandard() {
            return altStandard;
        }

        public void setAltStandard(float altStandard) {
            this.altStandard = altStandard;
        }
    }

    private GstData mGstData;

    /**
     * Does not check type; it returns whatever the last GST parse stored, or null.
     */
    public GstData getGstData() {
        return mGstData;
    }

    private void readGST(byte[] buffer, int offset, int len) {
        /**
         * $GNGST,085149.000,0.3,0.96,0.77,48.1,0.22,0.36,0.84*67
         */
        if (len <= 0){
            // An empty payload leaves mGstData as it was.
            return;
        }
        data = ByteUtils.get(buffer, offset, len);
        String message = new String(buffer, offset, len);

        Log.e("Packet", "receive GST:" + message);

        String[] items = message.split("[,*]");
        // The altitude deviation at index 8 must exist, so 9 pieces are needed.
        if (items.length < 9) {
            Log.e("Packet", "RMC len < 8");
            return;
        }

        mGstData = new GstData();

        // Fields 3 to 5 are skipped. With the example sentence, rangeRms is 0.3, latStandard 0.22,
        // lonStandard 0.36 and altStandard 0.84, after '*' splits off the checksum.
        String item = items[2];
        // Empty fields are skipped and keep 0; any other text is parsed as a float.
        if (!item.isEmpty()) {
            mGstData.rangeRms = Float.parseFloat(item);
        }

        item = items[6];
        if (!item.isEmpty()) {
            mGstData.latStandard = Float.parseFloat(item);
        }

        item = items[7];
        if (!item.isEmpty()) {
            mGstData.lonStandard = Float.parseFloat(item);
        }

        item = items[8];
        if (!item.isEmpty()) {
            mGstData.altStandard = Float.parseFloat(item);
        }
    }
}

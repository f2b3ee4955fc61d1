/*
 * Converts Wi-Fi data from the external device layer into the types that ISGGISWiFiInfoProvider
 * hands out, and caches the result until the next update. RenreVanLocationExtProvider pushes a
 * connected-network snapshot and a scan list through updateData whenever the device reports them.
 * The two getters then return the most recent converted objects. Each update replaces both cached
 * values, so a null connection or a null or empty scan list sets the matching cache to null.
 */
package cn.renrevan.api.location;

import android.util.Log;

import cn.renrevan.api.location.device.ExtScanResult;
import cn.renrevan.api.location.device.ExtWifiInfo;

import com.renrevan.api.location.custom.ISGGISWiFiInfoProvider;
import com.renrevan.api.location.custom.SGGISConnWifiInfo;
import com.renrevan.api.location.custom.SGGISScanResult;

import java.util.ArrayList;
import java.util.List;

public class RenreVanLocationExtAdapter implements ISGGISWiFiInfoProvider {
    private final String TAG =RenreVanLocationExtAdapter.class.getSimpleName();
    /**
     * Null until the first updateData, and again after an update that carries no connection info.
     */
    private SGGISConnWifiInfo sggisConnWifiInfo;
    /**
     * Null, not empty, when the latest scan list was null or empty.
     */
    private ArrayList<SGGISScanResult> sggisScanResults;
    public RenreVanLocationExtAdapter() {

    }

    /**
     * Called from RenreVanLocationExtProvider.onUpdateWIFIList. Both conversions copy values into
     * newly built SGGIS objects, so nothing of the device-side list or info object is kept.
     */
    public void updateData(ExtWifiInfo wifiInfo, List<ExtScanResult> extScanResultList)
    {
        Log.d(TAG, "updateData() ");
        sggisConnWifiInfo = switchWifiInfo(wifiInfo);
        sggisScanResults=switchScanResults(extScanResultList);
    }
    private ArrayList<SGGISScanResult> switchScanResults(List<ExtScanResult> extScanResultList)
    {
        ArrayList<SGGISScanResult> scanResults = null;
        // Empty and null lists both yield null, e.g. a scan with no networks makes getScanWifiList
        // return null rather than an empty list.
        if (extScanResultList != null&&extScanResultList.size()>0) {
            scanResults = new ArrayList<>();
            SGGISScanResult item = null;
            for (ExtScanResult extScanResult : extScanResultList) {
                item = new SGGISScanResult();
                item.setBSSID(extScanResult.getBSSID());
                item.setFrequency(extScanResult.getFrequency());
                item.setRSSI(extScanResult.getRSSI());
                item.setSSID(extScanResult.getSSID());
                item.setTimestamp(extScanResult.getTimestamp());
                scanResults.add(item);
            }
        }
        return scanResults;
    }
    private SGGISConnWifiInfo switchWifiInfo(ExtWifiInfo wifiInfo){
        SGGISConnWifiInfo connWifiInfo = null;
        if (wifiInfo != null) {
            connWifiInfo = new SGGISConnWifiInfo();
            connWifiInfo.setBSSID(wifiInfo.getBSSID());
            connWifiInfo.setFrequency(wifiInfo.getFrequency());
            connWifiInfo.setIpAddress(wifiInfo.getIpAddress());
            // The device type's getLinkSpend supplies the link speed.
            connWifiInfo.setLinkSpeed(wifiInfo.getLinkSpend());
            connWifiInfo.setRssi(wifiInfo.getRSSI());
            connWifiInfo.setSSID(wifiInfo.getSSID());
        }
        return connWifiInfo;
    }
    @Override
    public ArrayList<SGGISScanResult> getScanWifiList() {
        Log.d(TAG, "getScanWifiList() ");
        if(sggisScanResults!=null) {
            String bssid=null;
            String ssid=null;
            int rssi;
            int frequency;
            for (SGGISScanResult sggisScanResult : sggisScanResults) {
                bssid=sggisScanResult.getBSSID();
                frequency=sggisScanResult.getFrequency();
                rssi=sggisScanResult.getRSSI();
                ssid=sggisScanResult.getSSID();
            }
            Log.d(TAG, "getScanWifiList()  size="+sggisScanResults.size());
        }else{
            Log.d(TAG, "getScanWifiList()  is null");
        }
        // Returns the cached list itself, not a copy. A caller that modifies it changes what later
        // calls return until the next updateData.
        return sggisScanResults;
    }

    @Override
    public SGGISConnWifiInfo getConnWifiInfo() {
        Log.d(TAG, "getConnWifiInfo() ");
        if(sggisConnWifiInfo!=null){
            String BSSID=sggisConnWifiInfo.getBSSID();
            int frequency=sggisConnWifiInfo.getFrequency();
            int ipAddress=sggisConnWifiInfo.getIpAddress();
            int linkSpend=sggisConnWifiInfo.getLinkSpeed();
            int rssi=sggisConnWifiInfo.getRssi();
            String ssid=sggisConnWifiInfo.getSSID();

        }else{
            Log.d(TAG, "getConnWifiInfo() is null");
        }
        // Returns the cached object itself, or null when no connection info arrived in the last
        // update.
        return sggisConnWifiInfo;
    }
}

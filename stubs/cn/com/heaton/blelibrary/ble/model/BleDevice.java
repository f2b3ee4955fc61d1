// Stand-in for Android-BLE's BleDevice: a remote BLE device found by a scan (address and advertised name).
package cn.com.heaton.blelibrary.ble.model;

public class BleDevice {
    private final String bleAddress;
    private String bleName;

    public BleDevice(String address, String name) {
        bleAddress = address;
        bleName = name;
    }

    public String getBleAddress() { return bleAddress; }

    public String getBleName() { return bleName; }

    public void setBleName(String name) { bleName = name; }
}

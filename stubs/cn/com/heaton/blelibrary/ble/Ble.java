// Stand-in for Android-BLE's Ble, run on android.bluetooth (whose host here is Robolectric's shadows): the
// options, Bluetooth on/off state, and LE scans that hand each found device, made by the app's factory, to
// the scan callback.
package cn.com.heaton.blelibrary.ble;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;
import cn.com.heaton.blelibrary.ble.callback.BleStatusCallback;
import cn.com.heaton.blelibrary.ble.callback.wrapper.BleWrapperCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;
import cn.com.heaton.blelibrary.ble.model.BleFactory;

public class Ble<T extends BleDevice> {
    public static final int REQUEST_ENABLE_BT = 1;
    /** InitCallback.failed codes. */
    public static final int BLE_NOT_SUPPORTED = 1, BLUETOOTH_NOT_AVAILABLE = 2;
    /** BleScanCallback.onScanFailed code when Bluetooth is off or gone. */
    public static final int SCAN_BLUETOOTH_OFF = 3;

    private static final Ble<?> INSTANCE = new Ble<>();
    private static final Options OPTIONS = new Options();

    private final Object locker = new Object();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<String> seen = new HashSet<>();
    private Context context;
    private BleStatusCallback statusCallback;
    private BleScanCallback<T> scanCallback;
    private ScanCallback systemCallback;

    public interface InitCallback {
        void success();

        void failed(int failedCode);
    }

    @SuppressWarnings("unchecked")
    public static <T extends BleDevice> Ble<T> getInstance() { return (Ble<T>) INSTANCE; }

    public static Options options() { return OPTIONS; }

    public Object getLocker() { return locker; }

    private void init(Context ctx, InitCallback callback) {
        context = ctx.getApplicationContext();
        if (!isSupportBle(context)) {
            callback.failed(BLE_NOT_SUPPORTED);
            return;
        }
        context.registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context c, Intent intent) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
                    if (state == BluetoothAdapter.STATE_OFF) stopScan();
                    if (statusCallback != null) statusCallback.onBluetoothStatusChanged(state == BluetoothAdapter.STATE_ON);
                }
            }
        }, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        callback.success();
    }

    private BluetoothAdapter adapter(Context c) {
        BluetoothManager m = (BluetoothManager) c.getSystemService(Context.BLUETOOTH_SERVICE);
        return m == null ? null : m.getAdapter();
    }

    public boolean isSupportBle(Context c) {
        return c.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE) && adapter(c) != null;
    }

    public boolean isBleEnable() {
        BluetoothAdapter a = context == null ? BluetoothAdapter.getDefaultAdapter() : adapter(context);
        return a != null && a.isEnabled();
    }

    /** Asks the user to switch Bluetooth on; the answer comes to onActivityResult with REQUEST_ENABLE_BT. */
    public void turnOnBlueTooth(Activity activity) {
        if (!isBleEnable()) activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
    }

    public void setBleStatusCallback(BleStatusCallback callback) { statusCallback = callback; }

    public boolean isScanning() { return systemCallback != null; }

    /** Scans for LE devices for the configured scan period. */
    public void startScan(BleScanCallback<T> callback) {
        if (isScanning()) return;
        BluetoothAdapter a = context == null ? null : adapter(context);
        BluetoothLeScanner scanner = a == null || !a.isEnabled() ? null : a.getBluetoothLeScanner();
        if (scanner == null) {
            callback.onScanFailed(SCAN_BLUETOOTH_OFF);
            return;
        }
        scanCallback = callback;
        seen.clear();
        systemCallback = new ScanCallback() {
            @Override public void onScanResult(int callbackType, ScanResult result) { found(result); }

            @Override public void onScanFailed(int errorCode) {
                BleScanCallback<T> cb = scanCallback;
                end();
                if (cb != null) cb.onScanFailed(errorCode);
            }
        };
        scanner.startScan(systemCallback);
        callback.onStart();
        if (OPTIONS.scanPeriod > 0) handler.postDelayed(this::stopScan, OPTIONS.scanPeriod);
    }

    @SuppressWarnings("unchecked")
    private void found(ScanResult result) {
        String address = result.getDevice().getAddress();
        if (OPTIONS.ignoreRepeat && !seen.add(address)) return;
        byte[] record = result.getScanRecord() == null ? null : result.getScanRecord().getBytes();
        String name = result.getScanRecord() != null && result.getScanRecord().getDeviceName() != null
                ? result.getScanRecord().getDeviceName() : result.getDevice().getName();
        T device = OPTIONS.factory != null ? (T) OPTIONS.factory.create(address, name) : (T) new BleDevice(address, name);
        if (OPTIONS.wrapperCallback != null) ((BleWrapperCallback<T>) OPTIONS.wrapperCallback).onLeScan(device, result.getRssi(), record);
        if (scanCallback != null) scanCallback.onLeScan(device, result.getRssi(), record);
    }

    public void stopScan() {
        if (!isScanning()) return;
        BluetoothAdapter a = adapter(context);
        BluetoothLeScanner scanner = a == null ? null : a.getBluetoothLeScanner();
        if (scanner != null && a.isEnabled()) scanner.stopScan(systemCallback);
        BleScanCallback<T> cb = scanCallback;
        end();
        if (cb != null) cb.onStop();
    }

    private void end() {
        handler.removeCallbacksAndMessages(null);
        systemCallback = null;
        scanCallback = null;
    }

    /** Global settings, set once before create. */
    public static class Options {
        boolean throwBleException, autoConnect, ignoreRepeat;
        int connectFailedRetryCount, maxConnectNum = 7;
        long connectTimeout = 10000, scanPeriod = 10000;
        UUID uuidService, uuidWriteCha, uuidReadCha, uuidNotifyCha;
        BleFactory<?> factory;
        BleWrapperCallback<?> wrapperCallback;

        public Options setLogBleEnable(boolean enable) { BleLog.enabled = enable; return this; }
        public Options setThrowBleException(boolean b) { throwBleException = b; return this; }
        public Options setLogTAG(String tag) { BleLog.globalTag = tag; return this; }
        public Options setAutoConnect(boolean b) { autoConnect = b; return this; }
        public Options setIgnoreRepeat(boolean b) { ignoreRepeat = b; return this; }
        public Options setConnectFailedRetryCount(int n) { connectFailedRetryCount = n; return this; }
        public Options setConnectTimeout(long ms) { connectTimeout = ms; return this; }
        public Options setScanPeriod(long ms) { scanPeriod = ms; return this; }
        public Options setMaxConnectNum(int n) { maxConnectNum = n; return this; }
        public Options setUuidService(UUID u) { uuidService = u; return this; }
        public Options setUuidWriteCha(UUID u) { uuidWriteCha = u; return this; }
        public Options setUuidReadCha(UUID u) { uuidReadCha = u; return this; }
        public Options setUuidNotifyCha(UUID u) { uuidNotifyCha = u; return this; }
        public Options setFactory(BleFactory<?> f) { factory = f; return this; }
        public Options setBleWrapperCallback(BleWrapperCallback<?> c) { wrapperCallback = c; return this; }

        public <T extends BleDevice> Ble<T> create(Context context, InitCallback callback) {
            Ble<T> ble = getInstance();
            ble.init(context, callback);
            return ble;
        }
    }
}

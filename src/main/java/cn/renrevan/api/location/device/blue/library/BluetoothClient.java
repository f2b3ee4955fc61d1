/*
 * Wraps android.bluetooth for device search and one GATT connection per address. search replaces
 * any running Search, which steps through its tasks one at a time; each task is a classic
 * discovery or a BLE scan, ended by a timer on a main-looper Handler. connect reuses or creates a
 * Connection, which opens GATT with timed retries and then discovers services with its own retries
 * before answering with a BleGattProfile. requestMtu, notify, unnotify and write act only on a
 * connected Connection and otherwise answer -1 at once.
 */
package cn.renrevan.api.location.device.blue.library;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.renrevan.api.location.device.blue.library.connect.options.BleConnectOptions;
import cn.renrevan.api.location.device.blue.library.connect.response.BleConnectResponse;
import cn.renrevan.api.location.device.blue.library.connect.response.BleMtuResponse;
import cn.renrevan.api.location.device.blue.library.connect.response.BleNotifyResponse;
import cn.renrevan.api.location.device.blue.library.connect.response.BleWriteResponse;
import cn.renrevan.api.location.device.blue.library.model.BleGattProfile;
import cn.renrevan.api.location.device.blue.library.search.SearchRequest;
import cn.renrevan.api.location.device.blue.library.search.SearchResult;
import cn.renrevan.api.location.device.blue.library.search.response.SearchResponse;
import cn.renrevan.api.location.device.blue.library.utils.proxy.ProxyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 基于 android.bluetooth 的蓝牙客户端：搜索(经典蓝牙、BLE)、GATT连接、MTU、通知和写入。
 * 回调都在主线程执行。getConnectStatus 返回 BluetoothProfile 的连接状态(0断开 1连接中 2已连接 3断开中)
 */
@SuppressWarnings({"MissingPermission", "deprecation"})
public class BluetoothClient {
    private static final String TAG = "BluetoothClient";
    // Standard Client Characteristic Configuration descriptor (0x2902). setNotify writes the
    // enable or disable value to it.
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    // Default BLE ATT MTU, reported whenever an MTU request fails or cannot be sent.
    private static final int DEFAULT_MTU = 23;

    private final Context mContext;
    // Every search step and every connect or discover timeout is posted here, so Search.next and
    // timeout retries run on the main thread.
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    // Keyed by the address string and touched only inside synchronized (mConnections). Only
    // disconnect removes an entry, so a Connection whose connect failed stays in the map and is
    // reused by the next connect.
    private final Map<String, Connection> mConnections = new HashMap<>();
    // The running Search, or null; read and written under the client's own monitor.
    private Search mSearch;

    public BluetoothClient(Context context) {
        mContext = context;
    }

    // Prefers the context from BluetoothContext.get() when it is non-null, otherwise uses the
    // constructor's context, and returns null when no BluetoothManager is available.
    private BluetoothAdapter adapter() {
        Context context = BluetoothContext.get() != null ? BluetoothContext.get() : mContext;
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager != null ? manager.getAdapter() : null;
    }

    public boolean isBluetoothOpened() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.isEnabled();
    }

    public boolean openBluetooth() {
        BluetoothAdapter adapter = adapter();
        try {
            // Returns true at once if the adapter is already on; otherwise it returns enable(),
            // whose true only means the request was accepted. A SecurityException gives false.
            return adapter != null && (adapter.isEnabled() || adapter.enable());
        } catch (SecurityException e) {
            Log.e(TAG, "openBluetooth", e);
            return false;
        }
    }

    // ---------------- 搜索 ----------------

    public synchronized void search(SearchRequest request, SearchResponse response) {
        // Ends any previous search first so that only one Search runs; the old one gets
        // onSearchCanceled if it was still running.
        stopSearch();
        mSearch = new Search(request.getTasks(), ProxyUtils.getUIProxy(response, SearchResponse.class));
        mSearch.response.onSearchStarted();
        // The first task starts from the Handler, not on the caller's thread. This posted Runnable
        // is not endTask, so after a stop it is only the running check in next that makes it do
        // nothing.
        mHandler.post(mSearch::next);
    }

    public synchronized void stopSearch() {
        // mSearch is cleared before stopping. stop reports whether the search was still running,
        // so a search that already finished does not also receive onSearchCanceled.
        Search search = mSearch;
        mSearch = null;
        if (search != null && search.stop()) {
            search.response.onSearchCanceled();
        }
    }

    private class Search extends ScanCallback {
        /**
         * Each entry is {type, duration}. A type equal to SearchRequest.TYPE_CLASSIC runs classic
         * discovery, and any other value runs a BLE scan; the duration is the postDelayed delay in
         * milliseconds.
         */
        final List<int[]> tasks;
        final SearchResponse response;
        /**
         * Index of the next task to start.
         */
        int index = 0;
        /**
         * Cleared by stop or after the last task; next and onScanResult check it so that late
         * callbacks are dropped.
         */
        boolean running = true;
        BroadcastReceiver classicReceiver;
        BluetoothLeScanner scanner;
        /**
         * One fixed Runnable instance, so removeCallbacks in endCurrent cancels exactly the
         * pending task timer.
         */
        final Runnable endTask = this::next;

        Search(List<int[]> tasks, SearchResponse response) {
            this.tasks = tasks;
            this.response = response;
        }

        /** 结束当前任务并开始下一个，全部完成时回调 onSearchStopped */
        void next() {
            if (!running) return;
            // The previous task's receiver or scan is ended before the next one starts.
            endCurrent();
            BluetoothAdapter adapter = adapter();
            // With two tasks, next runs three times: it starts task 0, then task 1, and on the
            // third call it stops and reports onSearchStopped. A missing adapter also ends the
            // search at that point.
            if (index >= tasks.size() || adapter == null) {
                running = false;
                // mSearch is cleared only if it still points to this search, so a newer search
                // started in the meantime is not erased.
                synchronized (BluetoothClient.this) {
                    if (mSearch == this) mSearch = null;
                }
                response.onSearchStopped();
                return;
            }
            // index advances before the task starts, so when the timer fires, next moves on to the
            // following task.
            int[] task = tasks.get(index++);
            try {
                if (task[0] == SearchRequest.TYPE_CLASSIC) {
                    classicReceiver = new BroadcastReceiver() {
                        @Override
                        public void onReceive(Context context, Intent intent) {
                            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                            if (device != null) response.onDeviceFounded(new SearchResult(device));
                        }
                    };
                    // The receiver is registered and later unregistered on mContext, and it
                    // reports every ACTION_FOUND device with no de-duplication.
                    mContext.registerReceiver(classicReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
                    adapter.startDiscovery();
                } else {
                    // The scanner can be null, for example when BLE is unavailable; the task then
                    // just waits out its duration.
                    scanner = adapter.getBluetoothLeScanner();
                    if (scanner != null) scanner.startScan(this);
                }
            } catch (SecurityException e) {
                Log.e(TAG, "search", e);
            }
            mHandler.postDelayed(endTask, task[1]);
        }

        void endCurrent() {
            // Removes the pending timer so that ending a task early does not also trigger next
            // later.
            mHandler.removeCallbacks(endTask);
            try {
                if (classicReceiver != null) {
                    mContext.unregisterReceiver(classicReceiver);
                    BluetoothAdapter adapter = adapter();
                    if (adapter != null) adapter.cancelDiscovery();
                }
                if (scanner != null) scanner.stopScan(this);
            } catch (RuntimeException e) {
                Log.e(TAG, "stop search", e);
            }
            classicReceiver = null;
            scanner = null;
        }

        /** 返回是否在搜索中被停止 */
        boolean stop() {
            boolean wasRunning = running;
            running = false;
            endCurrent();
            return wasRunning;
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // Every scan callback reports its device, so the same device can reach onDeviceFounded
            // more than once.
            if (running) response.onDeviceFounded(new SearchResult(result.getDevice()));
        }
    }

    // ---------------- 连接 ----------------

    public void connect(String address, BleConnectOptions options, BleConnectResponse response) {
        Connection connection;
        synchronized (mConnections) {
            // An existing Connection for the address is reused; calling connect on it resets its
            // retry counters and reopens GATT.
            connection = mConnections.get(address);
            if (connection == null) {
                connection = new Connection(address);
                mConnections.put(address, connection);
            }
        }
        connection.connect(options, ProxyUtils.getUIProxy(response, BleConnectResponse.class));
    }

    public int getConnectStatus(String address) {
        Connection connection;
        synchronized (mConnections) {
            connection = mConnections.get(address);
        }
        // An address with no Connection reports STATE_DISCONNECTED (0).
        return connection != null ? connection.state : BluetoothProfile.STATE_DISCONNECTED;
    }

    public void disconnect(String address) {
        Connection connection;
        synchronized (mConnections) {
            // The Connection is removed before it is closed, so later calls for this address see
            // no connection. close drops the pending connect response, so any retries in progress
            // stop without a callback.
            connection = mConnections.remove(address);
        }
        if (connection != null) connection.close();
    }

    public void requestMtu(String address, int mtu, BleMtuResponse response) {
        BleMtuResponse proxy = ProxyUtils.getUIProxy(response, BleMtuResponse.class);
        Connection connection = connected(address);
        if (connection == null || !connection.requestMtu(mtu, proxy)) {
            // Answers (-1, 23) when the device is not connected or the MTU request was not
            // accepted; otherwise the result arrives through onMtuChanged.
            proxy.onResponse(-1, DEFAULT_MTU);
        }
    }

    public void notify(String address, UUID service, UUID character, BleNotifyResponse response) {
        BleNotifyResponse proxy = ProxyUtils.getUIProxy(response, BleNotifyResponse.class);
        Connection connection = connected(address);
        if (connection == null || !connection.setNotify(service, character, proxy)) {
            // Answers -1 when the device is not connected, the characteristic is missing, or the
            // descriptor write was not queued; otherwise onDescriptorWrite or setNotify itself
            // gives the answer.
            proxy.onResponse(-1);
        }
    }

    public void unnotify(String address, UUID service, UUID character, BleNotifyResponse response) {
        Connection connection = connected(address);
        // The response is optional here. Its 0 or -1 reflects only whether the disable request was
        // accepted, because pendingNotify is null for a disable.
        boolean ok = connection != null && connection.setNotify(service, character, null);
        if (response != null) ProxyUtils.<BleNotifyResponse>getUIProxy(response, BleNotifyResponse.class).onResponse(ok ? 0 : -1);
    }

    public void write(String address, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        BleWriteResponse proxy = ProxyUtils.getUIProxy(response, BleWriteResponse.class);
        Connection connection = connected(address);
        // 0 only means writeCharacteristic accepted the write. No write-completion callback is
        // handled, so nothing later confirms delivery.
        proxy.onResponse(connection != null && connection.write(service, character, value) ? 0 : -1);
    }

    // state becomes CONNECTED as soon as the link is up and before services are discovered, so
    // characteristic lookups can still miss during discovery.
    private Connection connected(String address) {
        synchronized (mConnections) {
            Connection connection = mConnections.get(address);
            return connection != null && connection.state == BluetoothProfile.STATE_CONNECTED ? connection : null;
        }
    }

    private class Connection extends BluetoothGattCallback {
        final String address;
        /**
         * Volatile because getConnectStatus and connected read it without holding the Connection
         * lock.
         */
        volatile int state = BluetoothProfile.STATE_DISCONNECTED;
        BluetoothGatt gatt;
        BleConnectOptions options;
        BleConnectResponse connectResponse;
        /**
         * connect resets both counters; discoverTries is also reset each time the link comes up.
         */
        int connectTries, discoverTries;
        /**
         * Holds one outstanding request only. A second requestMtu replaces the first, and the
         * first response is never called.
         */
        BleMtuResponse mtuResponse;
        /**
         * Keyed only by characteristic UUID, so the same characteristic UUID in two services
         * shares one entry.
         */
        final Map<UUID, BleNotifyResponse> notifies = new HashMap<>();
        /**
         * A single slot for the result of the descriptor write; overlapping setNotify calls
         * overwrite it.
         */
        BleNotifyResponse pendingNotify;
        final Runnable connectTimeout = () -> retryConnect("connect timeout");
        final Runnable discoverTimeout = () -> retryDiscover("discover timeout");

        Connection(String address) {
            this.address = address;
        }

        /**
         * Replaces any earlier connect response, and that earlier response is never answered.
         */
        synchronized void connect(BleConnectOptions options, BleConnectResponse response) {
            this.options = options;
            connectResponse = response;
            connectTries = 0;
            discoverTries = 0;
            openGatt();
        }

        /**
         * closeGatt runs first so that an old gatt and its timers are cleared. A null adapter or
         * an invalid address throws a RuntimeException, which is caught here and leads to
         * retryConnect.
         */
        private void openGatt() {
            BluetoothAdapter adapter = adapter();
            closeGatt();
            try {
                BluetoothDevice device = adapter.getRemoteDevice(address);
                state = BluetoothProfile.STATE_CONNECTING;
                // autoConnect false makes this a direct connect attempt, bounded below by
                // options.connectTimeout.
                gatt = device.connectGatt(mContext, false, this);
            } catch (RuntimeException e) {
                Log.e(TAG, "connect " + address, e);
                gatt = null;
            }
            if (gatt == null) {
                retryConnect("connectGatt fail");
            } else {
                mHandler.postDelayed(connectTimeout, options.connectTimeout);
            }
        }

        /**
         * With connectRetry 2, failures 1 and 2 reopen GATT and failure 3 calls fail, giving 1 +
         * connectRetry attempts in total. When openGatt fails synchronously it recurses through
         * here, and that recursion is bounded by the same count.
         */
        private synchronized void retryConnect(String why) {
            Log.e(TAG, address + ":" + why + ", tries=" + connectTries);
            mHandler.removeCallbacks(connectTimeout);
            // A null response means the connect already succeeded, failed or was closed, so late
            // timeouts and disconnects do nothing.
            if (connectResponse == null) return;
            if (connectTries++ < options.connectRetry) {
                openGatt();
            } else {
                fail();
            }
        }

        /**
         * With serviceDiscoverRetry 2: the first discovery starts in onConnectionStateChange,
         * timeouts at tries 0 and 1 start discovery again, and the next timeout raises tries to 3,
         * which is greater than 2, so fail runs.
         */
        private synchronized void retryDiscover(String why) {
            Log.e(TAG, address + ":" + why + ", tries=" + discoverTries);
            mHandler.removeCallbacks(discoverTimeout);
            if (connectResponse == null) return;
            // discoverTries++ is evaluated before the gatt check, so every call counts as an
            // attempt.
            if (discoverTries++ < options.serviceDiscoverRetry && gatt != null && gatt.discoverServices()) {
                mHandler.postDelayed(discoverTimeout, options.serviceDiscoverTimeout);
            } else if (discoverTries > options.serviceDiscoverRetry) {
                fail();
            } else {
                // When discoverServices is refused or gatt is null, this calls itself; each call
                // adds 1 to discoverTries, so the recursion ends in fail once the count passes
                // serviceDiscoverRetry.
                retryDiscover("discoverServices fail");
            }
        }

        /**
         * connectResponse is cleared before the callback so the failure is reported only once. The
         * Connection stays in mConnections with state DISCONNECTED.
         */
        private void fail() {
            BleConnectResponse response = connectResponse;
            connectResponse = null;
            closeGatt();
            if (response != null) response.onResponse(-1, null);
        }

        /**
         * Setting gatt to null makes later callbacks from the old BluetoothGatt fail the g != gatt
         * checks and be ignored.
         */
        private void closeGatt() {
            mHandler.removeCallbacks(connectTimeout);
            mHandler.removeCallbacks(discoverTimeout);
            state = BluetoothProfile.STATE_DISCONNECTED;
            if (gatt != null) {
                try {
                    gatt.disconnect();
                    gatt.close();
                } catch (RuntimeException e) {
                    Log.e(TAG, "close " + address, e);
                }
                gatt = null;
            }
        }

        /**
         * Unlike fail, this closes without calling any response, and it also forgets every notify
         * registration.
         */
        synchronized void close() {
            connectResponse = null;
            closeGatt();
            notifies.clear();
        }

        /**
         * The result arrives in onMtuChanged. This returns false when gatt is null or the request
         * was not accepted.
         */
        boolean requestMtu(int mtu, BleMtuResponse response) {
            mtuResponse = response;
            return gatt != null && gatt.requestMtu(mtu);
        }

        /**
         * Returns null when gatt is null, when the service is absent (for example before discovery
         * finishes), or when the characteristic is absent.
         */
        private BluetoothGattCharacteristic characteristic(UUID service, UUID character) {
            BluetoothGattService gattService = gatt != null ? gatt.getService(service) : null;
            return gattService != null ? gattService.getCharacteristic(character) : null;
        }

        /** response 为 null 时取消通知 */
        synchronized boolean setNotify(UUID service, UUID character, BleNotifyResponse response) {
            BluetoothGattCharacteristic ch = characteristic(service, character);
            // Turns on local notification delivery before the descriptor is written. If that step
            // fails, the map stays unchanged.
            if (ch == null || !gatt.setCharacteristicNotification(ch, response != null)) return false;
            if (response == null) {
                // The map is updated before the descriptor write completes, so a failed write
                // still leaves a registration in place.
                notifies.remove(character);
            } else {
                notifies.put(character, response);
            }
            BluetoothGattDescriptor descriptor = ch.getDescriptor(CLIENT_CONFIG);
            if (descriptor != null) {
                descriptor.setValue(response != null ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                        : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                // Stored before writeDescriptor so that onDescriptorWrite can find it; it is null
                // when disabling.
                pendingNotify = response;
                // Returns only whether the write was queued; for an enable, the final result comes
                // through onDescriptorWrite.
                return gatt.writeDescriptor(descriptor);
            }
            // 没有通知描述符的特征直接生效
            if (response != null) response.onResponse(0);
            return true;
        }

        boolean write(UUID service, UUID character, byte[] value) {
            BluetoothGattCharacteristic ch = characteristic(service, character);
            if (ch == null) return false;
            // Uses the characteristic's current write type; the boolean returned below only says
            // whether the write was queued.
            ch.setValue(value);
            return gatt.writeCharacteristic(ch);
        }

        @Override
        public synchronized void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            // Ignores callbacks from a BluetoothGatt that was already closed or replaced.
            if (g != gatt) return;
            state = newState;
            // CONNECTED with a non-success status matches neither branch; the pending connect
            // timeout then leads to a retry.
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                mHandler.removeCallbacks(connectTimeout);
                discoverTries = 0;
                if (g.discoverServices()) {
                    mHandler.postDelayed(discoverTimeout, options.serviceDiscoverTimeout);
                } else {
                    retryDiscover("discoverServices fail");
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED && connectResponse != null) {
                retryConnect("disconnected, status=" + status);
            }
        }

        @Override
        public synchronized void onServicesDiscovered(BluetoothGatt g, int status) {
            // Ignored once the connect has been answered or closed.
            if (g != gatt || connectResponse == null) return;
            mHandler.removeCallbacks(discoverTimeout);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                BleConnectResponse response = connectResponse;
                connectResponse = null;
                // The response runs exactly once, with a profile built from the discovered
                // services.
                response.onResponse(0, new BleGattProfile(g.getServices()));
            } else {
                retryDiscover("discover status=" + status);
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            BleMtuResponse response = mtuResponse;
            mtuResponse = null;
            if (response != null) {
                boolean ok = status == BluetoothGatt.GATT_SUCCESS;
                response.onResponse(ok ? 0 : -1, ok ? mtu : DEFAULT_MTU);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            BleNotifyResponse response = pendingNotify;
            pendingNotify = null;
            if (response != null) response.onResponse(status == BluetoothGatt.GATT_SUCCESS ? 0 : -1);
        }

        @Override
        public synchronized void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic ch) {
            BleNotifyResponse response = notifies.get(ch.getUuid());
            if (response != null) response.onNotify(ch.getService().getUuid(), ch.getUuid(), ch.getValue());
        }
    }
}

/*
 * Keeps one BLE device connected over a fixed GATT service and exchanges framed packets with it. A
 * search, whose results come back through createSearchResponse, collects devices accepted by the
 * DeviceFilter list and passes the chosen one to setDeviceInfo. setDeviceInfo starts the connect,
 * MTU and notify callback chain in connectDevice, and only a successful notify subscription sets
 * the status to Already. Outgoing packets go from sendPacket to a single-thread executor running
 * SendCmd, and then to sendData, which writes them in maxSize chunks. Incoming notifications fill
 * DataBuffer, which is cut into packets for the read listener. start creates the executor and the
 * StatusChecker thread that searches or reconnects every 30 seconds, and stop tears both down.
 */
package cn.renrevan.api.location.device.blue;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.util.Log;

import cn.renrevan.api.location.device.BluetoothDeviceInfo;
import cn.renrevan.api.location.device.DeviceStatus;
import cn.renrevan.api.location.device.OnBluetoothDeviceListener;
import cn.renrevan.api.location.device.blue.library.BluetoothClient;
import cn.renrevan.api.location.device.blue.library.BluetoothContext;
import cn.renrevan.api.location.device.blue.library.connect.options.BleConnectOptions;
import cn.renrevan.api.location.device.blue.library.connect.response.BleConnectResponse;
import cn.renrevan.api.location.device.blue.library.connect.response.BleMtuResponse;
import cn.renrevan.api.location.device.blue.library.connect.response.BleNotifyResponse;
import cn.renrevan.api.location.device.blue.library.model.BleGattProfile;
import cn.renrevan.api.location.device.blue.library.search.SearchRequest;
import cn.renrevan.api.location.device.blue.library.search.SearchResult;
import cn.renrevan.api.location.device.blue.library.search.response.SearchResponse;
import cn.renrevan.api.location.device.blue.library.utils.StringUtils;
import cn.renrevan.api.location.device.protocol.Packet;
import cn.renrevan.api.location.device.utils.ByteUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("all")
public class BluetoothServer {
    private Context mContext;
    private BluetoothClient mBluetoothClient;

    private OnBluetoothDeviceListener mDeviceListener;
    private OnReceivePacketListener mReadDataListener;
    private OnSelectDeviceListener mSelectDeviceListener;

    /**
     * When true, a search connects the first accepted device it finds, and StatusChecker searches
     * or reconnects on its own. selectDevice with a non-blank value, selectDeviceByName and
     * setAutoConnect(false) clear it.
     */
    private boolean mAutoSelectDevice = true;
    /**
     * The selected device, read from the checker thread, the executor thread and Bluetooth
     * callbacks. It is set before the link is up, so mDeviceStatus tells how far the connection
     * has got.
     */
    private volatile BluetoothDeviceInfo mDeviceInfo;
    private final Object mDeviceInfoListLocker = new Object();
    /**
     * Devices accepted during the latest search, keyed by the address BluetoothDevice reports.
     * searchDevice clears it at the start of each scan, and lookups take mDeviceInfoListLocker.
     */
    private final Map<String, BluetoothDeviceInfo> mDeviceInfoList = new HashMap<>();

    /**
     * Holds notification bytes until a complete packet is available; only onReceiveData feeds and
     * drains it.
     */
    private final DataBuffer mDataBuffer = new DataBuffer();

    private volatile boolean mRunning = false;

    /**
     * Notifications are subscribed on READ_UUID and data is written to WRITE_UUID, both under
     * SERVICE_UUID.
     */
    private final static UUID SERVICE_UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    private final static UUID READ_UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    private final static UUID WRITE_UUID = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");

    //单次写入的最大字节数
    private int maxSize = 23;

    /**
     * Created in start and stopped in stop, which interrupts it and then joins it.
     */
    private volatile Thread mCheckerThread;
    /**
     * The checker waits 30000 ms, that is 30 seconds, between checks. mCheckLocker is used only as
     * the object it waits on.
     */
    private final static long CHECK_INTERVAL = 30000L;

    private final Object mCheckLocker = new Object();

    /**
     * Both flags make StatusChecker skip its check. mConnecting is set when a search picks a
     * device, and cleared by a failed connect, by any notify result or by a new search.
     */
    private volatile boolean mInSearching = false;
    /**
     * The BLE scan length in seconds. searchDevice stores the last value it used, and name or
     * address selections reuse it.
     */
    private volatile Integer mSearchTime = 10;
    private volatile boolean mConnecting = false;

    /**
     * Moves None, Disconnected, Connected, NotReady, Already through setDeviceInfo, connectDevice,
     * ConnectResponse, MtuResponse and NotifyResponse. sendPacket accepts packets only in Already.
     */
    private volatile DeviceStatus mDeviceStatus = DeviceStatus.None;

    /**
     * Null before start and after stop. It has a single thread, so packets are written one at a
     * time in the order they were submitted.
     */
    private volatile ThreadPoolExecutor mExecutor;
    /**
     * Waited on only with timeouts inside sendData, as a pause between writes.
     */
    private final Object mSendingWait = new Object();

    /**
     * Bumped by each new NotifyResponse. Only the newest response forwards notifications, so a
     * subscription left from an earlier connect attempt delivers nothing.
     */
    private long mLastNotifyId = 0;
    /**
     * Checked in list order; the first filter whose checkName accepts the device name supplies the
     * deviceType. With an empty list no device is accepted.
     */
    private List<DeviceFilter> mDeviceFilters = new ArrayList<>();

    /**
     * The context is stored in BluetoothContext before the BluetoothClient is built from it.
     */
    public BluetoothServer(Context mContext) {
        this.mContext = mContext;

        BluetoothContext.set(this.mContext);
        mBluetoothClient = new BluetoothClient(this.mContext);

        Log.e("BluetoothServer", "init");
    }

    /**
     * Replaces the client with a new one built for the given context. The selected device, status
     * and executor stay as they were.
     */
    public void setContext(Context context) {
        this.mContext = context;
        BluetoothContext.set(this.mContext);
        mBluetoothClient = new BluetoothClient(this.mContext);
    }

    /**
     * Stores the list reference; checkDevice reads it for every device found from then on.
     */
    public void setDeviceFilters(List<DeviceFilter> deviceFilters) {
        mDeviceFilters = deviceFilters;
    }

    /**
     * address is a name or MAC to connect to when found, compared ignoring case. With null, only
     * auto-selection can start a connection.
     */
    private SearchResponse createSearchResponse(String address) {
        return new SearchResponse() {
            @Override
            public void onSearchStarted() {
                mInSearching = true;
            }

            @Override
            public void onDeviceFounded(SearchResult device) {
                BluetoothDevice bluetoothDevice = device.device;
                if (bluetoothDevice == null) {
                    return;
                }
                DeviceFilter deviceFilter = checkDevice(bluetoothDevice);
                if (deviceFilter == null) {
                    return;
                }
                // checkDevice has already rejected devices without a name, so getName is non-null
                // here and in the name comparison below.
                BluetoothDeviceInfo deviceInfo = new BluetoothDeviceInfo(bluetoothDevice.getName(), bluetoothDevice.getAddress(), deviceFilter.deviceType);
                synchronized (mDeviceInfoListLocker) {
                    mDeviceInfoList.put(bluetoothDevice.getAddress(), deviceInfo);
                }

                // If the selected device is still connected, the new device is only recorded. An
                // error from the status query is ignored and the selection check below still runs.
                try {
                    if(mDeviceInfo != null) {
                        if(mBluetoothClient.getConnectStatus(mDeviceInfo.getAddress()) == BluetoothProfile.STATE_CONNECTED) {
                            return;
                        }
                    }
                } catch (Exception ignored) {

                }

                // Connects only when no attempt is running, and either auto mode has nothing
                // selected or the device matches the requested address or name. mConnecting is set
                // first so later results of the same scan cannot start a second connect, and
                // setDeviceInfo also stops the search.
                if (!mConnecting && (
                        //自动连接
                        (mDeviceInfo == null && mAutoSelectDevice) ||
                                //或指定地址
                                (address != null && (bluetoothDevice.getAddress().equalsIgnoreCase(address) || bluetoothDevice.getName().equalsIgnoreCase(address)) )
                )
                ) {
                    mConnecting = true;
                    setDeviceInfo(deviceInfo);
                }
            }

            @Override
            public void onSearchStopped() {
                mInSearching = false;
                Log.e("BluetoothServer", "stop search");

                // Reports every device of this scan tagged "End", and the cancel path does the
                // same. mDeviceListener is called without a null check, so it must be set before
                // any search.
                mDeviceListener.onSearchResult(new ArrayList<>(mDeviceInfoList.values()), "End");
            }

            @Override
            public void onSearchCanceled() {
                mInSearching = false;
                Log.e("BluetoothServer", "cancel search");

                mDeviceListener.onSearchResult(new ArrayList<>(mDeviceInfoList.values()), "End");
            }
        };
    }

    public void setDeviceListener(OnBluetoothDeviceListener deviceListener) {
        this.mDeviceListener = deviceListener;
    }

    public void setReadDataListener(OnReceivePacketListener listener) {
        this.mReadDataListener = listener;
    }

    public void setSelectDeviceListener(OnSelectDeviceListener listener) {
        this.mSelectDeviceListener = listener;
    }

    /**
     * Returns true at once while already running. Returns false only when Bluetooth is off and
     * openBluetooth fails, in which case nothing is created.
     */
    public boolean start() {
        if (mRunning) {
            return true;
        }
        Log.e("BluetoothServer","starting");
        if(!mBluetoothClient.isBluetoothOpened()) {
            if(!mBluetoothClient.openBluetooth()) {
                Log.e("BluetoothServer","start fail, bluetooth not open");
                return false;
            }
        }

        // One core and one maximum thread, with an unbounded queue, so submitted packets are never
        // rejected and run strictly in order.
        mExecutor = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        startChecking();

        mRunning = true;
        Log.e("BluetoothServer","started");

        // In auto mode with no device chosen, a search starts right away; otherwise a caller has
        // to pick a device.
        if (mDeviceInfo == null && mAutoSelectDevice) {
            searchDevice();
        }
        return true;
    }

    /**
     * The checker is interrupted and joined first so it cannot start a search or reconnect while
     * the device is being torn down. After that the search is stopped, the device disconnected and
     * the selection cleared.
     */
    public void stop() {
        Log.e("BluetoothServer","stopping");
        mRunning = false;

        if (mCheckerThread != null) {
            try {
                mCheckerThread.interrupt();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                mCheckerThread.join();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mCheckerThread = null;
        }

        if(mBluetoothClient != null) {
            try {
                mBluetoothClient.stopSearch();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (mDeviceInfo != null) {
                    mDeviceStatus = DeviceStatus.None;
                    mBluetoothClient.disconnect(mDeviceInfo.getAddress());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // Disconnected is reported only if a device had been selected.
            if(mDeviceInfo != null) {
                mDeviceListener.onDeviceReady(DeviceStatus.Disconnected);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mDeviceInfo = null;

        if (mExecutor != null) {
            // shutdown still lets queued SendCmd tasks run, but mDeviceInfo is already null, so
            // sendData returns false for each of them.
            mExecutor.shutdown();
            mExecutor = null;
        }

        Log.e("BluetoothServer","stopped");
    }

    public BluetoothDeviceInfo getDeviceInfo() {
        return mDeviceInfo;
    }

    public DeviceStatus getStatus() {
        return mDeviceStatus;
    }

    /**
     * 向设备发送数据包
     */
    public boolean sendPacket(final Packet packet) {
        // Same as the two-argument form with no progress callback.
        return sendPacket(packet, null);
    }

    /**
     * 向设备发送数据包
     */
    public boolean sendPacket(final Packet packet, final OnBluetoothSendProgress progress) {
        // A true result means the packet was queued, not written; the outcome of the write is only
        // logged by SendCmd. The executor is null before start and after stop.
        if(mExecutor == null) {
            Log.e("BluetoothServer","fail sending packet（ble server not start）:" + packet.getPacketHead().getId());
            return false;
        }

        //检测设备是否已连接
        if(mDeviceInfo == null || mDeviceStatus != DeviceStatus.Already) {
            //未连接
            Log.e("BluetoothServer","lost send cmd when no device connected :" + packet.getPacketHead().getId());
            return false;
        }

        mExecutor.execute(new SendCmd(BluetoothServer.this, packet, progress));

        return true;
    }

    /**
     * The thread's loop runs while mRunning is true and ends when it is interrupted.
     */
    private void startChecking() {
        //启动设备监视
        mCheckerThread = new Thread(new StatusChecker(this));
        mCheckerThread.start();
    }

    /**
     * Devices without a name are rejected. Otherwise the first filter in mDeviceFilters that
     * accepts the name is returned, or null if none does.
     */
    private DeviceFilter checkDevice(BluetoothDevice bluetoothDevice) {
        if(bluetoothDevice == null || bluetoothDevice.getName() == null) {
            return null;
        }

        for(DeviceFilter filter : mDeviceFilters) {
            if(filter.checkName(bluetoothDevice.getName())) {
                return filter;
            }
        }

        return null;
    }

    /**
     * 重连
     */
    private void reconnect()
    {
        // mDeviceInfo is cleared before setDeviceInfo so that setDeviceInfo skips its own
        // disconnect check on the same device. The listener hears Disconnected, then Found, as the
        // connection restarts.
        if(mDeviceInfo != null) {
            mDeviceStatus = DeviceStatus.None;

            Log.e("BluetoothServer", "reconnect");

            //连接状态异常
            BluetoothDeviceInfo deviceInfo = mDeviceInfo;
            mDeviceListener.onDeviceReady(DeviceStatus.Disconnected);
            mDeviceInfo = null;
            setDeviceInfo(deviceInfo);
        }
    }

    /**
     * 发送数据
     */
    private synchronized boolean sendData(byte[] buffer, int waiting, OnBluetoothSendProgress progress) {
        // Synchronized, so only one send runs at a time. It first waits the delay the packet asks
        // for, then, if the link is up, writes in chunks of maxSize bytes. A true result means the
        // writes were issued, because each write's status callback is ignored.
        try {
            if(mDeviceInfo == null) {
                Log.e("BluetoothServer", "sendData fail:mDeviceInfo == null,lost data size:" + buffer.length);
                return false;
            }

            //等待 等待时间由协议定义
            synchronized (mSendingWait) {
                // Object.wait with a timeout of 0 has no time limit, so a packet whose
                // getSendWaiting is 0 waits here until mSendingWait is notified.
                mSendingWait.wait(waiting);
            }

            int ALL = buffer.length;
            String address = mDeviceInfo.getAddress();
            //已连接状态
            if(mBluetoothClient.getConnectStatus(address) == BluetoothProfile.STATE_CONNECTED)
            {
                if (ALL > maxSize) {
                    // Size is the chunk count, rounded up. For example, 50 bytes with maxSize 20
                    // gives 2 + 1 = 3 chunks of 20, 20 and 10 bytes.
                    int Size = ALL / maxSize + (ALL % maxSize == 0 ? 0 : 1);
                    int total = 0;
                    for (int j = 0; j < Size ; j++) {
                        // If the device is cleared mid-send the loop stops, and the unsent byte
                        // count is logged below, while the method still returns true.
                        if (mDeviceInfo == null) {
                            break;
                        }
                        byte[] bytes;
                        // Every chunk but the last is maxSize bytes; the last takes the remainder,
                        // 50 - 2 * 20 = 10 in the example above.
                        if(j < (Size -1)) {
                            bytes = ByteUtils.get(buffer, j * maxSize, maxSize);
                        }else {
                            bytes = ByteUtils.get(buffer, j * maxSize, ALL - j * maxSize);
                        }

                        mBluetoothClient.write(address, SERVICE_UUID, WRITE_UUID, bytes, status -> {
                        });
                        //发送间隔
                        synchronized (mSendingWait) {
                            // Pauses 17 ms after each chunk before the next write.
                            mSendingWait.wait(17);
                        }

                        // progress receives each chunk's size, so the calls add up to the bytes
                        // handed to write.
                        total += bytes.length;
                        if (progress != null) {
                            progress.onProgress(bytes.length);
                        }
                    }
                    if (mDeviceInfo == null) {
                        Log.e("BluetoothServer", "sendData fail:mDeviceInfo == null,lost data size:" + (ALL - total));
                    }
                } else {
                    mBluetoothClient.write(address, SERVICE_UUID, WRITE_UUID, buffer, status -> {
                    });
                    //发送间隔
                    Thread.sleep(ALL / 11);
                    if (progress != null) {
                        progress.onProgress(ALL);
                    }
                }

                return true;
            } else {
                //连接状态异常
                mDeviceStatus = DeviceStatus.None;
                Log.e("BluetoothServer","Lost send cmd when disconnected :" + ByteUtils.toHexString(buffer, 0, buffer.length));


                try {
                    mDeviceListener.onDeviceReady(DeviceStatus.Disconnected);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("BluetoothServer","sendData:", ex);
        }

        return false;
    }

    /**
     * 选择设备(名称或地址,为空则断开当前设备)
     * @param device 为空则断开当前设备，也可以设置BLE名称或者MAC地址
     */
    public void selectDevice(String device) {
        // A blank value disconnects, reports None and clears the selection, but keeps
        // mAutoSelectDevice as it is, so in auto mode the checker later searches again. Any other
        // value turns auto mode off, keeps only the text before the first comma, and treats text
        // containing ':' as a MAC address; for example "AA:BB:CC:DD:EE:FF,x" selects by address.
        if(StringUtils.isBlank(device)) {
            //断开当前设备
            try {
                if (mDeviceInfo != null) {
                    mBluetoothClient.disconnect(mDeviceInfo.getAddress());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                mDeviceListener.onDeviceReady(DeviceStatus.None);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mDeviceInfo = null;
            return;
        }

        mAutoSelectDevice = false;
        //取逗号前的第一段
        String[] split = device.split(",");
        device = split[0];

        if(device.contains(":")) {
            //包含 :的是MAC地址
            selectDeviceByAddress(device);
        } else {
            selectDeviceByName(device);
        }
    }

    /**
     * 选择设备
     * @param pDeviceName 设备BLE名称
     */
    public void selectDeviceByName(String pDeviceName) {
        //清除自动连接标志
        mAutoSelectDevice = false;
        // If the same name is already selected, nothing happens when it is connected; otherwise it
        // is connected again. A different device is disconnected first and the listener hears
        // None.
        if (mDeviceInfo != null) {
            //当前选择设备
            if (mDeviceInfo.getName().equalsIgnoreCase(pDeviceName)) {
                if(mBluetoothClient.getConnectStatus(mDeviceInfo.getAddress()) == BluetoothProfile.STATE_CONNECTED) {
                    //已连接则无需再连接
                    return;
                }
                setDeviceInfo(mDeviceInfo);
                return;
            } else {
                //先断开当前连接
                try {
                    mBluetoothClient.disconnect(mDeviceInfo.getAddress());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    mDeviceListener.onDeviceReady(DeviceStatus.None);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mDeviceInfo = null;
            }
        }
        //由于没有指定MTU请求，所以就设置函数最大接收
        maxSize = 20;

        //从设备列表中获取
        BluetoothDeviceInfo deviceInfo = null;
        // The list lookup compares names exactly, while a search started below matches the found
        // device's name ignoring case.
        synchronized (mDeviceInfoListLocker) {
            for(BluetoothDeviceInfo item : mDeviceInfoList.values()) {
                if(item.getName().equals(pDeviceName)) {
                    deviceInfo = item;
                    break;
                }
            }
        }
        if(deviceInfo != null) {
            //设备集合已搜索到,直接连接无需搜索
            setDeviceInfo(deviceInfo);
        } else {
            //设备集合中也不存在,进行搜索
            searchDevice(mSearchTime, pDeviceName);
        }
    }

    /**
     * The address is upper-cased so the map lookup matches keys stored in upper case; the
     * comparison with the current device ignores case anyway.
     */
    public void selectDeviceByAddress(String pDeviceAddress) {
        pDeviceAddress = pDeviceAddress.toUpperCase();
        if (mDeviceInfo != null) {
            //当前选择设备
            if (mDeviceInfo.getAddress().equalsIgnoreCase(pDeviceAddress)) {
                if(mBluetoothClient.getConnectStatus(pDeviceAddress) == BluetoothProfile.STATE_CONNECTED) {
                    //已连接则无需再连接
                    return;
                }
                setDeviceInfo(mDeviceInfo);
                return;
            } else {
                //先断开当前连接
                try {
                    mBluetoothClient.disconnect(mDeviceInfo.getAddress());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    mDeviceListener.onDeviceReady(DeviceStatus.None);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mDeviceInfo = null;
            }
        }
        try {
            if (mBluetoothClient.getConnectStatus(pDeviceAddress) == 16) {
                //当前未连接到此设备，但是系统显示已连接,先断开
                mBluetoothClient.disconnect(pDeviceAddress);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //由于没有指定MTU请求，所以就设置函数最大接收
        maxSize = 20;

        //从设备列表中获取
        BluetoothDeviceInfo deviceInfo;
        synchronized (mDeviceInfoListLocker) {
            // A device from the latest search is connected directly. Otherwise a search runs for
            // mSearchTime seconds and connects when the address appears.
            deviceInfo = mDeviceInfoList.get(pDeviceAddress);
        }
        if(deviceInfo != null) {
            //设备集合已搜索到,直接连接无需搜索
            setDeviceInfo(deviceInfo);
        } else {
            //设备集合中也不存在,进行搜索
            searchDevice(mSearchTime, pDeviceAddress);
        }
    }


    /**
     * cnt is the number of bytes written in one step: one call per chunk, or one call with the
     * whole size for a short packet.
     */
    public interface OnBluetoothSendProgress {
        /**
         * 发送进度
         */
        void onProgress(int cnt);
    }

    /**
     * 连接某设备
     * @param deviceInfo 设备信息
     */
    private void setDeviceInfo(BluetoothDeviceInfo deviceInfo) {
        // The scan is stopped so it cannot select another device during the connect. Passing null
        // only clears the selection; otherwise Found is reported and the connect chain starts.
        // mConnecting is left as the caller set it.
        mDeviceStatus = DeviceStatus.None;

        //取消搜索
        try {
            mBluetoothClient.stopSearch();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (mDeviceInfo != null) {
                if(mBluetoothClient.getConnectStatus(mDeviceInfo.getAddress()) == 16) {
                    //主动断开连接
                    mBluetoothClient.disconnect(mDeviceInfo.getAddress());
                    mDeviceListener.onDeviceReady(DeviceStatus.Disconnected);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mDeviceInfo = deviceInfo;
        if(mDeviceInfo == null) {
            return;
        }

        Log.e("BluetoothServer","setDeviceInfo:" + deviceInfo.getName() + "(" + deviceInfo.getAddress() + ")");
        mDeviceListener.onDeviceReady(DeviceStatus.Found);

        //连接设备
        connectDevice(deviceInfo);
    }
    /**
     * Up to 3 connect tries of 5 s each and 3 service-discovery tries of 20 s each, handled by the
     * client.
     */
    private void connectDevice(BluetoothDeviceInfo deviceInfo) {
        //连接配置
        BleConnectOptions options = new BleConnectOptions.Builder()
                .setConnectRetry(3)
                .setConnectTimeout(5000)
                .setServiceDiscoverRetry(3)
                .setServiceDiscoverTimeout(20000)
                .build();

        //连接
        mDeviceStatus = DeviceStatus.Disconnected;

        // The callbacks form a fixed chain: connect, then MTU request, then notify subscription.
        // Each response starts the next step, and only NotifyResponse marks the device Already. A
        // failed connect or subscription also clears mConnecting.
        NotifyResponse notifyResponse = new NotifyResponse(this, deviceInfo);
        // The responses are built back to front because each one holds the response for the next
        // step.
        MtuResponse mtuResponse = new MtuResponse(this, deviceInfo, notifyResponse);
        ConnectResponse connectResponse = new ConnectResponse(this, deviceInfo, mtuResponse);
        try {
            // Drops any earlier subscription on the read characteristic before connecting; an
            // error here is ignored.
            mBluetoothClient.unnotify(deviceInfo.getAddress(), SERVICE_UUID, READ_UUID, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        mBluetoothClient.connect(deviceInfo.getAddress(), options, connectResponse);
    }

    /**
     * 处理接收到的数据，拆出完整数据包并分发
     */
    private void onReceiveData(byte[] data) {
        // Appends the bytes, then pops packets until the buffer holds no complete one. popPacket
        // does not consume bytes, so every path here drops them itself: 2 bytes after a CRC
        // failure or an exception, which makes checkBuffer look for the next header, and getLen()
        // bytes after a good packet.
        mDataBuffer.putBuffer(data);
        while (true) {
            Packet packet = mDataBuffer.popPacket();
            if (packet == null) {
                return;
            }
            try {
                if (!packet.checkCrc()) {
                    Log.e("BluetoothServer", "CRC check fail:" + Integer.toHexString(packet.getPacketHead().getId()) + ";" + ByteUtils.toHexString(mDataBuffer.mBuffer, 0, mDataBuffer.mBufferSize));
                    //校验失败，丢弃包头继续查找
                    mDataBuffer.dropBuffer(2, 2);
                    continue;
                }
                int len = packet.getLen();
                mDataBuffer.dropBuffer(len, 0);
            } catch (Exception e) {
                Log.e("BluetoothServer", "onReceiveDataReal fail:" + ByteUtils.toHexString(mDataBuffer.mBuffer, 0, mDataBuffer.mBufferSize), e);
                mDataBuffer.dropBuffer(2, 3);
                continue;
            }

            // A packet without a body has already been removed from the buffer, so it is skipped.
            if (packet.getPacketBody() == null) {
                Log.e("BluetoothServer", "receive err data:" + Integer.toHexString(packet.getPacketHead().getId()));
                continue;
            }

            try {
                // The listener is read once so that the null check and the call use the same
                // object.
                OnReceivePacketListener listener = mReadDataListener;
                if (listener != null) {
                    listener.onReceivePacket(packet);
                }
            } catch (Exception e) {
                Log.e("BluetoothServer", "onReceivePacket fail", e);
            }
        }
    }

    /**
     * Every 30 s, unless a search or connect is running, it checks the selected device. In auto
     * mode a connected or connecting device is left alone; otherwise the selection is cleared, and
     * either a new search starts or the same device is connected directly through connectDevice.
     * Outside auto mode a disconnected device is handed to reconnect.
     */
    public static class StatusChecker implements Runnable {
        private final BluetoothServer mServer;

        private Long connectTime = 0L;

        public StatusChecker(BluetoothServer server) {
            this.mServer = server;
        }

        @Override
        public void run() {
            // stop interrupts the wait, which ends the loop.
            while (mServer.mRunning) {
                try {
                    synchronized (mServer.mCheckLocker) {
                        mServer.mCheckLocker.wait(CHECK_INTERVAL);
                    }
                } catch (InterruptedException ignored) {
                    break;
                }
                BluetoothDeviceInfo lastDevice = mServer.mDeviceInfo;
                //设备已清除时重置连接时间
                if(connectTime > 0 && lastDevice == null) {
                    connectTime = 0L;
                }

                //搜索中、连接中不检测
                if(mServer.mInSearching || mServer.mConnecting) {
                    continue;
                }

                if(connectTime == 0 && lastDevice != null) {
                    connectTime = System.currentTimeMillis();
                }
                // Stays 0 when no device is selected or the query throws, and is treated as not
                // connected.
                int status = 0;
                if(lastDevice != null) {
                    try {
                        status = mServer.mBluetoothClient.getConnectStatus(lastDevice.getAddress());
                    } catch (Exception ignored) {

                    }
                }
                if(mServer.mAutoSelectDevice) {
                    //自动连接检查
                    if (lastDevice != null && (
                            status == BluetoothProfile.STATE_CONNECTED
                                    || status == BluetoothProfile.STATE_CONNECTING)) {
                        continue;
                    }
                    // The device is cleared before the listener is called, then set back just
                    // before connectDevice in the reconnect branch.
                    mServer.mDeviceInfo = null;
                    mServer.mDeviceStatus = DeviceStatus.None;
                    if (lastDevice == null) {
                        //无设备,重新搜索
                        Log.e("BluetoothServer", "mDeviceInfo == null, research");
                        mServer.mDeviceListener.onDeviceReady(DeviceStatus.None);
                        mServer.searchDevice();
                    }else {
                        //连接已断开,重新连接
                        Log.e("BluetoothServer",lastDevice.getName() + " has disconnected, reconnect");
                        mServer.mDeviceListener.onDeviceReady(DeviceStatus.Disconnected);
                        mServer.mDeviceInfo = lastDevice;
                        mServer.connectDevice(lastDevice);
                    }
                    continue;
                }

                // 2 and 1 are the values of BluetoothProfile.STATE_CONNECTED and STATE_CONNECTING,
                // the same test as in the auto branch.
                if (lastDevice != null && status != 2 && status != 1) {
                    //连接已断开,重新连接
                    Log.e("BluetoothServer",lastDevice.getName() + " has disconnected, reconnect");
                    mServer.reconnect();
                }
            }
        }
    }

    /**
     * A growable byte array holding received bytes at indexes 0 to mBufferSize - 1. Every method
     * takes mBufferLocker, which is re-entrant, so popPacket can call checkBuffer and checkBuffer
     * can call dropBuffer.
     */
    public static class DataBuffer {
        private final Object mBufferLocker = new Object();
        private volatile byte[] mBuffer = new byte[4096];
        private volatile int mBufferSize = 0;

        void putBuffer(byte[] data) {
            synchronized (mBufferLocker) {
                // Grows by the larger of 1024 bytes and the incoming length. For example, a
                // 4096-byte array holding 4000 bytes that receives 200 more becomes 5120 bytes.
                if ((mBuffer.length < mBufferSize + data.length)) {
                    byte[] buffer = mBuffer;

                    mBuffer = new byte[mBuffer.length + Math.max(1024, data.length)];
                    System.arraycopy(buffer, 0, mBuffer, 0, mBufferSize);
                }

                System.arraycopy(data, 0, mBuffer, mBufferSize, data.length);
                mBufferSize += data.length;
                Log.e("BluetoothServer", "putBuffer:" + ByteUtils.toHexString(data));
            }
        }

        /**
         * Discards bytes before the first 0xED 0x7E pair. A lone last byte is also dropped unless
         * it is 0xED, which stays because its 0x7E may arrive next. For example, [01 02 ED 7E ...]
         * drops 2 bytes, and [01 02] drops both; an empty buffer drops nothing.
         */
        void checkBuffer() {
            int offset = 0;
            synchronized (mBufferLocker) {
                //查找包头 0xED 0x7E，丢弃之前的数据
                while ((offset < mBufferSize - 1) && (mBuffer[offset] != (byte)0xed || mBuffer[offset+1] != 0x7e)) {
                    ++offset;
                }
                if ((offset == mBufferSize - 1) && (mBuffer[offset] != (byte)0xed)) {
                    ++offset;
                }
                if (offset > 0) {
                    dropBuffer(offset, 1);
                }
            }
        }

        /**
         * offset is clamped to the stored size, and from only tags the log, with 0 meaning no log.
         * The remaining bytes are moved to the front. Storage shrinks back to 4096 bytes once the
         * array is at least 8192 bytes and fewer than 1024 remain.
         */
        void dropBuffer(int offset, int from) {
            synchronized (mBufferLocker) {
                int dropSize = Math.min(offset, mBufferSize);

                if(from != 0) {
                    Log.e("BluetoothServer", "dropBuffer[" + from + "][" + offset + "|" + dropSize + "]：" + ByteUtils.toHexString(mBuffer, 0, dropSize));
                }

                mBufferSize -= dropSize;

                if (mBufferSize > 0) {
                    System.arraycopy(mBuffer, dropSize, mBuffer, 0, mBufferSize);
                }

                if ((mBuffer.length >= 8192) && (mBufferSize < 1024)) {
                    byte[] buffer = mBuffer;
                    mBuffer = new byte[4096];
                    if (mBufferSize > 0) {
                        System.arraycopy(buffer, 0, mBuffer, 0, mBufferSize);
                    }
                }
            }
        }

        /**
         * Called when a new subscription succeeds, so leftovers from an earlier link are not
         * joined to new data.
         */
        void resetBuffer() {
            synchronized (mBufferLocker) {
                mBufferSize = 0;
                if (mBuffer.length >= 8192) {
                    mBuffer = new byte[4096];
                }
            }
            Log.e("BluetoothServer","resetBuffer");
        }

        /**
         * Needs at least 12 bytes after resyncing on the header. Packet.read returns null while
         * the packet is incomplete, and the bytes stay in place for the next call.
         */
        Packet popPacket() {
            synchronized (mBufferLocker) {
                //检测
                checkBuffer();

                //协议头的长度
                if (mBufferSize < 12) {
                    if (mBufferSize > 0) {
                        Log.e("BluetoothServer", "Data not enough(head)");
                    }
                    return null;
                }

                Packet packet = Packet.read(mBuffer, mBufferSize);
                //数据不完整
                if (packet == null) {
                    Log.e("BluetoothServer", "Data not enough(body)");
                    return null;
                }

                return packet;
            }
        }
    }

    /**
     * Each instance takes a new id from mLastNotifyId when built, and onNotify passes data on only
     * while that id is the latest. Code -1 means the subscription failed.
     */
    public static class NotifyResponse implements BleNotifyResponse {
        private final BluetoothDeviceInfo mDeviceInfo;
        private final BluetoothServer mServer;

        private final long mId;

        public NotifyResponse(BluetoothServer server, BluetoothDeviceInfo deviceInfo) {
            this.mDeviceInfo = deviceInfo;
            this.mServer = server;
            this.mServer.mLastNotifyId++;
            mId = this.mServer.mLastNotifyId;
        }

        @Override
        public void onResponse(int code) {
            Log.e("BluetoothServer","start receive :" + mDeviceInfo.getName() + "(" + mDeviceInfo.getAddress() + ") :code=" + code);
            if (code == -1) {
                // Without the subscription no data arrives, so the link is dropped and
                // StatusChecker connects again on its next check.
                mServer.mBluetoothClient.disconnect(mDeviceInfo.getAddress());
                mServer.mDeviceStatus = DeviceStatus.Disconnected;
                mServer.mDeviceListener.onDeviceReady(DeviceStatus.Disconnected);
                mServer.mConnecting = false;
                return;
            }
            // The buffer is cleared before Already is set, so sends and received data start on a
            // clean stream.
            mServer.mDataBuffer.resetBuffer();
            mServer.mDeviceStatus = DeviceStatus.Already;
            if(mServer.mSelectDeviceListener != null) {
                // The server's current selection is passed, not the device this response was built
                // for.
                mServer.mSelectDeviceListener.onDeviceSelected(mServer.mDeviceInfo);
            }

            mServer.mDeviceListener.onDeviceReady(DeviceStatus.Already);

            mServer.mConnecting = false;
        }

        @Override
        public void onNotify(UUID service, UUID character, byte[] value) {
            if(mServer.mLastNotifyId == mId && service.equals(SERVICE_UUID) && character.equals(READ_UUID)) {
                 mServer.onReceiveData(value);
            }
        }
    }

    /**
     * Records the negotiated MTU, then subscribes to notifications using the next response in the
     * chain. The code argument is not checked.
     */
    public static class MtuResponse implements BleMtuResponse {
        private final BluetoothDeviceInfo mDeviceInfo;
        private final BleNotifyResponse mNotifyResponse;
        private final BluetoothServer mServer;

        public MtuResponse(BluetoothServer server, BluetoothDeviceInfo deviceInfo, BleNotifyResponse response) {
            mDeviceInfo = deviceInfo;
            mNotifyResponse = response;
            mServer = server;
        }

        @Override
        public void onResponse(int code, Integer data) {
            Log.e("BluetoothServer","change mtu :" + mDeviceInfo.getName() + "(" + mDeviceInfo.getAddress() + ") MTU=" + data);
            // The 3-byte ATT header is subtracted from the MTU; for example, an MTU of 500 leaves
            // 497 bytes per write.
            mServer.maxSize = data - 3;

            mServer.mDeviceStatus = DeviceStatus.NotReady;
            mServer.mDeviceListener.onDeviceReady(DeviceStatus.NotReady);
            //先取消旧的通知
            try {
                mServer.mBluetoothClient.unnotify(mServer.mDeviceInfo.getAddress(), SERVICE_UUID, READ_UUID, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //连接设备的接收通知，接收设备数据
            mServer.mBluetoothClient.notify(mServer.mDeviceInfo.getAddress(), SERVICE_UUID, READ_UUID, mNotifyResponse);
        }
    }

    /**
     * Success needs a code other than -1 and a non-null profile, and then an MTU of 500 is
     * requested. On failure, auto mode clears the device and searches again, while manual mode
     * keeps it so StatusChecker's reconnect picks it up later.
     */
    public static class ConnectResponse implements BleConnectResponse {
        private final BluetoothDeviceInfo mDeviceInfo;
        private final MtuResponse mMtuResponse;
        private final BluetoothServer mServer;

        public ConnectResponse(BluetoothServer server, BluetoothDeviceInfo deviceInfo, MtuResponse response) {
            this.mDeviceInfo = deviceInfo;
            this.mMtuResponse = response;
            this.mServer = server;
        }

        @Override
        public void onResponse(int code, BleGattProfile data) {
            if (code != -1 && data != null) {
                Log.e("BluetoothServer","connect :" + mDeviceInfo.getName() + "(" + mDeviceInfo.getAddress() + ")");

                mServer.mDeviceStatus = DeviceStatus.Connected;
                mServer.mDeviceListener.onDeviceReady(DeviceStatus.Connected);
                //改变MTU：请求最大MTU=500
                mServer.mBluetoothClient.requestMtu(mDeviceInfo.getAddress(), 500, mMtuResponse);
            } else {
                mServer.mDeviceStatus = DeviceStatus.Disconnected;
                mServer.mConnecting = false;

                if(mServer.mAutoSelectDevice) {
                    Log.e("BluetoothServer",mDeviceInfo.getName() + " is invisible(auto connect fail), research");

                    //自动连接时进行搜索
                    mServer.mDeviceInfo = null;
                    mServer.searchDevice();
                } else {
                    Log.e("BluetoothServer",mDeviceInfo.getName() + " is invisible(set connect fail), try reconnecting later");
                }
            }
        }
    }

    /**
     * Runs on the executor thread, so sendData's waits never block the caller of sendPacket.
     */
    public static class SendCmd implements Runnable {
        private final Packet mPacket;
        private final BluetoothServer mServer;
        private final OnBluetoothSendProgress mProgress;

        public SendCmd(BluetoothServer server, Packet packet, OnBluetoothSendProgress progress) {
            mPacket = packet;
            mServer = server;
            mProgress = progress;
        }

        @Override
        public void run() {
            //发送
            Log.e("BluetoothServer", "sending packet:" + mPacket.getPacketHead().getId());
            // write() serializes the packet, and getSendWaiting is the pause in milliseconds
            // before the first byte is sent.
            if(mServer.sendData(mPacket.write(), mPacket.getSendWaiting(), mProgress)) {
                Log.e("BluetoothServer","sent success:" + mPacket.getPacketHead().getId());
            } else {
                Log.e("BluetoothServer","sent fail:" + mPacket.getPacketHead().getId());
            }
        }
    }

    /**
     * 搜索设备
     */
    public void searchDevice() {
        // Searches for mSearchTime seconds and connects only through auto-selection.
        searchDevice(mSearchTime, null);
    }

    /**
     * 搜索设备
     */
    public void searchDevice(int searchTime, String address) {
        // Returns at once if a search is already running. A non-positive time becomes 10 seconds,
        // and the value used is kept in mSearchTime.
        if(mInSearching) {
            return;
        }
        if(searchTime <= 0) {
            searchTime = 10;
        }


        // The flag is set before the scan starts so that overlapping calls return early. Clearing
        // mConnecting lets a device found in this scan start a connection.
        mInSearching = true;
        mConnecting = false;
        mSearchTime = searchTime;
        if(!mBluetoothClient.isBluetoothOpened()) {
            if(!mBluetoothClient.openBluetooth()) {
                Log.e("BluetoothServer","start fail, bluetooth not open");
                mInSearching = false;
                return;
            }
        }

        Log.e("BluetoothServer","start searching");

        synchronized (mDeviceInfoListLocker) {
            mDeviceInfoList.clear();
        }

        //创建搜索请求
        SearchRequest request = new SearchRequest.Builder()
                .searchBluetoothClassicDevice(1000, 1) // 先扫经典蓝牙1秒
                .searchBluetoothLeDevice(searchTime * 1000, 1) // 再扫BLE设备searchTime秒
                .build();

        //开始搜索
        mBluetoothClient.search(request, createSearchResponse(address));
    }

    /**
     * 是自动连接设备
     */
    public boolean getAutoConnect() {
        return mAutoSelectDevice;
    }

    /**
     * 设置是否自动连接设备
     */
    public void setAutoConnect(boolean autoSelectDevice) {
        // Only flips the flag. Turning it on takes effect at the next StatusChecker check or at
        // the next start.
        this.mAutoSelectDevice = autoSelectDevice;
    }
}

/*
 * Connects a Bluetooth positioning device to a network platform and to the app's listeners. One
 * provider owns a BluetoothServer and a PlatformServer and acts as the listener for both. It sends
 * command packets to the device, each tagged with a sequence number that increases by one per
 * packet. It routes received packets by head id into parameter, upgrade and location callbacks,
 * which are posted to the main looper. init must run first, because it creates both servers; mode
 * and frequency commands go out only once a device is selected. The platform starts on GGA or RMC
 * data in a GNSS mode and stops on Wi-Fi data, in None or Wifi mode, or five minutes after the
 * device disconnects.
 */
package cn.renrevan.api.location.device;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.renrevan.api.location.device.blue.BluetoothServer;
import cn.renrevan.api.location.device.blue.DeviceFilter;
import cn.renrevan.api.location.device.blue.OnReceivePacketListener;
import cn.renrevan.api.location.device.blue.OnSelectDeviceListener;
import cn.renrevan.api.location.device.blue.library.utils.StringUtils;
import cn.renrevan.api.location.device.platform.OnPlatformOperationListener;
import cn.renrevan.api.location.device.platform.PlatformServer;
import cn.renrevan.api.location.device.protocol.Packet;
import cn.renrevan.api.location.device.protocol.PacketHead;
import cn.renrevan.api.location.device.protocol.downlink.device.DifferenceParam;
import cn.renrevan.api.location.device.protocol.downlink.device.FirmwareUpgrade;
import cn.renrevan.api.location.device.protocol.downlink.device.HostResponse;
import cn.renrevan.api.location.device.protocol.downlink.device.LocationMode;
import cn.renrevan.api.location.device.protocol.downlink.device.QueryParam;
import cn.renrevan.api.location.device.protocol.downlink.device.QueryUpgrade;
import cn.renrevan.api.location.device.protocol.uplink.device.FirmwareResponse;
import cn.renrevan.api.location.device.protocol.uplink.device.QueryResponse;
import cn.renrevan.api.location.device.protocol.uplink.device.UploadData;
import cn.renrevan.api.location.device.utils.ByteUtils;
import cn.renrevan.api.location.device.utils.CRC16;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Implements both the provider APIs and the callback interfaces of its own servers, so device and
 * platform events arrive here first and are then forwarded to the app's listeners.
 */
public class DefaultBluetoothDeviceLocationProvider implements IBluetoothDeviceLocationProvider, IBluetoothUpgradeProvider, OnPlatformOperationListener, OnReceivePacketListener, OnSelectDeviceListener, OnBluetoothDeviceListener, OnFirmwareUpgradeListener {
    private BluetoothServer mBluetoothServer;
    private PlatformServer mPlatformServer;

    private OnBluetoothDeviceListener mDeviceListener;
    private OnLocationUpdateListener mUpdateListener;
    private OnFirmwareUpgradeListener mUpgradeListener;
    private Context mContext;
    /**
     * Sequence number placed in each outgoing PacketHead and post-incremented per packet; being a
     * short, it wraps to negative values after 32767.
     */
    private short mSeq = 1;
    /**
     * Desired location mode; stopLocation sends Mode.None to the device without overwriting this
     * field, so init and startLocation can resend it later.
     */
    private Mode mMode = Mode.None;
    /**
     * Null means the mode packet carries no par1 value, and getFrequency reports 0.
     */
    private Long mFrequency = null;
    private boolean mOnceMode = false;
    /**
     * A single Location object that GST, GGA and RMC data all write into; the same instance is
     * passed to every onUpdateLocation call.
     */
    private final Location mLocation = new Location();
    /**
     * Address of the last selected device; the platform is stopped only when a different address
     * is selected.
     */
    private String mLastDeviceAddress = null;
    /**
     * Default filter string that init parses into mDeviceFilterList.
     */
    private String mDeviceFilter = "1=2040:14;2=2050:14";
    private final List<DeviceFilter> mDeviceFilterList = new ArrayList<>();
    private final Object mWaitCloseObject = new Object();
    /**
     * Pending delayed platform-shutdown thread, set and cleared only inside the synchronized
     * startClosePlatform and stopClosePlatform.
     */
    private Thread mWaitCloseThread = null;
    // 创建一个 Handler 发送延后执行
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Creates the servers only on the first call and wires this object in as each of their
     * listeners; later calls just hand the Bluetooth server the new context. If a mode was set
     * earlier, location is started again.
     */
    @Override
    public void init(Context context) {
        Log.e("LocationProvider", "init");

        // On the first call no server exists yet, so this only fills the filter list, which is
        // handed to the new server further down.
        setDeviceFilter(mDeviceFilter);

        mContext = context;
        // On the first call, changeMode returns early and both stop calls are skipped because the
        // servers are null. On a re-init it sends mode None, stops both servers and blocks for 50
        // ms.
        stopLocation();
        if (mBluetoothServer == null) {
            mBluetoothServer = new BluetoothServer(context);
            mBluetoothServer.setReadDataListener(this);
            mBluetoothServer.setSelectDeviceListener(this);
            mBluetoothServer.setDeviceListener(this);
            mBluetoothServer.setDeviceFilters(mDeviceFilterList);
            mPlatformServer = new PlatformServer(this);
        } else {
            mBluetoothServer.setContext(context);
        }
        if (mMode != Mode.None)
            startLocation();
    }

    @Override
    public void setOnceLocation(boolean once) {
        mOnceMode = once;
    }

    @Override
    public boolean isOnceLocation() {
        return mOnceMode;
    }

    @Override
    public OnBluetoothDeviceListener getDeviceListener() {
        return mDeviceListener;
    }

    @Override
    public void setDeviceListener(OnBluetoothDeviceListener deviceListener) {
        mDeviceListener = deviceListener;
    }

    @Override
    public OnFirmwareUpgradeListener getUpgradeListener() {
        return mUpgradeListener;
    }

    @Override
    public void setUpgradeListener(OnFirmwareUpgradeListener upgradeListener) {
        mUpgradeListener = upgradeListener;
    }

    @Override
    public void configPlatform(String host, Integer port) {
        PlatformServer platformServer = mPlatformServer;
        if (platformServer == null) {
            return;
        }
        platformServer.configServer(host, port);
        // After the server address changes, asks the device again for platform credentials; this
        // is skipped unless the mode is Gnss or GnssWifi.
        queryPlatformUserInfo();
    }

    @Override
    public void configAuth(String userId, String user, String pwd) {
        PlatformServer platformServer = mPlatformServer;
        if (platformServer == null) {
            return;
        }
        // The last argument is true here, while credentials read from the device are passed with
        // false in onReceivePacket.
        platformServer.configAuth(userId, user, pwd, true);
    }

    @Override
    public String getDeviceFilter() {
        return mDeviceFilter;
    }

    /**
     * Splits the string on ';' into DeviceFilter entries, so "1=2040:14;2=2050:14" gives two
     * entries. Empty segments, as from ";;" or a trailing ';', are skipped, and a blank or null
     * string leaves the list empty.
     */
    @Override
    public void setDeviceFilter(String deviceFilter) {
        mDeviceFilter = deviceFilter;
        mDeviceFilterList.clear();
        if (StringUtils.isNotBlank(deviceFilter)) {
            String[] filters = deviceFilter.split(";");
            for (String filter : filters) {
                if (!filter.isEmpty()) {
                    mDeviceFilterList.add(new DeviceFilter(filter));
                }
            }
        }
        // Before init this only stores the list; init passes it to the server when it creates one.
        if (mBluetoothServer != null) {
            mBluetoothServer.setDeviceFilters(mDeviceFilterList);
        }
    }

    /**
     * This and the other methods that dereference mBluetoothServer directly need init to have run
     * first.
     */
    @Override
    public boolean isAutoConnect() {
        return mBluetoothServer.getAutoConnect();
    }

    @Override
    public void setAutoConnect(boolean isAutoConnect) {
        mBluetoothServer.setAutoConnect(isAutoConnect);
    }

    @Override
    public Mode getMode() {
        return mMode;
    }

    @Override
    public void setMode(Mode mode) {
        // Without a selected device changeMode does nothing, so the mode is only stored and is
        // sent later from startLocation or onDeviceSelected.
        mMode = mode;
        changeMode(mode);
    }

    @Override
    public long getFrequency() {
        return mFrequency != null ? mFrequency : 0;
    }

    @Override
    public void setFrequency(long mls) {
        // The value is in milliseconds and is sent as par1 = mls / 100, so 1000 ms becomes 10; a
        // quotient above 32767 wraps on the short cast in changeMode.
        mFrequency = mls;
        changeMode(mMode);
    }

    @Override
    public DeviceStatus getDeviceStatus() {
        return mBluetoothServer.getStatus();
    }

    @Override
    public PlatformStatus getPlatformStatus() {
        PlatformServer platformServer = mPlatformServer;
        if (platformServer == null) {
            return PlatformStatus.None;
        }
        return platformServer.getStatus();
    }

    /**
     * The return value says only whether the query was sent. The answer arrives later as packet
     * 0x8002 and reaches the listener through onReceivePacket and onQueryDeviceParam.
     */
    @Override
    public boolean queryDeviceParam() {
        try {
            if (null == mBluetoothServer) {
                return false;
            }
            // 加入命令参数 并发送到蓝牙端
            Packet packet = new Packet();
            // Packet id 2 is also used by queryPlatformUserInfo with items 7 to 9; onReceivePacket
            // tells the two replies apart by which keys they contain.
            packet.setPacketHead(new PacketHead(2, mSeq++));
            QueryParam query = new QueryParam();
            // Items 1 to 6 are the keys that onReceivePacket maps back into DeviceParam fields.
            query.getItems().add(1);
            query.getItems().add(2);
            query.getItems().add(3);
            query.getItems().add(4);
            query.getItems().add(5);
            query.getItems().add(6);
            packet.setPacketBody(query);

            return mBluetoothServer.sendPacket(packet);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public BluetoothDeviceInfo getCurrentDevice() {
        return mBluetoothServer != null ? mBluetoothServer.getDeviceInfo() : null;
    }

    /**
     * Needs a selected device. Reads the whole stream into memory, splits it into 512-byte chunks,
     * builds every packet first and then sends them in order, with progress reported through the
     * server's send callback.
     */
    @Override
    public boolean upgradeFirmware(int type, InputStream inputStream) {
        if (null == mBluetoothServer || null == mBluetoothServer.getDeviceInfo()) {
            return false;
        }
        try {
            byte[] bytes = new byte[0];
            int size;
            byte[] ba = new byte[4096];
            // The loop ends when read returns 0 or -1; a read error returns false before anything
            // is sent.
            do {
                try {
                    size = inputStream.read(ba);
                    if (size > 0) {
                        bytes = ByteUtils.add(bytes, ba, 0, size);
                    }
                } catch (Exception e) {
                    Log.e("LocationProvider", "upgradeFirmware", e);
                    return false;
                }
            } while (size > 0);

            int fileSize = bytes.length;
            int maxSize = 512;
            // Ceiling division: a 1300-byte image gives 2 + 1 = 3 chunks of 512, 512 and 276
            // bytes. An empty stream gives 0 chunks, so nothing is sent and the method returns
            // true.
            int count = fileSize / maxSize + (fileSize % maxSize == 0 ? 0 : 1);
            int offset = 0;
            // The progress denominator starts at the file size and grows by 21 per chunk below;
            // for 1300 bytes it ends at 1300 + 3 × 21 = 1363.
            AtomicInteger totalSize = new AtomicInteger(fileSize);
            List<Packet> packetList = new ArrayList<>();
            int length;
            for (int i = 0; i < count; i++) {
                if (i < count - 1) {
                    length = maxSize;
                } else {
                    length = fileSize - offset;
                }

                Packet packet = new Packet();
                // Only the firmware chunk packets are given a send-waiting value; every other
                // packet in this class leaves it unset.
                packet.setSendWaiting(200);
                packet.setPacketHead(new PacketHead(7, mSeq++));

                FirmwareUpgrade param = new FirmwareUpgrade();
                param.setType(type);
                param.setTotal(fileSize);
                // Chunk numbers start at 0, and every chunk repeats the type and the full file
                // size.
                param.setNo(i);
                param.setData(ByteUtils.get(bytes, offset, length));

                packet.setPacketBody(param);

                packetList.add(packet);
                offset += length;

                totalSize.addAndGet(11 + 10);
            }

            AtomicInteger sendSize = new AtomicInteger();
            // 开始发送包
            for (Packet packet : packetList) {
                // Stops at the first packet that fails to send; the remaining chunks are not sent.
                // Progress is reported only while an upgrade listener is set.
                if (!mBluetoothServer.sendPacket(packet, sendCount -> {
                    if (mUpgradeListener != null) {
                        // Adds each reported send count to a running total. For example, 681 of
                        // 1363 gives 681 × 100 / 1363 ≈ 49.96 percent, which onUpgradeProgress
                        // posts to the main looper.
                        int sendCountAll = sendSize.addAndGet(sendCount);
                        float progress = sendCountAll * 100f / totalSize.get();
                        onUpgradeProgress(type, progress, sendCountAll, totalSize.get());
                    }
                })) {
                    return false;
                }
            }
            packetList.clear();
            return true;
        } catch (Exception e) {
            Log.e("LocationProvider", "upgradeFirmware", e);
            return false;
        }
    }

    /**
     * Needs a selected device. The device's answer arrives later as packet 0x8008 and is forwarded
     * through onQueryUpgrade.
     */
    @Override
    public boolean queryUpgrade(int type) {
        if (null == mBluetoothServer || null == mBluetoothServer.getDeviceInfo()) {
            return false;
        }
        try {
            // 加入命令参数 并发送到蓝牙端
            Packet packet = new Packet();
            packet.setPacketHead(new PacketHead(8, mSeq++));
            QueryUpgrade query = new QueryUpgrade();
            query.setType(type);
            packet.setPacketBody(query);

            return mBluetoothServer.sendPacket(packet);
        } catch (Exception e) {
            Log.e("LocationProvider", "queryUpgrade", e);
        }
        return false;
    }

    @Override
    public OnLocationUpdateListener getUpdateListener() {
        return mUpdateListener;
    }

    @Override
    public void setUpdateListener(OnLocationUpdateListener updateListener) {
        mUpdateListener = updateListener;
    }

    @Override
    public void selectDevice(String bluetoothDeviceAddress) {
        mBluetoothServer.selectDevice(bluetoothDeviceAddress);
    }

    @Override
    public void searchDevice() {
        mBluetoothServer.searchDevice();
    }

    @Override
    public void searchDevice(int searchSeconds) {
        // Passes null as the second argument to the server's timed search.
        mBluetoothServer.searchDevice(searchSeconds, null);
    }

    /**
     * Starts the Bluetooth server. If a device is already selected, it first tries the credential
     * query; the mode packet is sent here only when that query was not sent, and otherwise after
     * the credential reply in onReceivePacket. The return value reflects only the server start.
     */
    @Override
    public boolean startLocation() {
        Log.e("LocationProvider", "starting");
        boolean result;
        if (mBluetoothServer != null) {
            result = mBluetoothServer.start();
            if (mBluetoothServer.getDeviceInfo() != null && !queryPlatformUserInfo()) {
                changeMode(mMode);
            }
        } else {
            result = false;
        }
        if (result) {
            Log.e("LocationProvider", "start success");
        } else {
            Log.e("LocationProvider", "start fail");
        }
        return result;
    }

    @Override
    public boolean stopLocation() {
        Log.e("LocationProvider", "stopping");
        // Runs before the servers are stopped, because changeMode needs the selected device to
        // send mode None; mode None also stops the platform.
        changeMode(Mode.None);
        try {
            if (mBluetoothServer != null)
                mBluetoothServer.stop();
            if (mPlatformServer != null)
                mPlatformServer.stop();

            Log.e("LocationProvider", "stop");
            // Blocks the calling thread for 50 ms after both stops; the method returns true even
            // when a stop throws.
            Thread.sleep(50L);
        } catch (Exception e) {
            Log.e("LocationProvider", "stop fail:", e);
        }
        return true;
    }

    /**
     * Forwards platform data to the device as packet id 4, but only in Gnss or GnssWifi mode. Data
     * is cut into chunks of at most 2000 bytes, so 4500 bytes go as 2000, 2000 and 500. It returns
     * false at the first failed send, and a size of 0 sends nothing and returns true.
     */
    @Override
    public boolean onTransformPlatform(byte[] bytes, int size) {
        if (null == mBluetoothServer) {
            Log.e("LocationProvider", "BluetoothServer is null,fail to send platform data");
            return false;
        }
        if (mMode != Mode.GnssWifi && mMode != Mode.Gnss) {
            Log.e("LocationProvider", "Is not Gnss Mode,fail to send platform data");
            return false;
        }
        int singSize = 2000;
        int count = size / singSize + (size % singSize == 0 ? 0 : 1);
        int nextLength;
        boolean result = true;
        for (int i = 0; i < count; i++) {
            if (!result) {
                break;
            }

            if (i == count - 1) {
                nextLength = size - i * singSize;
            } else {
                nextLength = singSize;
            }
            Packet packet = new Packet();
            packet.setPacketHead(new PacketHead(4, mSeq++));
            DifferenceParam differenceParam = new DifferenceParam();
            differenceParam.setData(ByteUtils.get(bytes, i * singSize, nextLength));
            packet.setPacketBody(differenceParam);
            result = mBluetoothServer.sendPacket(packet);
            if (!result) {
                return false;
            }
        }
        return result;
    }

    @Override
    public void onPlatformReady(PlatformStatus status) {
        if (mDeviceListener != null) {
            // Posted to the main looper after 20 ms. The listener field is read again when the
            // task runs, so a listener cleared in the meantime is not called, and its exceptions
            // are caught inside the task.
            mHandler.postDelayed(() -> {
                try {
                    OnBluetoothDeviceListener listener = mDeviceListener;
                    if (listener != null)
                        listener.onPlatformReady(status);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 20);
        }
    }

    @Override
    public void onDeviceReady(DeviceStatus status) {
        // A disconnect or a None status schedules the platform to stop after five minutes;
        // selecting a device before then cancels the timer in onDeviceSelected.
        if (status == DeviceStatus.Disconnected || status == DeviceStatus.None) {
            startClosePlatform();
        }

        if (mDeviceListener != null) {
            mHandler.postDelayed(() -> {
                try {
                    OnBluetoothDeviceListener listener = mDeviceListener;
                    if (listener != null)
                        listener.onDeviceReady(status);
                } catch (Exception e) {
                    Log.e("LocationProvider", "onDeviceReady fail:", e);
                }
            }, 20);
        }
    }

    @Override
    public void onSearchResult(List<BluetoothDeviceInfo> deviceInfoList, String deviceNameOfUpgrading) {
        if (mDeviceListener != null) {
            mHandler.postDelayed(() -> {
                try {
                    OnBluetoothDeviceListener listener = mDeviceListener;
                    if (listener != null)
                        listener.onSearchResult(deviceInfoList, deviceNameOfUpgrading);
                } catch (Exception e) {
                    Log.e("LocationProvider", "onSearchResult fail:", e);
                }
            }, 20);
        }
    }

    @Override
    public void onQueryDeviceParam(DeviceParam param) {
        if (mDeviceListener != null) {
            // Device parameter, battery and upgrade callbacks use a 5 ms delay, while the status
            // and search callbacks use 20 ms; all follow the same re-read-and-catch pattern.
            mHandler.postDelayed(() -> {
                try {
                    OnBluetoothDeviceListener listener = mDeviceListener;
                    if (listener != null)
                        listener.onQueryDeviceParam(param);
                } catch (Exception e) {
                    Log.e("LocationProvider", "onQueryDeviceParam fail:", e);
                }
            }, 5);
        }
    }

    @Override
    public void onDeviceElectricity(float electricity) {
        if (mDeviceListener != null) {
            mHandler.postDelayed(() -> {
                try {
                    OnBluetoothDeviceListener listener = mDeviceListener;
                    if (listener != null)
                        listener.onDeviceElectricity(electricity);
                } catch (Exception e) {
                    Log.e("LocationProvider", "onDeviceElectricity fail:", e);
                }
            }, 5);
        }
    }

    @Override
    public void onUpgradeProgress(int type, float progress, int sendCount, int all) {
        if (mUpgradeListener != null) {
            mHandler.postDelayed(() -> {
                try {
                    OnFirmwareUpgradeListener listener = mUpgradeListener;
                    if (listener != null)
                        listener.onUpgradeProgress(type, progress, sendCount, all);
                } catch (Exception e) {
                    Log.e("LocationProvider", "onUpgradeProgress fail:", e);
                }
            }, 5);
        }
    }

    @Override
    public void onQueryUpgrade(int type, int ret) {
        if (mUpgradeListener != null) {
            mHandler.postDelayed(() -> {
                try {
                    OnFirmwareUpgradeListener listener = mUpgradeListener;
                    if (listener != null)
                        listener.onQueryUpgrade(type, ret);
                } catch (Exception e) {
                    Log.e("LocationProvider", "onQueryUpgrade fail:", e);
                }
            }, 5);
        }
    }

    /**
     * Called when the Bluetooth server selects a device: it cancels any pending platform shutdown,
     * sets the protocol options for the device, and either starts the credential query or sends
     * the mode directly.
     */
    @Override
    public void onDeviceSelected(BluetoothDeviceInfo deviceInfo) {
        stopClosePlatform();
        // CRC16.CrcSeed and PacketHead.UsingVersion are static fields, so the choice made by the
        // "2040" name prefix applies to every packet encoded afterwards.
        if (deviceInfo.getName().startsWith("2040")) {
            CRC16.CrcSeed = 0xFFFF;
            PacketHead.UsingVersion = 1;
        } else {
            CRC16.CrcSeed = 0;
            PacketHead.UsingVersion = 2;
        }
        // On the first selection mLastDeviceAddress is null, so the platform is stopped and the
        // address recorded; selecting the same device again keeps the platform running.
        if (mPlatformServer != null && !deviceInfo.getAddress().equals(mLastDeviceAddress)) {
            mPlatformServer.stop();
            mLastDeviceAddress = deviceInfo.getAddress();
        }
        if (!queryPlatformUserInfo()) {
            changeMode(mMode);
        }
    }

    /**
     * Does nothing until a device is selected. Maps None, Gnss, Wifi and GnssWifi to mode values 0
     * to 3. None and Wifi also stop the platform, which matches onTransformPlatform forwarding
     * data only in the two GNSS modes.
     */
    private void changeMode(Mode mode) {
        if (null == mBluetoothServer || null == mBluetoothServer.getDeviceInfo()) {
            return;
        }
        try {
            // 加入命令参数 并发送到蓝牙端
            Packet packet = new Packet();
            packet.setPacketHead(new PacketHead(3, mSeq++));
            LocationMode locationMode = new LocationMode();
            Log.e("LocationProvider", "change mode, change platform status to:" + mode);
            switch (mode) {
                case None:
                    locationMode.setMode(0);
                    mPlatformServer.stop();
                    break;
                case Gnss:
                    locationMode.setMode(1);
                    break;
                case Wifi:
                    locationMode.setMode(2);
                    mPlatformServer.stop();
                    break;
                case GnssWifi:
                    locationMode.setMode(3);
                    break;
            }
            if (mFrequency != null) {
                // Integer division by 100, so a frequency of 250 ms is sent as 2.
                locationMode.setPar1((short) (mFrequency / 100));
            }
            packet.setPacketBody(locationMode);

            // The send result is not checked, and exceptions are only logged.
            mBluetoothServer.sendPacket(packet);
        } catch (Exception e) {
            Log.e("LocationProvider", "changeMode", e);
        }
    }

    /**
     * Returns true only when the credential query was actually sent, and callers send the mode
     * themselves on false. It is skipped when the platform reports isKeep, or in a mode other than
     * Gnss or GnssWifi.
     */
    private boolean queryPlatformUserInfo() {
        if (mBluetoothServer == null || mPlatformServer == null || mPlatformServer.isKeep()) {
            return false;
        }
        if (mMode == Mode.Gnss || mMode == Mode.GnssWifi) {
            // 加入命令参数 并发送到蓝牙端
            Packet packet = new Packet();
            packet.setPacketHead(new PacketHead(2, mSeq++));
            QueryParam query = new QueryParam();
            query.getItems().add(7);
            query.getItems().add(8);
            query.getItems().add(9);
            packet.setPacketBody(query);

            return mBluetoothServer.sendPacket(packet);
        }
        return false;
    }

    /**
     * Acknowledges a device packet with packet id 1, echoing the request's head id and sequence
     * number together with the result code.
     */
    private void responseDevice(Packet packet, int result) {
        if (mBluetoothServer == null) {
            return;
        }

        // 回复应答协议
        Packet packetResponse = new Packet();
        packetResponse.setPacketHead(new PacketHead(1, mSeq++));
        HostResponse response = new HostResponse();
        response.setReqId(packet.getPacketHead().getId());
        response.setSeq(packet.getPacketHead().getSeq());
        response.setRlt(result);
        packetResponse.setPacketBody(response);
        mBluetoothServer.sendPacket(packetResponse);
    }

    /**
     * Dispatches on the packet head id and returns 0 in every case, including unknown ids, which
     * are only logged.
     */
    @Override
    public int onReceivePacket(Packet packet) {
        Log.e("LocationProvider", "Receive msg:" + Integer.toHexString(packet.getPacketHead().getId()));
        switch (packet.getPacketHead().getId()) {
            // 0x8001 packets are accepted without any action.
            case 0x8001:
                break;
            case 0x8005:
                // The acknowledgement is sent before the upload data is processed, so a failure
                // while processing does not hold it back.
                responseDevice(packet, 0);
                processUpData((UploadData) packet.getPacketBody());
                break;
            case 0x8002: {
                QueryResponse response = (QueryResponse) packet.getPacketBody();
                Map<Integer, ?> items = response.getItems();
                Log.e("LocationProvider", "Receive pars:" + items.size() + ":" + items.keySet());
                // 7、8、9 同时存在时为平台认证信息
                if (items.containsKey(7)
                        && items.containsKey(8)
                        && items.containsKey(9)) {
                    if (mPlatformServer != null && !mPlatformServer.isKeep()) {
                        mPlatformServer.configAuth((String) items.get(7),
                                (String) items.get(8),
                                (String) items.get(9),
                                false);
                    }
                    changeMode(mMode);
                } else {
                    // Any other reply is treated as a parameter answer: keys 1 to 6 are cast to
                    // String and copied into DeviceParam, and unknown keys are ignored.
                    DeviceParam deviceParam = new DeviceParam();
                    for (Integer val : items.keySet()) {
                        switch (val) {
                            case 6:
                                deviceParam.setElectricity((String) items.get(val));
                                break;
                            case 1:
                                deviceParam.setDeviceId((String) items.get(val));
                                break;
                            case 3:
                                deviceParam.setGnssVersion((String) items.get(val));
                                break;
                            case 4:
                                deviceParam.setWifiVersion((String) items.get(val));
                                break;
                            case 5:
                                deviceParam.setBtVersion((String) items.get(val));
                                break;
                            case 2:
                                deviceParam.setMcuVersion((String) items.get(val));
                                break;
                        }
                    }
                    onQueryDeviceParam(deviceParam);
                }
            }
            break;
            case 0x8008: {
                FirmwareResponse response = (FirmwareResponse) packet.getPacketBody();
                onQueryUpgrade(response.getType(), response.getStatus());
            }
            break;
            default:
                Log.e("LocationProvider", "Receive NONE-DEFINED message: id=0x" + Integer.toHexString(packet.getPacketHead().getId()));
                return 0;
        }
        return 0;
    }

    /**
     * Routes upload data by type, following the log tags: 0 battery, 1 Wi-Fi, 2 GGA, 3 RMC and 4
     * GST. GST and GGA fields only accumulate in mLocation; only an RMC update or a Wi-Fi list
     * triggers a location callback.
     */
    private void processUpData(UploadData upData) {
        switch (upData.getType()) {
            case 0:
                Log.e("LocationProvider", "Receive Electricity");
                onDeviceElectricity(upData.getElectricity());
                break;
            case 4:
                Log.e("LocationProvider", "Receive GST");
                UploadData.GstData gstData = upData.getGstData();
                // GST fields are stored only while an update listener is set; they are delivered
                // with the next RMC.
                if (null != gstData && mUpdateListener != null) {
                    mLocation.setRangeRms(gstData.getRangeRms());
                    mLocation.setLatStandard(gstData.getLatStandard());
                    mLocation.setLonStandard(gstData.getLonStandard());
                    mLocation.setAltStandard(gstData.getAltStandard());
                }
                break;
            case 2:
                Log.e("LocationProvider", "Receive GGA");
                UploadData.GgaData ggaData = upData.getGgaData();
                if (null != ggaData) {
                    mLocation.setFlag(ggaData.getFlag());
                    mLocation.setAltitude(ggaData.getAltitude());
                    mLocation.setSatellites(ggaData.getSatellites());
                }
                // The first GGA in a mode other than None and Wifi starts the platform, and every
                // GGA sentence is then passed to it.
                if (!mPlatformServer.isRunning() && mMode != Mode.None && mMode != Mode.Wifi) {
                    Log.e("LocationProvider", "got GNSS(GGA), start platform");
                    mPlatformServer.start();
                }
                mPlatformServer.transformGGA(ggaData, upData.getGGA(), upData.getGGA().length);
                break;
            case 3:
                Log.e("LocationProvider", "Receive RMC");
                if (!mPlatformServer.isRunning() && mMode != Mode.None && mMode != Mode.Wifi) {
                    Log.e("LocationProvider", "Got GNSS(RMC), start platform now");
                    mPlatformServer.start();
                }
                UploadData.RmcData rmcData = upData.getRmcData();
                if (null != rmcData) {
                    // The RMC callback receives mLocation combined with the most recent GGA and
                    // GST fields, not only the RMC values written here.
                    if (mUpdateListener != null) {
                        mLocation.setFlag(rmcData.getFlag());
                        mLocation.setLatitude(rmcData.getLatitude());
                        mLocation.setLongitude(rmcData.getLongitude());
                        mLocation.setSpeed(rmcData.getSpeed());
                        mLocation.setBearing(rmcData.getBearing());
                        mLocation.setTime(rmcData.getTime());
                        mLocation.setId(rmcData.getId());

                        mHandler.postDelayed(() -> {
                            try {
                                mUpdateListener.onUpdateLocation(mLocation);
                            } catch (Exception e) {
                                Log.e("LocationProvider", "onUpdateLocation fail:", e);
                            }
                        }, 5);
                        // In once mode, location stops right after the first delivered fix.
                        // stopLocation runs at once, while the callback posted above runs later on
                        // the main looper.
                        if (mOnceMode) {
                            Log.e("LocationProvider", "Once-Mode and stop");
                            stopLocation();
                        }
                    }
                }
                break;
            case 1:
                Log.e("LocationProvider", "Receive WIFI");
                if (mUpdateListener != null) {
                    UploadData.WifiData wifi = upData.getWifiData();
                    // A Wi-Fi update is delivered only when it has connection info or at least one
                    // scan result.
                    if (null != wifi && (wifi.getWifiInfo() != null || !wifi.getScanResults().isEmpty())) {
                        mHandler.postDelayed(() -> {
                            try {
                                mUpdateListener.onUpdateWIFIList(wifi.getWifiInfo(), wifi.getScanResults());
                            } catch (Exception e) {
                                Log.e("LocationProvider", "onUpdateWIFIList fail:", e);
                            }
                        }, 5);
                        if (mOnceMode) {
                            Log.e("LocationProvider", "Once-Mode and stop");
                            stopLocation();
                        }
                    }
                } else {
                    Log.e("LocationProvider", "no mUpdateListener and drop wifi");
                }
                // Wi-Fi data stops a running platform whether or not a listener received it.
                if (mPlatformServer.isRunning()) {
                    Log.e("LocationProvider", "Got WIFI, stop platform");
                    mPlatformServer.stop();
                }
                break;
        }
    }

    /**
     * Replaces any pending shutdown timer and starts a new one only while the platform is running.
     * The thread sleeps five minutes and then stops the platform, and an interrupt from
     * stopClosePlatform cancels it.
     */
    private synchronized void startClosePlatform() {
        stopClosePlatform();
        if (mPlatformServer == null || !mPlatformServer.isRunning()) {
            Log.e("LocationProvider", "can not startClosePlatform while !mPlatformServer.isRunning()");
            return;
        }
        // The timestamp is used only to tag this timer's log lines, so scheduling and cancelling
        // can be matched up.
        long v = System.currentTimeMillis();
        Log.e("LocationProvider", "startClosePlatform:" + v);
        mWaitCloseThread = new Thread(() -> {
            try {
                Thread.sleep(5 * 60 * 1000); // wait five minute
                Log.e("LocationProvider", "do stop PlatformServer:" + v);
                mPlatformServer.stop();
            } catch (InterruptedException e) {
                Log.e("LocationProvider", "cancel stop PlatformServer:" + v);
            }
        });
        mWaitCloseThread.start();
    }

    /**
     * Interrupts the pending timer thread, if any, and always clears the field, even when
     * interrupt throws.
     */
    private synchronized void stopClosePlatform() {
        try {
            if (null != mWaitCloseThread) {
                mWaitCloseThread.interrupt();
            }
        } catch (Exception ignored) {
        } finally {
            mWaitCloseThread = null;
        }
    }
}

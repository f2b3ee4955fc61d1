package cn.renrevan.api.location.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Looper;

import cn.renrevan.api.location.RenreVanLocationClient;
import cn.renrevan.api.location.device.protocol.PacketHead;
import cn.renrevan.api.location.device.protocol.PacketTest;
import cn.renrevan.api.location.device.utils.ByteUtils;
import cn.renrevan.api.location.device.utils.CRC16;
import cn.renrevan.standin.NtripCaster;

import com.talsavio.bd.Ntrip;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * Selects and connects a Beidou receiver over BLE (Robolectric's Bluetooth is the host), reads the fix it
 * uploads, acknowledges it, and relays NTRIP corrections from the caster stand-in to the device.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothDeviceJobTest {
    private static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    private static final UUID NOTIFY = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    private static final UUID WRITE = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    private static final byte[] RTCM = {(byte) 0xD3, 0x00, 0x04, 0x3E, (byte) 0xD0, 0x00, 0x03, 0x11, 0x22, 0x33};

    private RenreVanLocationClient client;
    private NtripCaster caster;

    @After
    public void tearDown() throws Exception {
        if (client != null) client.onDestroy();
        if (caster != null) caster.stop();
        System.clearProperty("ntrip.host");
        System.clearProperty("ntrip.port");
        CRC16.CrcSeed = 0;
        PacketHead.UsingVersion = 2;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The receiver's GATT service (a notify and a write characteristic), offered to the phone's connection; returns the notify one. */
    public static BluetoothGattCharacteristic offerService(BluetoothGatt gatt) {
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        service.addCharacteristic(notify);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(notify);
        return notify;
    }

    /** An upload frame of the receiver (0x8005) carrying one NMEA sentence of the type. */
    public static byte[] upload(int type, String text) {
        byte[] nmea = text.getBytes(StandardCharsets.US_ASCII);
        byte[] body = new byte[nmea.length + 1];
        body[0] = (byte) type;
        System.arraycopy(nmea, 0, body, 1, nmea.length);
        return PacketTest.deviceFrame(0x8005, 3, body);
    }

    /** The packets the phone writes to the receiver from now on, in order: the client's GATT callback still hears all it did,
     *  and each write is noted as the receiver gets it. */
    private static List<byte[]> downlinks(BluetoothGatt gatt) {
        List<byte[]> written = new CopyOnWriteArrayList<>();
        BluetoothGattCallback client = shadowOf(gatt).getGattCallback();
        shadowOf(gatt).setGattCallback(new BluetoothGattCallback() {
            @Override public void onConnectionStateChange(BluetoothGatt g, int status, int state) { client.onConnectionStateChange(g, status, state); }
            @Override public void onServicesDiscovered(BluetoothGatt g, int status) { client.onServicesDiscovered(g, status); }
            @Override public void onMtuChanged(BluetoothGatt g, int mtu, int status) { client.onMtuChanged(g, mtu, status); }
            @Override public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) { client.onDescriptorWrite(g, d, status); }
            @Override public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) { client.onCharacteristicChanged(g, c); }
            @Override public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                written.add(c.getValue());
                client.onCharacteristicWrite(g, c, status);
            }
        });
        return written;
    }

    /** Those of the written packets that carry message id. */
    private static List<byte[]> packets(List<byte[]> downlinks, int id) {
        List<byte[]> out = new ArrayList<>();
        for (byte[] packet : downlinks) if (PacketHead.read(packet, 2).getId() == id) out.add(packet);
        return out;
    }

    /** Starts the NTRIP caster stand-in with these corrections and gives the Beidou receiver, Bluetooth on. */
    private BluetoothDevice receiver(Application app, byte[] rtcm) throws Exception {
        caster = new NtripCaster("RTCM33", "ntrip_user_01", "NTRIP_PASSWORD_01", rtcm);
        System.setProperty("ntrip.host", "127.0.0.1");
        System.setProperty("ntrip.port", String.valueOf(caster.start()));

        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice("AA:BB:CC:DD:EE:01");
        shadowOf(device).setName("20400100001485");
        return device;
    }

    /** As BeiDouTestActivity/BeidouModule do: NTRIP account by the device serial, then start and select the device;
     *  the scan finds the receiver and the client connects its GATT. */
    private static BluetoothGatt startAndFind(Application app, IBluetoothDeviceLocationProvider provider, BluetoothDevice device) {
        Ntrip.profile(device.getName());
        provider.configPlatform(Ntrip.ip, Ntrip.port);
        provider.configAuth(Ntrip.mount, Ntrip.user, Ntrip.passwd);
        assertTrue(provider.startLocation());
        provider.selectDevice(device.getAddress());
        shadowOf(Looper.getMainLooper()).idle();
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(device).getBluetoothGatts().get(0);
    }

    @Test
    public void selectConnectReadFixAndRelayCorrections() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothDevice device = receiver(app, RTCM);

        client = new RenreVanLocationClient(app);
        IBluetoothDeviceLocationProvider provider = (IBluetoothDeviceLocationProvider) client.getLocationProvider();
        List<DeviceStatus> statuses = new CopyOnWriteArrayList<>();
        List<PlatformStatus> platform = new CopyOnWriteArrayList<>();
        List<Location> fixes = new CopyOnWriteArrayList<>();
        List<DeviceParam> params = new CopyOnWriteArrayList<>();
        provider.setAutoConnect(false);
        provider.setDeviceListener(new OnBluetoothDeviceListener() {
            @Override public void onDeviceReady(DeviceStatus status) { statuses.add(status); }
            @Override public void onSearchResult(List<BluetoothDeviceInfo> list, String type) { }
            @Override public void onQueryDeviceParam(DeviceParam param) { params.add(param); }
            @Override public void onDeviceElectricity(float electricity) { }
            @Override public void onPlatformReady(PlatformStatus status) { platform.add(status); }
        });
        provider.setUpdateListener(new OnLocationUpdateListener() {
            @Override public void onUpdateLocation(Location location) { fixes.add(location); }
            @Override public void onUpdateWIFIList(ExtWifiInfo info, List<ExtScanResult> list) { }
        });
        BluetoothGatt gatt = startAndFind(app, provider, device);
        List<byte[]> downlinks = downlinks(gatt);
        BluetoothGattCharacteristic notify = offerService(gatt);
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        waitFor(() -> statuses.contains(DeviceStatus.Already));
        assertEquals(DeviceStatus.Already, provider.getDeviceStatus());
        assertEquals(0xFFFF, CRC16.CrcSeed);

        // The receiver uploads an RTK fixed RMC: the host acknowledges it and reports the fix. The first RMC also starts the
        // platform, whose caster sends its corrections at once: they follow the acknowledgement to the device at any moment.
        notify.setValue(upload(3, "$GNRMC,085149.000,A,3954.1234,N,11623.5000,E,0.0,0.0,151226,,,R*6B\r\n"));
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify);
        waitFor(() -> !fixes.isEmpty());
        assertEquals(39.902057, fixes.get(0).getLatitude(), 1e-6);
        assertEquals(116.391667, fixes.get(0).getLongitude(), 1e-6);
        assertEquals(4, fixes.get(0).getFlag());
        waitFor(() -> packets(downlinks, 1).size() == 1);
        assertEquals(0x8005, ByteUtils.readShort(packets(downlinks, 1).get(0), 10));
        waitFor(() -> packets(downlinks, 4).size() == 1); // the corrections the caster sent as the platform logged in

        // A parameter query goes out as packet 2 with items 1-6; the device's answer reaches the listener.
        assertTrue(provider.queryDeviceParam());
        waitFor(() -> packets(downlinks, 2).size() == 1);
        assertEquals("06010203040506", ByteUtils.toHexString(ByteUtils.get(packets(downlinks, 2).get(0), 10, 7)));
        byte[] sn = device.getName().getBytes(StandardCharsets.US_ASCII);
        byte[] answer = new byte[3 + sn.length + 4];
        answer[0] = 2; answer[1] = 1; answer[2] = (byte) sn.length;
        System.arraycopy(sn, 0, answer, 3, sn.length);
        answer[3 + sn.length] = 6; answer[4 + sn.length] = 2; answer[5 + sn.length] = '8'; answer[6 + sn.length] = '5';
        notify.setValue(PacketTest.deviceFrame(0x8002, 4, answer));
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify);
        waitFor(() -> !params.isEmpty());
        assertEquals("20400100001485", params.get(0).getDeviceId());
        assertEquals("85", params.get(0).getElectricity());

        // A GGA goes to the platform: the caster has accepted the account, gets the GGA and sends its corrections again;
        // they reach the device as a second difference packet.
        notify.setValue(upload(2, "$GNGGA,085150.000,3954.1234,N,11623.5000,E,4,20,0.6,50.1,M,0,M,,*55\r\n"));
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify);
        waitFor(() -> platform.contains(PlatformStatus.Authed));
        waitFor(() -> !caster.getReceivedGga().isEmpty());
        waitFor(() -> packets(downlinks, 4).size() == 2);
        byte[] written = packets(downlinks, 4).get(1);
        assertEquals(RTCM.length, PacketHead.read(written, 2).getBodyLen());
        assertEquals(ByteUtils.toHexString(RTCM), ByteUtils.toHexString(ByteUtils.get(written, 10, RTCM.length)));
        assertNotNull(caster.getReceivedGga().get(0));
        assertTrue(caster.getRefused().isEmpty());
    }

    @Test
    public void aCorrectionFillingTwoWholeWritesReachesTheDeviceWhole() throws Exception {
        // 982 bytes of corrections make a 994-byte frame: two whole writes of the 497 bytes the MTU of 500 allows.
        byte[] rtcm = new byte[982];
        for (int i = 0; i < rtcm.length; i++) rtcm[i] = (byte) (i * 7 + 3);
        Application app = RuntimeEnvironment.getApplication();
        BluetoothDevice device = receiver(app, rtcm);

        client = new RenreVanLocationClient(app);
        IBluetoothDeviceLocationProvider provider = (IBluetoothDeviceLocationProvider) client.getLocationProvider();
        provider.setAutoConnect(false);
        BluetoothGatt gatt = startAndFind(app, provider, device);
        List<byte[]> downlinks = downlinks(gatt);
        BluetoothGattCharacteristic notify = offerService(gatt);
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        waitFor(() -> provider.getDeviceStatus() == DeviceStatus.Already);

        // The first fix starts the platform; the caster's corrections go to the device in full.
        notify.setValue(upload(3, "$GNRMC,085149.000,A,3954.1234,N,11623.5000,E,0.0,0.0,151226,,,R*6B\r\n"));
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify);
        waitFor(() -> {
            StringBuilder all = new StringBuilder();
            for (byte[] write : downlinks) all.append(ByteUtils.toHexString(write));
            return all.toString().contains(ByteUtils.toHexString(rtcm));
        });
    }
}

package com.talsavio.bd;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Looper;

import cn.renrevan.api.location.device.BluetoothDeviceJobTest;
import cn.renrevan.standin.NtripCaster;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.WXSDKInstance;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The uni-app host's part for the BeidouModule plug-in, and no more: a page (an Activity) gets the module and
 * calls request, discovery{time}, connect{deviceId}, start and stop as a page's script would, printing each
 * callback's answer. Robolectric's Bluetooth plays the receiver; the NTRIP caster stand-in is reached through
 * the ntrip.host / ntrip.port settings. Run: mvn -B test -Dtest=BeidouModuleExampleTest
 */
@RunWith(RobolectricTestRunner.class)
public class BeidouModuleExampleTest {
    private static final byte[] RTCM = {(byte) 0xD3, 0x00, 0x04, 0x3E, (byte) 0xD0, 0x00, 0x03, 0x11, 0x22, 0x33};
    private final List<String> answers = new CopyOnWriteArrayList<>();

    private UniJSCallback page(String method) {
        return new UniJSCallback() {
            @Override public void invoke(Object data) { print(method, data); }
            @Override public void invokeAndKeepAlive(Object data) { print(method, data); }
        };
    }

    private void print(String method, Object data) {
        String line = method + " -> " + JSONObject.toJSONString(data);
        System.out.println(line);
        answers.add(line);
    }

    private void waitFor(String text) throws InterruptedException {
        for (int i = 0; i < 300 && answers.stream().noneMatch(a -> a.contains(text)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        assertTrue(text + " in " + answers, answers.stream().anyMatch(a -> a.contains(text)));
    }

    /** The receiver shows up in the scan that has just begun. */
    private static void found(Activity activity, BluetoothDevice device) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        activity.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPageFindsConnectsAndStartsTheReceiver() throws Exception {
        NtripCaster caster = new NtripCaster("RTCM33", "ntrip_user_01", "NTRIP_PASSWORD_01", RTCM);
        System.setProperty("ntrip.host", "127.0.0.1");
        System.setProperty("ntrip.port", String.valueOf(caster.start()));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BluetoothAdapter adapter = activity.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice("AA:BB:CC:DD:EE:01");
        shadowOf(device).setName("20400100001485");

        // The host: the module lives on the page.
        BeidouModule module = new BeidouModule();
        module.mWXSDKInstance = new WXSDKInstance(activity);

        // The page's script.
        module.request(new JSONObject(), page("request"));
        module.discovery(JSONObject.parseObject("{\"time\":3}"), page("discovery"));
        found(activity, device);
        waitFor("20400100001485");
        // The device id is the receiver's serial, its name in the list: it also picks the NTRIP account.
        module.connect(JSONObject.parseObject("{\"deviceId\":\"20400100001485\"}"), page("connect"));
        found(activity, device);
        waitFor("已找到设备");

        // The receiver answers the phone's GATT connection with its service.
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        BluetoothGattCharacteristic notify = BluetoothDeviceJobTest.offerService(gatt);
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        waitFor("外设已就绪");

        module.start(new JSONObject(), page("start"));
        // The receiver reports its position; the module's platform logs in to the caster with it.
        notify.setValue(BluetoothDeviceJobTest.upload(2, "$GNGGA,085150.000,3954.1234,N,11623.5000,E,4,20,0.6,50.1,M,0,M,,*55\r\n"));
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify);
        waitFor("鉴权成功");
        // The location SDK's licence check stays in force: the host's console shows the SDK refusing the fix.
        for (int i = 0; i < 100 && answers.stream().noneMatch(a -> a.startsWith("licence")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            ShadowLog.getLogs().stream().map(log -> log.msg).filter(msg -> msg.contains("SDK未获授权")).findFirst()
                    .ifPresent(msg -> print("licence", msg.substring(msg.indexOf("errorinfo"), msg.indexOf(", location deviceId"))));
        }
        waitFor("鉴权失败：SDK未获授权或授权已过期");
        module.stop(new JSONObject(), page("stop"));
        waitFor("stop -> ");
        caster.stop();
        System.clearProperty("ntrip.host");
        System.clearProperty("ntrip.port");
    }
}

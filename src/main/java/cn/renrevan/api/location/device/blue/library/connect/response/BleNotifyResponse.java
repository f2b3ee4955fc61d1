/*
 * Callback pair: one for the subscription result code and one for each notified value with its
 * service.
 */
package cn.renrevan.api.location.device.blue.library.connect.response;

import java.util.UUID;

public interface BleNotifyResponse {
    /**
     * 订阅结果，code 0 成功
     */
    void onResponse(int code);

    void onNotify(UUID service, UUID character, byte[] value);
}

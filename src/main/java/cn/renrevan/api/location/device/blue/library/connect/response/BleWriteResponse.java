/*
 * Callback interface that reports the result code of a write request.
 */
package cn.renrevan.api.location.device.blue.library.connect.response;

public interface BleWriteResponse {
    /**
     * code 0 成功
     */
    void onResponse(int code);
}

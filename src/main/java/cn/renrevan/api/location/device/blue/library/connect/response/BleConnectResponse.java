package cn.renrevan.api.location.device.blue.library.connect.response;

import cn.renrevan.api.location.device.blue.library.model.BleGattProfile;

public interface BleConnectResponse {
    /**
     * code 0 成功(data 为发现的服务)，-1 失败(data 为 null)
     */
    void onResponse(int code, BleGattProfile data);
}

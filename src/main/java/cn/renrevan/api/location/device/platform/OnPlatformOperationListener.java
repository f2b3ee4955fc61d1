package cn.renrevan.api.location.device.platform;

import cn.renrevan.api.location.device.PlatformStatus;

public interface OnPlatformOperationListener {

    /**
     * 平台消息转发到设备
     * 返回是否发送成功
     */
    boolean onTransformPlatform(byte[] bytes, int len);

    /**
     * status:is ready for transform data?
     */
    void onPlatformReady(PlatformStatus status);
}

/*
 * Callback interface that reports the outcome of an MTU change request.
 */
package cn.renrevan.api.location.device.blue.library.connect.response;

public interface BleMtuResponse {
    /**
     * code 0 成功，data 为生效的MTU(失败时为默认的23)
     */
    void onResponse(int code, Integer data);
}

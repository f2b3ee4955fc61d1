/*
 * Differential platform connection states, returned by getPlatformStatus and passed to
 * onPlatformReady.
 */
package cn.renrevan.api.location.device;

/**
 * 差分平台(NTRIP)状态：未配置、未连接、已连接、鉴权成功、鉴权失败
 */
public enum PlatformStatus {
    None, Disconnected, Connected, Authed, NoAuth
}

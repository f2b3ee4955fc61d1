package cn.renrevan.api.location.device;

/**
 * 外置定位器
 */
public interface ILocationProvider {
}

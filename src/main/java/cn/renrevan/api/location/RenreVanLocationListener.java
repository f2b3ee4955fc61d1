/*
 * Callback that receives each location result as a RenreVanLocation.
 */
package cn.renrevan.api.location;

/**
 * 定位结果回调
 */
public interface RenreVanLocationListener {
    void onLocationChanged(RenreVanLocation location);
}

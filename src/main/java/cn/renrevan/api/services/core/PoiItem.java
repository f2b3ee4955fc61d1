/*
 * Holds one district name as an immutable point-of-interest entry.
 */
package cn.renrevan.api.services.core;

/**
 * 逆地理编码结果附近的兴趣点
 */
public class PoiItem {
    private final String adName;

    public PoiItem(String adName) {
        this.adName = adName;
    }

    /**
     * 所在区县名
     */
    public String getAdName() {
        return adName;
    }
}

/*
 * Carries a NearbyShops value, either with or without a message string.
 */
package com.torvolia.ketaishangmao.util.eventbus;

import com.greendao.dblib.bean.NearbyShops;

public class MainShopEvent extends BaseEvent {

    private NearbyShops nearbyShops;

    public MainShopEvent(NearbyShops nearbyShops){
        super();
        this.nearbyShops = nearbyShops;
    }

    /**
     * The implicit no-argument super runs first, then the inherited field is set directly, which
     * gives the same result as super(msg).
     */
    public MainShopEvent(String msg,NearbyShops nearbyShops){
        mMsg = msg;
        this.nearbyShops = nearbyShops;
    }

    public NearbyShops getNearbyShops() {
        return nearbyShops;
    }

    /**
     * Replaces the shop payload after construction.
     */
    public void setNearbyShops(NearbyShops nearbyShops) {
        this.nearbyShops = nearbyShops;
    }
}

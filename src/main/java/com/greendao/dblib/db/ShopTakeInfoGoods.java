/*
 * Holds a shop id and a goods string as a serializable pair, which ShopTakeInfoGoodsDao stores
 * with shopId as the table key.
 */
package com.greendao.dblib.db;

import java.io.Serializable;

public class ShopTakeInfoGoods implements Serializable {

    private String shopId;
    private String goods;

    /**
     * No-argument form that leaves both fields null.
     */
    public ShopTakeInfoGoods() {
    }

    public ShopTakeInfoGoods(String shopId, String goods) {
        this.shopId = shopId;
        this.goods = goods;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getGoods() {
        return goods;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }


}

/*
 * Holds the current cigarette-end exchange settings as two integers with getters and setters.
 */
package com.torvolia.ketaishangmao.model.data;

/**
 * 烟头兑烟当前配置实体类
 */

public class CigaretteEndConfigInfo {

    // 当前所需烟头数量
    private int  recyclePrice;
    // 当前应对的积分
    private int recyclePoint;

    public int getRecyclePrice() {
        return recyclePrice;
    }

    public void setRecyclePrice(int recyclePrice) {
        this.recyclePrice = recyclePrice;
    }

    public int getRecyclePoint() {
        return recyclePoint;
    }

    public void setRecyclePoint(int recyclePoint) {
        this.recyclePoint = recyclePoint;
    }


    /**
     * Prints both integer fields, for logging; no other state exists to include.
     */
    @Override
    public String toString() {
        return "CigaretteEndConfigInfo{" +
                "recyclePrice=" + recyclePrice +
                ", recyclePoint=" + recyclePoint +
                '}';
    }

}

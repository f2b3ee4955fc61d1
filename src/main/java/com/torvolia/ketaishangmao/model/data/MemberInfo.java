/*
 * Member summary of plus type, points, collection size, VIP level and card count; it has getters
 * but no setters, so values stay null or 0 unless filled reflectively.
 */
package com.torvolia.ketaishangmao.model.data;

/**
 * 会员信息
 */

public class MemberInfo {
    private String plusType;

    private int totalPoint;

    private int collectionSize;

    private int vipLevel;

    private int cardNumber;

    public String getPlusType() {
        return plusType;
    }

    public int getTotalPoint() {
        return totalPoint;
    }

    public int getCollectionSize() {
        return collectionSize;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public int getCardNumber() {
        return cardNumber;
    }
}

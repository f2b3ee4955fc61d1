/*
 * Carries a CgtProduct or an OrderItem, plus an optional message and a recommend-data flag. Any
 * field a constructor does not take stays null or false, and setters can fill it in later.
 */
package com.torvolia.ketaishangmao.util.eventbus;

import com.torvolia.ketaishangmao.model.bean.CgtProduct;
import com.torvolia.ketaishangmao.model.bean.OrderItem;

/**
 * 购物车商品改变事件
 */
public class OrderChangedEvent extends BaseEvent {

    /**
     * Stays false unless set by one of the two product-and-flag constructors or by
     * setHaveRecommendData.
     */
    private boolean haveRecommendData = false;
    private CgtProduct mCgtProduct;
    private OrderItem orderItem;

    public OrderChangedEvent() {
        super();
    }

    /**
     * A bare null argument does not compile, because the CgtProduct, OrderItem and String
     * constructors all match it; cast the null to pick one.
     */
    public OrderChangedEvent(CgtProduct cgtProduct) {
        mCgtProduct = cgtProduct;
    }

    public OrderChangedEvent(OrderItem item) {
        orderItem = item;
    }

    public OrderChangedEvent(String msg) {
        super(msg);
    }

    public boolean isHaveRecommendData() {
        return haveRecommendData;
    }

    public void setHaveRecommendData(boolean haveRecommendData) {
        this.haveRecommendData = haveRecommendData;
    }

    public OrderItem getOrderItem() {
        return orderItem;
    }

    public void setOrderItem(OrderItem orderItem) {
        this.orderItem = orderItem;
    }

    /**
     * The only constructor that sets the message, the product and the flag together.
     */
    public OrderChangedEvent(String msg, CgtProduct product, boolean haveRecommendData) {
        super(msg);
        this.haveRecommendData = haveRecommendData;
        mCgtProduct = product;
    }

    public OrderChangedEvent(CgtProduct product, boolean haveRecommendData) {
        this.haveRecommendData = haveRecommendData;
        mCgtProduct = product;
    }

    public CgtProduct getCgtProduct() {
        return mCgtProduct;
    }

    public void setCgtProduct(CgtProduct mCgtProduct) {
        this.mCgtProduct = mCgtProduct;
    }
}

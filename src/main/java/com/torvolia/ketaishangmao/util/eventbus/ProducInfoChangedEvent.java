/*
 * Carries either a ProductInfo or only a message string.
 */
package com.torvolia.ketaishangmao.util.eventbus;

import com.greendao.dblib.bean.ProductInfo;

/**
 * 加单进货车商品信息改变时，需要通知购页面的商品列表改变事件
 */

public class ProducInfoChangedEvent extends BaseEvent {

    private ProductInfo mInfo;

    public ProducInfoChangedEvent() {
        super();
    }

    public ProducInfoChangedEvent(String msg) {
        super(msg);
    }
    /**
     * Skips super(msg), so getMsg is null, while the string constructors leave getProductInfo
     * null.
     */
    public ProducInfoChangedEvent(ProductInfo info) {
        mInfo = info;

    }

    public ProductInfo getProductInfo() {
        return mInfo;
    }

    public void setProductInfo(ProductInfo mInfo) {
        this.mInfo = mInfo;
    }
}

/*
 * Carries the product that was chosen for editing.
 */
package com.torvolia.ketaishangmao.util.eventbus;

import com.torvolia.ketaishangmao.model.bean.CgtProduct;

/**
 * 选择商品编辑事件
 */

public class CgtSelectModifyEvent extends BaseEvent {

    private CgtProduct mCgtProduct;

    public CgtSelectModifyEvent() {
        super();
    }

    public CgtSelectModifyEvent(String msg) {
        super(msg);
    }

    /**
     * Runs the no-argument super, so getMsg is null for events built this way, while the string
     * constructors leave getCgtProduct null.
     */
    public CgtSelectModifyEvent(CgtProduct product) {
        mCgtProduct = product;
    }

    public CgtProduct getCgtProduct() {
        return mCgtProduct;
    }
}

/*
 * Event describing a goods change. It carries either a single product, which the product
 * constructor tags as TYPE_CHANGE, or just one of the type codes 1 to 4. A shopping car goods list
 * can be attached through its setter. Every field is mutable and stores the reference it is given.
 */
package com.torvolia.ketaishangmao.ui.qcmall.event;

import com.torvolia.ketaishangmao.model.bean.QCCgtProduct;

import java.util.List;

public class CgtGoodsChangeEvent {

    public static final int TYPE_CHANGE = 0x01;
    public static final int TYPE_CLEAR = 0x02;
    public static final int TYPE_RESET = 0x03;
    public static final int TYPE_SHOPPING_RESET = 0x04;
    private QCCgtProduct cgtProduct;
    private int type;
    private List<QCCgtProduct> shoppingCarGoods;

    public List<QCCgtProduct> getShoppingCarGoods() {
        return shoppingCarGoods;
    }

    /**
     * Leaves type at 0, which matches none of the TYPE_ constants, until setType is called.
     */
    public CgtGoodsChangeEvent() {
    }

    public void setShoppingCarGoods(List<QCCgtProduct> shoppingCarGoods) {
        this.shoppingCarGoods = shoppingCarGoods;
    }

    public CgtGoodsChangeEvent(QCCgtProduct cgtProduct) {
        this.cgtProduct = cgtProduct;
        this.type = TYPE_CHANGE;
    }

    /**
     * Leaves cgtProduct null; this suits the clear and reset codes, which carry no product.
     */
    public CgtGoodsChangeEvent(  int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public QCCgtProduct getCgtProduct() {
        return cgtProduct;
    }

    public void setCgtProduct( QCCgtProduct cgtProduct) {
        this.cgtProduct = cgtProduct;
    }
}

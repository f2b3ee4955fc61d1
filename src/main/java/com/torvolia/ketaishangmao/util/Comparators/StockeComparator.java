/*
 * Orders list items by the stock count of their product info, largest first when built with type 1
 * or 2 and smallest first for any other type.
 */
package com.torvolia.ketaishangmao.util.Comparators;

import com.torvolia.ketaishangmao.model.bean.ContactsTypeItem;
import com.greendao.dblib.bean.ProductInfo;

import java.util.Comparator;

/**
 * 库存比较器
 */

public class StockeComparator implements Comparator<ContactsTypeItem> {

    private int tag;
    private int oppositeTag;
    int type;

    public StockeComparator(int type) {
        this.type = type;
        if (type == 1 || type == 2) {
            tag = 1;
            oppositeTag = -1;
        } else {
            tag = -1;
            oppositeTag = 1;
        }
    }

    @Override
    public int compare(ContactsTypeItem o1, ContactsTypeItem o2) {

        ProductInfo productInfo1 = o1.getProductInfo();
        ProductInfo productInfo2 = o2.getProductInfo();
        // Equal stocks return 0, so a stable sort keeps such items in their existing order.
        if (productInfo1.getStocke() < productInfo2.getStocke()) {
            return tag;
        } else if (productInfo1.getStocke() > productInfo2.getStocke()) {
            return oppositeTag;
        } else {
            return 0;
        }
    }
}

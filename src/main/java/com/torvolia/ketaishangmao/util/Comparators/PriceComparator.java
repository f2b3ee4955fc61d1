/*
 * Orders list items by the between-sale amount of their product info, read through Double.valueOf
 * and compared numerically. A type of 1 or 2 gives largest-first order, and any other type gives
 * smallest-first order.
 */
package com.torvolia.ketaishangmao.util.Comparators;

import com.torvolia.ketaishangmao.model.bean.ContactsTypeItem;
import com.greendao.dblib.bean.ProductInfo;

import java.util.Comparator;

/**
 * 售价比较器
 */

public class PriceComparator implements Comparator<ContactsTypeItem> {

    /**
     * Returned when the first item's amount is smaller: 1 puts it after the second (largest
     * first), and -1 puts it before (smallest first).
     */
    private int tag;
    private int oppositeTag;
    int type;

    public PriceComparator(int type) {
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
        Double sale1 = Double.valueOf(productInfo1.getBetweenSaleAmt());
        Double sale2 = Double.valueOf(productInfo2.getBetweenSaleAmt());
        if (sale1 < sale2) {
            return tag;
        } else if (sale1 > sale2) {
            return oppositeTag;
        } else {
            return 0;
        }
    }
}

/*
 * Orders list items by the between-profit value of their product info, parsed from text with
 * Float.parseFloat. Type 1 or 2 sorts largest first, and any other type sorts smallest first.
 */
package com.torvolia.ketaishangmao.util.Comparators;

import com.torvolia.ketaishangmao.model.bean.ContactsTypeItem;
import com.greendao.dblib.bean.ProductInfo;

import java.util.Comparator;

/**
 * 利润比较器
 */

public class ProfitComparator implements Comparator<ContactsTypeItem> {

    private int tag;
    private int oppositeTag;
    int type;

    public ProfitComparator(int type) {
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
        // Both strings are parsed again in each branch. Text that is not a number throws
        // NumberFormatException, and a NaN value falls through to 0, so it counts as equal to
        // everything.
        if (Float.parseFloat(productInfo1.getBetweenProfit()) < Float.parseFloat(productInfo2.getBetweenProfit())) {
            return tag;
        } else if (Float.parseFloat(productInfo1.getBetweenProfit()) > Float.parseFloat(productInfo2.getBetweenProfit())) {
            return oppositeTag;
        } else {
            return 0;
        }
    }
}

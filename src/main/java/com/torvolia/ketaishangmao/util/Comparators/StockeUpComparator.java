/*
 * Orders list items by the stock count of their product info from smallest to largest with no type
 * switch, and equal stocks compare as 0.
 */
package com.torvolia.ketaishangmao.util.Comparators;

import com.torvolia.ketaishangmao.model.bean.ContactsTypeItem;
import com.greendao.dblib.bean.ProductInfo;

import java.util.Comparator;

/**
 * 库存比较器 从少到多
 */

public class StockeUpComparator implements Comparator<ContactsTypeItem> {


    @Override
    public int compare(ContactsTypeItem o1, ContactsTypeItem o2) {

        ProductInfo productInfo1 = o1.getProductInfo();
        ProductInfo productInfo2 = o2.getProductInfo();
        if (productInfo1.getStocke() < productInfo2.getStocke()) {
            return -1;
        } else if (productInfo1.getStocke() > productInfo2.getStocke()) {
            return 1;
        } else {
            return 0;
        }
    }
}

package com.torvolia.ketaishangmao.ui.qcmall.util;

import com.torvolia.ketaishangmao.model.bean.QCCgtProduct;

import java.util.Comparator;

/**
 * Orders the goods list by wholesale price (cstPrice) or, when that sort is off, by guide price
 * (rtlPrice): true = low to high, false = high to low, null = that sort is off. With both off the
 * order is kept.
 */
public class CgtListComparator implements Comparator<QCCgtProduct> {

    private final Boolean cstPriceSort;
    private final Boolean guidePriceSort;

    public CgtListComparator(Boolean cstPriceSort, Boolean guidePriceSort) {
        this.cstPriceSort = cstPriceSort;
        this.guidePriceSort = guidePriceSort;
    }

    @Override
    public int compare(QCCgtProduct o1, QCCgtProduct o2) {
        if (cstPriceSort != null) {
            int c = Double.compare(o1.getCstPrice(), o2.getCstPrice());
            return cstPriceSort ? c : -c;
        }
        if (guidePriceSort != null) {
            int c = Double.compare(o1.getRtlPrice(), o2.getRtlPrice());
            return guidePriceSort ? c : -c;
        }
        return 0;
    }
}

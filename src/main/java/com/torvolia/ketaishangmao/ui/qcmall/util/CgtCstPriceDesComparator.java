package com.torvolia.ketaishangmao.ui.qcmall.util;

import com.torvolia.ketaishangmao.model.bean.QCCgtProduct;

import java.util.Comparator;

/**
 * Orders goods by wholesale price (cstPrice), highest first.
 */
public class CgtCstPriceDesComparator implements Comparator<QCCgtProduct> {

    @Override
    public int compare(QCCgtProduct o1, QCCgtProduct o2) {
        return Double.compare(o2.getCstPrice(), o1.getCstPrice());
    }
}

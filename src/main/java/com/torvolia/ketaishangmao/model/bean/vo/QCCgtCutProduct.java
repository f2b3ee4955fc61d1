/*
 * Extends QCCgtProduct with a current and an old order number. Both are kept as plain strings with
 * no parsing or comparison.
 */
package com.torvolia.ketaishangmao.model.bean.vo;

import com.torvolia.ketaishangmao.model.bean.QCCgtProduct;

public class QCCgtCutProduct extends QCCgtProduct {

    private String currentOrderNum ;
    private String oldOrderNum ;

    public String getCurrentOrderNum() {
        return currentOrderNum;
    }

    public void setCurrentOrderNum(String currentOrderNum) {
        this.currentOrderNum = currentOrderNum;
    }

    public String getOldOrderNum() {
        return oldOrderNum;
    }

    public void setOldOrderNum(String oldOrderNum) {
        this.oldOrderNum = oldOrderNum;
    }
}

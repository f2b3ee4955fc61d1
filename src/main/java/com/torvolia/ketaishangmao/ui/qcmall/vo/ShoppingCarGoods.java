package com.torvolia.ketaishangmao.ui.qcmall.vo;

import com.torvolia.ketaishangmao.model.bean.QCCgtProduct;

/**
 * A cart row: the stored product (built from it by a Gson round trip) plus whether the row is
 * checked on the cart screen.
 */
public class ShoppingCarGoods extends QCCgtProduct {

    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

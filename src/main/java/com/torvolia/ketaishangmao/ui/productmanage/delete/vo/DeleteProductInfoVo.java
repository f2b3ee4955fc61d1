/*
 * Adds one checked flag, false until setChecked runs, to the inherited ProductInfo fields so a
 * single object carries both.
 */
package com.torvolia.ketaishangmao.ui.productmanage.delete.vo;

import com.greendao.dblib.bean.ProductInfo;

/**
 * 删除商品列表的一行：商品加上是否选中
 */
public class DeleteProductInfoVo extends ProductInfo {
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

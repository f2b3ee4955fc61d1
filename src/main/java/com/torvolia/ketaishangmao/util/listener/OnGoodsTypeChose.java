/*
 * Callback that receives a list of ProductTypeInfo entries as the chosen result.
 */
package com.torvolia.ketaishangmao.util.listener;

import com.greendao.dblib.bean.ProductTypeInfo;

import java.util.List;

public interface OnGoodsTypeChose {
    void chose(List<ProductTypeInfo> list);
}

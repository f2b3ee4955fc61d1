/*
 * Checks whether a shop list holds exactly one entry whose cust code is non-empty; a null or empty
 * list yields false.
 */
package com.torvolia.ketaishangmao.util.view_utils;

import android.text.TextUtils;

import com.greendao.dblib.bean.ShopsInfo;

import java.util.List;

public class ShopUtils {

    /** 只有一家店且是持证客户本身的店铺 */
    public static boolean hasCustShop(List<ShopsInfo> list) {
        return list != null && list.size() == 1 && !TextUtils.isEmpty(list.get(0).getCustCode());
    }
}

/*
 * Exposes two user flags: one derived from a String on each call, and one that Gson maps from the
 * key autoInstock through SimpleBoolAdapter.
 */
package com.torvolia.ketaishangmao.model.data;

import com.torvolia.ketaishangmao.model.adapter.gson.SimpleBoolAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class UserSetting {
    private String allowNegativeSales;	//允许负销售	1允许
    @SerializedName("autoInstock")
    @JsonAdapter(SimpleBoolAdapter.class)
    private boolean isAutoInStockEnabled;	//是否开启自动入库

    /**
     * True only for the exact string "1"; null, "0" or "true" all give false.
     */
    public boolean isNegativeSale() {
        return "1".equals(allowNegativeSales);
    }

    public boolean isAutoInStockEnabled() {
        return isAutoInStockEnabled;
    }
}

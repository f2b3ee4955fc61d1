/*
 * Read-only pair mapped from the JSON keys deliverCompanyCode and deliverCompanyName.
 */
package com.torvolia.ketaishangmao.model.data;

import com.google.gson.annotations.SerializedName;

public class DeliveryCompany {

    @SerializedName("deliverCompanyCode")
    private String code;
    @SerializedName("deliverCompanyName")
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}

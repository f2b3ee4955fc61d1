/*
 * Turns delivery method names joined by "、" into their codes via the inverse of a two-way map: one
 * name gives its code, several give codes joined by commas, so "包邮、自提" becomes "1,3".
 */
package com.torvolia.ketaishangmao.ui.productmanage;

import android.text.TextUtils;

import com.google.common.collect.ImmutableBiMap;

class ProductConverter {
    private static final ImmutableBiMap<String, String> deliveryMethods = new ImmutableBiMap.Builder<String, String>().put("1", "包邮").put("2", "邮递").put("3", "自提").build();

    static String getDeliveryMethodCode(String name) {
        String[] methods = name.split("、");
        // A single name returns its code alone, or null when the name is not in the map.
        if (methods.length == 1) {
            return deliveryMethods.inverse().get(methods[0]);
        } else {
            for (int i = 0; i < methods.length; i++) {
                methods[i] = deliveryMethods.inverse().get(methods[i]);
            }
            return TextUtils.join(",", methods);
        }
    }
}

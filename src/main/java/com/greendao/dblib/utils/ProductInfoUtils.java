/*
 * Checks barcodes by length and caps retail prices per barcode, where -1 means no cap.
 */
package com.greendao.dblib.utils;

import android.text.TextUtils;

public class ProductInfoUtils {

    public static boolean isProductInfo(String barcode) {
        // Only the length is checked, so letters of a valid length pass.
        return !TextUtils.isEmpty(barcode) && (barcode.length() == 8 || barcode.length() == 12 || barcode.length() == 13 || barcode.length() == 14);
    }

    public static Double getMaxPrice(String barcode, boolean canDeleteSpecialPrice) {
        if (TextUtils.isEmpty(barcode) || !isProductInfo(barcode)) return -1d;
        // This barcode is capped at 50 whatever the flag says.
        if (barcode.equals("6901028311922")) return 50d;
        if (canDeleteSpecialPrice) return 100d;
        return -1d;
    }

    public static boolean isCgtRtlPriceOk(String price, String barcode, boolean isHrAccount) {
        if (TextUtils.isEmpty(barcode) || !isProductInfo(barcode))
            return true;
        if (TextUtils.isEmpty(price))
            return true;
        // A non-numeric price throws NumberFormatException.
        Double priceDouble = Double.valueOf(price);
        Double maxPrice = getMaxPrice(barcode, isHrAccount);
        // A price equal to the cap passes: with cap 50, 50 is allowed and 50.01 is rejected.
        if (maxPrice != -1 && !(priceDouble <= maxPrice)) return false;
        return true;
    }
}

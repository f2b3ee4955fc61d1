/*
 * Callback the presenter uses to hand each computed keypad value back to the screen.
 */
package com.torvolia.ketaishangmao.activity.scanbarcode;

public interface DiscountProdPriceActivityView {
    void getKeyValues(String mString);
}

/*
 * Contract the discount screen uses to pass keypad taps and its teardown to the presenter.
 */
package com.torvolia.ketaishangmao.activity.scanbarcode;

public interface DiscountProdPriceActivityPresenter {
    void onDestroy();
    void setKeyListener(String mString, int pos);
}

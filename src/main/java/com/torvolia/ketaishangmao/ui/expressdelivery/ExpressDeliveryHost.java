/*
 * Declares two host callbacks: one sets a picker's visibility, one starts a scan.
 */
package com.torvolia.ketaishangmao.ui.expressdelivery;

public interface ExpressDeliveryHost {
    void setPickerVisible(boolean visible);
    void scan();
}

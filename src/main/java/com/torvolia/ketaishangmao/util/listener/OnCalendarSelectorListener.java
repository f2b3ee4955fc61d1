/*
 * Callback that hands one chosen Calendar value to its listener.
 */
package com.torvolia.ketaishangmao.util.listener;

import java.util.Calendar;

public interface OnCalendarSelectorListener {

    void select(Calendar calendar);



}

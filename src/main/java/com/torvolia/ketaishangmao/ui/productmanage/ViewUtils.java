/*
 * Shows a date picker that opens on today and blocks earlier days. The picked day is handed to a
 * consumer as a Joda LocalDate.
 */
package com.torvolia.ketaishangmao.ui.productmanage;

import android.app.DatePickerDialog;
import android.content.Context;

import com.annimon.stream.function.Consumer;

import org.joda.time.LocalDate;

class ViewUtils {

    static void showDatePicker(Context context, Consumer<LocalDate> consumer) {
        LocalDate date = LocalDate.now();
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            if (consumer != null) {
                // The platform picker counts months from 0 while Joda counts from 1, so 1 is added
                // here and subtracted when setting the initial month below.
                consumer.accept(new LocalDate(year, month + 1, dayOfMonth));
            }
        }, date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth());
        // The minimum is today's local midnight, so today itself can still be picked.
        dialog.getDatePicker().setMinDate(date.toDate().getTime());
        dialog.show();
    }
}

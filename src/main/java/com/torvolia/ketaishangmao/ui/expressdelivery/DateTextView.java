/*
 * A text view that holds a chosen date and shows it as year - month - day, with month and day
 * zero-padded. Tapping it opens a DatePickerDialog to change the date. It starts at the current
 * moment, and reset returns it to now.
 */
package com.torvolia.ketaishangmao.ui.expressdelivery;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import org.joda.time.DateTime;

public class DateTextView extends AppCompatTextView {
    private DateTime date;

    public DateTextView(Context context) {
        this(context, null);
    }

    public DateTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The initial date and reset keep the current time of day, while a date picked in the
        // dialog is set to midnight.
        date = new DateTime();
        setFormatText(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth());
        setOnClickListener(v -> {
            DateTime now = DateTime.now();
            // The picker's months are zero-based and Joda's run 1 to 12, hence -1 going in and +1
            // coming back; for example, March arrives as 2 and is stored as 3. The picker always
            // opens at today, not at the stored date.
            new DatePickerDialog(getContext(), android.R.style.Theme_Material_Light_Dialog,
                    (dp, year, monthOfYear, dayOfMonth) -> {
                        date = new DateTime(year, monthOfYear + 1, dayOfMonth, 0, 0);
                        setFormatText(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth());
                    }, now.getYear(), now.getMonthOfYear() - 1, now.getDayOfMonth()).show();
        });
    }

    private void setFormatText(int year, int monthOfYear, int dayOfMonth) {
        // A month of 3 and a day of 7 are printed as 03 and 07.
        setText(String.format("%d - %02d - %02d", year, monthOfYear, dayOfMonth));
    }

    public void reset() {
        date = DateTime.now();
        setFormatText(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth());
    }

    public DateTime getDate() {
        return date;
    }
}

// Stand-in for CalendarDialog's CalendarView (com.hdl:calendardialog): a month calendar that reports the picked day.
package com.hdl.calendardialog;

import android.content.Context;
import java.util.Calendar;

public class CalendarView extends android.widget.CalendarView {
    public interface OnCalendarClickListener {
        void onDayClick(Calendar selectCalendar);
        void onDayNotMarkClick(Calendar selectCalendar);
    }

    public CalendarView(Context context) {
        super(context);
    }

    /** No days are marked here, so every pick is a "not marked" day. */
    public void setOnCalendarClickListener(OnCalendarClickListener l) {
        setOnDateChangeListener((v, y, m, d) -> {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(y, m, d);
            if (l != null) l.onDayNotMarkClick(c);
        });
    }
}

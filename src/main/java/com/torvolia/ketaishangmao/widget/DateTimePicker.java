/*
 * Builds a dialog in which a DatePicker sits above a 24-hour TimePicker, both starting at the date
 * and time taken when create runs. OK turns the picked fields into a Joda DateTime and passes it,
 * with the pickers' layout, to the listener; cancel just closes. Each create call builds a fresh
 * dialog from the current time.
 */
package com.torvolia.ketaishangmao.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import org.joda.time.DateTime;

/**
 * 日期+时间选择框：上面选日期，下面选时分（24小时制），确定时回调选中的时间
 */
public class DateTimePicker {

    public interface OnDateTimeSetListener {
        void onDateTimeSet(View view, DateTime time);
    }

    public static class Builder {

        private final Context mContext;
        /**
         * May stay null; OK then only closes the dialog.
         */
        private OnDateTimeSetListener mListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setListener(OnDateTimeSetListener listener) {
            mListener = listener;
            return this;
        }

        public Dialog create() {
            DateTime now = DateTime.now();
            LinearLayout layout = new LinearLayout(mContext);
            layout.setOrientation(LinearLayout.VERTICAL);
            DatePicker datePicker = new DatePicker(mContext);
            // Joda months run 1..12 and DatePicker months 0..11, hence -1 here and +1 when reading
            // back: March is 3 in Joda and 2 in the picker.
            datePicker.init(now.getYear(), now.getMonthOfYear() - 1, now.getDayOfMonth(), null);
            TimePicker timePicker = new TimePicker(mContext);
            timePicker.setIs24HourView(true);
            timePicker.setHour(now.getHourOfDay());
            timePicker.setMinute(now.getMinuteOfHour());
            layout.addView(datePicker);
            layout.addView(timePicker);
            // the two pickers stand taller than a phone: they scroll, down to the dialog's buttons, which Android puts at the time picker's foot
            ScrollView scroll = new ScrollView(mContext);
            scroll.addView(layout);
            return new AlertDialog.Builder(mContext)
                    .setView(scroll)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        if (mListener != null) {
                            // Seconds and milliseconds are zero and the time is in the default
                            // zone used by this DateTime constructor. The view passed is the
                            // layout holding both pickers.
                            mListener.onDateTimeSet(layout, new DateTime(datePicker.getYear(), datePicker.getMonth() + 1,
                                    datePicker.getDayOfMonth(), timePicker.getHour(), timePicker.getMinute()));
                        }
                    })
                    .create();
        }
    }
}

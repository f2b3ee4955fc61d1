// Stand-in for Android-PickerView 4.x TimePickerView: a dialog with one wheel (NumberPicker) per shown field
// (year, month, day, hour, minute, second) inside the date range; "确定" hands the picked Date to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import java.util.Calendar;

/**
 * The wheels are NumberPickers with fixed bounds: months run 1 to 12 and days 1 to 31 whatever the
 * month, and the range limits only the year wheel, so picks outside it are moved to the nearer end
 * on submit. The library narrows months and days to the chosen month and range.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder builder;
    private final Dialog dialog;
    private final LinearLayout container;
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        container = new LinearLayout(builder.context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(builder.context);
        Button cancel = new Button(builder.context), submit = new Button(builder.context);
        cancel.setText("取消");
        submit.setText("确定");
        bar.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, -2, 1));
        container.addView(bar);
        LinearLayout row = new LinearLayout(builder.context);
        Calendar now = builder.date != null ? builder.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            if (!builder.type[i]) continue;
            NumberPicker w = new NumberPicker(builder.context);
            int min = i == 0 ? (builder.startDate != null ? builder.startDate.get(Calendar.YEAR) : 1900) : i == 2 ? 1 : 0;
            int max = i == 0 ? (builder.endDate != null ? builder.endDate.get(Calendar.YEAR) : 2100) : i == 1 ? 11 : i == 2 ? 31 : i == 3 ? 23 : 59;
            w.setMinValue(min);
            w.setMaxValue(max);
            if (i == 1) {
                String[] names = new String[12];
                for (int m = 0; m < 12; m++) names[m] = (m + 1) + "";
                w.setDisplayedValues(names);
            }
            w.setValue(Math.max(min, Math.min(max, now.get(FIELDS[i]))));
            wheels[i] = w;
            row.addView(w, new LinearLayout.LayoutParams(0, -2, 1));
        }
        container.addView(row);
        FrameLayout root = new FrameLayout(builder.context);
        root.addView(container, new FrameLayout.LayoutParams(-1, -2, builder.isDialog ? Gravity.CENTER : Gravity.BOTTOM));
        // Both modes use a Dialog and differ only in gravity; the library shows the non-dialog
        // mode inside the activity's decor view.
        dialog = new Dialog(builder.context);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) dialog.getWindow().setGravity(builder.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            if (builder.listener != null) builder.listener.onTimeSelect(getPicked().getTime(), v);
        });
    }

    /** The picked fields on top of the start date, kept inside the range. */
    private Calendar getPicked() {
        Calendar c = (Calendar) (builder.date != null ? builder.date : Calendar.getInstance()).clone();
        c.set(Calendar.MILLISECOND, 0);
        if (wheels[2] != null) c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) if (wheels[i] != null && i != 2) c.set(FIELDS[i], wheels[i].getValue());
        if (wheels[2] != null) c.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (builder.startDate != null && c.before(builder.startDate)) c = (Calendar) builder.startDate.clone();
        if (builder.endDate != null && c.after(builder.endDate)) c = (Calendar) builder.endDate.clone();
        return c;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }
}

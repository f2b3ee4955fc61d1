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

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder b;
    private final Dialog dialog;
    private final LinearLayout container;
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(TimePickerBuilder builder) {
        b = builder;
        container = new LinearLayout(b.context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(b.context);
        Button cancel = new Button(b.context), submit = new Button(b.context);
        cancel.setText("取消");
        submit.setText("确定");
        bar.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, -2, 1));
        container.addView(bar);
        LinearLayout row = new LinearLayout(b.context);
        Calendar now = b.date != null ? b.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            if (!b.type[i]) continue;
            NumberPicker w = new NumberPicker(b.context);
            int min = i == 0 ? (b.startDate != null ? b.startDate.get(Calendar.YEAR) : 1900) : i == 2 ? 1 : 0;
            int max = i == 0 ? (b.endDate != null ? b.endDate.get(Calendar.YEAR) : 2100) : i == 1 ? 11 : i == 2 ? 31 : i == 3 ? 23 : 59;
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
        FrameLayout root = new FrameLayout(b.context);
        root.addView(container, new FrameLayout.LayoutParams(-1, -2, b.isDialog ? Gravity.CENTER : Gravity.BOTTOM));
        dialog = new Dialog(b.context);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) dialog.getWindow().setGravity(b.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            if (b.listener != null) b.listener.onTimeSelect(getPicked().getTime(), v);
        });
    }

    /** The picked fields on top of the start date, kept inside the range. */
    private Calendar getPicked() {
        Calendar c = (Calendar) (b.date != null ? b.date : Calendar.getInstance()).clone();
        c.set(Calendar.MILLISECOND, 0);
        if (wheels[2] != null) c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) if (wheels[i] != null && i != 2) c.set(FIELDS[i], wheels[i].getValue());
        if (wheels[2] != null) c.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (b.startDate != null && c.before(b.startDate)) c = (Calendar) b.startDate.clone();
        if (b.endDate != null && c.after(b.endDate)) c = (Calendar) b.endDate.clone();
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

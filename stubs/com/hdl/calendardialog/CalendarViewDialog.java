// Stand-in for CalendarDialog's CalendarViewDialog (com.hdl:calendardialog): a dialog holding a CalendarView.
package com.hdl.calendardialog;

import android.app.Dialog;
import android.content.Context;

public class CalendarViewDialog {
    private static final CalendarViewDialog INSTANCE = new CalendarViewDialog();
    private Context context;
    private Dialog dialog;

    public static CalendarViewDialog getInstance() {
        return INSTANCE;
    }

    public CalendarViewDialog init(Context context) {
        this.context = context;
        return this;
    }

    public void show(CalendarView.OnCalendarClickListener listener) {
        close();
        CalendarView view = new CalendarView(context);
        view.setOnCalendarClickListener(listener);
        dialog = new Dialog(context);
        dialog.setContentView(view);
        dialog.show();
    }

    public void close() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
    }
}

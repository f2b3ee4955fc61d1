/*
 * Builds a Dialog in code from plain strings and routes button taps to an OnItemClickListener with
 * a position. The constructor assembles everything at once: optional title and message rows, an
 * empty container that addExtView fills later, and a button list built from the cancel label and
 * the two label arrays, each button paired with the position its listener call will carry. Every
 * button dismisses the dialog before calling the listener. show and dismiss drive the wrapped
 * Dialog, and setCancelable switches back-key and outside-touch cancelling together.
 */
package com.torvolia.ketaishangmao.widget.alertview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 提示框：标题、内容、可附加的自定义View，下面是按钮。按钮依次为destructive里的、others里的，
 * 序号从0数起；取消按钮的序号是CANCELPOSITION。Alert样式居中，ActionSheet样式在底部。
 */
public class AlertView {

    public enum Style {
        ActionSheet,
        Alert
    }

    public static final int CANCELPOSITION = -1;

    private final Context mContext;
    private final Style mStyle;
    private final OnItemClickListener mListener;
    private final Dialog mDialog;
    private final LinearLayout mExtContainer;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        mContext = context;
        mStyle = style;
        mListener = onItemClickListener;
        mDialog = new Dialog(context);
        // Must be requested before content is set, which happens later in this constructor.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // White rounded background on the content; the window background is made transparent below
        // so these corners are visible.
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);
        if (title != null) {
            root.addView(text(title, 17, Color.BLACK));
        }
        if (msg != null) {
            root.addView(text(msg, 15, Color.parseColor("#666666")));
        }
        // Sits between the message and the buttons and stays empty unless addExtView is called.
        mExtContainer = new LinearLayout(context);
        mExtContainer.setOrientation(LinearLayout.VERTICAL);
        root.addView(mExtContainer);

        List<String> labels = new ArrayList<>();
        List<Integer> positions = new ArrayList<>();
        // Cancel is added first, so it becomes the first button: leftmost in a row, topmost in a
        // column.
        if (cancel != null) {
            labels.add(cancel);
            positions.add(CANCELPOSITION);
        }
        // destructive and others share one counter, so destructive {'A'} with others {'B','C'}
        // gives positions 0, 1 and 2; a null array is skipped and adds none.
        int index = 0;
        for (String[] group : new String[][]{destructive, others}) {
            if (group == null) {
                continue;
            }
            for (String label : group) {
                labels.add(label);
                positions.add(index++);
            }
        }
        // Alert style puts up to two buttons side by side with equal weight; more buttons, or
        // ActionSheet style, stack them full width, each 48dp high.
        boolean row = style == Style.Alert && labels.size() <= 2;
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        for (int i = 0; i < labels.size(); i++) {
            final int position = positions.get(i);
            // Cancel is grey; every other button, destructive ones included, uses the same blue.
            TextView button = text(labels.get(i), 16,
                    position == CANCELPOSITION ? Color.parseColor("#999999") : Color.parseColor("#3795FF"));
            button.setOnClickListener(v -> {
                // The dialog is already dismissing when the listener runs, and position comes from
                // the parallel list, so it is CANCELPOSITION for cancel and the shared index
                // otherwise.
                dismiss();
                if (mListener != null) {
                    mListener.onItemClick(AlertView.this, position);
                }
            });
            buttons.addView(button, row
                    ? new LinearLayout.LayoutParams(0, dp(48), 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        }
        root.addView(buttons);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            // A transparent window background lets the rounded root show its corners; gravity puts
            // ActionSheet at the bottom and Alert in the center.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(style == Style.ActionSheet ? Gravity.BOTTOM : Gravity.CENTER);
        }
    }

    private int dp(int value) {
        return (int) (value * mContext.getResources().getDisplayMetrics().density);
    }

    private TextView text(String text, int sp, int color) {
        TextView tv = new TextView(mContext);
        tv.setText(text);
        tv.setTextSize(sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dp(16), dp(12), dp(16), dp(12));
        return tv;
    }

    /**
     * Returns this for chaining; the view is appended below any view added earlier.
     */
    public AlertView addExtView(View extView) {
        mExtContainer.addView(extView);
        return this;
    }

    public AlertView setCancelable(boolean isCancelable) {
        // The same flag controls back-key and outside-touch cancelling, and a cancel made this way
        // calls no button listener.
        mDialog.setCancelable(isCancelable);
        mDialog.setCanceledOnTouchOutside(isCancelable);
        return this;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}

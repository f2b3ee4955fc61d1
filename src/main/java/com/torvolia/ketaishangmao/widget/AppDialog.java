/*
 * Builds a custom dialog from a data-bound layout. The Builder collects a title, two optional
 * buttons, a content view and cancelability. create() then makes an AppDialog, fills its binding
 * and returns only the inner Dialog, so the wrapper just pairs binding and Dialog during create().
 * Each create() call inflates a fresh layout and Dialog.
 */
package com.torvolia.ketaishangmao.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.WidgetAppDialogBinding;

public class AppDialog {

    private WidgetAppDialogBinding binding;
    private Dialog mDialog;

    /**
     * The decor background's alpha is set to 0 so only the inflated layout's own background shows.
     * setLayout(-1, -2) means MATCH_PARENT width and WRAP_CONTENT height, applied after
     * setContentView.
     */
    private AppDialog(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_app_dialog, null, false);
        mDialog = new Dialog(context);
        mDialog.getWindow().getDecorView().getBackground().setAlpha(0);
        mDialog.setContentView(binding.getRoot());
        mDialog.getWindow().setLayout(-1, -2);
    }

    public static class Builder {
        private Context context;
        private String title;
        private View contentView;
        private int resId;
        private Pair<CharSequence, DialogInterface.OnClickListener> negative;
        private Pair<CharSequence, DialogInterface.OnClickListener> positive;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            negative = new Pair<>(text, listener);
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positive = new Pair<>(text, listener);
            return this;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setContentView(int resId) {
            this.resId = resId;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Dialog create() {
            AppDialog dialog = new AppDialog(context);
            // The title and each button are made visible only when set; an unset part keeps
            // whatever visibility the layout gives it.
            if (title != null) {
                dialog.binding.title.setVisibility(View.VISIBLE);
                dialog.binding.title.setText(title);
            }

            if (negative != null) {
                dialog.binding.negativeButton.setVisibility(View.VISIBLE);
                dialog.binding.negativeButton.setText(negative.first);
                // The lambda reads the builder's negative field at click time, so a later
                // setNegativeButton on the same builder also changes this dialog. With a listener,
                // dismissing is left to it; with a null listener the click just dismisses.
                dialog.binding.negativeButton.setOnClickListener(v -> {
                    if (negative.second != null) {
                        negative.second.onClick(dialog.mDialog, DialogInterface.BUTTON_NEGATIVE);
                    } else {
                        dialog.mDialog.dismiss();
                    }
                });
            }

            if (positive != null) {
                dialog.binding.positiveButton.setVisibility(View.VISIBLE);
                dialog.binding.positiveButton.setText(positive.first);
                dialog.binding.positiveButton.setOnClickListener(v -> {
                    if (positive.second != null) {
                        positive.second.onClick(dialog.mDialog, DialogInterface.BUTTON_POSITIVE);
                    } else {
                        dialog.mDialog.dismiss();
                    }
                });
            }

            // A given view takes precedence over resId. A view that already has a parent is
            // detached first, because ViewGroup.addView throws IllegalStateException for a child
            // that already has one.
            View view = contentView;
            if (view == null) {
                view = View.inflate(context, resId, null);
            } else if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            dialog.binding.content.addView(view);
            dialog.mDialog.setCancelable(cancelable);
            return dialog.mDialog;
        }
    }
}

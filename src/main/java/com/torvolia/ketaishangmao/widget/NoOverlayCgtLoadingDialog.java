/*
 * A loading dialog that leaves the screen behind it undimmed. Each constructor runs init, which
 * stores the context, blocks cancelling by an outside tap while allowing back-key cancel, and sets
 * the dim amount to zero. The content view is set in onCreate, which the first show triggers. The
 * show and hide wrappers check the showing state first and discard any exception, so repeated
 * calls have no effect.
 */
package com.torvolia.ketaishangmao.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;

import com.torvolia.ketaishangmao.R;

public class NoOverlayCgtLoadingDialog extends AppCompatDialog {

    private Context mContext;

    public NoOverlayCgtLoadingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    public NoOverlayCgtLoadingDialog(Context context, int theme) {
        super(context, theme);
        init(context);
    }

    public NoOverlayCgtLoadingDialog(Context context) {
        // With no theme given, LoadingDialogTheme is used.
        super(context, R.style.LoadingDialogTheme);
        init(context);
    }


    private void init(Context context) {
        mContext = context;
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        // A dim amount of 0 keeps the window behind fully visible.
        getWindow().setDimAmount(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_no_overlay_cg_loading);
    }

    /**
     * Does nothing when the dialog is not showing; exceptions from dismiss are swallowed.
     */
    public void hideLoadingDialog() {

        if (mContext == null) {
            return;
        }
        try {
            if (isShowing()) {
                NoOverlayCgtLoadingDialog.this.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing when already showing, so a second call does not stack a second show.
     */
    public void showLoadingDialog() {
        if (mContext == null) {
            return;
        }
        try {
            if (!isShowing()) {
                NoOverlayCgtLoadingDialog.this.show();
            }
        } catch (Exception e) {
        }
    }


}

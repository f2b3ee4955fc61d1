/*
 * A confirm dialog with a title, a content text, a confirm label and a cancel image. The three
 * texts come from the constructor or the setters and are stored in fields. They reach the views
 * only in onCreate, which inflates common_dialog and then calls setData and setListener in that
 * order. Tapping confirm forwards to the listener set with setOnDialogClickListener, and tapping
 * the cancel image dismisses the dialog.
 */
package com.torvolia.ketaishangmao.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;

public class CommonDialog extends AlertDialog {
    private View mViewRoot;
    private TextView titleTv;
    private TextView contentTv;
    private TextView confirmTv;
    private ImageView cancelIv;
    private String mTitle;
    private String mContent;
    private String mConfirmText;

    /**
     * Like the other two setters, this only stores the value. Call it before the dialog is first
     * shown, because the stored texts are copied into the views only inside onCreate.
     */
    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    public void setConfirmText(String confirm) {
        this.mConfirmText = confirm;
    }

    public interface OnClickListener {
        void onConfirm();
    }

    public CommonDialog(Context context){
        super(context, R.style.LoadingDialogTheme);
        mCtx = context;
    }

    public CommonDialog(Context context,String title,String content,String confirm) {
        super(context, R.style.LoadingDialogTheme);
        mCtx = context;

        // A null argument leaves the field unset, so that view shows no text.
        if (title != null) {
            this.mTitle = title;
        }
        if (content != null) {
            this.mContent = content;
        }
        if (confirm != null) {
            this.mConfirmText = confirm;
        }
    }

    /**
     * Used in onCreate to get the LayoutInflater.
     */
    private Context mCtx;
    private CommonDialog.OnClickListener mListener;

    public void init() {
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) mCtx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mViewRoot = inflater.inflate(R.layout.common_dialog, null);
        // The views are looked up from mViewRoot, so setContentView must run before setData and
        // setListener touch them.
        setContentView(mViewRoot);
        titleTv = (TextView) mViewRoot.findViewById(R.id.title_tv);
        contentTv = (TextView) mViewRoot.findViewById(R.id.content_tv);
        confirmTv = (TextView) mViewRoot.findViewById(R.id.confirm_tv);
        cancelIv = (ImageView) mViewRoot.findViewById(R.id.cancel_iv);

        setData();
        setListener();
    }

    private void setData() {
        titleTv.setText(mTitle);
        contentTv.setText(mContent);
        confirmTv.setText(mConfirmText);
    }

    private void setListener() {
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not dismiss the dialog. The listener has to do that if it is
                // wanted, and with no listener set, a tap does nothing.
                if (mListener != null) {
                    mListener.onConfirm();
                }
            }
        });
        cancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDialog.this.dismiss();
            }
        });
    }

    /**
     * mListener is read when confirm is tapped, so it can be set before or after the dialog is
     * shown.
     */
    public void setOnDialogClickListener(CommonDialog.OnClickListener listener) {
        this.mListener = listener;
    }

}

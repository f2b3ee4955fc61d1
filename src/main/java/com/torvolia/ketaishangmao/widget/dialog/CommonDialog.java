/*
 * Confirmation dialog built on its own layout, with a content text, a confirm button and a cancel
 * button. Text given through the constructor or the setters is copied into the views only in
 * onCreate, which runs when the dialog is first shown, so set it beforehand. Null values keep the
 * layout's own text. Clicking confirm calls the registered listener, and clicking cancel dismisses
 * the dialog.
 */
package com.torvolia.ketaishangmao.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;

public class CommonDialog extends AlertDialog {
	private Context mCtx;
	private String mContent;
	private String mConfirmText;
	private TextView contentTv;
	private TextView confirmTv;
	private TextView cancelTv;
	private OnClickListener mListener;
	private View mViewRoot;

	public void setContent(String mContent) {
		this.mContent = mContent;
	}

	public void setConfirmText(String mConfirmText) {
		this.mConfirmText = mConfirmText;
	}

	public interface OnClickListener {
		public void onConfirm();
	}

	public CommonDialog(Context context) {
		super(context,R.style.LoadingDialogTheme);
		mCtx = context;
	}

	public CommonDialog(Context context, String title, String content, String confirmText) {
		super(context,R.style.LoadingDialogTheme);
		mCtx = context;
		if (content != null) {
			this.mContent = content;
		}
		if (confirmText != null) {
			this.mConfirmText = confirmText;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater)mCtx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mViewRoot = inflater.inflate(R.layout.dialog_reset, null);
        setContentView(mViewRoot);
		contentTv = (TextView) mViewRoot.findViewById(R.id.content_tv);
		confirmTv = (TextView) mViewRoot.findViewById(R.id.confirm_tv);
		cancelTv = (TextView) mViewRoot.findViewById(R.id.cancel_tv);
		if (mContent != null) {
			contentTv.setText(mContent);
		}
		if (mConfirmText != null) {
			confirmTv.setText(mConfirmText);
		}
		// Click handlers are wired only after the views are looked up, since setListener
		// dereferences confirmTv and cancelTv.
		setListener();
	}

	private void setListener() {
		confirmTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Confirm does not dismiss the dialog here; the listener must call dismiss if the
				// dialog should close.
				if (mListener != null) {
					mListener.onConfirm();
				}
			}
		});

		cancelTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	public void setOnDialogClickListener(OnClickListener listenenr) {
		mListener = listenenr;
	}
}

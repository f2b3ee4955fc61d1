/*
 * An undimmed loading dialog that shows an animated image and an optional message, and can be
 * cancelled by back or by an outside touch. Text set before the dialog is created is kept in
 * fields and applied in onCreate; text set afterwards goes straight to the view. showLoadingDialog
 * and hideLoadingDialog pair showing and dismissing with starting and stopping the image
 * animation. Each does nothing when the dialog is already in the state it asks for.
 */
package com.torvolia.ketaishangmao.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialog;

import com.torvolia.ketaishangmao.R;

public class LoadingCgtDialog extends AppCompatDialog {

    private ProgressBar mProgress;
    private TextView mText;
    private ImageView mIv;
    private String mString;
    private boolean needShowText;

    private String des;

    private Context mContext;
    private  AnimationDrawable anim;

    public LoadingCgtDialog(@NonNull Context context, boolean cancelable,
                            @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
        // Runs after init, so the caller's flag replaces the true that init sets.
        setCancelable(cancelable);
    }

    public LoadingCgtDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        init(context);
    }

    public LoadingCgtDialog(@NonNull Context context) {
        super(context, R.style.LoadingDialogTheme);
        init(context);
    }


    public LoadingCgtDialog(@NonNull Context context, String des) {
        super(context, R.style.LoadingDialogTheme);
        this.des = des;
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        Window window = getWindow();
        window.setDimAmount(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cgt_loading);
        mProgress = (ProgressBar) getDelegate().findViewById(R.id.dialog_loading_progressBar);
        mText = (TextView) getDelegate().findViewById(R.id.dialog_loading_text);
        mIv = (ImageView) getDelegate().findViewById(R.id.iv_loading);
        // Pending text from setText is applied first and the constructor's des afterwards, so des
        // wins when both are present.
        if (!TextUtils.isEmpty(mString)) {
            mText.setText(mString);
        }

        if (needShowText) {
            mText.setVisibility(View.VISIBLE);
        }
        // The loading image's background must be an AnimationDrawable or this cast throws; the
        // animation starts in showLoadingDialog, not here.
        anim = (AnimationDrawable) mIv.getBackground();
        if(!TextUtils.isEmpty(des)){
            mText.setText(des);
        }
    }

    public void hideLoadingDialog(){
        if(mContext ==null){
            return;
        }
        try{
            if(isShowing()){
                dismiss();
                // Any Exception from dismiss or stop is caught and ignored.
                anim.stop();
            }
        }catch (Exception e){

        }

    }
    public void showLoadingDialog(){
        if(mContext ==null){
            return;
        }
        try{
            if(!isShowing()){
                // On first display, show() runs onCreate, which assigns anim before the next line
                // starts it.
                show();
                anim.start();
            }
        }catch (Exception e){

        }

    }

    public void setText(CharSequence text) {
        if (mText != null) {
            mText.setText(text);
            // After creation, empty text hides the label with INVISIBLE, which keeps its space.
            // Before creation the text is stored through String.valueOf, so null becomes the
            // string "null".
            mText.setVisibility(TextUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
        } else {
            mString = String.valueOf(text);
        }
    }

    /**
     * Unlike the CharSequence overload, this one never changes visibility, and it returns this for
     * chaining.
     */
    public LoadingCgtDialog setText(@StringRes int textId) {
        if (mText != null) {
            mText.setText(textId);
        } else {
            mString = getContext().getString(textId);
        }

        return this;
    }

    /**
     * true shows the label now, or at creation if the view does not exist yet. false only clears
     * the pending flag and never hides a label that is already visible.
     */
    public LoadingCgtDialog showLoadingText(boolean needShowText) {
        if (needShowText) {
            if (mText != null) {
                mText.setVisibility(View.VISIBLE);
            } else {
                // view not created yet; applied in onCreate
                this.needShowText = needShowText;
            }
        } else {
            this.needShowText = needShowText;
        }

        return this;
    }


}

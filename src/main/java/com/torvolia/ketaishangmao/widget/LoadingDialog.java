/*
 * A transparent-dimmed loading dialog built on the dialog_cgt_loading layout, with an animated
 * image and an optional message label. Message text and a show-text flag set before creation are
 * stored and applied in onCreate; later calls update the views directly. showLoadingDialog starts
 * the animation right after showing, and hideLoadingDialog stops it right after dismissing, each
 * only on a change of state.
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

public class LoadingDialog extends AppCompatDialog {

    private ProgressBar mProgress;
    private TextView mText;
    private ImageView mIv;
    private String mString;
    private boolean needShowText;

    private String des;

    private Context mContext;
    private  AnimationDrawable anim;

    public LoadingDialog(@NonNull Context context, boolean cancelable,
                         @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        // init sets both cancelable and cancel-on-outside-touch to true, so that overrides the
        // cancelable value passed to super here.
        init(context);
    }

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        init(context);
    }

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.LoadingDialogTheme);
        init(context);
    }


    public LoadingDialog(@NonNull Context context, String des) {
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
        if (!TextUtils.isEmpty(mString)) {
            mText.setText(mString);
        }

        if (needShowText) {
            mText.setVisibility(View.VISIBLE);
        }
        // The cast requires an AnimationDrawable background on the image; anim stays null until
        // this point.
        anim = (AnimationDrawable) mIv.getBackground();
        // des is written last, so it replaces any pending text set through setText before
        // creation.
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
                // Any Exception raised here is caught and discarded by the empty catch.
                dismiss();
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
                // show() creates the dialog on first use, which runs onCreate and assigns anim
                // before start.
                show();
                anim.start();
            }
        }catch (Exception e){

        }

    }

    public void setText(CharSequence text) {
        if (mText != null) {
            mText.setText(text);
            // Null or empty text makes the label INVISIBLE once the view exists; before that,
            // String.valueOf stores null as the text "null".
            mText.setVisibility(TextUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
        } else {
            mString = String.valueOf(text);
        }
    }

    /**
     * Sets the text without touching visibility, and returns this so calls can be chained.
     */
    public LoadingDialog setText(@StringRes int textId) {
        if (mText != null) {
            mText.setText(textId);
        } else {
            mString = getContext().getString(textId);
        }

        return this;
    }

    /**
     * Only true changes what is shown; false resets the pending flag but leaves a visible label
     * visible.
     */
    public LoadingDialog showLoadingText(boolean needShowText) {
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

/*
 * Dialog showing a progress bar, a percentage label and one action button. Its views are inflated
 * in onCreate, so resetProgress and setProgress need the dialog to have been shown first.
 * setProgress animates the bar and the label together from currentProgress to the target and then
 * records the target, so each call continues from the last one. The finish listener runs when the
 * label reaches 100%.
 */
package com.torvolia.ketaishangmao.widget.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;

public class ProgressLoadingDialog extends AlertDialog {
    private Context mContext;
    private ProgressBar progressBar;
    private TextView tvProgress;
    /**
     * Start value for the next animation; it holds the last requested target, not the value
     * currently on screen.
     */
    private int currentProgress = 0;


    public ProgressLoadingDialog(Context context) {
        super(context, R.style.LoadingDialogTheme);
        mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView(mContext);
    }

    private View btn;

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.dialog_progress_loading, null);
        progressBar = (ProgressBar) contentView.findViewById(R.id.progress);
        tvProgress = (TextView) contentView.findViewById(R.id.tvProgress);
        btn = contentView.findViewById(R.id.tv_oper);
        setContentView(contentView);
        // The button only forwards clicks to btnClickListener, which may be set before or after
        // the dialog is created.
        btn.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                if (btnClickListener != null) {
                    btnClickListener.onNoDoubleClick(v);
                }
            }
        });

    }

    private OnNoDoubleClickListener btnClickListener;

    public void setBtnClickListener(OnNoDoubleClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
    }

    /**
     * 重制
     */
    public void resetProgress() {
        progressBar.setProgress(0);
        currentProgress = 0;
        tvProgress.setText("0%");
    }

    /**
     * 设置进度，带有动画的
     *
     * @param progress
     * @param duration
     */
    public void setProgress(int progress, int duration) {
        // Targets other than 100 get 2000 ms added: progress 50 with duration 1000 animates over
        // 3000 ms, while 100 with duration 1000 stays at 1000 ms.
        if (progress != 100) {
            duration = duration + 2000;
        }
        ObjectAnimator progressAnim = ObjectAnimator.ofInt(progressBar, "progress",
                currentProgress, progress);
        progressAnim.setDuration(duration);
        progressAnim.start();

        ValueAnimator valueAnimator = ValueAnimator.ofInt(currentProgress, progress);
        valueAnimator.setDuration(duration);
        // The finish listener is called with a null view on every update whose label text equals
        // 100%.
        valueAnimator.addUpdateListener(animation -> {
            tvProgress.setText(animation.getAnimatedValue() + "%");
            if (tvProgress.getText().toString().equals("100%")) {
                if (onFinishListener != null) {
                    onFinishListener.onNoDoubleClick(null);
                }
            }
        });
        valueAnimator.start();
        // Stored right away, before the animators finish, so a call made mid-animation starts from
        // this target rather than from the shown value.
        currentProgress = progress;
    }

    private OnNoDoubleClickListener onFinishListener;

    public void setOnFinishListener(OnNoDoubleClickListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }
}

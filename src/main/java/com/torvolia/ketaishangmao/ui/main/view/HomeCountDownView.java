/*
 * A frame layout that inflates its countdown layout, binds its widgets onto itself, and shows the
 * time left as zero-padded days, hours, minutes and seconds. startCountDown replaces any running
 * timer with a new one-second CountDownTimer. Each tick rewrites the four number fields, and on
 * finish the view hides itself. stop cancels the current timer and drops it, so a later
 * startCountDown begins from a clean state.
 */
package com.torvolia.ketaishangmao.ui.main.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class HomeCountDownView extends FrameLayout {

    TextView titleText;
    TextView dayText;
    TextView hourText;
    TextView minuteText;
    TextView secondText;
    View contentLayout;

    private CountDownTimer countDownTimer;

    public HomeCountDownView(Context context) {
        this(context,null);
    }

    public HomeCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.view_home_count_down, this);
        // inflate with this as root returns this view, so the bind call fills this object's
        // fields.
        ButterKnife.bind(view);
        initView();

    }

    private void initView() {

    }

    public void startCountDown(long unitTime) {
        // Cancelling first keeps two timers from writing into the same text views.
        if(countDownTimer!=null) {
            stop();
        }
        contentLayout.setVisibility(VISIBLE);
        titleText.setText("订货: ");
        countDownTimer = new CountDownTimer(unitTime, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 90061000 ms gives 90061 s, which is 1 day, 1 hour, 1 minute and 1
                // second.
                long unitSecond = millisUntilFinished / 1000;
                long days = unitSecond / 86400; //天
                long hours = (unitSecond % 86400) / 3600;//小时
                long minutes = ((unitSecond % 86400) % 3600) / 60;//分钟
                // Taking modulo 86400 first does not change the seconds, since 86400 is a multiple
                // of 60.
                long seconds = (unitSecond % 86400) % 60;//秒
                dayText.setText(getShowStr(days));
                hourText.setText(getShowStr(hours));
                minuteText.setText(getShowStr(minutes));
                secondText.setText(getShowStr(seconds));
            }

            @Override
            public void onFinish() {
                contentLayout.setVisibility(GONE);
                titleText.setText("订货: 倒计时结束");
                // startCountDown only re-shows contentLayout, so this outer view stays hidden
                // until a caller makes it visible again.
                setVisibility(GONE);
            }
        }.start();
    }

    /**
     * Pads single digits to two characters: 7 becomes "07" and 12 stays "12".
     */
    private String getShowStr(long date) {
        if (date > 9) {
            return date + "";
        } else {
            return "0" + date;
        }
    }

    /**
     * Does nothing when no timer is running, so it can be called repeatedly.
     */
    public void stop() {
        if(countDownTimer!=null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}

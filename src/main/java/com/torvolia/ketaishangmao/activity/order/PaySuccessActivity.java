/*
 * Shows a payment-success screen with a five-second countdown, then opens MainActivity and closes
 * itself. This happens either when the countdown ends or when the confirm text is tapped. An
 * RxJava interval drives the countdown on the main thread. Its subscription is disposed in
 * onDestroy, which finish triggers.
 */
package com.torvolia.ketaishangmao.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityPaySuccessBinding;
import com.torvolia.ketaishangmao.ui.MainActivity;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 支付成功
 */

public class PaySuccessActivity extends BaseActivity {

    private ActivityPaySuccessBinding binding;
    private Disposable timer;
    /**
     * Start value of the countdown; each tick shows this value minus the tick index.
     */
    private int time = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_success);
        // The first tick fires at once (delay 0), then one fires each second; observeOn moves the
        // text updates onto the main thread.
        timer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    // time - l is worked out as a number before it becomes a string, so ticks 0 to
                    // 5 show 5, 4, 3, 2, 1, 0.
                    binding.tvSeconds.setText(time - l + "");
                    // Tick 5, about five seconds in, is the first with l above 4, so navigation
                    // happens right after 0 is shown.
                    if (l > 4) {
                        go2MainActivity();
                    }
                }, e -> e.printStackTrace());
        binding.tvSure.setOnClickListener(view -> go2MainActivity());
    }

    private void go2MainActivity() {
        binding.tvSeconds.setVisibility(View.INVISIBLE);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is assigned in onCreate; disposing it stops later ticks from calling
        // go2MainActivity on a finished activity.
        if (!timer.isDisposed()) {
            timer.dispose();
        }
    }
}

/*
 * Lets the user enter a six-digit payment password in PasswordInputView, optionally after typing
 * the existing one, then asks for it twice and submits it through the shared view model. The flag
 * written by newInstance chooses the start: verifyOldPassword compares the MD5.md5 of the entry
 * with the stored old password and hands over to setNewPassword on a match. setNewPassword keeps
 * the first entry and compares the second with it. On success it finishes the activity with
 * RESULT_OK. showErrorTip shows a red message that reverts after three seconds or when the tip
 * text is changed.
 */
package com.torvolia.ketaishangmao.ui.paymentpassword;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.TextWatcherAdapter;
import com.torvolia.ketaishangmao.databinding.FragmentPaymentPasswordInputBinding;
import com.torvolia.ketaishangmao.util.Common;
import com.torvolia.ketaishangmao.util.MD5;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class PasswordInputFragment extends PaymentPasswordBaseFragment<FragmentPaymentPasswordInputBinding> {
    /**
     * True while the input holds exactly six characters; it is exposed to the layout through
     * setView.
     */
    public final ObservableBoolean inputComplete = new ObservableBoolean();
    /**
     * Pending restore of an error tip; null or disposed while no tip is showing.
     */
    private Disposable tipDisposable;
    /**
     * Colour and text the tip had before the first of a run of errors; they are put back when the
     * tip expires.
     */
    private int tipNormalColor;
    private CharSequence tipNormalText;

    public static PasswordInputFragment newInstance(boolean verifyOldBoolean) {
        PasswordInputFragment passwordInputFragment = new PasswordInputFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(Common.EXTRA_TYPE, verifyOldBoolean);
        passwordInputFragment.setArguments(bundle);

        return passwordInputFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payment_password_input, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setView(this);
        host.setTitle("设置支付密码");
        // The flag stored by newInstance; true routes through the old-password check before the
        // new password is asked for.
        if (getArguments().getBoolean(Common.EXTRA_TYPE)) {
            verifyOldPassword();
        } else {
            setNewPassword();
        }
    }

    //输入密码流程
    private void verifyOldPassword() {
        binding.subTitle.setText("请输入旧密码");
        binding.confirmButton.setVisibility(View.GONE);
        binding.tipView.setText("");

        binding.inputView.setOnInputComplete(text -> {
            // Cleared at once so the next attempt starts empty; on a wrong entry the check stays
            // attached for further tries.
            binding.inputView.setText("");
            if (MD5.md5(text).equals(viewModel.getOldPassword().getValue())) {
                // Detached so that six digits typed in the next step are not compared with the old
                // password.
                binding.inputView.setOnInputComplete(null);
                setNewPassword();
            } else {
                showErrorTip("密码错误");
            }
        });
    }

    //密码输入
    private void setNewPassword() {
        binding.subTitle.setText("请输入需要设置的支付密码");
        binding.confirmButton.setVisibility(View.VISIBLE);
        binding.tipView.setText("建议不要是登录密码或连续数字");
        binding.inputView.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                inputComplete.set(binding.inputView.getText().toString().length() == 6);
            }
        });

        // Holds the first entry between clicks; a holder is needed because the lambda can only
        // capture an effectively final local. It is not reset on a mismatch, so later entries are
        // still compared with that first one.
        AtomicReference<String> confirmPasswordAtomicReference = new AtomicReference<>();

        binding.confirmButton.setOnClickListener(v -> {
            String inputText = binding.inputView.getText().toString();
            // The entry is refused, and nothing is stored, unless StringUtils.hasSeriesNum returns
            // true for it.
            if (!StringUtils.hasSeriesNum(inputText)) {
                showErrorTip("建议不要是相同数字或连续数字");
                return;
            }

            // The first accepted click only records the entry and asks again. For example, 135790
            // followed by 135790 commits on the second click.
            if (confirmPasswordAtomicReference.get() == null) {
                confirmPasswordAtomicReference.set(inputText);
                binding.inputView.setText("");
                binding.subTitle.setText("请再次输入，以确认密码");
                return;
            }

            if (confirmPasswordAtomicReference.get().equals(inputText)) {
                // The view model hashes the text before sending; the activity closes only after
                // the commit event arrives.
                viewModel.commitPassword(inputText).observe(this, () -> {
                    ToastUtil.TextToast(getContext(), "密码设置成功");
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                });
            } else {
                showErrorTip("您两次输入的密码不一致，请重新输入");
                binding.inputView.setText("");
            }
        });
    }

    private void showErrorTip(String message) {
        TextView tipview = binding.tipView;

        // The normal look is captured only when no tip is active. If one is, its restore is
        // cancelled and the earlier values are kept. That way two errors within three seconds
        // still revert to the original hint, not to the first red message.
        if (tipDisposable == null || tipDisposable.isDisposed()) {
            tipNormalColor = tipview.getCurrentTextColor();
            tipNormalText = tipview.getText();
        } else {
            tipDisposable.dispose();
        }
        int currentTextColor = tipNormalColor;
        CharSequence currentText = tipNormalText;

        tipview.setTextColor(Color.RED);
        tipview.setText(message);

        // Whichever source emits first wins and the other is disposed: the three-second timer, or
        // the first change to the tip's own text. Disposal runs the cancellable below, which
        // removes the watcher.
        tipDisposable = Single.ambArray(
                Single.timer(3, TimeUnit.SECONDS),
                Single.<Long>create(emitter -> {
                    TextWatcher textWatcher = new TextWatcherAdapter() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            emitter.onSuccess(0L);
                        }
                    };

                    // Added after the red message was set, so that change does not count as an
                    // edit.
                    tipview.addTextChangedListener(textWatcher);

                    emitter.setCancellable(() -> tipview.removeTextChangedListener(textWatcher));
                })
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    tipview.setTextColor(currentTextColor);
                    tipview.setText(currentText);
                });
    }

}

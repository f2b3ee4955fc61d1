/*
 * Shows a dialog with a phone number, a send-code button with a countdown and a code entry field.
 * The owner configures it through setters and receives two callbacks: one when the send button is
 * pressed and one when code entry finishes. setPhone must run before the dialog is created,
 * because only initData applies it. setSendStr works before or after creation. onCreate runs
 * initView, initData and initEvent in that order, because the later two rely on views found by
 * initView.
 */
package com.torvolia.ketaishangmao.activity.storemanager;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.CountDownTimerUtils;

public class LogoutDialog extends Dialog {

    private TextView tvPhoen;
    private CodeEditText etcCode;
    private CountDownTimerUtils countDownTimerUtils;
    private String sendStr;

    /**
     * send is assigned in initView, so the text is applied to it directly only after the dialog
     * has been created. Before that, the value is picked up by initData instead.
     */
    public void setSendStr(String sendStr) {
        this.sendStr = sendStr;
        if (send != null) {
            send.setText(sendStr);
        }
    }

    private Button send;

    /**
     * Must be set before the user finishes entering a code, because onTextFinish calls it without
     * a null check.
     */
    public void setCodeFinishLister(CodeFinishLister codeFinishLister) {
        this.codeFinishLister = codeFinishLister;
    }

    private CodeFinishLister codeFinishLister;
    private String phone;


    public LogoutDialog(Context context) {
        // Applies the LoadingDialogTheme style to this dialog.
        super(context, R.style.LoadingDialogTheme);
    }

    /**
     * Read only once in initData, so calls made after the dialog is created do not update the
     * shown number.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }


    private onSendOnclickListener sendOnclickListener;

    public void setSendOnclickListenerk(onSendOnclickListener sendOnclickListener) {
        this.sendOnclickListener = sendOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logout_dialog);
        // Tapping outside the dialog dismisses it.
        setCanceledOnTouchOutside(true);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a send listener the click does nothing, and the countdown does not start
                // either.
                if (sendOnclickListener != null) {
                    // The countdown starts before the owner's send callback runs.
                    countDownTimerUtils.start();
                    sendOnclickListener.onSendClick();
                }

            }
        });

    }

    private void initData() {
        if (phone != null) {
            tvPhoen.setText(phone);
        }

        if (sendStr!=null){
            // A caller-supplied label replaces the default set in initView.
            send.setText(sendStr);
        }

    }

    private void initView() {
        send = (Button) findViewById(R.id.btn_send);
        send.setText("发送验证码");
        // Counts down 60 * 1000 = 60000 ms in 1000 ms steps, which is 60 ticks, on the send
        // button.
        countDownTimerUtils = new CountDownTimerUtils(send, 60 * 1000L, 1000L);
        tvPhoen = (TextView) findViewById(R.id.tv_phone);
        etcCode = (CodeEditText) findViewById(R.id.etc_code);
        etcCode.setOnTextFinishListener(new
                CodeEditText.OnTextFinishListener() {
                    @Override
                    public void onTextFinish(CharSequence text, int arrowsX) {
                        // Forwards the entered text and arrowsX unchanged to the owner.
                        codeFinishLister.codeFinish(text, arrowsX);
                    }
                });
    }


    public interface CodeFinishLister {
        void codeFinish(CharSequence text, int arrowsX);
    }

    public interface onSendOnclickListener {
        void onSendClick();
    }

}

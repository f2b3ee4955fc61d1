/*
 * Shows a confirm dialog with a title, a message and two buttons, and hands each button tap to a
 * callback the caller registers. The views are looked up in onCreate, which the platform runs on
 * the first show() or create(), so the text setters below need that to have happened first.
 * Neither button dismisses the dialog; closing it is left to the callbacks.
 */
package com.torvolia.ketaishangmao.ui.productmanage.delete;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;

/**
 * <p>
 * 描述：删除商品对话框
 */
public class DeleteDialog extends Dialog {

    private Button btnCancel;
    private Button btnAffirm;
    private TextView mTvContent;
    private TextView tvTitle;


    private String content;
    private String btnLeftStr;
    private String btnRightStr;
    private String title;




    //事件接口回调
    private ClickAffirmLister clickAffirmLister; //点击删除事件


    private ClickCancelLister clickCancelLister; //点击取消事件


    /**
     * Runs when the right-hand (affirm) button is tapped. It is called without a null check, so
     * set it before the dialog can be tapped.
     */
    public void setClickAffirmLister(ClickAffirmLister clickAffirmLister) {
        this.clickAffirmLister = clickAffirmLister;
    }


    /**
     * Runs when the left-hand (cancel) button is tapped. Like the affirm callback, it must be set
     * before the button can be pressed.
     */
    public void setClickCancelLister(ClickCancelLister clickCancelLister) {
        this.clickCancelLister = clickCancelLister;
    }

    /**
     * 将theme传入
     */
    public DeleteDialog(Context context) {
        // The theme style is fixed here, so callers only pass a context.
        super(context, R.style.LoadingDialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.delete_shop_dialog);


        mTvContent = (TextView) findViewById(R.id.tv_content);
        btnCancel = (Button) findViewById(R.id.btn_cancel);
        btnAffirm = (Button) findViewById(R.id.btn_affirm);
        tvTitle=findViewById(R.id.tv_title);

        btnAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickAffirmLister.clickAffirm();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCancelLister.clickCancel();

            }
        });


    }

    /**
     * 设置数据
     *
     * @param content
     * @param btnLeft
     * @param btnRight
     * @param title
     */
    public void setDetails(String content, String btnLeft, String btnRight, String title) {

        // btnLeft goes to the cancel button and btnRight to the affirm button, e.g.
        // setDetails(msg, "Cancel", "Delete", title) puts Delete on the button that fires
        // ClickAffirmLister.
        mTvContent.setText(content);
        btnAffirm.setText(btnRight);
        btnCancel.setText(btnLeft);
        tvTitle.setText(title);

    }

    /**
     * 设置内容
     *
     * @param content
     */
    public void setContent(String content) {
        mTvContent.setText(content);
    }

    /**
     * 设置 按钮左侧内容
     *
     * @param btnTextStr
     */
    public void setBtnLeftStr(String btnTextStr) {
        // The left button is the cancel button, so this text labels the action that fires
        // ClickCancelLister.
        btnCancel.setText(btnTextStr);
    }

    /**
     * 设置右侧按钮内容
     *
     * @param btnTextStr
     */
    public void setBtnRightStr(String btnTextStr) {
        // The right button is the affirm button wired to ClickAffirmLister.
        btnAffirm.setText(btnTextStr);
    }
    /**
     * 事件接口
     */
    public interface ClickAffirmLister {

        void clickAffirm();
    }


    public interface ClickCancelLister {
        void clickCancel();
    }
}

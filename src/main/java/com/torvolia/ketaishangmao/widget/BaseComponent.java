/*
 * Base for composite views. The constructor inflates the subclass layout into this FrameLayout,
 * binds ButterKnife views, then calls initView and initData in that order. It also offers one
 * lazily created, reused loading dialog. A guard checks AppManager for customer info with a
 * non-empty code and prompts for authorization if it is missing.
 */
package com.torvolia.ketaishangmao.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.activity.login.XSMBindingActivity;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.DialogUtil;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseComponent extends FrameLayout {
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private LoadingDialog mLoadingDialog;

    public BaseComponent(Context context) {
        this(context, null);
    }

    /**
     * initView and initData run inside this constructor, before the subclass's own field
     * initializers and constructor body, so they must not depend on those fields.
     */
    public BaseComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        ButterKnife.bind(inflate(context, getLayoutId(), this));
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected void release() {

    }

    /**
     * Any exception from hiding is caught and printed, so callers can hide without checking state.
     */
    protected void hideLoadingDialog() {
        try {
            if (mLoadingDialog != null) {
                mLoadingDialog.hideLoadingDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected LoadingDialog showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getContext());
        }
        mLoadingDialog.showLoadingDialog();
        return mLoadingDialog;
    }

    /**
     * Returns true only when the info exists with a non-empty customer code. Otherwise it returns
     * false at once and shows a cancel/authorize prompt whose confirm starts XSMBindingActivity.
     */
    protected boolean checkCgtAuth() {
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        if (cgtCustInfo == null || TextUtils.isEmpty(cgtCustInfo.getCustCode())) {
            DialogUtil.getInstance().showMessageOperateDialog(getContext(), "您需要先授权烟证号", "取消", "去授权", (confirmed) -> {
                if (confirmed) {
                    getContext().startActivity(XSMBindingActivity.of(getContext()));
                }
            });
            return false;
        } else {
            return true;
        }
    }
}

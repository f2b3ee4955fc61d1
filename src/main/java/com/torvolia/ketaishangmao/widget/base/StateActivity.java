/*
 * Data-binding activity base that creates its StateViewModel from the first type argument of its
 * generic superclass and observes that model's error and processing LiveData. Errors become
 * toasts, and processing shows or hides a non-cancelable loading dialog. A second no-overlay
 * dialog is managed separately. mHandler forwards every message to baseUIMessage, which subclasses
 * can override.
 */
package com.torvolia.ketaishangmao.widget.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.widget.LoadingCgtDialog;
import com.torvolia.ketaishangmao.widget.NoOverlayCgtLoadingDialog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class StateActivity<VM extends StateViewModel, Binding extends ViewDataBinding> extends DataBindingActivity<Binding> {
    @SuppressWarnings("unchecked")
    protected VM viewModel;
    /**
     * Each message is passed on to baseUIMessage, which does nothing by default; removeMessage
     * drops pending messages with a given what.
     */
    protected Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            baseUIMessage(msg);
        }
    };
    private LoadingCgtDialog loadingDialog;
    private NoOverlayCgtLoadingDialog noOverlayCgtLoadingDialog;
    /**
     * Set false in onCreate and true only after super.onDestroy.
     */
    private boolean isDestroy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This cast only works when the subclass directly extends this class with concrete type
        // arguments; the first argument must be the ViewModel class.
        Type currentType = getClass().getGenericSuperclass();
        Type[] genericType = ((ParameterizedType) currentType).getActualTypeArguments();
        Class vmClass = (Class<VM>) genericType[0];
        viewModel = (VM) ViewModelProviders.of(this).get(vmClass);
        //observe
        viewModel.getError().observe(this, this::onError);
        viewModel.getProcessing().observe(this, this::onProcessing);
        isDestroy = false;
    }

    protected void onError(Throwable error) {
        // A null error, such as a cleared value, shows nothing.
        if (error != null)
            ToastUtil.toastAppErrorMsg(this, error);
    }

    @Override
    public void onProcessing(boolean show) {
        // Created on first use and then reused; setCancelable(false) keeps the back key from
        // closing it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingCgtDialog(this);
            loadingDialog.setCancelable(false);
        }
        if (show) {
            loadingDialog.showLoadingDialog();
        } else {
            loadingDialog.hideLoadingDialog();
        }
    }

    @Override
    public void baseUIMessage(Message msg) {
    }

    @Override
    public void removeMessage(int messageWhat) {
        mHandler.removeMessages(messageWhat);
    }

    @Override
    protected void onDestroy() {
        // Both dialogs are hidden before super.onDestroy runs.
        if (loadingDialog != null) {
            loadingDialog.hideLoadingDialog();
        }
        if (noOverlayCgtLoadingDialog != null) {
            noOverlayCgtLoadingDialog.hideLoadingDialog();
        }
        super.onDestroy();
        isDestroy = true;
    }

    public NoOverlayCgtLoadingDialog showNoOverlayLoading() {
        // Returns null instead of showing a dialog on a finishing or destroyed activity.
        if (isFinishing() || isDestroyed()) {
            return null;
        }
        if (noOverlayCgtLoadingDialog == null) {
            noOverlayCgtLoadingDialog = new NoOverlayCgtLoadingDialog(this);
        }
        noOverlayCgtLoadingDialog.showLoadingDialog();
        return noOverlayCgtLoadingDialog;
    }

    public NoOverlayCgtLoadingDialog hideNoOverlayLoading() {
        try {
            // After destruction the dialog is returned untouched, and any exception while hiding
            // is swallowed.
            if (isDestroyed()) return noOverlayCgtLoadingDialog;
            if (noOverlayCgtLoadingDialog != null) {
                noOverlayCgtLoadingDialog.hideLoadingDialog();
            }
        } catch (Exception e) {
            //nothing to do for
        }
        return noOverlayCgtLoadingDialog;
    }

}

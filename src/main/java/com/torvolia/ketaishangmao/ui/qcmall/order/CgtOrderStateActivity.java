/*
 * Base activity that is generic over a CgtOrderViewModel subtype and a binding. onCreate resolves
 * the concrete view-model class from the subclass's generic superclass and obtains it from
 * ViewModelProviders. It then observes the view model's error and processing streams, showing
 * errors as toasts and toggling a non-cancelable loading dialog. Messages sent to mHandler go to
 * baseUIMessage, which is empty here.
 */
package com.torvolia.ketaishangmao.ui.qcmall.order;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.widget.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.ParameterizedType;

/**
 * @Description: 商城订单
 */
public class CgtOrderStateActivity<VM extends CgtOrderViewModel, Binding extends ViewDataBinding> extends DataBindingActivity<Binding> {

    protected VM viewModel;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Forwards every message to baseUIMessage; removeMessage clears queued messages by their what
     * code.
     */
    protected Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            baseUIMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs a concrete subclass whose direct superclass is parameterized with the view model
        // first; a raw superclass makes this cast throw ClassCastException.
        Class<VM> tClass = (Class<VM>) ((ParameterizedType) (getClass().getGenericSuperclass())).getActualTypeArguments()[0];
        // Scoped to this activity, so the same instance is returned across configuration changes.
        viewModel = ViewModelProviders.of(this).get(tClass);
        viewModel.getError().observe(this, this::onError);
        viewModel.getProcessing().observe(this, this::onProcessing);
    }

    protected void onError(Throwable throwable) {
        // The error stream can deliver null; nothing is shown in that case.
        if (throwable == null) return;
        ToastUtil.toastAppErrorMsg(this, throwable);
    }

    private LoadingDialog loadingDialog;

    @Override
    public void onProcessing(boolean processing) {
        // The dialog is built once on first use and reused for every later processing change.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setCancelable(false);
        }
        if (processing) {
            loadingDialog.showLoadingDialog();
        } else {
            loadingDialog.hideLoadingDialog();
        }
    }

    @Override
    public void baseUIMessage(Message message) {

    }

    @Override
    public void removeMessage(int what) {
        mHandler.removeMessages(what);
    }

    public void submitOrder(String orderNo) {

    }

    @Override
    protected void onDestroy() {
        // Hides the dialog before teardown so that it is not left attached to a destroyed window.
        if (loadingDialog != null) {
            loadingDialog.hideLoadingDialog();
        }
        super.onDestroy();
        compositeDisposable.clear();
    }
}

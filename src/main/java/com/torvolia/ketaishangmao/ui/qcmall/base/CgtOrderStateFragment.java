/*
 * Base fragment that finds its view model class from the concrete subclass's generic superclass
 * and gets it from ViewModelProviders scoped to the fragment. It observes the view model's error
 * and processing LiveData for the view's lifetime. Errors become toasts, and processing shows or
 * hides a LoadingDialog that is created lazily and cannot be cancelled. onDestroy hides and drops
 * that dialog and clears the disposable container.
 */
package com.torvolia.ketaishangmao.ui.qcmall.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.torvolia.ketaishangmao.databinding.DataBindingFragment;
import com.torvolia.ketaishangmao.ui.qcmall.order.CgtOrderViewModel;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.widget.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.ParameterizedType;

public class CgtOrderStateFragment<VM extends CgtOrderViewModel,Binding extends ViewDataBinding> extends DataBindingFragment<Binding> {

    protected VM viewModel;
    private LoadingDialog loadingDialog;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();


    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // the view model class is the first type argument of the concrete subclass
        Class<VM> orderVMClz = ((Class<VM>)(((ParameterizedType) (this.getClass().getGenericSuperclass())).getActualTypeArguments()[0]));
        // Scoping to the fragment means the same view model instance is returned when the view is
        // recreated.
        viewModel = ViewModelProviders.of(this).get(orderVMClz);

        // Using the view lifecycle owner removes these observers when the view is destroyed, so a
        // recreated view does not end up with duplicate observers.
        viewModel.getError().observe(getViewLifecycleOwner(),this::onError);
        viewModel.getProcessing().observe(getViewLifecycleOwner(), this::onProcessing);
    }


    protected void onError(Throwable error) {
        // A null value published on the error LiveData is ignored rather than toasted.
        if (error != null) {
            ToastUtil.toastAppErrorMsg(getContext(), error);
        }
    }

    @Override
    public void onProcessing(boolean processing) {

        // The dialog is created on first use, when a context is available, and then reused for
        // every later call.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
            // Setting it non-cancelable keeps the back key from dismissing the dialog while work
            // is still running.
            loadingDialog.setCancelable(false);
        }

        if (processing){
            loadingDialog.showLoadingDialog();
        } else {
            loadingDialog.hideLoadingDialog();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.hideLoadingDialog();
            // Nulling the field means any later onProcessing call builds a fresh dialog.
            loadingDialog = null;
        }
        // clear() disposes every subscription held in the container but leaves the container able
        // to accept new ones.
        compositeDisposable.clear();
    }
}

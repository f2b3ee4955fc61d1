/*
 * Fragment counterpart of StateActivity. When its view is created, it takes the ViewModel class
 * from the first type argument of its generic superclass and scopes the model to this fragment,
 * not its activity. Error and processing LiveData are observed against the view lifecycle, so the
 * observers go away with the view and are registered again when the view is rebuilt. Loading
 * dialogs use the fragment's context.
 */
package com.torvolia.ketaishangmao.widget.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.torvolia.ketaishangmao.databinding.DataBindingFragment;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.widget.LoadingCgtDialog;
import com.torvolia.ketaishangmao.widget.NoOverlayCgtLoadingDialog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class StateFragment<VM extends StateViewModel, Binding extends ViewDataBinding>
        extends DataBindingFragment<Binding> {
    @SuppressWarnings("unchecked")
    protected VM viewModel;
    private LoadingCgtDialog loadingDialog;
    private NoOverlayCgtLoadingDialog noOverlayCgtLoadingDialog;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Type currentType = getClass().getGenericSuperclass();
        Type[] genericType = ((ParameterizedType) currentType).getActualTypeArguments();
        Class vmClass = (Class<VM>) genericType[0];
        // For the same fragment, the provider returns the existing instance, so a rebuilt view
        // reattaches to the same model.
        viewModel = (VM) ViewModelProviders.of(this).get(vmClass);
        //observe
        viewModel.getError().observe(getViewLifecycleOwner(), this::onError);
        viewModel.getProcessing().observe(getViewLifecycleOwner(), this::onProcessing);
    }

    protected void onError(Throwable error) {
        if (error != null)
            ToastUtil.toastAppErrorMsg(getContext(), error);
    }

    @Override
    public void onProcessing(boolean show) {
        if (loadingDialog == null) {
            // Built once from getContext(), so it must first be created while the fragment is
            // attached.
            loadingDialog = new LoadingCgtDialog(getContext());
            loadingDialog.setCancelable(false);
        }
        if (show) {
            loadingDialog.showLoadingDialog();
        } else {
            loadingDialog.hideLoadingDialog();
        }
    }

    public NoOverlayCgtLoadingDialog showNoOverlayLoading() {
        // Created lazily on first show and reused afterwards; unlike StateActivity, there is no
        // finishing check.
        if (noOverlayCgtLoadingDialog == null) {
            noOverlayCgtLoadingDialog = new NoOverlayCgtLoadingDialog(getContext());
        }
        noOverlayCgtLoadingDialog.showLoadingDialog();
        return noOverlayCgtLoadingDialog;
    }

    public NoOverlayCgtLoadingDialog hideNoOverlayLoading() {
        try {
            // Any exception while hiding is swallowed, and the dialog is returned whether or not
            // it was hidden.
            if (noOverlayCgtLoadingDialog != null) {
                noOverlayCgtLoadingDialog.hideLoadingDialog();
            }
        } catch (Exception e) {
            //nothing to do for
        }
        return noOverlayCgtLoadingDialog;
    }

}

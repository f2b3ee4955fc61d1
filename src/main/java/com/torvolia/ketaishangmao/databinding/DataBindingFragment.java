package com.torvolia.ketaishangmao.databinding;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.widget.base.AppFragment;

/**
 * Fragment whose view (inflated by the subclass in onCreateView from a data-binding layout) is
 * bound in onViewCreated, so binding is ready from there on.
 */
public class DataBindingFragment<Binding extends ViewDataBinding> extends AppFragment {
    protected Binding binding;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = DataBindingUtil.bind(view);
        // LiveData bound in the layout (lists, loading state) updates the views only with an owner.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    /**
     * Shows the host activity's loading dialog while a request is running.
     */
    public void onProcessing(boolean processing) {
        if (getActivity() instanceof DataBindingActivity) {
            ((DataBindingActivity<?>) getActivity()).onProcessing(processing);
        }
    }
}

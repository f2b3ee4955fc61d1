package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for a data-binding item layout: the row's binding is made from its view.
 */
public class DataBindingViewHolder<Binding extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final Binding binding;

    public DataBindingViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    public Binding getBinding() {
        return binding;
    }
}

/*
 * Binds the fragment's required recycler view from the inflated layout into its field on bind, and
 * clears that field on unbind so the fragment stops holding the view.
 */
package com.torvolia.ketaishangmao.activity.order.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class BankEntFragment$$ViewBinder<T extends BankEntFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
    }
}

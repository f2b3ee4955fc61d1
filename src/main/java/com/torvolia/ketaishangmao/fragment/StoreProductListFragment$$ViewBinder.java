/*
 * Binder for StoreProductListFragment: bind assigns the required rv_list view from the source to
 * mRecyclerView and fails if it is missing, and unbind sets the field back to null.
 */
package com.torvolia.ketaishangmao.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class StoreProductListFragment$$ViewBinder<T extends StoreProductListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.rv_list, "field 'mRecyclerView'"), R.id.rv_list, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
    }
}

/*
 * ButterKnife binder for CgtRankView. bind finds the required R.id.recyclerView view in source,
 * casts it and stores it in the target's recyclerView field. unbind sets that field back to null.
 */
package com.torvolia.ketaishangmao.activity.storemanager.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

/**
 * CgtRankView
 */
public class CgtRankView$$ViewBinder<T extends CgtRankView> implements ButterKnife.ViewBinder<T>{
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, so the layout must contain this
    // RecyclerView.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}

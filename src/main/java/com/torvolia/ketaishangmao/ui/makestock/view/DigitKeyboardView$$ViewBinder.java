/*
 * ButterKnife binder for DigitKeyboardView: bind finds R.id.recyclerView in the given source and
 * stores it in the target's recyclerView field, and unbind sets that field back to null.
 */
package com.torvolia.ketaishangmao.ui.makestock.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class DigitKeyboardView$$ViewBinder<T extends DigitKeyboardView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws if the layout has no view with this id.
        View view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
    }
}

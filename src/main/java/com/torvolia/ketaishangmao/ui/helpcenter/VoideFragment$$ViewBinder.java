/*
 * Connects the video fragment's list. bind finds the required view rv_voide, casts it to
 * RecyclerView and stores it in target.rvVoide. unbind sets that field back to null so the
 * fragment stops holding the destroyed view.
 */
package com.torvolia.ketaishangmao.ui.helpcenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class VoideFragment$$ViewBinder<T extends VoideFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_voide, "field 'rvVoide'");
        target.rvVoide = finder.<RecyclerView>castView(view, R.id.rv_voide, "field 'rvVoide'");
    }

    @Override
    public void unbind(T target) {
        target.rvVoide = null;
    }
}

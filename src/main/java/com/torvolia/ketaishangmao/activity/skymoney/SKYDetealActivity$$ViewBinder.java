/*
 * Looks up the view with id listView in the given source, casts it and stores it in the target's
 * mListView; unbind sets that field back to null.
 */
package com.torvolia.ketaishangmao.activity.skymoney;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class SKYDetealActivity$$ViewBinder<T extends SKYDetealActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The quoted description is what ButterKnife puts in its error when the layout has no view
		// with this id.
		view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
		target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
	}

	@Override public void unbind(T target) {
		target.mListView = null;
	}
}

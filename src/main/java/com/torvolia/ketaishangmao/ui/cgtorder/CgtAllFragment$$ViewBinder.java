/*
 * Binds the four views that CgtAllFragment uses by id and clears them again. bind looks up each
 * required view in the source and casts it to the field's type. unbind sets the same fields back
 * to null.
 */
package com.torvolia.ketaishangmao.ui.cgtorder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.PinnedSectionListView;
import com.torvolia.ketaishangmao.widget.SideBar;

public class CgtAllFragment$$ViewBinder<T extends CgtAllFragment> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		View view;
		// findRequiredView gets the field description for its error text, and castView then casts
		// the found view to the field's type, so a layout whose view with this id is missing or of
		// another type fails at this point.
		view = finder.findRequiredView(source, R.id.dialog, "field 'mDialog'");
		target.mDialog = (TextView) finder.castView(view, R.id.dialog, "field 'mDialog'");
		view = finder.findRequiredView(source, R.id.sidrbar, "field 'mSidrbar'");
		target.mSidrbar = (SideBar) finder.castView(view, R.id.sidrbar, "field 'mSidrbar'");
		view = finder.findRequiredView(source, R.id.root_layout, "field 'mRootLayout'");
		target.mRootLayout = (RelativeLayout) finder.castView(view, R.id.root_layout, "field 'mRootLayout'");
		view = finder.findRequiredView(source, R.id.order_lv, "field 'mOrderLv'");
		target.mOrderLv = (PinnedSectionListView) finder.castView(view, R.id.order_lv, "field 'mOrderLv'");
	}

	@Override
	public void unbind(T target) {
		// CgtAllFragment.onDestroyView reaches this through ButterKnife.unbind, so the fragment
		// keeps no view references once its view is gone.
		target.mDialog = null;
		target.mSidrbar = null;
		target.mRootLayout = null;
		target.mOrderLv = null;
	}
}

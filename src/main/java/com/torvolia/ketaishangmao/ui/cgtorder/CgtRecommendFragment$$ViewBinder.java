/*
 * Generated ButterKnife binder for CgtRecommendFragment. bind looks up five required views in the
 * inflated layout by id, casts each one to its field type and assigns it to the fragment's
 * package-visible fields. unbind nulls the same five fields so the fragment drops its view
 * references.
 */
package com.torvolia.ketaishangmao.ui.cgtorder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.PinnedSectionListView;
import com.torvolia.ketaishangmao.widget.SideBar;

public class CgtRecommendFragment$$ViewBinder<T extends com.torvolia.ketaishangmao.ui.cgtorder.CgtRecommendFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing, so every
    // one of these ids must exist in the layout passed as source.
    view = finder.findRequiredView(source, R.id.dialog, "field 'mDialog'");
    target.mDialog = (TextView) finder.castView(view, R.id.dialog, "field 'mDialog'");
    view = finder.findRequiredView(source, R.id.sidrbar, "field 'mSidrbar'");
    target.mSidrbar = (SideBar) finder.castView(view, R.id.sidrbar, "field 'mSidrbar'");
    view = finder.findRequiredView(source, R.id.root_layout, "field 'mRootLayout'");
    target.mRootLayout = (RelativeLayout) finder.castView(view, R.id.root_layout, "field 'mRootLayout'");
    view = finder.findRequiredView(source, R.id.no_data_tv, "field 'mNodataTv'");
    target.mNodataTv = (TextView) finder.castView(view, R.id.no_data_tv, "field 'mNodataTv'");
    view = finder.findRequiredView(source, R.id.order_lv, "field 'mOrderLv'");
    target.mOrderLv = (PinnedSectionListView) finder.castView(view, R.id.order_lv, "field 'mOrderLv'");
  }

  @Override
  public void unbind(T target) {
    target.mDialog = null;
    target.mSidrbar = null;
    target.mRootLayout = null;
    target.mNodataTv = null;
    target.mOrderLv = null;
  }
}

/*
 * Connects the fragment's view fields to views in the inflated layout, and clears them again. bind
 * looks up each view by its resource id and casts it to the field's type. It also routes clicks on
 * the product search row to the fragment's OnClick. unbind sets the same five fields back to null.
 */
package com.torvolia.ketaishangmao.ui.cgtorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.PinnedSectionListView;
import com.torvolia.ketaishangmao.widget.SideBar;

public class CgtCustomOrderFragment$$ViewBinder<T extends com.torvolia.ketaishangmao.ui.cgtorder.CgtCustomOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog, "field 'mDialog'");
    target.mDialog = (TextView) finder.castView(view, R.id.dialog, "field 'mDialog'");
    view = finder.findRequiredView(source, R.id.sidrbar, "field 'mSidrbar'");
    target.mSidrbar = (SideBar) finder.castView(view, R.id.sidrbar, "field 'mSidrbar'");
    view = finder.findRequiredView(source, R.id.root_layout, "field 'mRootLayout'");
    target.mRootLayout = (RelativeLayout) finder.castView(view, R.id.root_layout, "field 'mRootLayout'");
    view = finder.findRequiredView(source, R.id.order_lv, "field 'mOrderLv'");
    target.mOrderLv = (PinnedSectionListView) finder.castView(view, R.id.order_lv, "field 'mOrderLv'");
    // This view is both stored in a field and given a click listener. The debouncing listener
    // forwards the tap to target.OnClick, which checks the view id before opening the search
    // screen.
    view = finder.findRequiredView(source, R.id.prodmana_ll_prodsearch, "field 'prodmanaLlProdsearch' and method 'OnClick'");
    target.prodmanaLlProdsearch = (LinearLayout) finder.castView(view, R.id.prodmana_ll_prodsearch, "field 'prodmanaLlProdsearch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.OnClick(view);
        }
      });
  }

  /**
   * Only the field references are cleared. The click listener set in bind stays on the view.
   */
  @Override
  public void unbind(T target) {
    target.mDialog = null;
    target.mSidrbar = null;
    target.mRootLayout = null;
    target.mOrderLv = null;
    target.prodmanaLlProdsearch = null;
  }
}

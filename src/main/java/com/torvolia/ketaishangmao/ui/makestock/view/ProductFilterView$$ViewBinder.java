/*
 * Butter Knife binder for ProductFilterView. bind looks up each required view by id in the source
 * and stores it in the target's package-private field, casting the text views to TextView. unbind
 * clears the same eight fields. ProductFilterView reaches this class through ButterKnife.bind, so
 * every id listed here must exist in its inflated layout.
 */
package com.torvolia.ketaishangmao.ui.makestock.view;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class ProductFilterView$$ViewBinder<T extends ProductFilterView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The last argument names the field in the error raised when the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.stockFilterText, "field 'stockFilterText'");
    target.stockFilterText = finder.castView(view, R.id.stockFilterText, "field 'stockFilterText'");
    view = finder.findRequiredView(source, R.id.typeFilterText, "field 'typeFilterText'");
    target.typeFilterText = finder.castView(view, R.id.typeFilterText, "field 'typeFilterText'");
    view = finder.findRequiredView(source, R.id.typeFilterLayout, "field 'typeFilterLayout'");
    // Layout containers are only shown or hidden, so they are stored as plain View with no cast.
    target.typeFilterLayout = view;
    view = finder.findRequiredView(source, R.id.cgtTypeFilterLayout, "field 'cgtTypeFilterLayout'");
    target.cgtTypeFilterLayout = view;
    view = finder.findRequiredView(source, R.id.industryFilterText, "field 'industryFilterText'");
    target.industryFilterText = finder.castView(view, R.id.industryFilterText, "field 'industryFilterText'");
    view = finder.findRequiredView(source, R.id.industryFilterLayout, "field 'industryFilterLayout'");
    target.industryFilterLayout = view;
    view = finder.findRequiredView(source, R.id.priceFilterText, "field 'priceFilterText'");
    target.priceFilterText = finder.castView(view, R.id.priceFilterText, "field 'priceFilterText'");
    view = finder.findRequiredView(source, R.id.cgtTypeFilterText, "field 'cgtTypeFilterText'");
    target.cgtTypeFilterText = finder.castView(view, R.id.cgtTypeFilterText, "field 'cgtTypeFilterText'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields that bind set, so the views are not held after unbinding.
    target.stockFilterText = null;
    target.typeFilterText = null;
    target.typeFilterLayout = null;
    target.cgtTypeFilterLayout = null;
    target.industryFilterText = null;
    target.industryFilterLayout = null;
    target.priceFilterText = null;
    target.cgtTypeFilterText = null;
  }
}

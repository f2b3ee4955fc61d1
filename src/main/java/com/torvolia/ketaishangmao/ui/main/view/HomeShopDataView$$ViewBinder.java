/*
 * Wires HomeShopDataView's three statistic TextViews: bind looks up each view by id in the source,
 * casts it and stores it on the target, and unbind sets the same fields back to null so the target
 * stops holding the views.
 */
package com.torvolia.ketaishangmao.ui.main.view;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class HomeShopDataView$$ViewBinder<T extends HomeShopDataView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails with the quoted field description when the layout lacks the id, so
    // every one of these ids must exist in the inflated layout.
    target.todaySaleVolumeText = finder.castView(finder.findRequiredView(source, R.id.todaySaleVolumeText, "field 'todaySaleVolumeText'"), R.id.todaySaleVolumeText, "field 'todaySaleVolumeText'");
    target.todayOrderCountText = finder.castView(finder.findRequiredView(source, R.id.todayOrderCountText, "field 'todayOrderCountText'"), R.id.todayOrderCountText, "field 'todayOrderCountText'");
    target.grossProfitText = finder.castView(finder.findRequiredView(source, R.id.grossProfitText, "field 'grossProfitText'"), R.id.grossProfitText, "field 'grossProfitText'");
  }

  @Override
  public void unbind(T target) {
    target.todaySaleVolumeText = null;
    target.todayOrderCountText = null;
    target.grossProfitText = null;
  }
}

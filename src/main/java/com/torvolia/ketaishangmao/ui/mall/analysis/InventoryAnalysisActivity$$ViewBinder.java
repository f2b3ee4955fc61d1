/*
 * Connects InventoryAnalysisActivity's tab strip and pager fields to the inflated layout. bind
 * finds and casts each view by id, and unbind clears both fields.
 */
package com.torvolia.ketaishangmao.ui.mall.analysis;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.google.android.material.tabs.TabLayout;

public class InventoryAnalysisActivity$$ViewBinder<T extends InventoryAnalysisActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the field text if the layout lacks the id, and castView checks
    // the view's type.
    target.tabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tabLayout,
        "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'");
    target.viewPager = (ViewPager2) finder.castView((View) finder.findRequiredView(source, R.id.viewPager,
        "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    // After unbind both fields are null, so later code must not use them.
    target.tabLayout = null;
    target.viewPager = null;
  }
}

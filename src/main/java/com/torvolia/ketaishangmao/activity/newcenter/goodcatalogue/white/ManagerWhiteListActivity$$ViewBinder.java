/*
 * Binds the four views of ManagerWhiteListActivity from the inflated layout and clears them on
 * unbind. Every id is required, so a missing one fails at bind time.
 */
package com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.white;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class ManagerWhiteListActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.white.ManagerWhiteListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'backView'");
    // The back button needs no cast because its field is a plain View.
    target.backView = view;
    // The title comes from tv_title here, unlike the titleText id used by the other whitelist
    // screens.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.tv_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    target.backView = null;
    target.titleText = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}

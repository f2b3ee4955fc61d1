/*
 * Connects InventoryAnalysisDetailActivity's title bar, its two text tabs and its pager to the
 * inflated layout. bind looks up and casts each of the four views by id, and unbind clears all
 * four fields.
 */
package com.torvolia.ketaishangmao.ui.mall.analysis;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.WhiteTitleBarView;

public class InventoryAnalysisDetailActivity$$ViewBinder<T extends InventoryAnalysisDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup is required, so a missing id or wrong view type fails here with the field named
    // in the message.
    target.titleBarView = (WhiteTitleBarView) finder.castView((View) finder.findRequiredView(source, R.id.titleBarView,
        "field 'titleBarView'"), R.id.titleBarView, "field 'titleBarView'");
    target.monthTabText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.monthTabText,
        "field 'monthTabText'"), R.id.monthTabText, "field 'monthTabText'");
    target.yearTabText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.yearTabText,
        "field 'yearTabText'"), R.id.yearTabText, "field 'yearTabText'");
    target.viewPager = (ViewPager2) finder.castView((View) finder.findRequiredView(source, R.id.viewPager,
        "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    // Once these fields are nulled, the click handlers and page callback in the activity must not
    // run.
    target.titleBarView = null;
    target.monthTabText = null;
    target.yearTabText = null;
    target.viewPager = null;
  }
}

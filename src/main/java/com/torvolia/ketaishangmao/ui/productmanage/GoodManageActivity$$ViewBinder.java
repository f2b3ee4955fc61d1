/*
 * Looks up the activity's seven view fields by resource id and assigns them on bind, then clears
 * them on unbind. ButterKnife.bind(this) in the activity's onCreate runs bind, so the fields are
 * set before any listener is attached to them. The quoted field description in each lookup names
 * the field in the error raised when a required view is absent.
 */
package com.torvolia.ketaishangmao.ui.productmanage;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.google.android.material.tabs.TabLayout;

public class GoodManageActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.ui.productmanage.GoodManageActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // backImage is declared as a plain View, so the found view is assigned without a castView type
    // check.
    view = finder.findRequiredView(source, R.id.backImage, "field 'backImage'");
    target.backImage = (View) view;
    view = finder.findRequiredView(source, R.id.cancelSearchText, "field 'cancelSearchText'");
    // castView checks that the view really is a TextView and reports this field description if it
    // is not; the lines below do the same for the other types.
    target.cancelSearchText = (TextView) finder.castView(view, R.id.cancelSearchText, "field 'cancelSearchText'");
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = (ViewPager2) finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.negativeStockCB, "field 'negativeStockCB'");
    target.negativeStockCB = (CheckBox) finder.castView(view, R.id.negativeStockCB, "field 'negativeStockCB'");
    view = finder.findRequiredView(source, R.id.searchImage, "field 'searchImage'");
    target.searchImage = (ImageView) finder.castView(view, R.id.searchImage, "field 'searchImage'");
    view = finder.findRequiredView(source, R.id.optionImage, "field 'optionImage'");
    target.optionImage = (ImageView) finder.castView(view, R.id.optionImage, "field 'optionImage'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the activity's references to the inflated views once it is
    // unbound.
    target.backImage = null;
    target.cancelSearchText = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.negativeStockCB = null;
    target.searchImage = null;
    target.optionImage = null;
  }
}

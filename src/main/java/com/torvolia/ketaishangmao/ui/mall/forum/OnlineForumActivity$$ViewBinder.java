/*
 * Binds the forum activity's back button, tab strip, pager and floating add button by id, and
 * nulls those fields on unbind. A missing id makes bind fail, since every lookup uses
 * findRequiredView.
 */
package com.torvolia.ketaishangmao.ui.mall.forum;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Generated Java code using Butter Knife
 */
public class OnlineForumActivity$$ViewBinder<T extends OnlineForumActivity> implements ButterKnife.ViewBinder<T> {

  public OnlineForumActivity$$ViewBinder() {
  }

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // backImage is typed as a plain View, so it needs no castView step.
        target.backImage = (View) finder.findRequiredView(source, R.id.backImage, "field 'backImage'");
        target.tabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'");
        target.viewPager = (ViewPager2) finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
        // castView checks that the view is a FloatingActionButton before it is assigned.
        target.addFAB = (FloatingActionButton) finder.castView((View) finder.findRequiredView(source, R.id.addFAB, "field 'addFAB'"), R.id.addFAB, "field 'addFAB'");
  }

  @Override
  public void unbind(T target) {

        // After unbind the fields are null, so any further use needs a new bind.
        target.backImage = null;

        target.tabLayout = null;
        target.viewPager = null;

        target.addFAB = null;

  }
}

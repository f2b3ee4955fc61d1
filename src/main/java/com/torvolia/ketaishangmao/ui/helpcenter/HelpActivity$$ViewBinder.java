/*
 * Wires HelpActivity's ViewPager, title TextView and TabLayout from its layout, routes clicks on
 * the title and on R.id.imageView4 through debounced listeners to the activity's onClick, and
 * nulls the three fields on unbind.
 */
package com.torvolia.ketaishangmao.ui.helpcenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;

public class HelpActivity$$ViewBinder<T extends HelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
    // textView46 is both stored in a field and given a click listener, so its description names
    // both.
    view = finder.findRequiredView(source, R.id.textView46, "field 'textView46' and method 'onClick'");
    target.textView46 = finder.castView(view, R.id.textView46, "field 'textView46'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    // imageView4 only gets a listener and no field, which is why unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.imageView4, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.vp = null;
    target.textView46 = null;
    target.tabLayout = null;
  }
}

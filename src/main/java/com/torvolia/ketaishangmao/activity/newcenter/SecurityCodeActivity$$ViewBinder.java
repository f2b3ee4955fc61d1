/*
 * Wires the security-code screen's three text views into the activity's fields and routes clicks
 * on the back area, the scan icon and the submit button to the activity's single onViewClicked
 * handler. That handler tells the three clicks apart by view id. bind has to run before the
 * activity reads those fields. unbind nulls only the three text fields and leaves the click
 * listeners on their views.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;

public class SecurityCodeActivity$$ViewBinder<T extends SecurityCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.tvNameStr = finder.castView(finder.findRequiredView(source, R.id.tv_name_str, "field 'tvNameStr'"), R.id.tv_name_str, "field 'tvNameStr'");
    target.tvAddPageStr = finder.castView(finder.findRequiredView(source, R.id.tv_add_page_str, "field 'tvAddPageStr'"), R.id.tv_add_page_str, "field 'tvAddPageStr'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // findRequiredView throws if the layout lacks this id, and the quoted description names the
    // missing binding in that error.
    view = finder.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores further clicks for a short moment after one fires, so a
    // fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_code, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvNameStr = null;
    target.tvAddPageStr = null;
    target.tvTitle = null;
  }
}

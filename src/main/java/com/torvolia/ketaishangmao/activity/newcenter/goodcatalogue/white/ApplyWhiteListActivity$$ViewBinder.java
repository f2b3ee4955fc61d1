/*
 * Wires up the white-list application screen's views and clicks. bind looks up each required view
 * in the source and casts it into the matching target field. It also gives three views debouncing
 * click listeners, and each listener forwards to the target's single onClick. unbind clears the
 * same fields afterwards, but the click listeners stay attached to the views.
 */
package com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.white;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;

// Generated code from Butter Knife. Do not modify!
public class ApplyWhiteListActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.white.ApplyWhiteListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description in its message when the id is missing from the
    // layout, so every view bound here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.textView46, "field 'titleText' and method 'onClick'");
    target.titleText = finder.castView(view, R.id.textView46, "field 'titleText'");
    // DebouncingOnClickListener ignores a click that arrives before the previous click has
    // finished dispatching on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.applyNameItem = finder.castView(finder.findRequiredView(source, R.id.applyNameItem, "field 'applyNameItem'"), R.id.applyNameItem, "field 'applyNameItem'");
    target.applyPhoneItem = finder.castView(finder.findRequiredView(source, R.id.applyPhoneItem, "field 'applyPhoneItem'"), R.id.applyPhoneItem, "field 'applyPhoneItem'");
    target.bankCardItem = finder.castView(finder.findRequiredView(source, R.id.bankCardItem, "field 'bankCardItem'"), R.id.bankCardItem, "field 'bankCardItem'");
    target.bankCardHolderItem = finder.castView(finder.findRequiredView(source, R.id.bankCardHolderItem, "field 'bankCardHolderItem'"), R.id.bankCardHolderItem, "field 'bankCardHolderItem'");
    target.phoneItem = finder.castView(finder.findRequiredView(source, R.id.phoneItem, "field 'phoneItem'"), R.id.phoneItem, "field 'phoneItem'");
    target.reasonEdit = finder.castView(finder.findRequiredView(source, R.id.reasonEdit, "field 'reasonEdit'"), R.id.reasonEdit, "field 'reasonEdit'");
    view = finder.findRequiredView(source, R.id.submitBtn, "field 'submitText' and method 'onClick'");
    target.submitText = finder.castView(view, R.id.submitBtn, "field 'submitText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imagePreviewView = finder.castView(finder.findRequiredView(source, R.id.imagePreviewView, "field 'imagePreviewView'"), R.id.imagePreviewView, "field 'imagePreviewView'");
    // This view gets only a click handler and no field, so unbind has nothing to clear for it.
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
    target.titleText = null;
    target.applyNameItem = null;
    target.applyPhoneItem = null;
    target.bankCardItem = null;
    target.bankCardHolderItem = null;
    target.phoneItem = null;
    target.reasonEdit = null;
    target.submitText = null;
    target.imagePreviewView = null;
  }
}

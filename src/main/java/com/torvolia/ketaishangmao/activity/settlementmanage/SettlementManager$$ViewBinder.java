/*
 * Binds the four clickable rows of the settlement screen to the activity's LinearLayout fields and
 * sends every row's click to the activity's single onClick, which tells the rows apart by view id.
 * bind looks up each id as a required view, casts it and attaches a debouncing click listener.
 * unbind nulls the same four fields, so the activity may only use them between the two calls.
 */
package com.torvolia.ketaishangmao.activity.settlementmanage;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;

public class SettlementManager$$ViewBinder<T extends com.torvolia.ketaishangmao.activity.settlementmanage.SettlementManager> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails at bind time if the layout lacks this id; the description string
    // names both the field and the method so that error says what was expected.
    view = finder.findRequiredView(source, R.id.stmanage_ll_setalipaycode, "field 'stmanageLlSetalipaycode' and method 'onClick'");
    target.stmanageLlSetalipaycode = (LinearLayout) finder.castView(view, R.id.stmanage_ll_setalipaycode, "field 'stmanageLlSetalipaycode'");
    // DebouncingOnClickListener drops rapid repeat taps, so one tap does not open the scanner or a
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stmanage_ll_setweichatcode, "field 'stmanageLlSetweichatcode' and method 'onClick'");
    target.stmanageLlSetweichatcode = (LinearLayout) finder.castView(view, R.id.stmanage_ll_setweichatcode, "field 'stmanageLlSetweichatcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stmanage_ll_savecash, "field 'stmanageLlSavecash' and method 'onClick'");
    target.stmanageLlSavecash = (LinearLayout) finder.castView(view, R.id.stmanage_ll_savecash, "field 'stmanageLlSavecash'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stmanage_ll_savecashhis, "field 'stmanageLlSavecashhis' and method 'onClick'");
    target.stmanageLlSavecashhis = (LinearLayout) finder.castView(view, R.id.stmanage_ll_savecashhis, "field 'stmanageLlSavecashhis'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay on the views.
    target.stmanageLlSetalipaycode = null;
    target.stmanageLlSetweichatcode = null;
    target.stmanageLlSavecash = null;
    target.stmanageLlSavecashhis = null;
  }
}

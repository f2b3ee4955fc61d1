/*
 * Binds GSKYGameActivity's amount input, amount grid and amount display into its fields and routes
 * game_btn clicks, debounced, to target.onClick. unbind nulls the three view fields, and bind has
 * to run first.
 */
package com.torvolia.ketaishangmao.activity.skymoney;

import android.view.View;

import com.torvolia.ketaishangmao.R;

public class GSKYGameActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.activity.skymoney.GSKYGameActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.num_et, "field 'num_et'");
    target.num_et = finder.castView(view, R.id.num_et, "field 'num_et'");
    // The grid id game_grid is stored in the field mGridView, and the description string names
    // that field.
    view = finder.findRequiredView(source, R.id.game_grid, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.game_grid, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.game_showNum, "field 'game_showNum'");
    target.game_showNum = finder.castView(view, R.id.game_showNum, "field 'game_showNum'");
    // The confirm button is looked up only to attach the click listener and is not kept in a
    // field.
    view = finder.findRequiredView(source, R.id.game_btn, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.num_et = null;
    target.mGridView = null;
    target.game_showNum = null;
  }
}

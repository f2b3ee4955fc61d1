/*
 * Looks up the three guide rows of a UserGuideActivity by id and stores them in its fields, then
 * clears them on unbind. ButterKnife.bind on the activity reaches this class, and findRequiredView
 * fails on a missing id, so the layout must hold all three rows before the activity sets its click
 * listeners.
 */
package com.torvolia.ketaishangmao.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class UserGuideActivity$$ViewBinder<T extends UserGuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.userguide_rl_myorder, "field 'userguideRlMyorder'");
    target.userguideRlMyorder = finder.castView(view, R.id.userguide_rl_myorder, "field 'userguideRlMyorder'");
    view = finder.findRequiredView(source, R.id.userguide_rl_repeatorder, "field 'userguideRlRepeatorder'");
    target.userguideRlRepeatorder = finder.castView(view, R.id.userguide_rl_repeatorder, "field 'userguideRlRepeatorder'");
    view = finder.findRequiredView(source, R.id.userguide_rl_out_goods, "field 'userguideRlOutGoods'");
    target.userguideRlOutGoods = finder.castView(view, R.id.userguide_rl_out_goods, "field 'userguideRlOutGoods'");
  }

  /**
   * Nulls each field so the activity keeps no view references after it is destroyed.
   */
  @Override public void unbind(T target) {
    target.userguideRlMyorder = null;
    target.userguideRlRepeatorder = null;
    target.userguideRlOutGoods = null;
  }
}

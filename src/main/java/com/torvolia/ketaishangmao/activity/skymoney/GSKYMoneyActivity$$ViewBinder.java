/*
 * Binds GSKYMoneyActivity's coin-type radio group and its two buttons, the amount input, the title
 * and type labels, and the amount display into its fields, and routes debounced send_btn clicks to
 * target.onClick. unbind nulls those seven view fields, and bind has to run before the activity
 * touches them.
 */
package com.torvolia.ketaishangmao.activity.skymoney;

import android.view.View;

import com.torvolia.ketaishangmao.R;

public class GSKYMoneyActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.activity.skymoney.GSKYMoneyActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or mismatched widget type stops binding with an error that names the quoted
    // field.
    view = finder.findRequiredView(source, R.id.rdgroup, "field 'rdgroup'");
    target.rdgroup = finder.castView(view, R.id.rdgroup, "field 'rdgroup'");
    view = finder.findRequiredView(source, R.id.gold, "field 'gold'");
    target.gold = finder.castView(view, R.id.gold, "field 'gold'");
    view = finder.findRequiredView(source, R.id.silver, "field 'silver'");
    target.silver = finder.castView(view, R.id.silver, "field 'silver'");
    view = finder.findRequiredView(source, R.id.num_et, "field 'num_et'");
    target.num_et = finder.castView(view, R.id.num_et, "field 'num_et'");
    view = finder.findRequiredView(source, R.id.num_title, "field 'num_title'");
    target.num_title = finder.castView(view, R.id.num_title, "field 'num_title'");
    view = finder.findRequiredView(source, R.id.game_type, "field 'game_type'");
    target.game_type = finder.castView(view, R.id.game_type, "field 'game_type'");
    view = finder.findRequiredView(source, R.id.showNum, "field 'showNum'");
    target.showNum = finder.castView(view, R.id.showNum, "field 'showNum'");
    // The send button is looked up only to attach the click listener and is not stored.
    view = finder.findRequiredView(source, R.id.send_btn, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The click listener on the send button stays attached after this.
   */
  @Override public void unbind(T target) {
    target.rdgroup = null;
    target.gold = null;
    target.silver = null;
    target.num_et = null;
    target.num_title = null;
    target.game_type = null;
    target.showNum = null;
  }
}

/*
 * Connects the two text fields of OrderPaySucActivity to views in its layout: bind looks each view
 * up by id in the source and casts it into its field, and unbind clears both fields so the
 * activity no longer holds the views.
 */
package com.torvolia.ketaishangmao.activity.order;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

// Generated code from Butter Knife. Do not modify!
public class OrderPaySucActivity$$ViewBinder<T extends OrderPaySucActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is the description findRequiredView reports when the id is missing
    // from the layout.
    view = finder.findRequiredView(source, R.id.commit_tv, "field 'mCommitTv'");
    target.mCommitTv = finder.castView(view, R.id.commit_tv, "field 'mCommitTv'");
    view = finder.findRequiredView(source, R.id.money_tv, "field 'mMoneyTv'");
    target.mMoneyTv = finder.castView(view, R.id.money_tv, "field 'mMoneyTv'");
  }

  @Override public void unbind(T target) {
    target.mCommitTv = null;
    target.mMoneyTv = null;
  }
}

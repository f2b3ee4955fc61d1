/*
 * Looks up the four views the installment payment screen uses in the given source and stores each,
 * cast to its widget type, in the target activity's fields. unbind clears those same fields, so
 * the pair must run bind first and unbind once the activity is done with its views.
 */
package com.torvolia.ketaishangmao.activity.order;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class LFQPayActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.activity.order.LFQPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is found and then cast in two calls. The field description passed to both lets a
    // missing view or wrong widget type report which field failed.
    view = finder.findRequiredView(source, R.id.lfq_lv, "field 'mLfqLv'");
    target.mLfqLv = (ListView) finder.castView(view, R.id.lfq_lv, "field 'mLfqLv'");
    view = finder.findRequiredView(source, R.id.commit_tv, "field 'mCOmmitTv'");
    target.mCOmmitTv = (TextView) finder.castView(view, R.id.commit_tv, "field 'mCOmmitTv'");
    view = finder.findRequiredView(source, R.id.lfq_tv, "field 'mLfqTv'");
    target.mLfqTv = (TextView) finder.castView(view, R.id.lfq_tv, "field 'mLfqTv'");
    view = finder.findRequiredView(source, R.id.amt_tv, "field 'mAmtTv'");
    target.mAmtTv = (TextView) finder.castView(view, R.id.amt_tv, "field 'mAmtTv'");
  }

  @Override
  public void unbind(T target) {
    // After these nulls, any later use of the fields in the activity fails, so unbind belongs at
    // the end of the activity's life.
    target.mLfqLv = null;
    target.mCOmmitTv = null;
    target.mLfqTv = null;
    target.mAmtTv = null;
  }
}

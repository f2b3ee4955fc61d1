/*
 * Connects the detail screen's layout views to MyOrderDetailActivity's fields and releases them
 * again. bind looks up eighteen view IDs in the source, casts each one and stores it in the
 * matching field on the target. unbind sets the same eighteen fields back to null. The activity's
 * ButterKnife.bind(this) call in onCreate and ButterKnife.unbind(this) call in onDestroy bracket
 * the time the fields are usable. Any layout ID added, removed or renamed must change here and in
 * the activity's @Bind list together.
 */
package com.torvolia.ketaishangmao.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class MyOrderDetailActivity$$ViewBinder<T extends MyOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a missing ID fails right away with the quoted field
   * description. castView then casts the view to the declared field type, so a layout widget of
   * another type also fails here. The ID and the field name do not always match (tv_order_time
   * goes to order_date, order_item_lv to list, order_pay_tv to commit_tv), so follow the pairs
   * below rather than the names.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'order_date'");
    target.order_date = finder.castView(view, R.id.tv_order_time, "field 'order_date'");
    view = finder.findRequiredView(source, R.id.time_desc_tv, "field 'time_desc_tv'");
    target.time_desc_tv = finder.castView(view, R.id.time_desc_tv, "field 'time_desc_tv'");
    view = finder.findRequiredView(source, R.id.order_item_lv, "field 'list'");
    target.list = finder.castView(view, R.id.order_item_lv, "field 'list'");
    view = finder.findRequiredView(source, R.id.order_unit_count, "field 'total_tv'");
    target.total_tv = finder.castView(view, R.id.order_unit_count, "field 'total_tv'");
    view = finder.findRequiredView(source, R.id.order_sum_tv, "field 'sum_tv'");
    target.sum_tv = finder.castView(view, R.id.order_sum_tv, "field 'sum_tv'");
    view = finder.findRequiredView(source, R.id.order_edit_tv, "field 'edit_order_tv'");
    target.edit_order_tv = finder.castView(view, R.id.order_edit_tv, "field 'edit_order_tv'");
    view = finder.findRequiredView(source, R.id.order_pay_tv, "field 'commit_tv'");
    target.commit_tv = finder.castView(view, R.id.order_pay_tv, "field 'commit_tv'");
    view = finder.findRequiredView(source, R.id.order_detail_time_rl, "field 'time_rl'");
    target.time_rl = finder.castView(view, R.id.order_detail_time_rl, "field 'time_rl'");
    view = finder.findRequiredView(source, R.id.order_num, "field 'mOrderNum'");
    target.mOrderNum = finder.castView(view, R.id.order_num, "field 'mOrderNum'");
    view = finder.findRequiredView(source, R.id.order_num_tv, "field 'mOrderNumTv'");
    target.mOrderNumTv = finder.castView(view, R.id.order_num_tv, "field 'mOrderNumTv'");
    view = finder.findRequiredView(source, R.id.edit_iv, "field 'mEditIv'");
    target.mEditIv = finder.castView(view, R.id.edit_iv, "field 'mEditIv'");
    view = finder.findRequiredView(source, R.id.wuliu_iv, "field 'mWuliuIv'");
    target.mWuliuIv = finder.castView(view, R.id.wuliu_iv, "field 'mWuliuIv'");
    view = finder.findRequiredView(source, R.id.pinjia_iv, "field 'mPinjiaIv'");
    target.mPinjiaIv = finder.castView(view, R.id.pinjia_iv, "field 'mPinjiaIv'");
    view = finder.findRequiredView(source, R.id.receive_iv, "field 'mReceiveIv'");
    target.mReceiveIv = finder.castView(view, R.id.receive_iv, "field 'mReceiveIv'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
  }

  /**
   * Nulls every field that bind set, so the target stops holding views after ButterKnife.unbind is
   * called in onDestroy. A field added to bind must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.order_date = null;
    target.time_desc_tv = null;
    target.list = null;
    target.total_tv = null;
    target.sum_tv = null;
    target.edit_order_tv = null;
    target.commit_tv = null;
    target.time_rl = null;
    target.mOrderNum = null;
    target.mOrderNumTv = null;
    target.mEditIv = null;
    target.mWuliuIv = null;
    target.mPinjiaIv = null;
    target.mReceiveIv = null;
    target.tvBack = null;
    target.llLeft = null;
    target.tvRight = null;
    target.tvState = null;
  }
}

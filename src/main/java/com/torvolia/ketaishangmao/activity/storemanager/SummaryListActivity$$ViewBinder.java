/*
 * Binds the views of SummaryListActivity's layout to that activity's package-visible fields and
 * hooks up its click handling. bind() looks up each view by resource id, casts it to the field's
 * type and assigns it. Five of those views get a DebouncingOnClickListener that forwards to
 * target.onClick, which then dispatches on the view id: the start-time row, the end-time row, the
 * previous-date arrow, the next-date arrow and tv_sales_all. unbind() sets back to null all 30
 * fields that bind() assigned.
 */
package com.torvolia.ketaishangmao.activity.storemanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.storemanager.view.CgtRankView;
import com.torvolia.ketaishangmao.widget.ScrollListView;

/**
 * The type parameter is bounded by SummaryListActivity, so the same binder also works when the
 * target is a subclass of the activity.
 */
public class SummaryListActivity$$ViewBinder<T extends SummaryListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder hides what kind of object source is, so the same lookup code runs against an
   * Activity or a View. findRequiredView fails when an id is missing from the layout, and castView
   * fails when the view has the wrong type. The quoted description string is used in that error
   * message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each view is cast and stored on the target before the
    // next lookup replaces it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_cjdd_string, "field 'tvCjddString'");
    target.tvCjddString = (TextView) finder.castView(view, R.id.tv_cjdd_string, "field 'tvCjddString'");
    view = finder.findRequiredView(source, R.id.tv_xszje_string, "field 'tvXszjeString'");
    target.tvXszjeString = (TextView) finder.castView(view, R.id.tv_xszje_string, "field 'tvXszjeString'");
    view = finder.findRequiredView(source, R.id.tv_jy_xe_string, "field 'tvJyXeString'");
    target.tvJyXeString = (TextView) finder.castView(view, R.id.tv_jy_xe_string, "field 'tvJyXeString'");
    view = finder.findRequiredView(source, R.id.tv_jy_kdj_string, "field 'tvJyKdjString'");
    target.tvJyKdjString = (TextView) finder.castView(view, R.id.tv_jy_kdj_string, "field 'tvJyKdjString'");
    view = finder.findRequiredView(source, R.id.tv_fy_xe_string, "field 'tvFyXeString'");
    target.tvFyXeString = (TextView) finder.castView(view, R.id.tv_fy_xe_string, "field 'tvFyXeString'");
    view = finder.findRequiredView(source, R.id.tv_fy_kdj_string, "field 'tvFyKdjString'");
    target.tvFyKdjString = (TextView) finder.castView(view, R.id.tv_fy_kdj_string, "field 'tvFyKdjString'");
    view = finder.findRequiredView(source, R.id.tv_jy_ml_string, "field 'tvJyMlString'");
    target.tvJyMlString = (TextView) finder.castView(view, R.id.tv_jy_ml_string, "field 'tvJyMlString'");
    view = finder.findRequiredView(source, R.id.tv_jy_zb_string, "field 'tvJyZbString'");
    target.tvJyZbString = (TextView) finder.castView(view, R.id.tv_jy_zb_string, "field 'tvJyZbString'");
    view = finder.findRequiredView(source, R.id.tv_fy_ml_string, "field 'tvFyMlString'");
    target.tvFyMlString = (TextView) finder.castView(view, R.id.tv_fy_ml_string, "field 'tvFyMlString'");
    view = finder.findRequiredView(source, R.id.tv_fy_zb_string, "field 'tvFyZbString'");
    target.tvFyZbString = (TextView) finder.castView(view, R.id.tv_fy_zb_string, "field 'tvFyZbString'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = (LinearLayout) finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.tv_summary_order_number, "field 'summaryNumber'");
    target.summaryNumber = (TextView) finder.castView(view, R.id.tv_summary_order_number, "field 'summaryNumber'");
    view = finder.findRequiredView(source, R.id.tv_summary_sales_number, "field 'salesNumber'");
    target.salesNumber = (TextView) finder.castView(view, R.id.tv_summary_sales_number, "field 'salesNumber'");
    view = finder.findRequiredView(source, R.id.tv_summary_profit_number, "field 'profitNumber'");
    target.profitNumber = (TextView) finder.castView(view, R.id.tv_summary_profit_number, "field 'profitNumber'");
    view = finder.findRequiredView(source, R.id.rl_sales_name, "field 'userListTitle'");
    target.userListTitle = (RelativeLayout) finder.castView(view, R.id.rl_sales_name, "field 'userListTitle'");
    // The description names both the field and the onClick method, so a missing view reports both
    // bindings in the error.
    view = finder.findRequiredView(source, R.id.rl_sales_start_time, "field 'startTimeRl' and method 'onClick'");
    target.startTimeRl = (RelativeLayout) finder.castView(view, R.id.rl_sales_start_time, "field 'startTimeRl'");
    // ButterKnife's debouncing listener ignores further clicks until the main thread has run its
    // queued re-enable. Rapid repeated taps therefore reach onClick once instead of starting
    // several queries or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        // The anonymous listener captures the final target. The view then holds a reference to the
        // activity for as long as the listener stays set.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sales_start_time, "field 'startTimeText'");
    target.startTimeText = (TextView) finder.castView(view, R.id.tv_sales_start_time, "field 'startTimeText'");
    view = finder.findRequiredView(source, R.id.tv_sales_end_time, "field 'endTimeText'");
    target.endTimeText = (TextView) finder.castView(view, R.id.tv_sales_end_time, "field 'endTimeText'");
    view = finder.findRequiredView(source, R.id.rl_sales_end_time, "field 'endTimeRl' and method 'onClick'");
    target.endTimeRl = (RelativeLayout) finder.castView(view, R.id.rl_sales_end_time, "field 'endTimeRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_last_date, "field 'lastDate' and method 'onClick'");
    target.lastDate = (ImageView) finder.castView(view, R.id.iv_last_date, "field 'lastDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_next_date, "field 'nextDate' and method 'onClick'");
    target.nextDate = (ImageView) finder.castView(view, R.id.iv_next_date, "field 'nextDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    // paymentList and clerkList are the ScrollListView widgets that SummaryListActivity later
    // gives its payment-method and employee adapters.
    view = finder.findRequiredView(source, R.id.lv_payment, "field 'paymentList'");
    target.paymentList = (ScrollListView) finder.castView(view, R.id.lv_payment, "field 'paymentList'");
    view = finder.findRequiredView(source, R.id.lv_clerk, "field 'clerkList'");
    target.clerkList = (ScrollListView) finder.castView(view, R.id.lv_clerk, "field 'clerkList'");
    view = finder.findRequiredView(source, R.id.v_no_data_all, "field 'vNoDataAll'");
    target.vNoDataAll = (RelativeLayout) finder.castView(view, R.id.v_no_data_all, "field 'vNoDataAll'");
    view = finder.findRequiredView(source, R.id.tv_notice, "field 'tvNotice'");
    target.tvNotice = (TextView) finder.castView(view, R.id.tv_notice, "field 'tvNotice'");
    view = finder.findRequiredView(source, R.id.tv_order_quantity, "field 'tvOrderQuantity'");
    target.tvOrderQuantity = (TextView) finder.castView(view, R.id.tv_order_quantity, "field 'tvOrderQuantity'");
    view = finder.findRequiredView(source, R.id.tv_quantity, "field 'tvQuantity'");
    target.tvQuantity = (TextView) finder.castView(view, R.id.tv_quantity, "field 'tvQuantity'");
    view = finder.findRequiredView(source, R.id.cgtRankView, "field 'cgtRankView'");
    target.cgtRankView = (CgtRankView) finder.castView(view, R.id.cgtRankView, "field 'cgtRankView'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = (ImageView) finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // This view is bound only for its click. No field stores it, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.tv_sales_all, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared here; the click listeners set in bind stay on their
   * views. Any code that reads these fields after unbind will get null.
   */
  @Override
  public void unbind(T target) {
    target.tvCjddString = null;
    target.tvXszjeString = null;
    target.tvJyXeString = null;
    target.tvJyKdjString = null;
    target.tvFyXeString = null;
    target.tvFyKdjString = null;
    target.tvJyMlString = null;
    target.tvJyZbString = null;
    target.tvFyMlString = null;
    target.tvFyZbString = null;
    target.llRight = null;
    target.summaryNumber = null;
    target.salesNumber = null;
    target.profitNumber = null;
    target.userListTitle = null;
    target.startTimeRl = null;
    target.startTimeText = null;
    target.endTimeText = null;
    target.endTimeRl = null;
    target.lastDate = null;
    target.nextDate = null;
    target.paymentList = null;
    target.clerkList = null;
    target.vNoDataAll = null;
    target.tvNotice = null;
    target.tvOrderQuantity = null;
    target.tvQuantity = null;
    target.cgtRankView = null;
    target.ivLeft = null;
    target.tvTitle = null;
  }
}

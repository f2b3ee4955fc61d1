/*
 * Binds the views of the cash-deposit screen into the activity's fields. Each view is looked up by
 * resource id in `source` and cast to the type of the field it fills. The submit view gets a
 * debounced click handler that calls `onViewClicked`. `bind` must run before the activity reads
 * any of these fields, and `unbind` later nulls the same fields but leaves the click listener on
 * the view.
 */
package com.torvolia.ketaishangmao.activity.settlementmanage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;

/**
 * Typed to `SaveCashActivity` so the generated code can assign the activity's package-private view
 * fields directly.
 */
public class SaveCashActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.activity.settlementmanage.SaveCashActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch reference, reused for every lookup, because each view is cast and stored in
    // its field straight away.
    View view;
    // `findRequiredView` throws when the id is missing from the layout, and the description string
    // names the field in that error. So a layout without any one of these ids fails at bind time,
    // not later with a null field.
    view = finder.findRequiredView(source, R.id.et_cash, "field 'etCash'");
    // `castView` casts to the field's declared type, which for `tvTotalamt` is an `EditText`
    // despite its prefix. A layout whose view has a different class fails here.
    target.etCash = finder.castView(view, R.id.et_cash, "field 'etCash'");
    view = finder.findRequiredView(source, R.id.et_wx, "field 'etWx'");
    target.etWx = finder.castView(view, R.id.et_wx, "field 'etWx'");
    view = finder.findRequiredView(source, R.id.et_alipay, "field 'etAlipay'");
    target.etAlipay = finder.castView(view, R.id.et_alipay, "field 'etAlipay'");
    view = finder.findRequiredView(source, R.id.et_unipay, "field 'etUnipay'");
    target.etUnipay = finder.castView(view, R.id.et_unipay, "field 'etUnipay'");
    view = finder.findRequiredView(source, R.id.tv_totalamt, "field 'tvTotalamt'");
    target.tvTotalamt = finder.castView(view, R.id.tv_totalamt, "field 'tvTotalamt'");
    view = finder.findRequiredView(source, R.id.tv_pos, "field 'tvPos'");
    target.tvPos = finder.castView(view, R.id.tv_pos, "field 'tvPos'");
    view = finder.findRequiredView(source, R.id.et_pos, "field 'etPos'");
    target.etPos = finder.castView(view, R.id.et_pos, "field 'etPos'");
    view = finder.findRequiredView(source, R.id.tv_wx, "field 'tvWx'");
    target.tvWx = finder.castView(view, R.id.tv_wx, "field 'tvWx'");
    view = finder.findRequiredView(source, R.id.tv_ali, "field 'tvAli'");
    target.tvAli = finder.castView(view, R.id.tv_ali, "field 'tvAli'");
    view = finder.findRequiredView(source, R.id.tv_unipay, "field 'tvUnipay'");
    target.tvUnipay = finder.castView(view, R.id.tv_unipay, "field 'tvUnipay'");
    view = finder.findRequiredView(source, R.id.tv_cash, "field 'tvCash'");
    target.tvCash = finder.castView(view, R.id.tv_cash, "field 'tvCash'");
    view = finder.findRequiredView(source, R.id.tv_jiecun, "field 'tvJiecun'");
    target.tvJiecun = finder.castView(view, R.id.tv_jiecun, "field 'tvJiecun'");
    view = finder.findRequiredView(source, R.id.tv_yesterdayjiecun, "field 'tvYesterdayjiecun'");
    target.tvYesterdayjiecun = finder.castView(view, R.id.tv_yesterdayjiecun, "field 'tvYesterdayjiecun'");
    view = finder.findRequiredView(source, R.id.tv_todayamt, "field 'tvTodayamt'");
    target.tvTodayamt = finder.castView(view, R.id.tv_todayamt, "field 'tvTodayamt'");
    view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
    target.etRemark = finder.castView(view, R.id.et_remark, "field 'etRemark'");
    view = finder.findRequiredView(source, R.id.tv_sys, "field 'tvSys'");
    target.tvSys = finder.castView(view, R.id.tv_sys, "field 'tvSys'");
    view = finder.findRequiredView(source, R.id.tv_total_in, "field 'tvTotalIn'");
    target.tvTotalIn = finder.castView(view, R.id.tv_total_in, "field 'tvTotalIn'");
    view = finder.findRequiredView(source, R.id.et_month_eposit, "field 'etMonthEposit'");
    target.etMonthEposit = finder.castView(view, R.id.et_month_eposit, "field 'etMonthEposit'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ll_month, "field 'llMonth'");
    target.llMonth = finder.castView(view, R.id.ll_month, "field 'llMonth'");
    view = finder.findRequiredView(source, R.id.tv_lb_wx, "field 'tvLbWx'");
    target.tvLbWx = finder.castView(view, R.id.tv_lb_wx, "field 'tvLbWx'");
    view = finder.findRequiredView(source, R.id.tv_lb_ali, "field 'tvLbAli'");
    target.tvLbAli = finder.castView(view, R.id.tv_lb_ali, "field 'tvLbAli'");
    // The submit view is only looked up to attach the listener and is never stored in a field, so
    // `unbind` has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_sub_register, "method 'onViewClicked'");
    // The debouncing listener ignores further clicks until its re-enable step has run on the main
    // thread, so a quick double tap calls `onViewClicked` once and does not send two save
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Clears exactly the 22 fields that `bind` set. Any code that reads them after this gets a
   * NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.etCash = null;
    target.etWx = null;
    target.etAlipay = null;
    target.etUnipay = null;
    target.tvTotalamt = null;
    target.tvPos = null;
    target.etPos = null;
    target.tvWx = null;
    target.tvAli = null;
    target.tvUnipay = null;
    target.tvCash = null;
    target.tvJiecun = null;
    target.tvYesterdayjiecun = null;
    target.tvTodayamt = null;
    target.etRemark = null;
    target.tvSys = null;
    target.tvTotalIn = null;
    target.etMonthEposit = null;
    target.tvTime = null;
    target.llMonth = null;
    target.tvLbWx = null;
    target.tvLbAli = null;
  }
}

/*
 * Connects the StoreActivity views to its fields and its back-click handler, and is invoked by
 * ButterKnife.bind(this) in StoreActivity.onCreate. bind looks up each id in source, casts the
 * view to the field's type and stores it on the target, then wires ll_left to target.onClick;
 * unbind clears those same fields. Every lookup is a required one, so bind can only succeed after
 * the layout holding all these ids has been set. The string passed with each lookup names the
 * field or method in the error ButterKnife raises when a view is missing or has the wrong type.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;

/**
 * T is bounded by StoreActivity so the binder can write that activity's package-private TextView
 * fields directly from the same package.
 */
public class StoreActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.activity.newcenter.StoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent from source, so each
    // field below is non-null once bind returns; castView then narrows the View to the field's
    // TextView type.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.tv_rkdh, "field 'tvRkdh'");
    target.tvRkdh = finder.castView(view, R.id.tv_rkdh, "field 'tvRkdh'");
    view = finder.findRequiredView(source, R.id.tv_rkmd, "field 'tvRkmd'");
    target.tvRkmd = finder.castView(view, R.id.tv_rkmd, "field 'tvRkmd'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_create_user, "field 'tvCreateUser'");
    target.tvCreateUser = finder.castView(view, R.id.tv_create_user, "field 'tvCreateUser'");
    view = finder.findRequiredView(source, R.id.tv_zc_rksj, "field 'tvZcRksj'");
    target.tvZcRksj = finder.castView(view, R.id.tv_zc_rksj, "field 'tvZcRksj'");
    view = finder.findRequiredView(source, R.id.tv_zc_create, "field 'tvZcCreate'");
    target.tvZcCreate = finder.castView(view, R.id.tv_zc_create, "field 'tvZcCreate'");
    view = finder.findRequiredView(source, R.id.tv_sptm, "field 'tvSptm'");
    target.tvSptm = finder.castView(view, R.id.tv_sptm, "field 'tvSptm'");
    view = finder.findRequiredView(source, R.id.tv_wlm, "field 'tvWlm'");
    target.tvWlm = finder.castView(view, R.id.tv_wlm, "field 'tvWlm'");
    view = finder.findRequiredView(source, R.id.tv_yjm, "field 'tvYjm'");
    target.tvYjm = finder.castView(view, R.id.tv_yjm, "field 'tvYjm'");
    view = finder.findRequiredView(source, R.id.tv_fwm, "field 'tvFwm'");
    target.tvFwm = finder.castView(view, R.id.tv_fwm, "field 'tvFwm'");
    view = finder.findRequiredView(source, R.id.tv_nbfwm, "field 'tvNbfwm'");
    target.tvNbfwm = finder.castView(view, R.id.tv_nbfwm, "field 'tvNbfwm'");
    view = finder.findRequiredView(source, R.id.tv_car, "field 'tvCar'");
    target.tvCar = finder.castView(view, R.id.tv_car, "field 'tvCar'");
    view = finder.findRequiredView(source, R.id.tv_deliveryman, "field 'tvDeliveryman'");
    target.tvDeliveryman = finder.castView(view, R.id.tv_deliveryman, "field 'tvDeliveryman'");
    view = finder.findRequiredView(source, R.id.tv_sign_for, "field 'tvSignFor'");
    target.tvSignFor = finder.castView(view, R.id.tv_sign_for, "field 'tvSignFor'");
    view = finder.findRequiredView(source, R.id.tv_zc_rkdh, "field 'tvZcRkdh'");
    target.tvZcRkdh = finder.castView(view, R.id.tv_zc_rkdh, "field 'tvZcRkdh'");
    view = finder.findRequiredView(source, R.id.tv_zc_ckh, "field 'tvZcCkh'");
    target.tvZcCkh = finder.castView(view, R.id.tv_zc_ckh, "field 'tvZcCkh'");
    view = finder.findRequiredView(source, R.id.tv_zc_kw, "field 'tvZcKw'");
    target.tvZcKw = finder.castView(view, R.id.tv_zc_kw, "field 'tvZcKw'");
    view = finder.findRequiredView(source, R.id.tv_zc_cksj, "field 'tvZcCksj'");
    target.tvZcCksj = finder.castView(view, R.id.tv_zc_cksj, "field 'tvZcCksj'");
    view = finder.findRequiredView(source, R.id.tv_zc_createck_ck, "field 'tvZcCreateckCk'");
    target.tvZcCreateckCk = finder.castView(view, R.id.tv_zc_createck_ck, "field 'tvZcCreateckCk'");
    // ll_left gets no field; it is looked up only to attach the click listener, and its
    // description names the method because an error here concerns the handler.
    view = finder.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    // ButterKnife's debouncing listener swallows a click that follows too closely on the one
    // before, so a quick double tap does not call onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls the same twenty fields that bind set, so the activity no longer holds its views; the
    // listener on ll_left is left in place.
    target.tvBack = null;
    target.tvRkdh = null;
    target.tvRkmd = null;
    target.tvTime = null;
    target.tvCreateUser = null;
    target.tvZcRksj = null;
    target.tvZcCreate = null;
    target.tvSptm = null;
    target.tvWlm = null;
    target.tvYjm = null;
    target.tvFwm = null;
    target.tvNbfwm = null;
    target.tvCar = null;
    target.tvDeliveryman = null;
    target.tvSignFor = null;
    target.tvZcRkdh = null;
    target.tvZcCkh = null;
    target.tvZcKw = null;
    target.tvZcCksj = null;
    target.tvZcCreateckCk = null;
  }
}

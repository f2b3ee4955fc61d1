/*
 * Looks up the three views that MyOrderActivity marks with Bind and stores them in its fields,
 * then clears those fields on unbind. Each lookup is required, so a missing view ends binding with
 * the quoted field name in the message. castView converts each view to the field's declared type,
 * ListView or RelativeLayout.
 */
package com.torvolia.ketaishangmao.activity.order;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class MyOrderActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.activity.order.MyOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.descover_myorder_detail_historyorder_list, "field 'hisList'");
    target.hisList = finder.castView(view, R.id.descover_myorder_detail_historyorder_list, "field 'hisList'");
    view = finder.findRequiredView(source, R.id.descover_myorder_detail_onpayorder_list, "field 'onPayList'");
    target.onPayList = finder.castView(view, R.id.descover_myorder_detail_onpayorder_list, "field 'onPayList'");
    view = finder.findRequiredView(source, R.id.descover_myorder_detail_onpayorder_rl, "field 'onpay_tips'");
    target.onpay_tips = finder.castView(view, R.id.descover_myorder_detail_onpayorder_rl, "field 'onpay_tips'");
  }

  @Override
  public void unbind(T target) {
    // Setting the fields to null drops the activity's references to its views. MyOrderActivity
    // reaches this through ButterKnife.unbind in onDestroy.
    target.hisList = null;
    target.onPayList = null;
    target.onpay_tips = null;
  }
}

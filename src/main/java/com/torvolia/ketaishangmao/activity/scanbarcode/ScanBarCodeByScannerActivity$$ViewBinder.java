/*
 * Binds the scan-out screen's views into the activity's fields. bind looks up each view by
 * resource id in the source and stores it in the matching field, casting it where the field is
 * narrower than View. unbind clears the same ten fields. The activity calls bind in onCreate right
 * after setContentView, before it touches any of these fields, and calls unbind from onDestroy.
 */
package com.torvolia.ketaishangmao.activity.scanbarcode;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.slideview.SwipeMenuListView;

public class ScanBarCodeByScannerActivity$$ViewBinder<T extends ScanBarCodeByScannerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description if the id is absent from the
    // inflated layout, so a layout missing any of these ids stops binding instead of leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.byscanner_tv_currentprice, "field 'byscannerTvCurrentprice'");
    target.byscannerTvCurrentprice = finder.castView(view, R.id.byscanner_tv_currentprice, "field 'byscannerTvCurrentprice'");
    view = finder.findRequiredView(source, R.id.byscanner_tv_specialprice, "field 'byscannerTvSpecialprice'");
    target.byscannerTvSpecialprice = finder.castView(view, R.id.byscanner_tv_specialprice, "field 'byscannerTvSpecialprice'");
    view = finder.findRequiredView(source, R.id.byscanner_smv_item, "field 'byscannerSmvItem'");
    target.byscannerSmvItem = finder.castView(view, R.id.byscanner_smv_item, "field 'byscannerSmvItem'");
    view = finder.findRequiredView(source, R.id.byscanner_btn_add, "field 'byscannerBtnAdd'");
    target.byscannerBtnAdd = finder.castView(view, R.id.byscanner_btn_add, "field 'byscannerBtnAdd'");
    view = finder.findRequiredView(source, R.id.byscanner_btn_checkout, "field 'byscannerBtnCheckout'");
    target.byscannerBtnCheckout = finder.castView(view, R.id.byscanner_btn_checkout, "field 'byscannerBtnCheckout'");
    view = finder.findRequiredView(source, R.id.cb, "field 'cb'");
    target.cb = finder.castView(view, R.id.cb, "field 'cb'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    // ivLeft and ivScan are declared as plain View, so they need no cast; the activity only
    // attaches click listeners to them.
    target.ivLeft = view;
    view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan'");
    target.ivScan = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvOriPrice, "field 'tvOriPrice'");
    target.tvOriPrice = finder.castView(view, R.id.tvOriPrice, "field 'tvOriPrice'");
  }

  @Override public void unbind(T target) {
    // After this runs, any access to these fields from the activity's callbacks finds null, which
    // is why onNewIntent checks byscannerTvCurrentprice before using the views.
    target.byscannerTvCurrentprice = null;
    target.byscannerTvSpecialprice = null;
    target.byscannerSmvItem = null;
    target.byscannerBtnAdd = null;
    target.byscannerBtnCheckout = null;
    target.cb = null;
    target.ivLeft = null;
    target.ivScan = null;
    target.tvTitle = null;
    target.tvOriPrice = null;
  }
}

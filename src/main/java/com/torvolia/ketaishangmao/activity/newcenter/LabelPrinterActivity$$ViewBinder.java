/*
 * Connects the views of LabelPrinterActivity's layout to its fields, and sends clicks on four
 * views to its single onViewClicked method. bind looks up each view with findRequiredView. The
 * quoted description names the field or method in the error ButterKnife raises if the view is
 * missing from the layout. unbind later clears the same fields.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;

public class LabelPrinterActivity$$ViewBinder<T extends LabelPrinterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each cast or listener uses the view from the lookup
    // just before it.
    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // ivRightFir is both a bound field and a click target, so its description names both.
    // onViewClicked tells the clicks apart by view id.
    view = finder.findRequiredView(source, R.id.iv_right_fir, "field 'ivRightFir' and method 'onViewClicked'");
    target.ivRightFir = finder.castView(view, R.id.iv_right_fir, "field 'ivRightFir'");
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still pending. This keeps a double tap from starting two scans or two prints.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_goods_name, "field 'etGoodsName'");
    target.etGoodsName = finder.castView(view, R.id.et_goods_name, "field 'etGoodsName'");
    view = finder.findRequiredView(source, R.id.et_goods_price_spec, "field 'etGoodsPriceSpec'");
    target.etGoodsPriceSpec = finder.castView(view, R.id.et_goods_price_spec, "field 'etGoodsPriceSpec'");
    view = finder.findRequiredView(source, R.id.et_goods_price, "field 'etGoodsPrice'");
    target.etGoodsPrice = finder.castView(view, R.id.et_goods_price, "field 'etGoodsPrice'");
    view = finder.findRequiredView(source, R.id.et_goods_spec, "field 'etGoodsSpec'");
    target.etGoodsSpec = finder.castView(view, R.id.et_goods_spec, "field 'etGoodsSpec'");
    view = finder.findRequiredView(source, R.id.et_goods_vip_price, "field 'etGoodsVipPrice'");
    target.etGoodsVipPrice = finder.castView(view, R.id.et_goods_vip_price, "field 'etGoodsVipPrice'");
    view = finder.findRequiredView(source, R.id.et_goods_barcode, "field 'etGoodsBarcode'");
    target.etGoodsBarcode = finder.castView(view, R.id.et_goods_barcode, "field 'etGoodsBarcode'");
    view = finder.findRequiredView(source, R.id.et_goods_ems, "field 'etGoodsEms'");
    target.etGoodsEms = finder.castView(view, R.id.et_goods_ems, "field 'etGoodsEms'");
    view = finder.findRequiredView(source, R.id.cons_Scan, "field 'consScan' and method 'onViewClicked'");
    // consScan is declared as a plain View, so it is stored without a castView call.
    target.consScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two print buttons only get click listeners and have no field, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.tv_print, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_print_rotation180, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // unbind nulls exactly the ten fields that bind assigned. The click listeners stay attached to
    // the views.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRightFir = null;
    target.etGoodsName = null;
    target.etGoodsPriceSpec = null;
    target.etGoodsPrice = null;
    target.etGoodsSpec = null;
    target.etGoodsVipPrice = null;
    target.etGoodsBarcode = null;
    target.etGoodsEms = null;
    target.consScan = null;
  }
}

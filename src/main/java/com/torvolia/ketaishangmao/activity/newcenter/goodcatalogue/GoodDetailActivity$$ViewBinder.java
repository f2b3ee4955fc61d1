/*
 * Connects the detail screen's layout to its activity through ButterKnife's bind/unbind contract.
 * bind looks up each required view in source by resource id, casts it and stores it in the
 * matching field of target. Two views, textView46 and imageView4, get click listeners that forward
 * to target.onClick. unbind clears the stored fields.
 */
package com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;

public class GoodDetailActivity$$ViewBinder<T extends GoodDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // textView46 is both stored as titleText and given a click handler, so the looked-up view is
    // held in a local and reused rather than looked up twice.
    view = finder.findRequiredView(source, R.id.textView46, "field 'titleText' and method 'onClick'");
    target.titleText = finder.castView(view, R.id.textView46, "field 'titleText'");
    // DebouncingOnClickListener drops clicks that follow too closely after an accepted one, so a
    // fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each of these lookups is required, so a missing id in the inflated layout makes bind fail
    // instead of leaving a null field.
    target.imageView = finder.castView(finder.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'");
    target.goodNameText = finder.castView(finder.findRequiredView(source, R.id.goodNameText, "field 'goodNameText'"), R.id.goodNameText, "field 'goodNameText'");
    target.supplierItem = finder.castView(finder.findRequiredView(source, R.id.supplierItem, "field 'supplierItem'"), R.id.supplierItem, "field 'supplierItem'");
    target.typeItem = finder.castView(finder.findRequiredView(source, R.id.typeItem, "field 'typeItem'"), R.id.typeItem, "field 'typeItem'");
    target.barcodeItem = finder.castView(finder.findRequiredView(source, R.id.barcodeItem, "field 'barcodeItem'"), R.id.barcodeItem, "field 'barcodeItem'");
    target.unitItem = finder.castView(finder.findRequiredView(source, R.id.unitItem, "field 'unitItem'"), R.id.unitItem, "field 'unitItem'");
    target.specItem = finder.castView(finder.findRequiredView(source, R.id.specItem, "field 'specItem'"), R.id.specItem, "field 'specItem'");
    target.cstPriceItem = finder.castView(finder.findRequiredView(source, R.id.cstPriceItem, "field 'cstPriceItem'"), R.id.cstPriceItem, "field 'cstPriceItem'");
    target.rtlPriceItem = finder.castView(finder.findRequiredView(source, R.id.rtlPriceItem, "field 'rtlPriceItem'"), R.id.rtlPriceItem, "field 'rtlPriceItem'");
    target.stateItem = finder.castView(finder.findRequiredView(source, R.id.stateItem, "field 'stateItem'"), R.id.stateItem, "field 'stateItem'");
    // imageView4 gets only a click handler; no field of target holds it, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.imageView4, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleText = null;
    target.imageView = null;
    target.goodNameText = null;
    target.supplierItem = null;
    target.typeItem = null;
    target.barcodeItem = null;
    target.unitItem = null;
    target.specItem = null;
    target.cstPriceItem = null;
    target.rtlPriceItem = null;
    target.stateItem = null;
  }
}

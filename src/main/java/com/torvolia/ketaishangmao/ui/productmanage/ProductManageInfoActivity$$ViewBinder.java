/*
 * Connects the product-detail screen's fourteen view fields to the views of its layout, and clears
 * them again. bind looks up each view by id in the source, casts it to the field's declared type
 * and stores it on the target. unbind sets the same fourteen fields back to null. bind must run
 * after the layout is set, because every lookup is required, and the activity calls unbind from
 * onDestroy.
 */
package com.torvolia.ketaishangmao.ui.productmanage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.RoundImageView;

/**
 * Typed on T, so it serves ProductManageInfoActivity or a subclass. Each field it writes has
 * package access on the activity, so the binder can reach it from this package.
 */
public class ProductManageInfoActivity$$ViewBinder<T extends ProductManageInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an error that names the field when the id is absent from
   * the source, rather than returning null. The quoted field text is used only in that message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.prodmanage_tv_prodnumber, "field 'prodmanageTvProdnumber'");
    // castView checks the view against the field's type. The product name, retail price and
    // warning stock views must be EditText in the layout, the icon a RoundImageView and the rest
    // TextView; otherwise binding fails with the field named.
    target.prodmanageTvProdnumber = (TextView) finder.castView(view, R.id.prodmanage_tv_prodnumber, "field 'prodmanageTvProdnumber'");
    view = finder.findRequiredView(source, R.id.prodmanage_iv_prodicon, "field 'prodmanageIvProdicon'");
    target.prodmanageIvProdicon = (RoundImageView) finder.castView(view, R.id.prodmanage_iv_prodicon, "field 'prodmanageIvProdicon'");
    view = finder.findRequiredView(source, R.id.prodmanage_tv_prodname, "field 'prodmanageTvProdname'");
    target.prodmanageTvProdname = (TextView) finder.castView(view, R.id.prodmanage_tv_prodname, "field 'prodmanageTvProdname'");
    view = finder.findRequiredView(source, R.id.prodmanage_tv_productname, "field 'prodmanageTvProductname'");
    target.prodmanageTvProductname = (EditText) finder.castView(view, R.id.prodmanage_tv_productname, "field 'prodmanageTvProductname'");
    view = finder.findRequiredView(source, R.id.prodmanage_tv_prodprice, "field 'prodmanageTvProdprice'");
    target.prodmanageTvProdprice = (EditText) finder.castView(view, R.id.prodmanage_tv_prodprice, "field 'prodmanageTvProdprice'");
    view = finder.findRequiredView(source, R.id.prodmanage_tv_prodbid, "field 'prodmanageTvProdbid'");
    target.prodmanageTvProdbid = (TextView) finder.castView(view, R.id.prodmanage_tv_prodbid, "field 'prodmanageTvProdbid'");
    view = finder.findRequiredView(source, R.id.prodmanage_tv_prodspec, "field 'prodmanageTvProdspec'");
    target.prodmanageTvProdspec = (TextView) finder.castView(view, R.id.prodmanage_tv_prodspec, "field 'prodmanageTvProdspec'");
    view = finder.findRequiredView(source, R.id.prodmanage_tv_prodmfrname, "field 'prodmanageTvProdmfrname'");
    target.prodmanageTvProdmfrname = (TextView) finder.castView(view, R.id.prodmanage_tv_prodmfrname, "field 'prodmanageTvProdmfrname'");
    view = finder.findRequiredView(source, R.id.prodmanage_tv_prodaddress, "field 'prodmanageTvProdaddress'");
    target.prodmanageTvProdaddress = (TextView) finder.castView(view, R.id.prodmanage_tv_prodaddress, "field 'prodmanageTvProdaddress'");
    view = finder.findRequiredView(source, R.id.prodmanage_tv_prodstocke, "field 'prodmanageTvProdstocke'");
    target.prodmanageTvProdstocke = (TextView) finder.castView(view, R.id.prodmanage_tv_prodstocke, "field 'prodmanageTvProdstocke'");
    view = finder.findRequiredView(source, R.id.prodmanage_tv_prodsales, "field 'prodmanageTvProdsales'");
    target.prodmanageTvProdsales = (TextView) finder.castView(view, R.id.prodmanage_tv_prodsales, "field 'prodmanageTvProdsales'");
    view = finder.findRequiredView(source, R.id.prodmanage_tv_prodType, "field 'prodmanageTvProdType'");
    target.prodmanageTvProdType = (TextView) finder.castView(view, R.id.prodmanage_tv_prodType, "field 'prodmanageTvProdType'");
    view = finder.findRequiredView(source, R.id.prodmanage_et_prodstockwarn, "field 'prodmanageEtProdstockwarn'");
    target.prodmanageEtProdstockwarn = (EditText) finder.castView(view, R.id.prodmanage_et_prodstockwarn, "field 'prodmanageEtProdstockwarn'");
    view = finder.findRequiredView(source, R.id.prodmanage_tv_shelf, "field 'prodmanageTvProdShelf'");
    target.prodmanageTvProdShelf = (TextView) finder.castView(view, R.id.prodmanage_tv_shelf, "field 'prodmanageTvProdShelf'");
  }

  /**
   * Nulls the same fields that bind set, in the same order, so the activity holds no view after
   * onDestroy. Any new binding has to be added to both methods.
   */
  @Override
  public void unbind(T target) {
    target.prodmanageTvProdnumber = null;
    target.prodmanageIvProdicon = null;
    target.prodmanageTvProdname = null;
    target.prodmanageTvProductname = null;
    target.prodmanageTvProdprice = null;
    target.prodmanageTvProdbid = null;
    target.prodmanageTvProdspec = null;
    target.prodmanageTvProdmfrname = null;
    target.prodmanageTvProdaddress = null;
    target.prodmanageTvProdstocke = null;
    target.prodmanageTvProdsales = null;
    target.prodmanageTvProdType = null;
    target.prodmanageEtProdstockwarn = null;
    target.prodmanageTvProdShelf = null;
  }
}

/*
 * Connects the price-entry screen's layout views to the sixteen view fields of
 * UpdateProdPriceActivity and releases them again. bind looks up each view by its resource id
 * through the ButterKnife finder, treating every one as required, and casts it to the field's
 * type. unbind sets the same sixteen fields to null. bind must run after the layout is set,
 * because the lookups search the inflated views; the activity binds in onCreate right after
 * setContentView and unbinds in onDestroy.
 */
package com.torvolia.ketaishangmao.activity.scanbarcode;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class UpdateProdPriceActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.activity.scanbarcode.UpdateProdPriceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For an activity, source is the activity itself, and the finder searches its content views. The
   * quoted field name passed with each id is only used in the error raised when that id is not
   * found or the view has a different type, so a missing view fails here rather than later as a
   * null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.updatepriceRlKeyboard = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.updateprice_rl_keyboard, "field 'updatepriceRlKeyboard'"), R.id.updateprice_rl_keyboard, "field 'updatepriceRlKeyboard'");
    target.updatepriceTvTextprice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.updateprice_tv_textprice, "field 'updatepriceTvTextprice'"), R.id.updateprice_tv_textprice, "field 'updatepriceTvTextprice'");
    target.updatepriceTvPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.updateprice_tv_price, "field 'updatepriceTvPrice'"), R.id.updateprice_tv_price, "field 'updatepriceTvPrice'");
    target.updatepriceTvTextnumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.updateprice_tv_textnumber, "field 'updatepriceTvTextnumber'"), R.id.updateprice_tv_textnumber, "field 'updatepriceTvTextnumber'");
    target.updatepriceTvNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.updateprice_tv_number, "field 'updatepriceTvNumber'"), R.id.updateprice_tv_number, "field 'updatepriceTvNumber'");
    target.byscannerLlItembg = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.byscanner_ll_itembg, "field 'byscannerLlItembg'"), R.id.byscanner_ll_itembg, "field 'byscannerLlItembg'");
    target.updatepriceLlTvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.updateprice_ll_tv_name, "field 'updatepriceLlTvName'"), R.id.updateprice_ll_tv_name, "field 'updatepriceLlTvName'");
    target.updatepriceLlTvNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.updateprice_ll_tv_number, "field 'updatepriceLlTvNumber'"), R.id.updateprice_ll_tv_number, "field 'updatepriceLlTvNumber'");
    target.updatepriceLlTvPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.updateprice_ll_tv_price, "field 'updatepriceLlTvPrice'"), R.id.updateprice_ll_tv_price, "field 'updatepriceLlTvPrice'");
    // The GridView field is filled from the id keybord_gv_gvitem; the activity attaches the keypad
    // item listener and adapter to it after binding.
    target.keybordTvGvitem = (GridView) finder.castView((View) finder.findRequiredView(source, R.id.keybord_gv_gvitem, "field 'keybordTvGvitem'"), R.id.keybord_gv_gvitem, "field 'keybordTvGvitem'");
    target.keybordTvReset = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.keybord_tv_reset, "field 'keybordTvReset'"), R.id.keybord_tv_reset, "field 'keybordTvReset'");
    target.byscannerTvProdname = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.byscanner_tv_prodname, "field 'byscannerTvProdname'"), R.id.byscanner_tv_prodname, "field 'byscannerTvProdname'");
    target.byscannerTvProdprice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.byscanner_tv_prodprice, "field 'byscannerTvProdprice'"), R.id.byscanner_tv_prodprice, "field 'byscannerTvProdprice'");
    target.byscannerIvProdinfo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.byscanner_iv_prodinfo, "field 'byscannerIvProdinfo'"), R.id.byscanner_iv_prodinfo, "field 'byscannerIvProdinfo'");
    target.keybordTvCertain = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.keybord_tv_certain, "field 'keybordTvCertain'"), R.id.keybord_tv_certain, "field 'keybordTvCertain'");
    target.keybordTvBack = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.keybord_tv_back, "field 'keybordTvBack'"), R.id.keybord_tv_back, "field 'keybordTvBack'");
  }

  /**
   * After this runs, every one of these fields is null, so the activity must not touch them once
   * it has been destroyed.
   */
  @Override
  public void unbind(T target) {
    target.updatepriceRlKeyboard = null;
    target.updatepriceTvTextprice = null;
    target.updatepriceTvPrice = null;
    target.updatepriceTvTextnumber = null;
    target.updatepriceTvNumber = null;
    target.byscannerLlItembg = null;
    target.updatepriceLlTvName = null;
    target.updatepriceLlTvNumber = null;
    target.updatepriceLlTvPrice = null;
    target.keybordTvGvitem = null;
    target.keybordTvReset = null;
    target.byscannerTvProdname = null;
    target.byscannerTvProdprice = null;
    target.byscannerIvProdinfo = null;
    target.keybordTvCertain = null;
    target.keybordTvBack = null;
  }
}

/*
 * Finds the discount screen's nine views by resource ID and assigns them to
 * DiscountProdPriceActivity's fields: the banner image, the four price and amount labels, the
 * keypad grid, and the reset, confirm and back keys. bind searches the inflated layout, so it only
 * works after the activity has set its content view, which onCreate does first. unbind clears the
 * same fields.
 */
package com.torvolia.ketaishangmao.activity.scanbarcode;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class DiscountProdPriceActivity$$ViewBinder<T extends DiscountProdPriceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair first finds a required view, failing with the quoted field description if the ID is
   * absent. It then casts the view to the field's declared type, so a layout view of another class
   * fails here rather than when it is first used.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.discountprice_vp_bannerbg, "field 'discountpriceVpBannerbg'");
    target.discountpriceVpBannerbg = finder.castView(view, R.id.discountprice_vp_bannerbg, "field 'discountpriceVpBannerbg'");
    view = finder.findRequiredView(source, R.id.discountprice_tv_textprice, "field 'discountpriceTvTextprice'");
    target.discountpriceTvTextprice = finder.castView(view, R.id.discountprice_tv_textprice, "field 'discountpriceTvTextprice'");
    view = finder.findRequiredView(source, R.id.discountprice_tv_price, "field 'discountpriceTvPrice'");
    target.discountpriceTvPrice = finder.castView(view, R.id.discountprice_tv_price, "field 'discountpriceTvPrice'");
    view = finder.findRequiredView(source, R.id.discountprice_tv_textnumber, "field 'discountpriceTvTextnumber'");
    target.discountpriceTvTextnumber = finder.castView(view, R.id.discountprice_tv_textnumber, "field 'discountpriceTvTextnumber'");
    view = finder.findRequiredView(source, R.id.discountprice_tv_number, "field 'discountpriceTvNumber'");
    target.discountpriceTvNumber = finder.castView(view, R.id.discountprice_tv_number, "field 'discountpriceTvNumber'");
    view = finder.findRequiredView(source, R.id.keybord_gv_gvitem, "field 'keybordTvGvitem'");
    target.keybordTvGvitem = finder.castView(view, R.id.keybord_gv_gvitem, "field 'keybordTvGvitem'");
    view = finder.findRequiredView(source, R.id.keybord_tv_reset, "field 'keybordTvReset'");
    target.keybordTvReset = finder.castView(view, R.id.keybord_tv_reset, "field 'keybordTvReset'");
    view = finder.findRequiredView(source, R.id.keybord_tv_certain, "field 'keybordTvCertain'");
    target.keybordTvCertain = finder.castView(view, R.id.keybord_tv_certain, "field 'keybordTvCertain'");
    view = finder.findRequiredView(source, R.id.keybord_tv_back, "field 'keybordTvBack'");
    target.keybordTvBack = finder.castView(view, R.id.keybord_tv_back, "field 'keybordTvBack'");
  }

  /**
   * Clears all nine references set in bind, so the activity stops holding views after onDestroy
   * calls ButterKnife.unbind.
   */
  @Override public void unbind(T target) {
    target.discountpriceVpBannerbg = null;
    target.discountpriceTvTextprice = null;
    target.discountpriceTvPrice = null;
    target.discountpriceTvTextnumber = null;
    target.discountpriceTvNumber = null;
    target.keybordTvGvitem = null;
    target.keybordTvReset = null;
    target.keybordTvCertain = null;
    target.keybordTvBack = null;
  }
}

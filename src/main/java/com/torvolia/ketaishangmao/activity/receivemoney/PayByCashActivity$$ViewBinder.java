/*
 * Fills the nine view fields of PayByCashActivity from its layout and clears them again. bind
 * looks up each id in the source and casts the view to the field's declared type. unbind sets the
 * same nine fields to null. PayByCashActivity reaches bind through ButterKnife.bind in onCreate,
 * before initView reads any field, and reaches unbind through ButterKnife.unbind in onDestroy.
 */
package com.torvolia.ketaishangmao.activity.receivemoney;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

@SuppressWarnings("unchecked")
public class PayByCashActivity$$ViewBinder<T extends PayByCashActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is absent from
        // the layout, so every one of these views must exist. castView also fails if the view's
        // class does not match the field, for example if keybord_gv_gvitem were not a GridView.
        view = (View) finder.findRequiredView(source, R.id.discountprice_vp_bannerbg, "field 'discountpriceVpBannerbg'");
        target.discountpriceVpBannerbg = finder.castView(view, R.id.discountprice_vp_bannerbg, "field 'discountpriceVpBannerbg'");
        view = (View) finder.findRequiredView(source, R.id.discountprice_tv_textprice, "field 'discountpriceTvTextprice'");
        target.discountpriceTvTextprice = finder.castView(view, R.id.discountprice_tv_textprice, "field 'discountpriceTvTextprice'");
        view = (View) finder.findRequiredView(source, R.id.discountprice_tv_price, "field 'discountpriceTvPrice'");
        target.discountpriceTvPrice = finder.castView(view, R.id.discountprice_tv_price, "field 'discountpriceTvPrice'");
        view = (View) finder.findRequiredView(source, R.id.discountprice_tv_textnumber, "field 'discountpriceTvTextnumber'");
        target.discountpriceTvTextnumber = finder.castView(view, R.id.discountprice_tv_textnumber, "field 'discountpriceTvTextnumber'");
        view = (View) finder.findRequiredView(source, R.id.discountprice_tv_number, "field 'discountpriceTvNumber'");
        target.discountpriceTvNumber = finder.castView(view, R.id.discountprice_tv_number, "field 'discountpriceTvNumber'");
        view = (View) finder.findRequiredView(source, R.id.keybord_gv_gvitem, "field 'keybordTvGvitem'");
        target.keybordTvGvitem = finder.castView(view, R.id.keybord_gv_gvitem, "field 'keybordTvGvitem'");
        view = (View) finder.findRequiredView(source, R.id.keybord_tv_reset, "field 'keybordTvReset'");
        target.keybordTvReset = finder.castView(view, R.id.keybord_tv_reset, "field 'keybordTvReset'");
        view = (View) finder.findRequiredView(source, R.id.keybord_tv_certain, "field 'keybordTvCertain'");
        target.keybordTvCertain = finder.castView(view, R.id.keybord_tv_certain, "field 'keybordTvCertain'");
        view = (View) finder.findRequiredView(source, R.id.keybord_tv_back, "field 'keybordTvBack'");
        target.keybordTvBack = finder.castView(view, R.id.keybord_tv_back, "field 'keybordTvBack'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields keeps the activity from holding its views after destroy; any call on
        // these fields after unbind throws a NullPointerException.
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

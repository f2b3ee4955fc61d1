/*
 * Binds the views of ShopPayActivity's layout to its fields by resource id. It also routes clicks
 * on five views to the activity's single onClick(View), which switches on the view id. bind must
 * run after the content view is set, since every lookup is required. unbind clears the stored view
 * fields but leaves the click listeners in place.
 */
package com.torvolia.ketaishangmao.activity.shoptoc;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;

public class ShopPayActivity$$ViewBinder<T extends ShopPayActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView fails with an error naming the quoted field or method if the id is
     * absent from the source. castView then casts the found view to the field's declared type. So
     * a layout change that drops an id or swaps a widget type fails here at bind time rather than
     * later.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.shop_image, "field 'head_iv'");
        target.head_iv = finder.castView(view, R.id.shop_image, "field 'head_iv'");
        view = finder.findRequiredView(source, R.id.orderPay, "field 'orderPay'");
        target.orderPay = finder.castView(view, R.id.orderPay, "field 'orderPay'");
        view = finder.findRequiredView(source, R.id.subject, "field 'subject'");
        target.subject = finder.castView(view, R.id.subject, "field 'subject'");
        view = finder.findRequiredView(source, R.id.pay_gods, "field 'pay_gods'");
        target.pay_gods = finder.castView(view, R.id.pay_gods, "field 'pay_gods'");
        view = finder.findRequiredView(source, R.id.payforClick, "field 'payforClick'");
        target.payforClick = finder.castView(view, R.id.payforClick, "field 'payforClick'");
        view = finder.findRequiredView(source, R.id.paywxClick, "field 'paywxClick'");
        target.paywxClick = finder.castView(view, R.id.paywxClick, "field 'paywxClick'");
        view = finder.findRequiredView(source, R.id.shoppay_tv_addaddress, "field 'mShoppayTvAddaddress' and method 'onClick'");
        target.mShoppayTvAddaddress = finder.castView(view, R.id.shoppay_tv_addaddress, "field 'mShoppayTvAddaddress'");
        // DebouncingOnClickListener drops further clicks until a re-enable posted to the main
        // thread has run. A quick double tap, for example on the pay button, therefore reaches
        // onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.shoppay_tv_username, "field 'mShoppayTvUsername'");
        target.mShoppayTvUsername = finder.castView(view, R.id.shoppay_tv_username, "field 'mShoppayTvUsername'");
        view = finder.findRequiredView(source, R.id.shoppay_tv_useraddress, "field 'mShoppayTvUseraddress'");
        target.mShoppayTvUseraddress = finder.castView(view, R.id.shoppay_tv_useraddress, "field 'mShoppayTvUseraddress'");
        view = finder.findRequiredView(source, R.id.shoppay_tv_userphone, "field 'mShoppayTvUserphone'");
        target.mShoppayTvUserphone = finder.castView(view, R.id.shoppay_tv_userphone, "field 'mShoppayTvUserphone'");
        view = finder.findRequiredView(source, R.id.shoppay_rl_addressbg, "field 'mShoppayRlAddressbg' and method 'onClick'");
        target.mShoppayRlAddressbg = finder.castView(view, R.id.shoppay_rl_addressbg, "field 'mShoppayRlAddressbg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.payfor, "field 'payfor' and method 'onClick'");
        target.payfor = finder.castView(view, R.id.payfor, "field 'payfor'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // paywx and pay_btn are bound only for their clicks and are never stored in a field, which
        // is why unbind has nothing to null for them.
        view = finder.findRequiredView(source, R.id.paywx, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.pay_btn, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Nulls the twelve stored view fields so the activity no longer holds them; the listeners set
     * in bind stay attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.head_iv = null;
        target.orderPay = null;
        target.subject = null;
        target.pay_gods = null;
        target.payforClick = null;
        target.paywxClick = null;
        target.mShoppayTvAddaddress = null;
        target.mShoppayTvUsername = null;
        target.mShoppayTvUseraddress = null;
        target.mShoppayTvUserphone = null;
        target.mShoppayRlAddressbg = null;
        target.payfor = null;
    }
}

/*
 * Connects EvaluateShopActivity's five widget fields to views in its layout. bind looks each view
 * up by id and casts it into the matching field on the target, and unbind sets all five fields
 * back to null. The activity calls ButterKnife.bind(this) right after setContentView, so these ids
 * must exist in that layout.
 */
package com.torvolia.ketaishangmao.activity.shoptoc;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class EvaluateShopActivity$$ViewBinder<T extends EvaluateShopActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field if the id is absent, and
        // castView fails the same way if the view's type does not match the field, so a layout
        // change breaks at bind time rather than on first use.
        view = finder.findRequiredView(source, R.id.evashop_iv_shopicon, "field 'evashopIvShopicon'");
        target.evashopIvShopicon = finder.castView(view, R.id.evashop_iv_shopicon, "field 'evashopIvShopicon'");
        view = finder.findRequiredView(source, R.id.evashop_tv_shopname, "field 'evashopTvShopname'");
        target.evashopTvShopname = finder.castView(view, R.id.evashop_tv_shopname, "field 'evashopTvShopname'");
        view = finder.findRequiredView(source, R.id.evashop_et_content, "field 'evashopEtContent'");
        target.evashopEtContent = finder.castView(view, R.id.evashop_et_content, "field 'evashopEtContent'");
        view = finder.findRequiredView(source, R.id.evaluate_rb_num, "field 'evaluateRbNum'");
        target.evaluateRbNum = finder.castView(view, R.id.evaluate_rb_num, "field 'evaluateRbNum'");
        view = finder.findRequiredView(source, R.id.evashop_ll_checkbox, "field 'evashopLlCheckbox'");
        target.evashopLlCheckbox = finder.castView(view, R.id.evashop_ll_checkbox, "field 'evashopLlCheckbox'");
    }

    @Override
    public void unbind(T target) {
        target.evashopIvShopicon = null;
        target.evashopTvShopname = null;
        target.evashopEtContent = null;
        target.evaluateRbNum = null;
        target.evashopLlCheckbox = null;
    }
}

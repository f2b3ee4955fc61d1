/*
 * Binds HisOrderEvaActivity's six view fields to views in its layout for ButterKnife.bind, and
 * clears them again for ButterKnife.unbind. Each field gets a required lookup followed by a cast
 * to the field's type. A missing id or a view of the wrong type therefore fails at bind time, with
 * the quoted field name in the message, instead of leaving a null field.
 */
package com.torvolia.ketaishangmao.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class HisOrderEvaActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.activity.order.HisOrderEvaActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local variable is reused for each lookup before its cast.
        View view;
        view = finder.findRequiredView(source, R.id.evashop_iv_shopicon, "field 'evashopIvShopicon'");
        target.evashopIvShopicon = finder.castView(view, R.id.evashop_iv_shopicon, "field 'evashopIvShopicon'");
        view = finder.findRequiredView(source, R.id.evashop_tv_shopname, "field 'evashopTvShopname'");
        target.evashopTvShopname = finder.castView(view, R.id.evashop_tv_shopname, "field 'evashopTvShopname'");
        view = finder.findRequiredView(source, R.id.evashop_et_content, "field 'evashopEtContent'");
        target.evashopEtContent = finder.castView(view, R.id.evashop_et_content, "field 'evashopEtContent'");
        view = finder.findRequiredView(source, R.id.evaluate_rb_num, "field 'evaluateRbNum'");
        target.evaluateRbNum = finder.castView(view, R.id.evaluate_rb_num, "field 'evaluateRbNum'");
        view = finder.findRequiredView(source, R.id.evashop_tv_shopevatitle, "field 'evashopTvShopevatitle'");
        target.evashopTvShopevatitle = finder.castView(view, R.id.evashop_tv_shopevatitle, "field 'evashopTvShopevatitle'");
        view = finder.findRequiredView(source, R.id.evashop_tv_tip, "field 'evashopTvTip'");
        target.evashopTvTip = finder.castView(view, R.id.evashop_tv_tip, "field 'evashopTvTip'");
    }

    @Override
    public void unbind(T target) {
        target.evashopIvShopicon = null;
        target.evashopTvShopname = null;
        target.evashopEtContent = null;
        target.evaluateRbNum = null;
        target.evashopTvShopevatitle = null;
        target.evashopTvTip = null;
    }
}

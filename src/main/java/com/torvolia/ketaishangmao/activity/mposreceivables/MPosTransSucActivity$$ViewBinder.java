/*
 * Binds the seven views of MPosTransSucActivity's result layout by id into the activity's fields.
 * Unlike the receivables binder, it adds no click listeners; the activity's initView sets those
 * itself. unbind nulls the same seven fields after the activity calls ButterKnife.unbind in
 * onDestroy, so the destroyed screen keeps no view references.
 */
package com.torvolia.ketaishangmao.activity.mposreceivables;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class MPosTransSucActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.activity.mposreceivables.MPosTransSucActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup throws, with the quoted field name in its message, if the inflated layout
        // lacks the id. The layout must therefore be set before bind runs, which onCreate does.
        view = finder.findRequiredView(source, R.id.mpos_img_bg, "field 'mposImgBg'");
        target.mposImgBg = finder.castView(view, R.id.mpos_img_bg, "field 'mposImgBg'");
        view = finder.findRequiredView(source, R.id.mpos_rl_bg, "field 'mposRlBg'");
        target.mposRlBg = finder.castView(view, R.id.mpos_rl_bg, "field 'mposRlBg'");
        view = finder.findRequiredView(source, R.id.mpos_tv_money_tips, "field 'mposTvMoneyTips'");
        target.mposTvMoneyTips = finder.castView(view, R.id.mpos_tv_money_tips, "field 'mposTvMoneyTips'");
        view = finder.findRequiredView(source, R.id.mpos_money_tv_logo, "field 'mposMoneyTvLogo'");
        target.mposMoneyTvLogo = finder.castView(view, R.id.mpos_money_tv_logo, "field 'mposMoneyTvLogo'");
        view = finder.findRequiredView(source, R.id.mpos_tv_money, "field 'mposTvMoney'");
        target.mposTvMoney = finder.castView(view, R.id.mpos_tv_money, "field 'mposTvMoney'");
        view = finder.findRequiredView(source, R.id.mpos_tv_rerecei, "field 'mposTvRerecei'");
        target.mposTvRerecei = finder.castView(view, R.id.mpos_tv_rerecei, "field 'mposTvRerecei'");
        view = finder.findRequiredView(source, R.id.mpos_tv_okmoney, "field 'mposTvOkmoney'");
        target.mposTvOkmoney = finder.castView(view, R.id.mpos_tv_okmoney, "field 'mposTvOkmoney'");
    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind is cleared here, so the two member lists must stay in step.
        target.mposImgBg = null;
        target.mposRlBg = null;
        target.mposTvMoneyTips = null;
        target.mposMoneyTvLogo = null;
        target.mposTvMoney = null;
        target.mposTvRerecei = null;
        target.mposTvOkmoney = null;

    }

}

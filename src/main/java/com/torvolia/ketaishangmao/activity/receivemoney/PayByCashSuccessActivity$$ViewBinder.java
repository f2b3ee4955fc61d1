/*
 * Fills the six text-view fields of PayByCashSuccessActivity from its layout in bind and sets them
 * back to null in unbind. The activity calls ButterKnife.bind right after setContentView in
 * onCreate. It calls ButterKnife.unbind in onDestroy, after it cancels its countdown.
 */
package com.torvolia.ketaishangmao.activity.receivemoney;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

@SuppressWarnings("unchecked")
public class PayByCashSuccessActivity$$ViewBinder<T extends PayByCashSuccessActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each required lookup fails with an error naming the quoted field if the layout lacks
        // that id, and castView fails if the view is not a TextView.
        view = (View) finder.findRequiredView(source, R.id.paysuc_tv_tips, "field 'paysucTvTips'");
        target.paysucTvTips = finder.castView(view, R.id.paysuc_tv_tips, "field 'paysucTvTips'");
        view = (View) finder.findRequiredView(source, R.id.paysuc_tv_money, "field 'paysucTvMoney'");
        target.paysucTvMoney = finder.castView(view, R.id.paysuc_tv_money, "field 'paysucTvMoney'");
        view = (View) finder.findRequiredView(source, R.id.paysuc_tv_money_tips, "field 'paysucTvMoneyTips'");
        target.paysucTvMoneyTips = finder.castView(view, R.id.paysuc_tv_money_tips, "field 'paysucTvMoneyTips'");
        view = (View) finder.findRequiredView(source, R.id.paysuc_tv_remoney, "field 'paysucTvRemoney'");
        target.paysucTvRemoney = finder.castView(view, R.id.paysuc_tv_remoney, "field 'paysucTvRemoney'");
        view = (View) finder.findRequiredView(source, R.id.paysuc_tv_remoney_tips, "field 'paysucTvRemoneyTips'");
        target.paysucTvRemoneyTips = finder.castView(view, R.id.paysuc_tv_remoney_tips, "field 'paysucTvRemoneyTips'");
        view = (View) finder.findRequiredView(source, R.id.paysuc_tv_okmoney, "field 'paysucTvOkmoney'");
        target.paysucTvOkmoney = finder.castView(view, R.id.paysuc_tv_okmoney, "field 'paysucTvOkmoney'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields releases the views; the activity cancels its countdown before this,
        // so onTick does not write to a null paysucTvOkmoney.
        target.paysucTvTips = null;
        target.paysucTvMoney = null;
        target.paysucTvMoneyTips = null;
        target.paysucTvRemoney = null;
        target.paysucTvRemoneyTips = null;
        target.paysucTvOkmoney = null;
    }
}

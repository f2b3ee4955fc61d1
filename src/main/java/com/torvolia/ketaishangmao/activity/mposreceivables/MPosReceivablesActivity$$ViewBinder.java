/*
 * Binds MPosReceivablesActivity's three payment icons by layout id and stores each in the matching
 * activity field. It gives each icon a debouncing click listener that forwards to the activity's
 * onClick. unbind clears the same three fields. ButterKnife.bind in the activity's onCreate runs
 * this before initView, and initView then sets the activity itself as each icon's listener,
 * replacing these debouncing ones.
 */
package com.torvolia.ketaishangmao.activity.mposreceivables;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;

public class MPosReceivablesActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.activity.mposreceivables.MPosReceivablesActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an exception that carries the quoted description if the
        // layout lacks the id, so a renamed id breaks the screen at bind time rather than later.
        view = finder.findRequiredView(source, R.id.mpos_recei_iv_pos, "field 'mposReceiIvPos' and method 'onClick'");
        target.mposReceiIvPos = finder.castView(view, R.id.mpos_recei_iv_pos, "field 'mposReceiIvPos'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);

            }

        });
        view = finder.findRequiredView(source, R.id.mpos_recei_iv_yinlianpos, "field 'mposReceiIvYinlianpos' and method 'onClick'");
        target.mposReceiIvYinlianpos = finder.castView(view, R.id.mpos_recei_iv_yinlianpos, "field 'mposReceiIvYinlianpos'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);

            }

        });
        view = finder.findRequiredView(source, R.id.mpos_recei_iv_yinlianscan, "field 'mpos_receiIvYinlianscan' and method 'onClick'");
        target.mpos_receiIvYinlianscan = finder.castView(view, R.id.mpos_recei_iv_yinlianscan, "field 'mpos_receiIvYinlianscan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);

            }

        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields in unbind, which runs from the activity's onDestroy, drops the
        // screen's references to the views once it is torn down.
        target.mposReceiIvPos = null;
        target.mposReceiIvYinlianpos = null;
        target.mpos_receiIvYinlianscan = null;

    }

}

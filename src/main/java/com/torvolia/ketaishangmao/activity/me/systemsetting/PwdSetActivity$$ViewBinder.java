/*
 * Connects the password-setting screen's views and submit handler to PwdSetActivity through
 * ButterKnife. bind looks up each required view in the source by resource id, casts it to the
 * field's widget type and stores it on the target, then attaches a click listener on the submit
 * view that calls onViewClicked. unbind clears the stored fields. bind must run before the
 * activity reads any of these fields.
 */
package com.torvolia.ketaishangmao.activity.me.systemsetting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;

public class PwdSetActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.activity.me.systemsetting.PwdSetActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the source, and the quoted description
        // names the field in that error, so a layout missing a view stops binding rather than
        // leaving a null field.
        view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
        target.ivLeft = (ImageView) finder.castView(view, R.id.iv_left, "field 'ivLeft'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
        target.tvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
        view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.etName = (EditText) finder.castView(view, R.id.et_name, "field 'etName'");
        view = finder.findRequiredView(source, R.id.iv_fir_cansee, "field 'ivFirCansee'");
        target.ivFirCansee = (CheckBox) finder.castView(view, R.id.iv_fir_cansee, "field 'ivFirCansee'");
        view = finder.findRequiredView(source, R.id.et_yzm, "field 'etYzm'");
        target.etYzm = (EditText) finder.castView(view, R.id.et_yzm, "field 'etYzm'");
        view = finder.findRequiredView(source, R.id.iv_sec_cansee, "field 'ivSecCansee'");
        target.ivSecCansee = (CheckBox) finder.castView(view, R.id.iv_sec_cansee, "field 'ivSecCansee'");
        // The submit view is looked up but never stored; only its listener keeps a reference to
        // the target. DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap
        // reaches onViewClicked once.
        view = finder.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the six fields are nulled; the submit listener set in bind stays attached to its
        // view.
        target.ivLeft = null;
        target.tvBack = null;
        target.etName = null;
        target.ivFirCansee = null;
        target.etYzm = null;
        target.ivSecCansee = null;
    }
}

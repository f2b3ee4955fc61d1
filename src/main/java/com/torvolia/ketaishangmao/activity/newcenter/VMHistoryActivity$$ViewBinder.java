/*
 * Binds the views of VMHistoryActivity's layout to its package-visible fields and sends clicks to
 * its single onClick(View). bind looks up each id with findRequiredView, which fails with the
 * given description if the id is not in the current content, then casts the view to the field's
 * type. Clicks go through ButterKnife's DebouncingOnClickListener, which debounces repeated taps.
 * bind must run after the activity's setContentView, because every lookup searches the current
 * content. unbind undoes the field assignments only.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VMHistoryActivity$$ViewBinder<T extends VMHistoryActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // One local view variable is reused for every lookup; the description string is used only
        // in the error raised when the id is absent or the cast does not fit.
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
        target.tvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
        view = (View) finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
        target.etCode = (EditText) finder.castView(view, R.id.et_code, "field 'etCode'");
        // tv_start_time both fills a field and gets a click listener; the activity's onClick tells
        // the clicked views apart by id.
        view = (View) finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
        target.tvStartTime = (TextView) finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
        // Every listener in this method forwards to the same target.onClick, so adding a clickable
        // view also needs a matching case there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
        target.tvEndTime = (TextView) finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rv_history, "field 'rvHistory'");
        target.rvHistory = (RecyclerView) finder.castView(view, R.id.rv_history, "field 'rvHistory'");
        view = (View) finder.findRequiredView(source, R.id.srLayout, "field 'srLayout'");
        target.srLayout = (SmartRefreshLayout) finder.castView(view, R.id.srLayout, "field 'srLayout'");
        view = (View) finder.findRequiredView(source, R.id.tv_sx, "field 'tvSx' and method 'onClick'");
        target.tvSx = (TextView) finder.castView(view, R.id.tv_sx, "field 'tvSx'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rv_top_view, "field 'rvTopView'");
        // rvTopView is declared as a plain View, so it is stored without a cast.
        target.rvTopView = view;
        view = (View) finder.findRequiredView(source, R.id.iv_right_sec, "field 'ivRightSec'");
        target.ivRightSec = (ImageView) finder.castView(view, R.id.iv_right_sec, "field 'ivRightSec'");
        view = (View) finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
        target.tvNoData = (TextView) finder.castView(view, R.id.tv_no_data, "field 'tvNoData'");
        // ll_left, iv_code and btn_inquire get only a click listener; the activity keeps no field
        // for them.
        view = (View) finder.findRequiredView(source, R.id.ll_left, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_code, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_inquire, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields set in bind are cleared; the click listeners stay attached to their
        // views.
        target.tvBack = null;
        target.etCode = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.rvHistory = null;
        target.srLayout = null;
        target.tvSx = null;
        target.rvTopView = null;
        target.ivRightSec = null;
        target.tvNoData = null;
    }
}

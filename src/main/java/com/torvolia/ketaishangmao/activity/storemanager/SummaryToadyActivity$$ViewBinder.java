/*
 * Connects the summary screen's views to their fields and click handling, and clears those fields
 * again. bind looks up each required view by id in source, casts it and stores it in a
 * package-visible field of the target. The four date controls and the "no aim user" control also
 * get a click listener that forwards to target.onViewClicked. unbind nulls the same fields, so it
 * is meant to run after bind.
 */
package com.torvolia.ketaishangmao.activity.storemanager;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;

public class SummaryToadyActivity$$ViewBinder<T extends SummaryToadyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text is only used in the error message when the view cannot be found; it
        // names both the field and the method that need the view.
        view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
        target.tvStartTime = (TextView) finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
        target.tvEndTime = (TextView) finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_yesterday, "field 'tvYesterday' and method 'onViewClicked'");
        target.tvYesterday = (TextView) finder.castView(view, R.id.tv_yesterday, "field 'tvYesterday'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_next_day, "field 'tvNextDay' and method 'onViewClicked'");
        target.tvNextDay = (TextView) finder.castView(view, R.id.tv_next_day, "field 'tvNextDay'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The order count and amount views are display-only, so they get no listener.
        view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
        target.tvOrderNum = (TextView) finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");

        view = finder.findRequiredView(source, R.id.tv_amt, "field 'tvAmt'");
        target.tvAmt = (TextView) finder.castView(view, R.id.tv_amt, "field 'tvAmt'");

        // Each RecyclerView is only stored here; its adapter and layout manager are set in the
        // activity's initView.
        view = finder.findRequiredView(source, R.id.rv_sale_sort, "field 'rvSaleSort'");
        target.rvSaleSort = (RecyclerView) finder.castView(view, R.id.rv_sale_sort, "field 'rvSaleSort'");

        view = finder.findRequiredView(source, R.id.rv_sale_list_detail, "field 'rvSaleListDetail'");
        target.rvSaleListDetail = (RecyclerView) finder.castView(view, R.id.rv_sale_list_detail, "field 'rvSaleListDetail'");

        view = finder.findRequiredView(source, R.id.v_no_data, "field 'vNoData'");
        target.vNoData = (RelativeLayout) finder.castView(view, R.id.v_no_data, "field 'vNoData'");
        // This view gets a click handler but no field, so unbind has nothing of it to clear.
        view = finder.findRequiredView(source, R.id.tv_no_aim_user, "method 'onViewClicked'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvYesterday = null;
        target.tvNextDay = null;

        target.tvOrderNum = null;
        target.tvAmt = null;

        target.rvSaleSort = null;
        target.rvSaleListDetail = null;
        target.vNoData = null;
    }

}

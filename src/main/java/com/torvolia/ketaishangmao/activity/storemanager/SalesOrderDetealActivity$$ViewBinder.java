/*
 * Connects SalesOrderDetealActivity's view fields to the views in its inflated layout and sends
 * clicks on four order-action views to its onClick. bind looks up each view by resource id, checks
 * that it has the expected type, and stores it in the activity's field. Four of those views also
 * get a click listener. unbind sets the same fields back to null, so bind must run before the
 * activity touches any field. unbind should be the last call, made once the views are no longer
 * needed. The activity does this through ButterKnife.bind in onCreate and ButterKnife.unbind in
 * onDestroy.
 */
package com.torvolia.ketaishangmao.activity.storemanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;

/**
 * The type bound T lets bind and unbind write straight to the activity's package-visible fields,
 * so those fields must stay non-private for this class to compile.
 */
public class SalesOrderDetealActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.activity.storemanager.SalesOrderDetealActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Fills every field in one pass. findRequiredView fails with the quoted description if an id
     * is missing from the layout, so renaming a view id in the layout means changing both the id
     * and the description here.
     */
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // castView checks the found view against the field's type and names the field in its
        // error, so a layout change from TextView to another widget fails here rather than at a
        // later setText.
        target.order_num = finder.<android.widget.TextView>castView((View) finder.findRequiredView(source, R.id.order_num, "field 'order_num'"), R.id.order_num, "field 'order_num'");
        target.order_numTv = finder.<android.widget.TextView>castView((View) finder.findRequiredView(source, R.id.order_numTv, "field 'order_numTv'"), R.id.order_numTv, "field 'order_numTv'");
        target.order_date = finder.<android.widget.TextView>castView((View) finder.findRequiredView(source, R.id.order_date, "field 'order_date'"), R.id.order_date, "field 'order_date'");
        target.person = finder.<android.widget.TextView>castView((View) finder.findRequiredView(source, R.id.person, "field 'person'"), R.id.person, "field 'person'");
        target.person_name = finder.<android.widget.TextView>castView((View) finder.findRequiredView(source, R.id.person_name, "field 'person_name'"), R.id.person_name, "field 'person_name'");
        target.sale_num = finder.<android.widget.TextView>castView((View) finder.findRequiredView(source, R.id.sale_num, "field 'sale_num'"), R.id.sale_num, "field 'sale_num'");
        // The field is called mRecyclerView, but the layout id is recycleView; both names must
        // stay as they are unless the layout and the activity change together.
        target.mRecyclerView = finder.<RecyclerView>castView((View) finder.findRequiredView(source, R.id.recycleView, "field 'mRecyclerView'"), R.id.recycleView, "field 'mRecyclerView'");
        target.total_money = finder.<android.widget.TextView>castView((View) finder.findRequiredView(source, R.id.total_money, "field 'total_money'"), R.id.total_money, "field 'total_money'");
        target.pay_money = finder.<android.widget.TextView>castView((View) finder.findRequiredView(source, R.id.pay_money, "field 'pay_money'"), R.id.pay_money, "field 'pay_money'");
        target.tvBenefit = finder.<android.widget.TextView>castView((View) finder.findRequiredView(source, R.id.tv_benefit, "field 'tvBenefit'"), R.id.tv_benefit, "field 'tvBenefit'");
        target.textView = finder.<android.widget.TextView>castView((View) finder.findRequiredView(source, R.id.textView, "field 'textView'"), R.id.textView, "field 'textView'");
        target.textView1 = finder.<android.widget.TextView>castView((View) finder.findRequiredView(source, R.id.textView1, "field 'textView1'"), R.id.textView1, "field 'textView1'");
        // rlBenefit is kept as a plain View with no cast, so any widget type in the layout is
        // accepted for this id.
        target.rlBenefit = (View) finder.findRequiredView(source, R.id.rl_benefit, "field 'rlBenefit'");
        target.total_layout = finder.<android.widget.LinearLayout>castView((View) finder.findRequiredView(source, R.id.total_layout, "field 'total_layout'"), R.id.total_layout, "field 'total_layout'");
        // One local variable is reused for each clickable view, because each one needs both a
        // field and a listener.
        View view;
        // The description names both the field and the onClick method, so a missing view reports
        // both uses.
        view = (View) finder.findRequiredView(source, R.id.order_tv_sendout, "field 'orderTvSendout' and method 'onClick'");
        target.orderTvSendout = finder.<android.widget.TextView>castView(view, R.id.order_tv_sendout, "field 'orderTvSendout'");
        // DebouncingOnClickListener drops rapid repeated clicks, so one tap cannot trigger the
        // same order action twice in a row.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                // Every action view goes to the same target.onClick, which tells them apart by
                // view id; a new action needs a matching case there.
                target.onClick(v);
            }
        });
        // Same pattern for the logistics view: store the field, then send its clicks to onClick.
        view = (View) finder.findRequiredView(source, R.id.order_tv_logistics, "field 'orderTvLogistics' and method 'onClick'");
        target.orderTvLogistics = finder.<android.widget.TextView>castView(view, R.id.order_tv_logistics, "field 'orderTvLogistics'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onClick(v);
            }
        });
        // The return view is wired the same way; the activity later hides it unless the order
        // status is "2".
        view = (View) finder.findRequiredView(source, R.id.order_tv_return, "field 'orderTvReturn' and method 'onClick'");
        target.orderTvReturn = finder.<android.widget.TextView>castView(view, R.id.order_tv_return, "field 'orderTvReturn'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onClick(v);
            }
        });
        // The firm-order view gets a listener like the others, and onClick picks the action by its
        // id.
        view = (View) finder.findRequiredView(source, R.id.order_tv_firmorder, "field 'orderTvFirmorder' and method 'onClick'");
        target.orderTvFirmorder = finder.<android.widget.TextView>castView(view, R.id.order_tv_firmorder, "field 'orderTvFirmorder'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onClick(v);
            }
        });
        // The remaining fields are looked up only; the activity sets their text and visibility
        // itself.
        target.orderStateTv = finder.<android.widget.TextView>castView((View) finder.findRequiredView(source, R.id.order_stateTv, "field 'orderStateTv'"), R.id.order_stateTv, "field 'orderStateTv'");
        target.orderRevName = finder.<android.widget.TextView>castView((View) finder.findRequiredView(source, R.id.order_rev_name, "field 'orderRevName'"), R.id.order_rev_name, "field 'orderRevName'");
        target.llOrderRev = finder.<android.widget.LinearLayout>castView((View) finder.findRequiredView(source, R.id.ll_order_rev, "field 'llOrderRev'"), R.id.ll_order_rev, "field 'llOrderRev'");
        target.llOrderRevAddr = finder.<android.widget.LinearLayout>castView((View) finder.findRequiredView(source, R.id.ll_order_rev_addr, "field 'llOrderRevAddr'"), R.id.ll_order_rev_addr, "field 'llOrderRevAddr'");
        target.llOrderRevPhone = finder.<android.widget.LinearLayout>castView((View) finder.findRequiredView(source, R.id.ll_order_rev_phone, "field 'llOrderRevPhone'"), R.id.ll_order_rev_phone, "field 'llOrderRevPhone'");
        target.orderRevPhone = finder.<android.widget.TextView>castView((View) finder.findRequiredView(source, R.id.order_rev_phone, "field 'orderRevPhone'"), R.id.order_rev_phone, "field 'orderRevPhone'");
        target.orderRevAddr = finder.<android.widget.TextView>castView((View) finder.findRequiredView(source, R.id.order_rev_addr, "field 'orderRevAddr'"), R.id.order_rev_addr, "field 'orderRevAddr'");
        target.tvShowCode = finder.<android.widget.TextView>castView((View) finder.findRequiredView(source, R.id.tv_show_code, "field 'tvShowCode'"), R.id.tv_show_code, "field 'tvShowCode'");
        // vOnline is a plain View whose visibility the activity switches by order type and status.
        target.vOnline = (View) finder.findRequiredView(source, R.id.order_ll_wxordermana, "field 'vOnline'");
        // The id iv_right_fir is stored as ivRight; the activity later shows it as a scan button
        // for some orders.
        target.ivRight = finder.<android.widget.ImageView>castView((View) finder.findRequiredView(source, R.id.iv_right_fir, "field 'ivRight'"), R.id.iv_right_fir, "field 'ivRight'");
    }

    /**
     * Clears each field bound above so the activity holds no views after its layout is gone; any
     * code that runs after this sees null.
     */
    @Override
    public void unbind(T target) {
        // Set each field to null in the same order as in bind, so a new field added to bind can be
        // matched here.
        target.order_num = null;
        target.order_numTv = null;
        target.order_date = null;
        target.person = null;
        target.person_name = null;
        target.sale_num = null;
        target.mRecyclerView = null;
        target.total_money = null;
        target.pay_money = null;
        target.tvBenefit = null;
        target.textView = null;
        target.textView1 = null;
        target.rlBenefit = null;
        target.total_layout = null;
        target.orderTvSendout = null;
        target.orderTvLogistics = null;
        target.orderTvReturn = null;
        target.orderTvFirmorder = null;
        target.orderStateTv = null;
        target.orderRevName = null;
        target.llOrderRev = null;
        target.llOrderRevAddr = null;
        target.llOrderRevPhone = null;
        target.orderRevPhone = null;
        target.orderRevAddr = null;
        target.tvShowCode = null;
        // vOnline and ivRight are the last fields to clear; every field assigned in bind needs a
        // matching null line here.
        target.vOnline = null;
        target.ivRight = null;
    }
}

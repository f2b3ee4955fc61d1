/*
 * Binds the views of the store sales overview layout into a ChartLineFragment and releases them
 * again. bind looks up each of the 16 ids in the given source and casts it to the field's type.
 * unbind sets the same 16 fields back to null, so bind must run before the fragment touches any of
 * them. The fields are package-private so that this class, in the same package, can assign them
 * directly.
 */
package com.torvolia.ketaishangmao.fragment.storeshops;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * The type parameter lets the binder fill a ChartLineFragment or any subclass of it.
 */
public class ChartLineFragment$$ViewBinder<T extends ChartLineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each found view is cast and stored before the next
    // lookup replaces it.
    View view;
    // A required lookup: the quoted field name goes into the error raised when the id is missing
    // from the inflated layout.
    view = finder.findRequiredView(source, R.id.sales_title, "field 'salesTitle'");
    target.salesTitle = (TextView) finder.castView(view, R.id.sales_title, "field 'salesTitle'");
    view = finder.findRequiredView(source, R.id.sales_num, "field 'salesNum'");
    target.salesNum = (TextView) finder.castView(view, R.id.sales_num, "field 'salesNum'");
    view = finder.findRequiredView(source, R.id.rb_sale_num, "field 'rbSaleNum'");
    target.rbSaleNum = (CheckBox) finder.castView(view, R.id.rb_sale_num, "field 'rbSaleNum'");
    view = finder.findRequiredView(source, R.id.rb_profit, "field 'rbProfit'");
    target.rbProfit = (CheckBox) finder.castView(view, R.id.rb_profit, "field 'rbProfit'");
    view = finder.findRequiredView(source, R.id.rb_sale_money, "field 'rbSaleMoney'");
    target.rbSaleMoney = (CheckBox) finder.castView(view, R.id.rb_sale_money, "field 'rbSaleMoney'");
    view = finder.findRequiredView(source, R.id.rb_4, "field 'rb4'");
    target.rb4 = (CheckBox) finder.castView(view, R.id.rb_4, "field 'rb4'");
    view = finder.findRequiredView(source, R.id.verD, "field 'verD'");
    target.verD = (TextView) finder.castView(view, R.id.verD, "field 'verD'");
    view = finder.findRequiredView(source, R.id.sales_ll_bg, "field 'salesLlBg'");
    target.salesLlBg = (LinearLayout) finder.castView(view, R.id.sales_ll_bg, "field 'salesLlBg'");
    view = finder.findRequiredView(source, R.id.shopmana_iv_right, "field 'shopmanaIvRight'");
    target.shopmanaIvRight = (ImageView) finder.castView(view, R.id.shopmana_iv_right, "field 'shopmanaIvRight'");
    view = finder.findRequiredView(source, R.id.ll_des, "field 'llDes'");
    target.llDes = (LinearLayout) finder.castView(view, R.id.ll_des, "field 'llDes'");
    view = finder.findRequiredView(source, R.id.chart, "field 'chart'");
    target.chart = (LineChart) finder.castView(view, R.id.chart, "field 'chart'");
    view = finder.findRequiredView(source, R.id.rv_top_list, "field 'rvTopList'");
    target.rvTopList = (RecyclerView) finder.castView(view, R.id.rv_top_list, "field 'rvTopList'");
    view = finder.findRequiredView(source, R.id.cons_no_data, "field 'consNoData'");
    target.consNoData = (ConstraintLayout) finder.castView(view, R.id.cons_no_data, "field 'consNoData'");
    // The id tv_pos is stored in the field tv2Pos, and tv_scan below goes into tv2Scan, so the
    // field names do not match the ids.
    view = finder.findRequiredView(source, R.id.tv_pos, "field 'tv2Pos'");
    target.tv2Pos = (TextView) finder.castView(view, R.id.tv_pos, "field 'tv2Pos'");
    view = finder.findRequiredView(source, R.id.tv_scan, "field 'tv2Scan'");
    target.tv2Scan = (TextView) finder.castView(view, R.id.tv_scan, "field 'tv2Scan'");
    view = finder.findRequiredView(source, R.id.cons_benefit, "field 'consBenefit'");
    // No cast here, because consBenefit is declared as a plain View and is only ever shown or
    // hidden.
    target.consBenefit = view;
  }

  @Override
  public void unbind(T target) {
    // Every field that bind set is cleared here, and any later use of one of them sees null.
    target.salesTitle = null;
    target.salesNum = null;
    target.rbSaleNum = null;
    target.rbProfit = null;
    target.rbSaleMoney = null;
    target.rb4 = null;
    target.verD = null;
    target.salesLlBg = null;
    target.shopmanaIvRight = null;
    target.llDes = null;
    target.chart = null;
    target.rvTopList = null;
    target.consNoData = null;
    target.tv2Pos = null;
    target.tv2Scan = null;
    target.consBenefit = null;
  }
}

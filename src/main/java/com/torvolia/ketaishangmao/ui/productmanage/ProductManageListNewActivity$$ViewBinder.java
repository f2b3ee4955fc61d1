/*
 * Wires ProductManageListNewActivity's view fields to its inflated layout for ButterKnife. bind
 * looks up each layout id in the source, casts the view to the field's declared type and stores it
 * on the target, then attaches a debounced click handler that forwards to the target's onClick.
 * unbind clears the same fields. bind must run after the layout is set, and the fields hold views
 * only between bind and unbind.
 */
package com.torvolia.ketaishangmao.ui.productmanage;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.PinnedSectionListView;
import com.torvolia.ketaishangmao.widget.SpannableTextView;

/**
 * The type bound lets this binder serve the activity or any subclass, because every field it
 * assigns is declared on ProductManageListNewActivity.
 */
public class ProductManageListNewActivity$$ViewBinder<T extends ProductManageListNewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception naming the quoted field when the id is not in the
        // source, so a renamed or removed layout id fails in bind rather than leaving a null field
        // behind.
        view = finder.findRequiredView(source, R.id.prodmanage_lv_item, "field 'prodmanageLvItem'");
        target.prodmanageLvItem = finder.castView(view, R.id.prodmanage_lv_item, "field 'prodmanageLvItem'");
        // The two fields typed as plain View are assigned directly; every other field goes through
        // castView, which fails if the found view is not of the field's type.
        view = finder.findRequiredView(source, R.id.imageView19, "field 'prodmanaLlProdsearch'");
        target.prodmanaLlProdsearch = view;
        view = finder.findRequiredView(source, R.id.prodmana_hsv_datacount, "field 'prodmanaHsvDatacount'");
        target.prodmanaHsvDatacount = view;
        view = finder.findRequiredView(source, R.id.prodmana_tv_prodsales, "field 'prodmanaTvProdsales'");
        target.prodmanaTvProdsales = finder.castView(view, R.id.prodmana_tv_prodsales, "field 'prodmanaTvProdsales'");
        view = finder.findRequiredView(source, R.id.prodmana_tv_prodsalesprice, "field 'prodmanaTvProdsalesprice'");
        target.prodmanaTvProdsalesprice = finder.castView(view, R.id.prodmana_tv_prodsalesprice, "field 'prodmanaTvProdsalesprice'");
        view = finder.findRequiredView(source, R.id.prodmana_tv_prodstock, "field 'prodmanaTvProdstock'");
        target.prodmanaTvProdstock = finder.castView(view, R.id.prodmana_tv_prodstock, "field 'prodmanaTvProdstock'");
        view = finder.findRequiredView(source, R.id.rv_sort_list, "field 'rvSortList'");
        target.rvSortList = finder.castView(view, R.id.rv_sort_list, "field 'rvSortList'");
        view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
        target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
        view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
        target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
        view = finder.findRequiredView(source, R.id.tv_search_by_time, "field 'tvSearchByTime'");
        target.tvSearchByTime = finder.castView(view, R.id.tv_search_by_time, "field 'tvSearchByTime'");
        view = finder.findRequiredView(source, R.id.tv_notice, "field 'tvNotice'");
        target.tvNotice = finder.castView(view, R.id.tv_notice, "field 'tvNotice'");
        view = finder.findRequiredView(source, R.id.v_no_data, "field 'vNoData'");
        target.vNoData = finder.castView(view, R.id.v_no_data, "field 'vNoData'");
        view = finder.findRequiredView(source, R.id.textView112, "field 'titleTextView'");
        target.titleTextView = finder.castView(view, R.id.textView112, "field 'titleTextView'");
        view = finder.findRequiredView(source, R.id.tvNegative, "field 'tvNegative'");
        target.tvNegative = finder.castView(view, R.id.tvNegative, "field 'tvNegative'");
        // No field keeps this view; it is looked up only to attach the click listener, and unbind
        // leaves that listener in place.
        view = finder.findRequiredView(source, R.id.imageView16, "method 'onClick'");
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // double tap reaches onClick, which closes the screen, only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulls each field set in bind, so after ButterKnife.unbind in onDestroy the activity no
        // longer holds its views.
        target.prodmanageLvItem = null;
        target.prodmanaLlProdsearch = null;
        target.prodmanaHsvDatacount = null;
        target.prodmanaTvProdsales = null;
        target.prodmanaTvProdsalesprice = null;
        target.prodmanaTvProdstock = null;
        target.rvSortList = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvSearchByTime = null;
        target.tvNotice = null;
        target.vNoData = null;
        target.titleTextView = null;
        target.tvNegative = null;
    }
}

/*
 * Binds the list and the two radio groups of ShopSaleStatisticsView by id, and clears them on
 * unbind.
 */
package com.torvolia.ketaishangmao.ui.unionpay.view;

import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class ShopSaleStatisticsView$$ViewBinder<T extends ShopSaleStatisticsView> implements ButterKnife.ViewBinder<T> {
    /**
     * All three ids are required in view_shop_sale_statistics; a missing one fails binding with an
     * error naming the field, before the view's initView runs.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.typeGroup = finder.castView((View) finder.findRequiredView(source, R.id.typeGroup, "field 'typeGroup'"), R.id.typeGroup, "field 'typeGroup'");
        target.dateGroup = finder.castView((View) finder.findRequiredView(source, R.id.dateGroup, "field 'dateGroup'"), R.id.dateGroup, "field 'dateGroup'");
    }

    /**
     * Clearing the fields releases the view references held by the target.
     */
    @Override
    public void unbind(T target) {
        target.recyclerView = null;
        target.typeGroup = null;
        target.dateGroup = null;
    }
}

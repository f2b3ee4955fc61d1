/*
 * Looks up each of the ten views the cart screen uses in the inflated layout and stores them in
 * the activity's package-private fields, and unbind clears those same fields. It is reached
 * through ButterKnife.bind(this) in CgtCartActivity.onCreate, which runs after setContentView, so
 * every id can be resolved.
 */
package com.torvolia.ketaishangmao.ui.cgtorder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

/**
 * The bound type is generic so that any subclass of CgtCartActivity can be bound through the same
 * lookups.
 */
public class CgtCartActivity$$ViewBinder<T extends CgtCartActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local holds each found view only until it is cast and assigned to its field.
        View view;
        // findRequiredView fails with an error naming the description string when the id is absent
        // from the layout, so each description should name the field it fills.
        view = finder.findRequiredView(source, R.id.titleText, "field 'titleText'");
        // castView converts the found view to the field's declared type, so a layout widget of
        // another type fails here.
        target.titleText = finder.castView(view, R.id.titleText, "field 'titleText'");
        view = finder.findRequiredView(source, R.id.deleteOrderText, "field 'deleteOrderText'");
        target.deleteOrderText = finder.castView(view, R.id.deleteOrderText, "field 'deleteOrderText'");
        view = finder.findRequiredView(source, R.id.orderNumText, "field 'orderNumText'");
        target.orderNumText = finder.castView(view, R.id.orderNumText, "field 'orderNumText'");
        view = finder.findRequiredView(source, R.id.orderTimeText, "field 'orderTimeText'");
        target.orderTimeText = finder.castView(view, R.id.orderTimeText, "field 'orderTimeText'");
        view = finder.findRequiredView(source, R.id.orderStateText, "field 'orderStateText'");
        target.orderStateText = finder.castView(view, R.id.orderStateText, "field 'orderStateText'");
        // The list must be bound here because initView gives recyclerView a layout manager and
        // adapter right after binding.
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.orderDescText, "field 'orderDescText'");
        target.orderDescText = finder.castView(view, R.id.orderDescText, "field 'orderDescText'");
        view = finder.findRequiredView(source, R.id.orderAmountText, "field 'orderAmountText'");
        target.orderAmountText = finder.castView(view, R.id.orderAmountText, "field 'orderAmountText'");
        view = finder.findRequiredView(source, R.id.payOrderBtn, "field 'payOrderBtn'");
        target.payOrderBtn = finder.castView(view, R.id.payOrderBtn, "field 'payOrderBtn'");
        view = finder.findRequiredView(source, R.id.modifyOrderBtn, "field 'modifyOrderBtn'");
        target.modifyOrderBtn = finder.castView(view, R.id.modifyOrderBtn, "field 'modifyOrderBtn'");
    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind is set back to null here, so a field added to bind needs a
        // matching line in this method.
        target.titleText = null;
        target.deleteOrderText = null;
        target.orderNumText = null;
        target.orderTimeText = null;
        target.orderStateText = null;
        target.recyclerView = null;
        target.orderDescText = null;
        target.orderAmountText = null;
        target.payOrderBtn = null;
        target.modifyOrderBtn = null;
    }
}

/*
 * Connects ListGoodsActivity's product list, shop header and cart summary fields to views in its
 * layout, and routes clicks on the complete button to the activity's onClick. bind looks up each
 * view by id and casts it into the matching field. unbind sets all fourteen fields back to null.
 */
package com.torvolia.ketaishangmao.activity.shoptoc;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;

public class ListGoodsActivity$$ViewBinder<T extends ListGoodsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with an error naming the quoted field when the id is missing from the
        // layout, and castView fails the same way on a type mismatch, so a broken layout is
        // reported at bind time.
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.money, "field 'money'");
        target.money = finder.castView(view, R.id.money, "field 'money'");
        view = finder.findRequiredView(source, R.id.cgt_cata_tv, "field 'cgt_cata_tv'");
        target.cgt_cata_tv = finder.castView(view, R.id.cgt_cata_tv, "field 'cgt_cata_tv'");
        view = finder.findRequiredView(source, R.id.item_head, "field 'item_head'");
        target.item_head = finder.castView(view, R.id.item_head, "field 'item_head'");
        view = finder.findRequiredView(source, R.id.shopName, "field 'shopName'");
        target.shopName = finder.castView(view, R.id.shopName, "field 'shopName'");
        view = finder.findRequiredView(source, R.id.advice_rb, "field 'advice_rb'");
        target.advice_rb = finder.castView(view, R.id.advice_rb, "field 'advice_rb'");
        view = finder.findRequiredView(source, R.id.advice, "field 'advice'");
        target.advice = finder.castView(view, R.id.advice, "field 'advice'");
        view = finder.findRequiredView(source, R.id.shopAddress, "field 'shopAddress'");
        target.shopAddress = finder.castView(view, R.id.shopAddress, "field 'shopAddress'");
        view = finder.findRequiredView(source, R.id.shopSubject, "field 'shopSubject'");
        target.shopSubject = finder.castView(view, R.id.shopSubject, "field 'shopSubject'");
        // The view with id distance is stored in the field itemdistance; the quoted description
        // follows the field name, not the id.
        view = finder.findRequiredView(source, R.id.distance, "field 'itemdistance'");
        target.itemdistance = finder.castView(view, R.id.distance, "field 'itemdistance'");
        view = finder.findRequiredView(source, R.id.isCard, "field 'isCard'");
        target.isCard = finder.castView(view, R.id.isCard, "field 'isCard'");
        view = finder.findRequiredView(source, R.id.isPreferential, "field 'isPreferential'");
        target.isPreferential = finder.castView(view, R.id.isPreferential, "field 'isPreferential'");
        view = finder.findRequiredView(source, R.id.shop_num, "field 'shop_num'");
        target.shop_num = finder.castView(view, R.id.shop_num, "field 'shop_num'");
        view = finder.findRequiredView(source, R.id.pointLogo, "field 'pointLogo'");
        target.pointLogo = finder.castView(view, R.id.pointLogo, "field 'pointLogo'");
        // The complete button has no field; it is looked up only to attach the listener, and its
        // description names the method it serves.
        view = finder.findRequiredView(source, R.id.compelete, "method 'onClick'");
        // DebouncingOnClickListener ignores clicks that arrive before the main thread has finished
        // with the previous one, so a rapid double tap normally reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listener stays on the complete button.
        target.mRecyclerView = null;
        target.money = null;
        target.cgt_cata_tv = null;
        target.item_head = null;
        target.shopName = null;
        target.advice_rb = null;
        target.advice = null;
        target.shopAddress = null;
        target.shopSubject = null;
        target.itemdistance = null;
        target.isCard = null;
        target.isPreferential = null;
        target.shop_num = null;
        target.pointLogo = null;
    }
}

/*
 * Connects the visit screen's two sign buttons and its map view to a VisitManagerActivity. bind
 * looks up each required view by id, casts it into the matching field, and sends clicks on both
 * buttons to the target's single onClick(View), which tells them apart by view id. unbind clears
 * the same three fields so the activity no longer refers to the views.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.MapView;
import com.torvolia.ketaishangmao.R;

public class VisitManagerActivity$$ViewBinder<T extends VisitManagerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is not in the inflated layout, so a renamed id fails
        // at bind time instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.visitmana_ll_qiantui, "field 'visitmanaLlQiantui' and method 'onClick'");
        target.visitmanaLlQiantui = finder.castView(view, R.id.visitmana_ll_qiantui, "field 'visitmanaLlQiantui'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // does not open the scanner twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.visitmana_ll_qiandao, "field 'visitmanaLlQiandao' and method 'onClick'");
        target.visitmanaLlQiandao = finder.castView(view, R.id.visitmana_ll_qiandao, "field 'visitmanaLlQiandao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The map view is bound as a field only; it gets no click listener.
        target.mMapView = finder.castView(finder.findRequiredView(source, R.id.map, "field 'mMapView'"), R.id.map, "field 'mMapView'");
    }

    @Override
    public void unbind(T target) {
        // Only the three fields are cleared; the click listeners stay attached to the views
        // themselves.
        target.visitmanaLlQiantui = null;
        target.visitmanaLlQiandao = null;
        target.mMapView = null;
    }
}

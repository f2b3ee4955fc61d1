/*
 * Connects the map field of QueryDeliveryAddressActivity to the map view in its layout by id,
 * casting it to MapView on bind, and clears the field on unbind so the activity no longer holds
 * the view.
 */
package com.torvolia.ketaishangmao.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import com.amap.api.maps.MapView;
import com.torvolia.ketaishangmao.R;

// Generated code from Butter Knife. Do not modify!
public class QueryDeliveryAddressActivity$$ViewBinder<T extends QueryDeliveryAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.map, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.map, "field 'mMapView'");
  }

  @Override public void unbind(T target) {
    target.mMapView = null;
  }
}

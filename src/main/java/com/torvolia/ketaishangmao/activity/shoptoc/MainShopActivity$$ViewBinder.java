/*
 * Connects MainShopActivity's view fields to the views of its inflated layout and sends taps on
 * four of those views to the activity's onClick. bind runs once, after the layout is set: for each
 * id it finds the view in source, casts it to the field's declared type and stores it on the
 * target. unbind later nulls the same seventeen fields. The binder and the activity share only
 * those fields and the onClick method, so a view field added to the activity needs a matching step
 * in both bind and unbind here.
 */
package com.torvolia.ketaishangmao.activity.shoptoc;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.MapView;
import com.torvolia.ketaishangmao.R;
import com.yinglan.scrolllayout.ScrollLayout;

public class MainShopActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.activity.shoptoc.MainShopActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view holds each looked-up view only long enough to cast it and, for the clickable ones,
    // attach a listener before it is reused for the next id.
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // or method in that error. castView fails the same way if the view is not of the field's type,
    // for example if R.id.map is not a MapView.
    view = finder.findRequiredView(source, R.id.map, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.map, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.recycle, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycle, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.scroll_down_layout, "field 'mScrollLayout'");
    target.mScrollLayout = finder.castView(view, R.id.scroll_down_layout, "field 'mScrollLayout'");
    view = finder.findRequiredView(source, R.id.alone_item, "field 'alone_item' and method 'onClick'");
    target.alone_item = finder.castView(view, R.id.alone_item, "field 'alone_item'");
    // A DebouncingOnClickListener is used, so a quick burst of taps on the card reaches
    // target.onClick once rather than once per tap. The same pattern is used for all four
    // clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.shopName, "field 'mProName'");
    target.mProName = finder.castView(view, R.id.shopName, "field 'mProName'");
    view = finder.findRequiredView(source, R.id.shopAddress, "field 'mAddress'");
    target.mAddress = finder.castView(view, R.id.shopAddress, "field 'mAddress'");
    view = finder.findRequiredView(source, R.id.item_head, "field 'mHead'");
    target.mHead = finder.castView(view, R.id.item_head, "field 'mHead'");
    view = finder.findRequiredView(source, R.id.isCard, "field 'mCard'");
    target.mCard = finder.castView(view, R.id.isCard, "field 'mCard'");
    view = finder.findRequiredView(source, R.id.shop_iv_nagative, "field 'shopIvNagative'");
    target.shopIvNagative = finder.castView(view, R.id.shop_iv_nagative, "field 'shopIvNagative'");
    view = finder.findRequiredView(source, R.id.isPreferential, "field 'mPreferential'");
    target.mPreferential = finder.castView(view, R.id.isPreferential, "field 'mPreferential'");
    view = finder.findRequiredView(source, R.id.advice_rb, "field 'mAdvice_rb'");
    target.mAdvice_rb = finder.castView(view, R.id.advice_rb, "field 'mAdvice_rb'");
    view = finder.findRequiredView(source, R.id.distance, "field 'mDistance'");
    target.mDistance = finder.castView(view, R.id.distance, "field 'mDistance'");
    view = finder.findRequiredView(source, R.id.shopSubject, "field 'mShopSubject'");
    target.mShopSubject = finder.castView(view, R.id.shopSubject, "field 'mShopSubject'");
    view = finder.findRequiredView(source, R.id.advice, "field 'mAdvice'");
    target.mAdvice = finder.castView(view, R.id.advice, "field 'mAdvice'");
    // A tap here reaches onClick, which finishes the activity.
    view = finder.findRequiredView(source, R.id.shop_ll_searchbg, "field 'shopLlSearchbg' and method 'onClick'");
    target.shopLlSearchbg = finder.castView(view, R.id.shop_ll_searchbg, "field 'shopLlSearchbg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.item_contactshopman, "field 'itemContactshopman' and method 'onClick'");
    target.itemContactshopman = finder.castView(view, R.id.item_contactshopman, "field 'itemContactshopman'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.shop_tv_prodname, "field 'shopTvProdname'");
    target.shopTvProdname = finder.castView(view, R.id.shop_tv_prodname, "field 'shopTvProdname'");
    // rootView is looked up only to attach the click and has no field on the target, which is why
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.rootView, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // unbind clears exactly the fields that bind set, dropping the target's references to its
    // views. The click listeners stay on the views, and any code that reads these fields
    // afterwards sees null.
    target.mMapView = null;
    target.mRecyclerView = null;
    target.mScrollLayout = null;
    target.alone_item = null;
    target.mProName = null;
    target.mAddress = null;
    target.mHead = null;
    target.mCard = null;
    target.shopIvNagative = null;
    target.mPreferential = null;
    target.mAdvice_rb = null;
    target.mDistance = null;
    target.mShopSubject = null;
    target.mAdvice = null;
    target.shopLlSearchbg = null;
    target.itemContactshopman = null;
    target.shopTvProdname = null;
  }
}

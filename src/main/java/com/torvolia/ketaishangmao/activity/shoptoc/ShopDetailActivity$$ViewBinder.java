/*
 * Connects ShopDetailActivity's layout to the activity. bind looks up each view by its resource id
 * in source, casts it into the matching field of target, and attaches click listeners that all
 * forward to the one target.onClick, which tells the views apart by id. unbind later clears the
 * same thirteen fields. bind must run after the layout is set, because every lookup here is
 * required and none is optional.
 */
package com.torvolia.ketaishangmao.activity.shoptoc;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;

/**
 * The type bound T extends ShopDetailActivity lets the binder assign the activity's
 * package-private view fields directly, which works because both classes share one package.
 */
public class ShopDetailActivity$$ViewBinder<T extends ShopDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, so each setOnClickListener call applies to
    // the view found just before it.
    View view;
    // findRequiredView fails with an error built from the quoted description when the id is not in
    // source, so binding stops at the first missing view. castView then casts the found view to
    // the field's declared type.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.swipe_target, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.item_head, "field 'itemHead'");
    target.itemHead = finder.castView(view, R.id.item_head, "field 'itemHead'");
    view = finder.findRequiredView(source, R.id.shopName, "field 'shopName'");
    target.shopName = finder.castView(view, R.id.shopName, "field 'shopName'");
    view = finder.findRequiredView(source, R.id.shopAddress, "field 'shopAddress'");
    target.shopAddress = finder.castView(view, R.id.shopAddress, "field 'shopAddress'");
    view = finder.findRequiredView(source, R.id.shopdetail_tv_shopaddress, "field 'shopdetailTvShopaddress'");
    target.shopdetailTvShopaddress = finder.castView(view, R.id.shopdetail_tv_shopaddress, "field 'shopdetailTvShopaddress'");
    view = finder.findRequiredView(source, R.id.item_contactshopman, "field 'itemContactshopman' and method 'onClick'");
    target.itemContactshopman = finder.castView(view, R.id.item_contactshopman, "field 'itemContactshopman'");
    // DebouncingOnClickListener drops a click that arrives too soon after an earlier one, so a
    // fast double tap opens one screen rather than two. doClick receives the tapped view and hands
    // it on so onClick can switch on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.shopdetail_tv_shopdis, "field 'shopdetailTvShopdis'");
    target.shopdetailTvShopdis = finder.castView(view, R.id.shopdetail_tv_shopdis, "field 'shopdetailTvShopdis'");
    view = finder.findRequiredView(source, R.id.shopdetail_tv_phone, "field 'shopdetailTvPhone' and method 'onClick'");
    target.shopdetailTvPhone = finder.castView(view, R.id.shopdetail_tv_phone, "field 'shopdetailTvPhone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.shopdetail_rb_shopscore, "field 'shopdetailRbShopscore'");
    target.shopdetailRbShopscore = finder.castView(view, R.id.shopdetail_rb_shopscore, "field 'shopdetailRbShopscore'");
    view = finder.findRequiredView(source, R.id.shopdetail_tv_shopscore, "field 'shopdetailTvShopscore'");
    target.shopdetailTvShopscore = finder.castView(view, R.id.shopdetail_tv_shopscore, "field 'shopdetailTvShopscore'");
    view = finder.findRequiredView(source, R.id.shopdetail_tv_evalist, "field 'shopdetailTvEvalist' and method 'onClick'");
    target.shopdetailTvEvalist = finder.castView(view, R.id.shopdetail_tv_evalist, "field 'shopdetailTvEvalist'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.shopdetail_tv_noeva, "field 'shopdetailTvNoeva'");
    target.shopdetailTvNoeva = finder.castView(view, R.id.shopdetail_tv_noeva, "field 'shopdetailTvNoeva'");
    view = finder.findRequiredView(source, R.id.item_revieworder, "field 'itemRevieworder' and method 'onClick'");
    target.itemRevieworder = finder.castView(view, R.id.item_revieworder, "field 'itemRevieworder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The four ids from here to the end (shopdetail_tv_evaluate, shopdetail_tv_promt,
    // item_contactshopadmin, item_report) have no field in the activity, so each gets only a click
    // listener.
    view = finder.findRequiredView(source, R.id.shopdetail_tv_evaluate, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.shopdetail_tv_promt, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_contactshopadmin, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_report, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Sets back to null each field that bind filled, so the activity no longer holds the views. The
   * click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.recycleView = null;
    target.itemHead = null;
    target.shopName = null;
    target.shopAddress = null;
    target.shopdetailTvShopaddress = null;
    target.itemContactshopman = null;
    target.shopdetailTvShopdis = null;
    target.shopdetailTvPhone = null;
    target.shopdetailRbShopscore = null;
    target.shopdetailTvShopscore = null;
    target.shopdetailTvEvalist = null;
    target.shopdetailTvNoeva = null;
    target.itemRevieworder = null;
  }
}

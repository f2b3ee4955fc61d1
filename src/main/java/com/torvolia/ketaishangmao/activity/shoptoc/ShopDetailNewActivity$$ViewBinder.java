/*
 * Wires the shop detail screen's views into a ShopDetailNewActivity with ButterKnife. bind looks
 * up each view by its id in the given source, casts it to the type of the matching activity field
 * and stores it there. Five views (toolbar_right, adh_back, shp_msg, fab_add, settlement) also get
 * a click listener that forwards to the activity's single onClick, which tells them apart by view
 * id. unbind clears the twenty stored fields again.
 */
package com.torvolia.ketaishangmao.activity.shoptoc;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;

/**
 * The type bound T lets bind and unbind reach the activity's package-private view fields directly,
 * so those fields must stay non-private for this binder to compile.
 */
public class ShopDetailNewActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.activity.shoptoc.ShopDetailNewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The layout must already be set on source before this runs, because every view is required and
   * is looked up in source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted text names the
    // field or method in that error, so each lookup fails loudly rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    // One lookup serves both the tvRight field and the click hookup, which is why the description
    // names both the field and the method.
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = finder.castView(view, R.id.toolbar_right, "field 'tvRight'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap reaches target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.adh_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.adh_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.adv_img, "field 'adv_img'");
    target.adv_img = finder.castView(view, R.id.adv_img, "field 'adv_img'");
    view = finder.findRequiredView(source, R.id.shop_name, "field 'shop_name'");
    target.shop_name = finder.castView(view, R.id.shop_name, "field 'shop_name'");
    view = finder.findRequiredView(source, R.id.isCard, "field 'isCard'");
    target.isCard = finder.castView(view, R.id.isCard, "field 'isCard'");
    view = finder.findRequiredView(source, R.id.isPreferential, "field 'isPreferential'");
    target.isPreferential = finder.castView(view, R.id.isPreferential, "field 'isPreferential'");
    view = finder.findRequiredView(source, R.id.shopdetail_rb_shopscore, "field 'mRatingBar'");
    target.mRatingBar = finder.castView(view, R.id.shopdetail_rb_shopscore, "field 'mRatingBar'");
    view = finder.findRequiredView(source, R.id.shopdetail_tv_shopscore, "field 'shopscore'");
    target.shopscore = finder.castView(view, R.id.shopdetail_tv_shopscore, "field 'shopscore'");
    view = finder.findRequiredView(source, R.id.shp_msg, "field 'shop_message' and method 'onClick'");
    target.shop_message = finder.castView(view, R.id.shp_msg, "field 'shop_message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.shop_address, "field 'shop_address'");
    target.shop_address = finder.castView(view, R.id.shop_address, "field 'shop_address'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.collapsing_tool_bar, "field 'collapsingToolbarLayout'");
    target.collapsingToolbarLayout = finder.castView(view, R.id.collapsing_tool_bar, "field 'collapsingToolbarLayout'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.appbar, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.shop_footer, "field 'shop_footer'");
    target.shop_footer = finder.castView(view, R.id.shop_footer, "field 'shop_footer'");
    view = finder.findRequiredView(source, R.id.fab_add, "field 'fab_add' and method 'onClick'");
    target.fab_add = finder.castView(view, R.id.fab_add, "field 'fab_add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.shopping_total, "field 'shopping_total'");
    target.shopping_total = finder.castView(view, R.id.shopping_total, "field 'shopping_total'");
    view = finder.findRequiredView(source, R.id.shop_type, "field 'shop_type'");
    target.shop_type = finder.castView(view, R.id.shop_type, "field 'shop_type'");
    view = finder.findRequiredView(source, R.id.tv_unread_num, "field 'tv_unread_num'");
    target.tv_unread_num = finder.castView(view, R.id.tv_unread_num, "field 'tv_unread_num'");
    view = finder.findRequiredView(source, R.id.pointLogo, "field 'pointLogo'");
    target.pointLogo = finder.castView(view, R.id.pointLogo, "field 'pointLogo'");
    // settlement has no field in the activity, so it only gets a listener, and unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.settlement, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulling the fields drops the activity's references to its views, so any use of them after
   * unbind throws NullPointerException. The settlement listener stays attached to its view.
   */
  @Override public void unbind(T target) {
    target.toolbar_title = null;
    target.tvRight = null;
    target.ivBack = null;
    target.adv_img = null;
    target.shop_name = null;
    target.isCard = null;
    target.isPreferential = null;
    target.mRatingBar = null;
    target.shopscore = null;
    target.shop_message = null;
    target.shop_address = null;
    target.tabLayout = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.shop_footer = null;
    target.fab_add = null;
    target.shopping_total = null;
    target.shop_type = null;
    target.tv_unread_num = null;
    target.pointLogo = null;
  }
}

/*
 * Binds nine views of the order list layout into the activity's fields by id on bind, and clears
 * them all on unbind. Each lookup is required, so a layout missing any of these ids makes bind
 * fail, with the field named in the message.
 */
package com.torvolia.ketaishangmao.activity.me;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class MyOrderListActivity$$ViewBinder<T extends MyOrderListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvBack = finder.castView(finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'"), R.id.tv_back, "field 'tvBack'");
    // The recycler view is looked up by the id swipe_target, not by a name matching the field.
    target.recycleView = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'recycleView'"), R.id.swipe_target, "field 'recycleView'");
    target.progressbar = finder.castView(finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'"), R.id.progressbar, "field 'progressbar'");
    target.ivSuccess = finder.castView(finder.findRequiredView(source, R.id.ivSuccess, "field 'ivSuccess'"), R.id.ivSuccess, "field 'ivSuccess'");
    target.tvLoadMore = finder.castView(finder.findRequiredView(source, R.id.tvLoadMore, "field 'tvLoadMore'"), R.id.tvLoadMore, "field 'tvLoadMore'");
    target.loadLayout = finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'loadLayout'"), R.id.swipeToLoadLayout, "field 'loadLayout'");
    target.rootLayout = finder.castView(finder.findRequiredView(source, R.id.root_layout, "field 'rootLayout'"), R.id.root_layout, "field 'rootLayout'");
    target.rlTitleBar = finder.castView(finder.findRequiredView(source, R.id.rl_title_bar, "field 'rlTitleBar'"), R.id.rl_title_bar, "field 'rlTitleBar'");
    target.ivLeft = finder.castView(finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'"), R.id.iv_left, "field 'ivLeft'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the activity's references to its views once unbind is called.
    target.tvBack = null;
    target.recycleView = null;
    target.progressbar = null;
    target.ivSuccess = null;
    target.tvLoadMore = null;
    target.loadLayout = null;
    target.rootLayout = null;
    target.rlTitleBar = null;
    target.ivLeft = null;
  }
}

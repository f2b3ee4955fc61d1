/*
 * Binds the view with id faq_listview into the activity's expandableListView field on bind,
 * failing if the layout lacks it, and sets the field back to null on unbind.
 */
package com.torvolia.ketaishangmao.activity.me;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class FAQ_Activity$$ViewBinder<T extends FAQ_Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.expandableListView = finder.castView(finder.findRequiredView(source, R.id.faq_listview, "field 'expandableListView'"), R.id.faq_listview, "field 'expandableListView'");
  }

  @Override
  public void unbind(T target) {
    target.expandableListView = null;
  }
}

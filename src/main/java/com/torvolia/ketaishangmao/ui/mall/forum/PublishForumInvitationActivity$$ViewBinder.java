/*
 * Binds the publish activity's title and content inputs and its submit view from the given source,
 * and nulls them on unbind.
 */
package com.torvolia.ketaishangmao.ui.mall.forum;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class PublishForumInvitationActivity$$ViewBinder<T extends PublishForumInvitationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.titleEdit = finder.castView(finder.findRequiredView(source, R.id.titleEdit, "field 'titleEdit'"), R.id.titleEdit, "field 'titleEdit'");
    target.contentEdit = finder.castView(finder.findRequiredView(source, R.id.contentEdit, "field 'contentEdit'"), R.id.contentEdit, "field 'contentEdit'");
    // The submitText field is bound to the view whose id is submitBtn, so here the field name and
    // the id differ.
    target.submitText = finder.castView(finder.findRequiredView(source, R.id.submitBtn, "field 'submitText'"), R.id.submitBtn, "field 'submitText'");
  }

  @Override
  public void unbind(T target) {
    target.titleEdit = null;
    target.contentEdit = null;
    target.submitText = null;
  }
}

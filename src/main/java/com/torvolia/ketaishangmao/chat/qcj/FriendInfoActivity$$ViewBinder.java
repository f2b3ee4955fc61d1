/*
 * Wires the six view fields of a FriendInfoActivity to views in its layout and later clears them.
 * bind looks up each id with findRequiredView, which fails with the quoted field description if
 * the view is absent, and then casts it to the field's type. unbind sets the same six fields back
 * to null so the activity no longer holds the views.
 */
package com.torvolia.ketaishangmao.chat.qcj;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class FriendInfoActivity$$ViewBinder<T extends FriendInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each lookup passes the id and the field description twice: once for finding the view and
    // once for the cast, so either error names the field.
    target.avatarImage = finder.castView(finder.findRequiredView(source, R.id.avatarImage, "field 'avatarImage'"), R.id.avatarImage, "field 'avatarImage'");
    target.nameText = finder.castView(finder.findRequiredView(source, R.id.nameText, "field 'nameText'"), R.id.nameText, "field 'nameText'");
    target.phoneText = finder.castView(finder.findRequiredView(source, R.id.phoneText, "field 'phoneText'"), R.id.phoneText, "field 'phoneText'");
    target.phoneImage = finder.castView(finder.findRequiredView(source, R.id.phoneImage, "field 'phoneImage'"), R.id.phoneImage, "field 'phoneImage'");
    target.toChatText = finder.castView(finder.findRequiredView(source, R.id.toChatText, "field 'toChatText'"), R.id.toChatText, "field 'toChatText'");
    target.deleteFriendText = finder.castView(finder.findRequiredView(source, R.id.deleteFriendText, "field 'deleteFriendText'"), R.id.deleteFriendText, "field 'deleteFriendText'");
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order they were bound, and only these six are touched.
    target.avatarImage = null;
    target.nameText = null;
    target.phoneText = null;
    target.phoneImage = null;
    target.toChatText = null;
    target.deleteFriendText = null;
  }
}

/*
 * Wires the six view fields of a GroupMemberInfoActivity to views in its layout and later clears
 * them. bind finds each id with findRequiredView, which fails with the quoted field description
 * when the view is absent, and casts it to the field's type. unbind nulls the same six fields, so
 * the activity stops referencing the views.
 */
package com.torvolia.ketaishangmao.chat.qcj;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class GroupMemberInfoActivity$$ViewBinder<T extends GroupMemberInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.avatarImage = finder.castView(finder.findRequiredView(source, R.id.avatarImage, "field 'avatarImage'"), R.id.avatarImage, "field 'avatarImage'");
    target.nameText = finder.castView(finder.findRequiredView(source, R.id.nameText, "field 'nameText'"), R.id.nameText, "field 'nameText'");
    target.phoneText = finder.castView(finder.findRequiredView(source, R.id.phoneText, "field 'phoneText'"), R.id.phoneText, "field 'phoneText'");
    target.phoneImage = finder.castView(finder.findRequiredView(source, R.id.phoneImage, "field 'phoneImage'"), R.id.phoneImage, "field 'phoneImage'");
    target.toChatText = finder.castView(finder.findRequiredView(source, R.id.toChatText, "field 'toChatText'"), R.id.toChatText, "field 'toChatText'");
    // This binder sets addFriendText where the friend screen's binder sets deleteFriendText; the
    // other five ids match.
    target.addFriendText = finder.castView(finder.findRequiredView(source, R.id.addFriendText, "field 'addFriendText'"), R.id.addFriendText, "field 'addFriendText'");
  }

  @Override
  public void unbind(T target) {
    // All six bound fields are reset, so none of them may be used after unbind.
    target.avatarImage = null;
    target.nameText = null;
    target.phoneText = null;
    target.phoneImage = null;
    target.toChatText = null;
    target.addFriendText = null;
  }
}

/*
 * Binds the nine view fields of an OnlineForumMineFragment to views looked up by resource id in
 * the given source, and clears them again. bind must run before the fragment touches any of these
 * fields. unbind sets every one back to null so the fragment no longer holds the views.
 */
package com.torvolia.ketaishangmao.ui.mall.forum;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class OnlineForumMineFragment$$ViewBinder<T extends OnlineForumMineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup uses findRequiredView, so a layout lacking one of these ids makes bind fail.
    // castView turns the found View into the field's declared type, and the quoted field name
    // appears in any error it raises.
    target.avatarImage = finder.castView(finder.findRequiredView(source, R.id.avatarImage, "field 'avatarImage'"), R.id.avatarImage, "field 'avatarImage'");
    target.nameText = finder.castView(finder.findRequiredView(source, R.id.nameText, "field 'nameText'"), R.id.nameText, "field 'nameText'");
    target.focusCountText = finder.castView(finder.findRequiredView(source, R.id.focusCountText, "field 'focusCountText'"), R.id.focusCountText, "field 'focusCountText'");
    target.fansCountText = finder.castView(finder.findRequiredView(source, R.id.fansCountText, "field 'fansCountText'"), R.id.fansCountText, "field 'fansCountText'");
    target.myInvitationText = finder.castView(finder.findRequiredView(source, R.id.myInvitationText, "field 'myInvitationText'"), R.id.myInvitationText, "field 'myInvitationText'");
    target.joinInvitationText = finder.castView(finder.findRequiredView(source, R.id.joinInvitationText, "field 'joinInvitationText'"), R.id.joinInvitationText, "field 'joinInvitationText'");
    target.collectInvitationText = finder.castView(finder.findRequiredView(source, R.id.collectInvitationText, "field 'collectInvitationText'"), R.id.collectInvitationText, "field 'collectInvitationText'");
    target.viewInvitationText = finder.castView(finder.findRequiredView(source, R.id.viewInvitationText, "field 'viewInvitationText'"), R.id.viewInvitationText, "field 'viewInvitationText'");
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order bind assigns them; after this the fragment must not use
    // them until it is bound again.
    target.avatarImage = null;
    target.nameText = null;
    target.focusCountText = null;
    target.fansCountText = null;
    target.myInvitationText = null;
    target.joinInvitationText = null;
    target.collectInvitationText = null;
    target.viewInvitationText = null;
    target.viewPager = null;
  }
}

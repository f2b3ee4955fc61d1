/*
 * Ties FriendsFragment's layout to its fields and click handler through ButterKnife. bind looks up
 * each required view by id and casts it into the four view fields. It also routes clicks on the
 * three row views to onViewClicked. unbind clears only the four fields.
 */
package com.torvolia.ketaishangmao.ui.message.friends;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.PinnedSectionListView;
import com.torvolia.ketaishangmao.widget.SideBarNewer;

public class FriendsFragment$$ViewBinder<T extends FriendsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the target field or method, so the library can report which
    // binding failed.
    view = finder.findRequiredView(source, R.id.contact_lv, "field 'mContactLv'");
    target.mContactLv = finder.<PinnedSectionListView>castView(view, R.id.contact_lv, "field 'mContactLv'");
    view = finder.findRequiredView(source, R.id.sidrbar, "field 'mSidrbar'");
    target.mSidrbar = finder.<SideBarNewer>castView(view, R.id.sidrbar, "field 'mSidrbar'");
    view = finder.findRequiredView(source, R.id.tv_unread_num, "field 'tvUnreadNum'");
    target.tvUnreadNum = finder.<TextView>castView(view, R.id.tv_unread_num, "field 'tvUnreadNum'");
    view = finder.findRequiredView(source, R.id.tv_group_unread_num, "field 'tvGroupUnreadNum'");
    target.tvGroupUnreadNum = finder.<TextView>castView(view, R.id.tv_group_unread_num, "field 'tvGroupUnreadNum'");
    view = finder.findRequiredView(source, R.id.ll_my_friend, "method 'onViewClicked'");
    // ButterKnife's debouncing listener drops clicks that arrive too quickly after one another. A
    // double tap therefore opens the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_group, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_phone_list, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing these references stops the fragment from holding views after its view is destroyed.
    // The click listeners stay on the views themselves.
    target.mContactLv = null;
    target.mSidrbar = null;
    target.tvUnreadNum = null;
    target.tvGroupUnreadNum = null;
  }
}

/*
 * Copies the avatar, name, mobile and action views from the inflated detail layout into
 * ScanUserDetailActivity's fields, and clears them on unbind. Each view is looked up by id with
 * findRequiredView and cast to the field's type, which fails naming the field if the id is
 * missing. The activity binds in onCreate and unbinds in onDestroy.
 */
package com.torvolia.ketaishangmao.activity.me.detailinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ScanUserDetailActivity$$ViewBinder<T extends ScanUserDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description only appears in the error raised for a missing or mistyped view.
    view = finder.findRequiredView(source, R.id.head_iv, "field 'mHeadIv'");
    target.mHeadIv = (CircleImageView) finder.castView(view, R.id.head_iv, "field 'mHeadIv'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'mNameTv'");
    target.mNameTv = (TextView) finder.castView(view, R.id.name_tv, "field 'mNameTv'");
    view = finder.findRequiredView(source, R.id.mobile_tv, "field 'mMobileTv'");
    target.mMobileTv = (TextView) finder.castView(view, R.id.mobile_tv, "field 'mMobileTv'");
    view = finder.findRequiredView(source, R.id.action_tv, "field 'mActionTv'");
    target.mActionTv = (TextView) finder.castView(view, R.id.action_tv, "field 'mActionTv'");
  }

  @Override
  public void unbind(T target) {
    // Reached through ButterKnife.unbind in the activity's onDestroy.
    target.mHeadIv = null;
    target.mNameTv = null;
    target.mMobileTv = null;
    target.mActionTv = null;
  }
}

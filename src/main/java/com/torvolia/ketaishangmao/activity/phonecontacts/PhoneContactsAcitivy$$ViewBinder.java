package com.torvolia.ketaishangmao.activity.phonecontacts;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

/**
 * Links the activity's fields to the views with the ids in its layout.
 */
public class PhoneContactsAcitivy$$ViewBinder<T extends com.torvolia.ketaishangmao.activity.phonecontacts.PhoneContactsAcitivy>
        implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout without one of these ids fails at bind time.
    view = finder.findRequiredView(source, R.id.contacts_list, "field 'mList'");
    target.mList = finder.castView(view, R.id.contacts_list, "field 'mList'");
    view = finder.findRequiredView(source, R.id.contacts_side, "field 'mSidrbar'");
    target.mSidrbar = finder.castView(view, R.id.contacts_side, "field 'mSidrbar'");
    view = finder.findRequiredView(source, R.id.tv_contact_load, "field 'load_tv'");
    target.load_tv = finder.castView(view, R.id.tv_contact_load, "field 'load_tv'");
    view = finder.findRequiredView(source, R.id.tv_contact_dialog, "field 'dialog_tv'");
    target.dialog_tv = finder.castView(view, R.id.tv_contact_dialog, "field 'dialog_tv'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
  }

  /**
   * Clears the view fields so the activity no longer holds its views after unbind.
   */
  @Override public void unbind(T target) {
    target.mList = null;
    target.mSidrbar = null;
    target.load_tv = null;
    target.dialog_tv = null;
    target.ivLeft = null;
    target.tvBack = null;
  }
}

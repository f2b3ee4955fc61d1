/*
 * Fills AboutActivity's eight view fields from a source by resource id through ButterKnife's
 * Finder, and clears them in unbind. findRequiredView fails when a required id is missing from the
 * source, and castView converts each view to its field's declared type.
 */
package com.torvolia.ketaishangmao.ui.about;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.versionText, "field 'versionText'");
    target.versionText = finder.castView(view, R.id.versionText, "field 'versionText'");
    view = finder.findRequiredView(source, R.id.userProtectText, "field 'userProtectText'");
    target.userProtectText = finder.castView(view, R.id.userProtectText, "field 'userProtectText'");
    view = finder.findRequiredView(source, R.id.privacyProtectText, "field 'privacyProtectText'");
    target.privacyProtectText = finder.castView(view, R.id.privacyProtectText, "field 'privacyProtectText'");
    view = finder.findRequiredView(source, R.id.complaintLayout, "field 'complaintLayout'");
    // complaintLayout, upgradeLayout and ivLeft are declared as plain View, so they are assigned
    // without castView.
    target.complaintLayout = view;
    view = finder.findRequiredView(source, R.id.upgradeLayout, "field 'upgradeLayout'");
    target.upgradeLayout = view;
    view = finder.findRequiredView(source, R.id.shareText, "field 'shareText'");
    target.shareText = finder.castView(view, R.id.shareText, "field 'shareText'");
    view = finder.findRequiredView(source, R.id.complaintPhoneText, "field 'complaintPhoneText'");
    target.complaintPhoneText = finder.castView(view, R.id.complaintPhoneText, "field 'complaintPhoneText'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = view;
  }

  @Override
  public void unbind(T target) {
    // unbind nulls exactly the eight fields that bind sets, so a new bound field needs a line in
    // both methods.
    target.versionText = null;
    target.userProtectText = null;
    target.privacyProtectText = null;
    target.complaintLayout = null;
    target.upgradeLayout = null;
    target.shareText = null;
    target.complaintPhoneText = null;
    target.ivLeft = null;
  }
}

/*
 * Looks up each view that SingleConversationInfoActivity needs by resource id and assigns it to
 * the matching field of the target, then clears those same fields on unbind. bind must run before
 * the activity reads any of these fields. After unbind the target holds no reference to the views.
 */
package com.torvolia.ketaishangmao.chat.qcj;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * The bound T extends SingleConversationInfoActivity, so the assignments compile against that
 * activity's package-visible fields and also work for its subclasses.
 */
public class SingleConversationInfoActivity$$ViewBinder<T extends SingleConversationInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each line asks finder for the view in source, which fails with the quoted field
        // description if the id is missing, then casts it to the field's type; the id and
        // description are passed again so a failed cast can name the field.
        target.avatarImage = (ImageView)finder.castView((View) finder.findRequiredView(source, R.id.avatarImage, "field 'avatarImage'"), R.id.avatarImage, "field 'avatarImage'");
        target.nameText = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.nameText, "field 'nameText'"), R.id.nameText, "field 'nameText'");
        target.phoneText = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.phoneText, "field 'phoneText'"), R.id.phoneText, "field 'phoneText'");
        target.silentSwitchButton = (SwitchMaterial)finder.castView((View) finder.findRequiredView(source, R.id.silentSwitchButton, "field 'silentSwitchButton'"), R.id.silentSwitchButton, "field 'silentSwitchButton'");
        target.clearText = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.clearText, "field 'clearText'"), R.id.clearText, "field 'clearText'");
        target.deleteFriendText = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.deleteFriendText, "field 'deleteFriendText'"), R.id.deleteFriendText, "field 'deleteFriendText'");
        target.callPhoneText = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.callPhoneText, "field 'callPhoneText'"), R.id.callPhoneText, "field 'callPhoneText'");
        target.chatText = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.chatText, "field 'chatText'"), R.id.chatText, "field 'chatText'");
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the eight fields set in bind, so touching any of them after unbind gives a
        // NullPointerException.
        target.avatarImage = null;
        target.nameText = null;
        target.phoneText = null;
        target.silentSwitchButton = null;
        target.clearText = null;
        target.deleteFriendText = null;
        target.callPhoneText = null;
        target.chatText = null;
    }
}

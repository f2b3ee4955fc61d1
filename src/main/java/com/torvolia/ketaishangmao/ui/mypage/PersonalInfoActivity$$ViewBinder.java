/*
 * A ButterKnife view binder for PersonalInfoActivity. bind finds each of the four required views
 * by id and stores it in the matching field, casting the image and text views to their types.
 * unbind sets all four fields back to null, so the activity holds no view references after
 * unbinding.
 */
package com.torvolia.ketaishangmao.ui.mypage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class PersonalInfoActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.ui.mypage.PersonalInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.avatarImage, "field 'avatarImage'");
    target.avatarImage = (ImageView) finder.castView(view, R.id.avatarImage, "field 'avatarImage'");
    // The two layout ids are stored as plain Views without a cast because those fields are
    // declared as View.
    view = finder.findRequiredView(source, R.id.llModifyPic, "field 'editAvatarText'");
    target.editAvatarText = view;
    view = finder.findRequiredView(source, R.id.accountText, "field 'accountText'");
    target.accountText = (TextView) finder.castView(view, R.id.accountText, "field 'accountText'");
    view = finder.findRequiredView(source, R.id.llModifyName, "field 'nicknameLayout'");
    target.nicknameLayout = view;
  }

  @Override
  public void unbind(T target) {
    target.avatarImage = null;
    target.editAvatarText = null;
    target.accountText = null;
    target.nicknameLayout = null;
  }
}

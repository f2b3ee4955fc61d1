/*
 * Fills EditNickNameActivity's title bar, name field and clear icon from its layout, casting each
 * found view to the field's declared type; unbind nulls all three. Each lookup uses
 * findRequiredView, so the layout must contain every one of these ids.
 */
package com.torvolia.ketaishangmao.ui.mypage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.WhiteTitleBarView;

public class EditNickNameActivity$$ViewBinder<T extends EditNickNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.titleBarView = (WhiteTitleBarView) finder.castView(view, R.id.titleBarView, "field 'titleBarView'");
    view = finder.findRequiredView(source, R.id.nameEdit, "field 'nameEdit'");
    target.nameEdit = (EditText) finder.castView(view, R.id.nameEdit, "field 'nameEdit'");
    view = finder.findRequiredView(source, R.id.deleteImage, "field 'deleteImage'");
    target.deleteImage = (ImageView) finder.castView(view, R.id.deleteImage, "field 'deleteImage'");
  }

  @Override
  public void unbind(T target) {
    target.titleBarView = null;
    target.nameEdit = null;
    target.deleteImage = null;
  }
}

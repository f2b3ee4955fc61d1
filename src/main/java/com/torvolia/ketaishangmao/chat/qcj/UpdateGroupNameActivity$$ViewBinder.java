/*
 * Binds the title bar, name field and clear icon of UpdateGroupNameActivity to its fields by
 * resource id, and unbind nulls the same three fields.
 */
package com.torvolia.ketaishangmao.chat.qcj;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.WhiteTitleBarView;

public class UpdateGroupNameActivity$$ViewBinder<T extends UpdateGroupNameActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field description if the layout lacks the id, and
        // castView checks the type.
        target.titleBarView = (WhiteTitleBarView)finder.castView((View) finder.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'"), R.id.titleBarView, "field 'titleBarView'");
        target.nameEdit = (EditText)finder.castView((View) finder.findRequiredView(source, R.id.nameEdit, "field 'nameEdit'"), R.id.nameEdit, "field 'nameEdit'");
        target.deleteImage = (ImageView)finder.castView((View) finder.findRequiredView(source, R.id.deleteImage, "field 'deleteImage'"), R.id.deleteImage, "field 'deleteImage'");
    }

    @Override
    public void unbind(T target) {
        target.titleBarView = null;
        target.nameEdit = null;
        target.deleteImage = null;
    }
}

/*
 * Binds the four views of SuggestActivity's layout into its package-visible fields and sets them
 * back to null on unbind, following ButterKnife's ViewBinder contract used by
 * ButterKnife.bind(activity).
 */
package com.torvolia.ketaishangmao.ui.about;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.PickedImagePreviewLayout;

public class SuggestActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.ui.about.SuggestActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is missing from the
        // layout, and castView fails the same way when the view has another type.
        view = (View) finder.findRequiredView(source, R.id.typeText, "field 'typeText'");
        target.typeText = (TextView) finder.castView(view, R.id.typeText, "field 'typeText'");
        view = (View) finder.findRequiredView(source, R.id.contentEdit, "field 'contentEdit'");
        target.contentEdit = (EditText) finder.castView(view, R.id.contentEdit, "field 'contentEdit'");
        view = (View) finder.findRequiredView(source, R.id.imagePreviewView, "field 'imagePreviewView'");
        target.imagePreviewView = (PickedImagePreviewLayout) finder.castView(view, R.id.imagePreviewView, "field 'imagePreviewView'");
        // The submitText field is bound from the submitBtn id, so the field name and the view id
        // differ here.
        view = (View) finder.findRequiredView(source, R.id.submitBtn, "field 'submitText'");
        target.submitText = (TextView) finder.castView(view, R.id.submitBtn, "field 'submitText'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the view references, so the activity must not use them after
        // unbind.
        target.typeText = null;
        target.contentEdit = null;
        target.imagePreviewView = null;
        target.submitText = null;
    }
}

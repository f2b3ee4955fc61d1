/*
 * Looks up the four views a CreateGroupActivity needs by resource id and stores them into its
 * package-visible fields on bind, then nulls those fields on unbind. Each lookup is required, and
 * the quoted field name is the text ButterKnife's finder puts in its error when a view is missing
 * or has the wrong type.
 */
package com.torvolia.ketaishangmao.chat.qcj;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.chat.kit.widget.QuickIndexBar;

public class CreateGroupActivity$$ViewBinder<T extends CreateGroupActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // castView casts the found view to the field's declared type, so a layout whose id refers
        // to a different widget class fails here, during bind.
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source,
                R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.quickIndexBar = (QuickIndexBar) finder.castView((View) finder.findRequiredView(source,
                R.id.quickIndexBar, "field 'quickIndexBar'"), R.id.quickIndexBar, "field 'quickIndexBar'");
        target.indexLetterTextView = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.indexLetterTextView, "field 'indexLetterTextView'"), R.id.indexLetterTextView, "field 'indexLetterTextView'");
        target.createText = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.createText, "field 'createText'"), R.id.createText, "field 'createText'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields releases the view references once the target no longer needs its
        // views.
        target.recyclerView = null;
        target.quickIndexBar = null;
        target.indexLetterTextView = null;
        target.createText = null;
    }
}

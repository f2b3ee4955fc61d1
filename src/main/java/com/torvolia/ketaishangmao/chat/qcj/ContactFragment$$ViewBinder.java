/*
 * Connects a ContactFragment's view fields to the views of its inflated layout, and releases them
 * again. bind looks up each of the eight views by resource id through the ButterKnife Finder and
 * casts it to the field's type. unbind sets the same fields back to null, so the fragment holds no
 * views once its view is gone. bind must run after the layout is inflated. Each id-to-field pair
 * here must match the @Bind annotations in ContactFragment.
 */
package com.torvolia.ketaishangmao.chat.qcj;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.chat.kit.widget.QuickIndexBar;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ContactFragment$$ViewBinder<T extends ContactFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from source, and the quoted text names the
        // field in that error. The one view variable is reused for every lookup.
        view = finder.findRequiredView(source, R.id.friendText, "field 'friendText'");
        target.friendText = finder.castView(view, R.id.friendText, "field 'friendText'");
        view = finder.findRequiredView(source, R.id.myGroupText, "field 'myGroupText'");
        target.myGroupText = finder.castView(view, R.id.myGroupText, "field 'myGroupText'");
        view = finder.findRequiredView(source, R.id.phoneListText, "field 'phoneListText'");
        target.phoneListText = finder.castView(view, R.id.phoneListText, "field 'phoneListText'");
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
        // The header id feeds the field materialHeader, so the description names the field, not
        // the id.
        view = finder.findRequiredView(source, R.id.header, "field 'materialHeader'");
        target.materialHeader = finder.castView(view, R.id.header, "field 'materialHeader'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.quickIndexBar, "field 'quickIndexBar'");
        target.quickIndexBar = finder.castView(view, R.id.quickIndexBar, "field 'quickIndexBar'");
        view = finder.findRequiredView(source, R.id.indexLetterTextView, "field 'indexLetterTextView'");
        target.indexLetterTextView = finder.castView(view, R.id.indexLetterTextView, "field 'indexLetterTextView'");
    }

    @Override
    public void unbind(T target) {
        // Every field that bind sets is cleared here, so a field added there needs a matching
        // line.
        target.friendText = null;
        target.myGroupText = null;
        target.phoneListText = null;
        target.refreshLayout = null;
        target.materialHeader = null;
        target.recyclerView = null;
        target.quickIndexBar = null;
        target.indexLetterTextView = null;
    }
}

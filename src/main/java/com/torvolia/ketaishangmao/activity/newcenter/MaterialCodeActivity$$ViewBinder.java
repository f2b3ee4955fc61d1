/*
 * Connects MaterialCodeActivity's layout to its fields and click handler for ButterKnife. bind
 * looks up the title and code-input views and wires three clickable views to onViewClicked; unbind
 * drops the field references. findRequiredView throws when an id is absent from the inflated
 * layout, so every id used here must exist in activity_material_code.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;

public class MaterialCodeActivity$$ViewBinder<T extends MaterialCodeActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // The descriptive string only labels the error raised when the view is missing or has the
        // wrong type.
        target.tvTitle = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"),
                R.id.tv_title, "field 'tvTitle'");

        target.tvAddPageStr = (EditText) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_add_page_str, "field 'tvAddPageStr'"),
                R.id.tv_add_page_str, "field 'tvAddPageStr'");

        // All three listeners forward to one method that switches on the view id.
        // DebouncingOnClickListener drops a second click that arrives before the first one's frame
        // has finished.
        View view;
        view = (View) finder.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_code, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source,
                R.id.btn_commit, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners stay attached to their views.
        target.tvTitle = null;
        target.tvAddPageStr = null;
    }
}

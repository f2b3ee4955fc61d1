/*
 * Connects the name input view in the inflated layout to the activity's name_ed field on bind, and
 * sets that field back to null on unbind.
 */
package com.torvolia.ketaishangmao.activity.me.detailinfo;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class ModifyNameActivity$$ViewBinder<T extends ModifyNameActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails binding, quoting the field description, if the layout lacks this
        // id.
        view = finder.findRequiredView(source, R.id.me_modify_name_ed, "field 'name_ed'");
        target.name_ed = finder.castView(view, R.id.me_modify_name_ed, "field 'name_ed'");
    }

    @Override
    public void unbind(T target) {
        target.name_ed = null;
    }
}

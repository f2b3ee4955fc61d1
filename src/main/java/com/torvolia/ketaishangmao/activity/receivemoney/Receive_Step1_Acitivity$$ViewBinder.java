/*
 * Binds the activity's grid view from the layout into its receiveStepGvitem field on bind, and
 * clears that field on unbind.
 */
package com.torvolia.ketaishangmao.activity.receivemoney;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.ScrollGridView;

public class Receive_Step1_Acitivity$$ViewBinder<T extends Receive_Step1_Acitivity> implements ButterKnife.ViewBinder<T> {


    @Override
    public void unbind(final T target) {
        target.receiveStepGvitem = null;

    }

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the given field description if the id is missing from the
        // layout, and castView then casts the view to ScrollGridView.
        target.receiveStepGvitem = (ScrollGridView) finder.castView((View) finder.findRequiredView(source, R.id.receive_step_gvitem, "field 'receiveStepGvitem'"), R.id.receive_step_gvitem, "field 'receiveStepGvitem'");

    }
}

/*
 * Binds the title bar and the image list from the good detail layout into the activity's fields,
 * and nulls both on unbind. A missing id makes findRequiredView fail at bind time.
 */
package com.torvolia.ketaishangmao.ui.mall.brand;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class CgtGoodDetailActivity$$ViewBinder<T extends CgtGoodDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
        target.titleBarView = finder.castView(view, R.id.titleBarView, "field 'titleBarView'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.titleBarView = null;
        target.recyclerView = null;
    }
}

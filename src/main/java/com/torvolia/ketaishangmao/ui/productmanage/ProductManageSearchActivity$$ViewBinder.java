/*
 * Looks up four views of the product search screen in the given source, casts each to its field's
 * type and stores it on the target activity. unbind clears the same four fields. findRequiredView
 * is given a description for each field, which ButterKnife uses in its error when the id is
 * missing, so a layout lacking any id stops binding at that view.
 */
package com.torvolia.ketaishangmao.ui.productmanage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class ProductManageSearchActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.ui.productmanage.ProductManageSearchActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.prodsearch_et_name, "field 'prodsearchEtName'");
        target.prodsearchEtName = (EditText) finder.castView(view, R.id.prodsearch_et_name, "field 'prodsearchEtName'");
        view = finder.findRequiredView(source, R.id.prodsearch_tv_cancel, "field 'prodsearchTvCancel'");
        target.prodsearchTvCancel = (ImageView) finder.castView(view, R.id.prodsearch_tv_cancel, "field 'prodsearchTvCancel'");
        view = finder.findRequiredView(source, R.id.tv_clean, "field 'tvClean'");
        target.tvClean = (TextView) finder.castView(view, R.id.tv_clean, "field 'tvClean'");
        view = finder.findRequiredView(source, R.id.rv_history, "field 'rvHistory'");
        target.rvHistory = (RecyclerView) finder.castView(view, R.id.rv_history, "field 'rvHistory'");
    }

    /**
     * Nulling the fields drops the activity's references to its views. They must not be used after
     * this call until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.prodsearchEtName = null;
        target.prodsearchTvCancel = null;
        target.tvClean = null;
        target.rvHistory = null;
    }
}

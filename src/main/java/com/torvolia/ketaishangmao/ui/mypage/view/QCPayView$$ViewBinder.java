/*
 * Binds QCPayView's pay entry row and its loan and insurance text views by id, and nulls all three
 * on unbind.
 */
package com.torvolia.ketaishangmao.ui.mypage.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class QCPayView$$ViewBinder<T extends QCPayView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // payLayout is kept as a plain View, so it needs no cast. The two text entries are cast to
        // TextView, and binding fails if the layout holds another type under those ids.
        target.payLayout = (View) finder.findRequiredView(source, R.id.payLayout, "field \'payLayout\'");
        target.loanText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.loanText, "field \'loanText\'"), R.id.loanText, "field \'loanText\'");
        target.insuranceText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.insuranceText, "field \'insuranceText\'"), R.id.insuranceText, "field \'insuranceText\'");
    }

    @Override
    public void unbind(T target) {
        target.payLayout = null;
        target.loanText = null;
        target.insuranceText = null;
    }
}

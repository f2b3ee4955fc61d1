/*
 * Binds the thirteen view fields of ShoppingCarStatsView from the inflated cart summary layout. It
 * sets each one back to null on unbind, so the view drops its child references.
 */
package com.torvolia.ketaishangmao.ui.mypage.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class ShoppingCarStatsView$$ViewBinder<T extends ShoppingCarStatsView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Typed fields go through castView, which fails binding with the field name in its message
        // when the view has a different class. findRequiredView fails the same way when the id is
        // absent.
        target.cbCheckAll = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_check_all, "field \'cbCheckAll\'"), R.id.cb_check_all, "field \'cbCheckAll\'");
        // tvCheckAll, textView163, textView166 and submitDelete are plain View fields, so they
        // skip the cast and only need to exist. The owner uses them only for visibility and click
        // listeners.
        target.tvCheckAll = finder.findRequiredView(source, R.id.tv_check_all, "field \'tvCheckAll\'");
        target.textView163 = finder.findRequiredView(source, R.id.textView163, "field \'textView163\'");
        target.sumPriceTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sum_price_tv, "field \'sumPriceTv\'"), R.id.sum_price_tv, "field \'sumPriceTv\'");
        target.textView166 = finder.findRequiredView(source, R.id.textView166, "field \'textView166\'");
        target.tvYi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yi, "field \'tvYi\'"), R.id.tv_yi, "field \'tvYi\'");
        target.tvClassy = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_classy, "field \'tvClassy\'"), R.id.tv_classy, "field \'tvClassy\'");
        target.tvNoYi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_no_yi, "field \'tvNoYi\'"), R.id.tv_no_yi, "field \'tvNoYi\'");
        target.tvCigar = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_cigar, "field \'tvCigar\'"), R.id.tv_cigar, "field \'tvCigar\'");
        target.cgtCataTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.cgt_cata_tv, "field \'cgtCataTv\'"), R.id.cgt_cata_tv, "field \'cgtCataTv\'");
        // group is a ConstraintLayout Group, whose visibility the owner toggles as one unit across
        // its referenced children.
        target.group = (Group) finder.castView((View) finder.findRequiredView(source, R.id.group, "field \'group\'"), R.id.group, "field \'group\'");
        target.submitTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.submit_tv, "field \'submitTv\'"), R.id.submit_tv, "field \'submitTv\'");
        target.submitDelete = finder.findRequiredView(source, R.id.submit_delete, "field \'submitDelete\'");
    }

    @Override
    public void unbind(T target) {
        // Must clear the same thirteen fields that bind sets; a field added to bind but not here
        // stays referenced after unbind.
        target.cbCheckAll = null;
        target.tvCheckAll = null;
        target.textView163 = null;
        target.sumPriceTv = null;
        target.textView166 = null;
        target.tvYi = null;
        target.tvClassy = null;
        target.tvNoYi = null;
        target.tvCigar = null;
        target.cgtCataTv = null;
        target.group = null;
        target.submitTv = null;
        target.submitDelete = null;
    }
}

/*
 * Copies view references from the brand hall detail layout into the activity's fields, and clears
 * them again. bind looks up each required view by its resource id and casts it to the type of its
 * field; headLayout is the one exception. unbind sets the same sixteen fields back to null. The
 * activity calls ButterKnife.bind(this) right after setContentView, so every id used here must
 * exist in that layout, or findRequiredView fails at bind time.
 */
package com.torvolia.ketaishangmao.ui.mall.brand;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

/**
 * T is bounded by the activity type, so the binder can write the activity's package-private view
 * fields directly.
 */
public class BrandHallDetailActivity$$ViewBinder<T extends BrandHallDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup. Each found view is stored in its field before the
        // next lookup overwrites the local.
        View view;
        view = finder.findRequiredView(source, R.id.backImage, "field 'backImage'");
        target.backImage = finder.castView(view, R.id.backImage, "field 'backImage'");
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.headLayout, "field 'headLayout'");
        // headLayout is declared as a plain View, so the found view is assigned without a cast.
        target.headLayout = view;
        view = finder.findRequiredView(source, R.id.logoImage, "field 'logoImage'");
        target.logoImage = finder.castView(view, R.id.logoImage, "field 'logoImage'");
        view = finder.findRequiredView(source, R.id.nameText, "field 'nameText'");
        target.nameText = finder.castView(view, R.id.nameText, "field 'nameText'");
        view = finder.findRequiredView(source, R.id.addressText, "field 'addressText'");
        target.addressText = finder.castView(view, R.id.addressText, "field 'addressText'");
        view = finder.findRequiredView(source, R.id.followStateText, "field 'followStateText'");
        target.followStateText = finder.castView(view, R.id.followStateText, "field 'followStateText'");
        view = finder.findRequiredView(source, R.id.settleStateText, "field 'settleStateText'");
        target.settleStateText = finder.castView(view, R.id.settleStateText, "field 'settleStateText'");
        view = finder.findRequiredView(source, R.id.viewsCountText, "field 'viewsCountText'");
        target.viewsCountText = finder.castView(view, R.id.viewsCountText, "field 'viewsCountText'");
        view = finder.findRequiredView(source, R.id.fansCountText, "field 'fansCountText'");
        target.fansCountText = finder.castView(view, R.id.fansCountText, "field 'fansCountText'");
        view = finder.findRequiredView(source, R.id.specificationCountText, "field 'specificationCountText'");
        target.specificationCountText = finder.castView(view, R.id.specificationCountText, "field 'specificationCountText'");
        view = finder.findRequiredView(source, R.id.currentMonthCountText, "field 'currentMonthCountText'");
        target.currentMonthCountText = finder.castView(view, R.id.currentMonthCountText, "field 'currentMonthCountText'");
        view = finder.findRequiredView(source, R.id.currentYearCountText, "field 'currentYearCountText'");
        target.currentYearCountText = finder.castView(view, R.id.currentYearCountText, "field 'currentYearCountText'");
        view = finder.findRequiredView(source, R.id.cultureImage, "field 'cultureImage'");
        target.cultureImage = finder.castView(view, R.id.cultureImage, "field 'cultureImage'");
        view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
        view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    }

    /**
     * Nulls the same fields that bind filled, so the activity stops holding the views after
     * unbinding. A field added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.backImage = null;
        target.scrollView = null;
        target.headLayout = null;
        target.logoImage = null;
        target.nameText = null;
        target.addressText = null;
        target.followStateText = null;
        target.settleStateText = null;
        target.viewsCountText = null;
        target.fansCountText = null;
        target.specificationCountText = null;
        target.currentMonthCountText = null;
        target.currentYearCountText = null;
        target.cultureImage = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}

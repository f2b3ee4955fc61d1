/*
 * Binds the activity's view fields to the views in its layout and later drops them. bind looks
 * each field up by resource id through the finder and casts it to the field's type where that type
 * is narrower than View. unbind sets the same fourteen fields back to null so the activity no
 * longer holds the views.
 */
package com.torvolia.ketaishangmao.ui.cgtorder.cgt_xsm_v1;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.CgtTitleView;

/**
 * The type bound T lets one binder serve the activity and any subclass, because only the fields
 * declared on the activity are touched.
 */
public class CgtListMainActivity$$ViewBinder<T extends CgtListMainActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView is the strict lookup, and the quoted field description goes along so
        // that an id missing from source can be reported by field name; castView then narrows the
        // result to ViewPager.
        target.mCgtVp = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.cgt_vp, "field 'mCgtVp'"), R.id.cgt_vp, "field 'mCgtVp'");
        // The field is declared as plain View, so only the lookup is needed and there is no cast
        // step.
        target.mSubmitTv = (View) finder.findRequiredView(source, R.id.submit_tv, "field 'mSubmitTv'");
        target.mCgtCataTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.cgt_cata_tv, "field 'mCgtCataTv'"), R.id.cgt_cata_tv, "field 'mCgtCataTv'");
        target.mSumPriceTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sum_price_tv, "field 'mSumPriceTv'"), R.id.sum_price_tv, "field 'mSumPriceTv'");
        target.mUnCgtSumTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.un_cgt_sum_tv, "field 'mUnCgtSumTv'"), R.id.un_cgt_sum_tv, "field 'mUnCgtSumTv'");
        target.mCgtSumTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.cgt_sum_tv, "field 'mCgtSumTv'"), R.id.cgt_sum_tv, "field 'mCgtSumTv'");
        target.mHandCtv = (CgtTitleView) finder.castView((View) finder.findRequiredView(source, R.id.hand_ctv, "field 'mHandCtv'"), R.id.hand_ctv, "field 'mHandCtv'");
        target.mAllCtv = (CgtTitleView) finder.castView((View) finder.findRequiredView(source, R.id.all_ctv, "field 'mAllCtv'"), R.id.all_ctv, "field 'mAllCtv'");
        target.mRecommendCtv = (CgtTitleView) finder.castView((View) finder.findRequiredView(source, R.id.recommend_ctv, "field 'mRecommendCtv'"), R.id.recommend_ctv, "field 'mRecommendCtv'");
        target.mNetRecommendCtv = (CgtTitleView) finder.castView((View) finder.findRequiredView(source, R.id.net_recommend_ctv, "field 'mNetRecommendCtv'"), R.id.net_recommend_ctv, "field 'mNetRecommendCtv'");
        // The back button is also held as plain View, so any view type under this id satisfies the
        // binding.
        target.mBackIv = (View) finder.findRequiredView(source, R.id.iv_left, "field 'mBackIv'");
        target.tvCoQtyLmt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_coQtyLmt, "field 'tvCoQtyLmt'"), R.id.tv_coQtyLmt, "field 'tvCoQtyLmt'");
        target.mClearTv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.clearTv, "field 'mClearTv'"), R.id.clearTv, "field 'mClearTv'");
        target.tvMax = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_max, "field 'tvMax'"), R.id.tv_max, "field 'tvMax'");
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is cleared here, so nothing after unbind may read these views
        // until bind runs again.
        target.mCgtVp = null;
        target.mSubmitTv = null;
        target.mCgtCataTv = null;
        target.mSumPriceTv = null;
        target.mUnCgtSumTv = null;
        target.mCgtSumTv = null;
        target.mHandCtv = null;
        target.mAllCtv = null;
        target.mRecommendCtv = null;
        target.mNetRecommendCtv = null;
        target.mBackIv = null;
        target.tvCoQtyLmt = null;
        target.mClearTv = null;
        target.tvMax = null;
    }
}

/*
 * Binds the order activity's fourteen view fields to views found by id in a source object, and
 * clears them again. bind looks up each required view, casts it to the field's declared type and
 * assigns it. unbind sets the same fields back to null, so the two calls bracket the time the
 * target may use its views.
 */
package com.torvolia.ketaishangmao.ui.cgtorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.CgtTitleView;

public class OrderCgtNewActivity$$ViewBinder<T extends OrderCgtNewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.cgt_vp, "field 'mCgtVp'");
        target.mCgtVp = (ViewPager) finder.castView(view, R.id.cgt_vp, "field 'mCgtVp'");
        // The submit and back views are stored as plain View without castView, so a view of any
        // type with these ids is accepted.
        view = (View) finder.findRequiredView(source, R.id.submit_tv, "field 'mSubmitTv'");
        target.mSubmitTv = view;
        view = (View) finder.findRequiredView(source, R.id.cgt_cata_tv, "field 'mCgtCataTv'");
        target.mCgtCataTv = (TextView) finder.castView(view, R.id.cgt_cata_tv, "field 'mCgtCataTv'");
        view = (View) finder.findRequiredView(source, R.id.sum_price_tv, "field 'mSumPriceTv'");
        target.mSumPriceTv = (TextView) finder.castView(view, R.id.sum_price_tv, "field 'mSumPriceTv'");
        view = (View) finder.findRequiredView(source, R.id.un_cgt_sum_tv, "field 'mUnCgtSumTv'");
        target.mUnCgtSumTv = (TextView) finder.castView(view, R.id.un_cgt_sum_tv, "field 'mUnCgtSumTv'");
        view = (View) finder.findRequiredView(source, R.id.cgt_sum_tv, "field 'mCgtSumTv'");
        target.mCgtSumTv = (TextView) finder.castView(view, R.id.cgt_sum_tv, "field 'mCgtSumTv'");
        view = (View) finder.findRequiredView(source, R.id.hand_ctv, "field 'mHandCtv'");
        target.mHandCtv = (CgtTitleView) finder.castView(view, R.id.hand_ctv, "field 'mHandCtv'");
        view = (View) finder.findRequiredView(source, R.id.all_ctv, "field 'mAllCtv'");
        target.mAllCtv = (CgtTitleView) finder.castView(view, R.id.all_ctv, "field 'mAllCtv'");
        view = (View) finder.findRequiredView(source, R.id.recommend_ctv, "field 'mRecommendCtv'");
        target.mRecommendCtv = (CgtTitleView) finder.castView(view, R.id.recommend_ctv, "field 'mRecommendCtv'");
        view = (View) finder.findRequiredView(source, R.id.net_recommend_ctv, "field 'mNetRecommendCtv'");
        target.mNetRecommendCtv = (CgtTitleView) finder.castView(view, R.id.net_recommend_ctv, "field 'mNetRecommendCtv'");
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'mBackIv'");
        target.mBackIv = view;
        view = (View) finder.findRequiredView(source, R.id.tv_coQtyLmt, "field 'tvCoQtyLmt'");
        target.tvCoQtyLmt = (TextView) finder.castView(view, R.id.tv_coQtyLmt, "field 'tvCoQtyLmt'");
        view = (View) finder.findRequiredView(source, R.id.clearTv, "field 'mClearTv'");
        target.mClearTv = (ImageView) finder.castView(view, R.id.clearTv, "field 'mClearTv'");
        view = (View) finder.findRequiredView(source, R.id.tv_max, "field 'tvMax'");
        target.tvMax = (TextView) finder.castView(view, R.id.tv_max, "field 'tvMax'");
    }

    @Override
    public void unbind(T target) {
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

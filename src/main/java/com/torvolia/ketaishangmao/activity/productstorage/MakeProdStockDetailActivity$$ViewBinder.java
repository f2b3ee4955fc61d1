/*
 * Connects the stock-take detail screen's views to the fields of a MakeProdStockDetailActivity.
 * bind looks up each required view by its resource id in the source and casts it into the matching
 * field. unbind sets the same seven fields back to null. ButterKnife.bind on the activity runs
 * bind, so these fields can be used only after that call and until unbind.
 */
package com.torvolia.ketaishangmao.activity.productstorage;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class MakeProdStockDetailActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.activity.productstorage.MakeProdStockDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the source layout, and the quoted field
    // name is the description reported in that failure. Each pair of lines here finds one view and
    // then casts it to the field's declared type.
    view = finder.findRequiredView(source, R.id.makeprod_tv_orderid, "field 'makeprodTvOrderid'");
    target.makeprodTvOrderid = finder.castView(view, R.id.makeprod_tv_orderid, "field 'makeprodTvOrderid'");
    view = finder.findRequiredView(source, R.id.makeprod_tv_time, "field 'makeprodTvTime'");
    target.makeprodTvTime = finder.castView(view, R.id.makeprod_tv_time, "field 'makeprodTvTime'");
    view = finder.findRequiredView(source, R.id.makeprod_tv_name, "field 'makeprodTvName'");
    target.makeprodTvName = finder.castView(view, R.id.makeprod_tv_name, "field 'makeprodTvName'");
    view = finder.findRequiredView(source, R.id.makeprod_tv_typenum, "field 'makeprodTvTypenum'");
    target.makeprodTvTypenum = finder.castView(view, R.id.makeprod_tv_typenum, "field 'makeprodTvTypenum'");
    view = finder.findRequiredView(source, R.id.recycleView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycleView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.sale_tv_status, "field 'saleStatus'");
    target.saleStatus = finder.castView(view, R.id.sale_tv_status, "field 'saleStatus'");
    view = finder.findRequiredView(source, R.id.tvContinue, "field 'tvContinue'");
    target.tvContinue = finder.castView(view, R.id.tvContinue, "field 'tvContinue'");
  }

  @Override
  public void unbind(T target) {
    // After these assignments any later read of the fields sees null, so code that runs after
    // unbind must check for it.
    target.makeprodTvOrderid = null;
    target.makeprodTvTime = null;
    target.makeprodTvName = null;
    target.makeprodTvTypenum = null;
    target.mRecyclerView = null;
    target.saleStatus = null;
    target.tvContinue = null;
  }
}

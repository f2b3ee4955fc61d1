/*
 * Binds four views of PromtGoodsActivity: the swipe list, the item count, the category label and
 * the money label. The compelete view is not stored; it gets a debounced click listener that
 * forwards to the activity's onClick. Any bound view missing from the layout raises an error
 * naming that field or method. Unbind nulls the four fields but leaves the click listener in
 * place.
 */
package com.torvolia.ketaishangmao.activity.shoptoc;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuRecyclerView;

public class PromtGoodsActivity$$ViewBinder<T extends PromtGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.shop_num, "field 'shop_num'");
    target.shop_num = finder.castView(view, R.id.shop_num, "field 'shop_num'");
    view = finder.findRequiredView(source, R.id.cgt_cata_tv, "field 'cgt_cata_tv'");
    target.cgt_cata_tv = finder.castView(view, R.id.cgt_cata_tv, "field 'cgt_cata_tv'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.compelete, "method 'onClick'");
    // ButterKnife's debouncing listener drops clicks that arrive too soon after one has already
    // been handled, which limits repeated checkout taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listener set on compelete is not removed.
    target.mListView = null;
    target.shop_num = null;
    target.cgt_cata_tv = null;
    target.money = null;
  }
}

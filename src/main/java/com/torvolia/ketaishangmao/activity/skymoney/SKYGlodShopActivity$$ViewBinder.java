/*
 * Binds the product grid, the gold and silver balance text views, and a click handler on
 * gold_detail into the shop activity. Unbind nulls the three view fields but leaves the click
 * listener on the view.
 */
package com.torvolia.ketaishangmao.activity.skymoney;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;

public class SKYGlodShopActivity$$ViewBinder<T extends SKYGlodShopActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.recycle, "field 'mRecyclerView'");
		target.mRecyclerView = finder.castView(view, R.id.recycle, "field 'mRecyclerView'");
		view = finder.findRequiredView(source, R.id.balance_gold, "field 'balance_gold'");
		target.balance_gold = finder.castView(view, R.id.balance_gold, "field 'balance_gold'");
		view = finder.findRequiredView(source, R.id.balance_silver, "field 'balance_silver'");
		target.balance_silver = finder.castView(view, R.id.balance_silver, "field 'balance_silver'");
		view = finder.findRequiredView(source, R.id.gold_detail, "method 'onClick'");
		// ButterKnife's debouncing listener ignores a further click posted before the current one
		// has been handled, so a quick double tap reaches onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
	}

	@Override public void unbind(T target) {
		target.mRecyclerView = null;
		target.balance_gold = null;
		target.balance_silver = null;
	}
}

/*
 * Builds a sectioned function menu: each BigFuncItem row shows a section title resolved from a
 * string resource id, with a nested grid that lists that section's function items.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.BigFuncItem;
import com.torvolia.ketaishangmao.widget.ScrollGridView;

import java.util.List;

public class NewCenterAdapter extends CommonAdapter<BigFuncItem>
{
	public NewCenterAdapter(Context context, List<BigFuncItem> datas, int itemLayoutId)
	{
		super(context, datas, itemLayoutId);
	}

	public NewCenterAdapter(Context context,List<BigFuncItem> datas)
	{
		// Uses the default item_new_center row layout.
		super(context,datas,R.layout.item_new_center);
	}

	@Override
	public void convert(ViewHolder viewHolder, BigFuncItem bigFuncItem)
	{
		viewHolder.setText(R.id.fuc_tv,mContext.getResources().getString(bigFuncItem.getBigNameId()));

		ScrollGridView gridView = viewHolder.getView(R.id.fuc_gv);

		// A new inner adapter is built on every bind, so a recycled row shows only the current
		// section's items; the title id is passed along too.
		gridView.setAdapter(new NewCenterFucAdapter(mContext,bigFuncItem.getFuncItems(),bigFuncItem.getBigNameId()));
	}

}

/*
 * Shows shop names in a CommonAdapter list, with a check box marking the single row at
 * selectedPosition, which starts at row 0. setSelected moves the mark and refreshes all rows.
 */
package com.torvolia.ketaishangmao.adapter.shopadapter;

import android.content.Context;
import android.widget.CheckBox;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.CommonAdapter;
import com.torvolia.ketaishangmao.adapter.ViewHolder;
import com.greendao.dblib.bean.ShopsInfo;

import java.util.List;

public class MyShopListAdapter extends CommonAdapter<ShopsInfo> {

	private int selectedPosition = 0;
	public MyShopListAdapter(Context context, List<ShopsInfo> datas) {
		super(context, datas, R.layout.item_my_shops);
	}

	public MyShopListAdapter(Context context, List<ShopsInfo> datas, int layoutResId) {
		super(context, datas, layoutResId);
	}

	@Override
	public void convert(ViewHolder helper, ShopsInfo item) {
		helper.setText(R.id.name_tv, item.getShopName());
		CheckBox view = helper.getView(R.id.check_iv);
		// Both branches set the check box, so a recycled row never keeps an old mark.
		if(selectedPosition == helper.getPosition()){
			view.setChecked(true);
		}else{
			view.setChecked(false);
		}
	}

	public void setSelected(int position){
		selectedPosition = position;
		notifyDataSetChanged();
	}
}

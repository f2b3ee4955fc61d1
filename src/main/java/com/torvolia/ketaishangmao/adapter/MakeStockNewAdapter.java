/*
 * Couples CommonAdapter with PinnedSectionListView's adapter interface for ProductInfoVo rows. As
 * written, convert fills nothing and no view type is pinned.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;

import com.torvolia.ketaishangmao.model.bean.vo.ProductInfoVo;
import com.torvolia.ketaishangmao.widget.PinnedSectionListView;

import java.util.List;

public class MakeStockNewAdapter
  extends CommonAdapter<ProductInfoVo>
  implements PinnedSectionListView.PinnedSectionListAdapter
{
  Context context;
  List<ProductInfoVo> data;
  
  public MakeStockNewAdapter(Context context, List<ProductInfoVo> data, int layoutId)
  {
    super(context, data, layoutId);
    this.context = context;
    this.data = data;
  }
  
  @Override
  public void convert(ViewHolder holder, ProductInfoVo item) {}
  
  @Override
  public int getViewTypeCount()
  {
    // Declaring two view types means ListView keeps two recycle pools; getItemViewType must return
    // values below 2.
    return 2;
  }
  
  @Override
  public boolean isItemViewTypePinned(int viewType) {
    // Returning false for every type means PinnedSectionListView pins no section header.
    return false;
  }
}

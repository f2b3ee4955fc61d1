/*
 * Backs a ViewPager of scanned products with two parallel lists: viewData holds one inflated page
 * View per product, and productInfoList holds the matching ProductInfo at the same index. add and
 * add(List) pass each ProductInfo through getViewByData, which inflates its page and appends to
 * both lists before the pager is notified. The remove methods delete from both lists, re-tag pages
 * with their new indexes and renumber placeholder barcodes. getItemPosition then lets the pager
 * discard pages that are gone.
 */
package com.torvolia.ketaishangmao.adapter.scanviewpageradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.torvolia.ketaishangmao.R;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.greendao.dblib.bean.ProductInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PagerViewModelAdapter extends PagerAdapter implements ListCallback {
	/** 全局上下文 */
	private Context context;
	/** 内容集合 */
	private List viewData;
	/** 线性布局填充器 */
	private LayoutInflater inflater;
	/** 传递ProductInfo数据到Activity实例化对象 */
	private List<ProductInfo> productInfoList;

	public PagerViewModelAdapter(Context context) {
		this.context = context;
		// Both lists start empty and must stay the same length, since removals index into
		// productInfoList with positions taken from viewData.
		viewData = new ArrayList<View>();
		productInfoList = new ArrayList<ProductInfo>();
		inflater = LayoutInflater.from(context);
	}
	@Override
	public List getData() {
		return this.viewData;
	}

	/**获取当前item的布局view */
	public View getItemView(int position){
		return (View) viewData.get(position);
	}
	public Context getContext() {
		return context;
	}

	public int getCount() {
		return viewData.size();
	}

	/**
	 * instantiateItem returns the page View itself as the key, so a page matches its key only by
	 * identity.
	 */
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

	@Override
	public int getItemPosition(Object object) {
		// Each page reports its current index, or POSITION_NONE once it is no longer in the list,
		// so notifyDataSetChanged makes ViewPager drop or move its pages.
		int index = this.viewData.indexOf(object);
		return index >= 0 ? index : PagerAdapter.POSITION_NONE;
	}

	public Object instantiateItem(ViewGroup container, int position) {

		View view = (View) viewData.get(position);
		container.addView(view);
		
		return view;
	}

	public void destroyItem(ViewGroup container, int position, Object object) {

		container.removeView((View) object);
	}

	@Override
	public Object get(int position) {
		return viewData.get(position);
		
	}

	@Override
	public void add(Object viewData) {
		getViewByData(viewData);
		this.notifyDataSetChanged();

	}

	/** 将一个集合数据加入到viewData中 */
	public void add(List viewData) {
		for (Object object : viewData) {
			getViewByData(object);
		}
		this.notifyDataSetChanged();
	}

	@Override
	public void add(int position,Object viewData) {
		// Inserts straight into viewData. Nothing is inflated, productInfoList is left as is and
		// the pager is not notified.
		this.viewData.add(position, viewData);
	}

	@Override
	public void addAll(List viewData) {
		// Replaces the page list with the caller's list object itself; productInfoList is not
		// changed.
		this.viewData = viewData;
		this.notifyDataSetChanged();
	}

	@Override
	public void remove(Object viewData) {
		// indexOf matches the page Views by equals. When nothing matches, only a refresh is done.
		int index = this.viewData.indexOf(viewData);
		if (index >= 0) {
			remove(index);
		} else {
			this.notifyDataSetChanged();
		}
	}

	/** 按下标位置删除 */
	public void remove(int position) {
		viewData.remove(position);
		this.productInfoList.remove(position);
		int prodNum = 0;
		// Resets every remaining page tag to its index and renames each barcode that is empty or
		// starts with "z" to z0, z1 and so on in order. For example, codes z1, 123, z3 left after
		// a removal become z0, 123, z1.
		for (int i = 0; i < this.viewData.size(); i++) {
			((View) this.viewData.get(i)).setTag(i);
			if ("".equals(this.productInfoList.get(i).getBarCode())||productInfoList.get(i).getBarCode().startsWith("z")) {
				this.productInfoList.get(i).setBarCode("z"+prodNum);
				prodNum++;
			}
		}
		this.notifyDataSetChanged();
	}

	/** 按倒序位置删除 */
	public void removeItemByLv(int position) {
		// Reversing, removing and reversing back removes index size-1-position, so position counts
		// from the end. With 5 pages, 0 removes the last page and 1 removes the fourth.
		Collections.reverse(this.viewData);
		Collections.reverse(this.productInfoList);
		this.viewData.remove(position);
		this.productInfoList.remove(position);
		Collections.reverse(this.viewData);
		Collections.reverse(this.productInfoList);
		// Same re-tagging and placeholder renumbering as remove(int).
		int prodNum = 0;
		for (int i = 0; i < this.productInfoList.size(); i++) {
			((View) this.viewData.get(i)).setTag(i);
			if ("".equals(this.productInfoList.get(i).getBarCode())||productInfoList.get(i).getBarCode().startsWith("z")) {
				this.productInfoList.get(i).setBarCode("z"+prodNum);
				prodNum++;
			}
		}
		this.notifyDataSetChanged();
	}
	/** 删除所有 */
	public void removeAll() {
		Collections.reverse(this.viewData);
		Collections.reverse(this.productInfoList);
		this.viewData.clear();
		this.productInfoList.clear();
		this.notifyDataSetChanged();
	}

	@Override
	public int size() {
		return this.viewData.size();
	}
	public List<ProductInfo> getDataList() {
		return productInfoList;
	}
	/** 根据商品信息生成条目布局并加入集合，条码相同的旧条目会被替换 */
	public void getViewByData(Object viewData) {
		ProductInfo productInfo=(ProductInfo)viewData;
		// A blank barcode becomes "z" plus the current list size plus one, e.g. "z3" when two
		// products are held, so the product can still be matched later.
		if ("".equals(productInfo.getBarCode())) {
			productInfo.setBarCode("z"+(productInfoList.size()+1));
		}
		// If the barcode is already present, the old page and info are removed and the later pages
		// are re-tagged one lower. The new page is then appended at the end.
		for (int i = 0; i < productInfoList.size(); i++) {
			if (this.productInfoList.get(i).getBarCode().equals(productInfo.getBarCode())) {
				this.viewData.remove(i);
				this.productInfoList.remove(i);
				for (int j = i; j < this.viewData.size(); j++) {
					((View) this.viewData.get(j)).setTag(j);
				}
				break;
			}
		}
		View itemView = inflater.inflate(R.layout.scanbarbyscanner_vpitem_layout, null);
		ImageView byScanner_img = (ImageView)itemView.findViewById(R.id.byscanner_iv_prodinfo);
		TextView byScanner_name = (TextView)itemView.findViewById(R.id.byscanner_tv_prodname);
		TextView byScanner_price = (TextView)itemView.findViewById(R.id.byscanner_tv_prodprice);
		// The tag is the index the page gets once it is appended below.
		itemView.setTag(productInfoList.size());
		ImageLoaderUtil.load(byScanner_img,
				ImageOptions.create().picPath("https://qcy-file.ktqcy.com/app/", productInfo.getImageUrl())
						.errorImage(R.mipmap.no_pic));
		byScanner_name.setText(productInfo.getProdName()+ "");
		// Shows the price and quantity, e.g. price 12.5 and quantity 2 give "￥12.5 x 2".
		byScanner_price.setText("￥"+productInfo.getRtlPrice()+" x "+productInfo.getProdNumber());
		this.viewData.add(itemView);
		this.productInfoList.add(productInfo);
	}
	
}

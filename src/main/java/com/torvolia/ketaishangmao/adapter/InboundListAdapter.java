/*
 * Shows inbound stock records in a RecyclerView whose rows can carry a swipe menu. Each row shows
 * a fixed icon, the inbound amount, the person and the operation time. setDatas supplies the list
 * and refreshes it. Every row's content view shares this adapter as its click listener, and the
 * row position stored in the view tag is forwarded to the registered OnItemClickListener.
 * getItemCount reports 0 until setDatas is called, so no row is bound before then.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.listener.OnItemClickListener;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuLayout;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuView;
import com.greendao.dblib.bean.CommodityInfo;

import java.text.DecimalFormat;
import java.util.List;

public class InboundListAdapter extends com.torvolia.ketaishangmao.widget.swipe.SwipeMenuAdapter<InboundListAdapter.ViewHolder> implements View.OnClickListener {

	/**
	 * Null until setDatas; the list is kept by reference, so deleteItem also removes the entry
	 * from the caller's list.
	 */
	private List<CommodityInfo> mDatas;
	private Context mContext;
	private LayoutInflater mInflater;
	private OnItemClickListener mOnItemClickListener;


	public InboundListAdapter(Context context){
		mContext=context;
		mInflater=LayoutInflater.from(context);
	}
	public void setDatas(List<CommodityInfo> datas){
		mDatas=datas;
		notifyDataSetChanged();
	}

	public CommodityInfo getItem(int position){
		return mDatas.get(position);
	}

	/**
	 * Removes by index and redraws everything; an index outside the list throws from List.remove.
	 */
	public void deleteItem(int position) {
		mDatas.remove(position);
		notifyDataSetChanged();
	}

	/**
	 * Only the row content is inflated here; onCompatCreateViewHolder then receives that content
	 * view to build the holder.
	 */
	@Override
	public View onCreateContentView(ViewGroup parent, int viewType) {
		return mInflater.inflate(R.layout.item_inbound, parent, false);
	}

	@Override
	public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
		ViewHolder holder=new ViewHolder(realContentView);
		// One listener, the adapter itself, serves every row; which row was clicked is known only
		// from the tag set in onBindViewHolder.
		realContentView.setOnClickListener(this);

		return holder;
	}

	@Override
	public void onBindViewHolder(ViewHolder viewHolder, int position) {
		if(position >= 0 && position < mDatas.size()) {
			viewHolder.setIsRecyclable(true);
		}

		//将position保存在itemView的Tag中，以便点击时进行获取
		viewHolder.itemView.setTag(position);
		CommodityInfo model = mDatas.get(position);

		// Every record shows the same hisorder drawable as its icon.
		viewHolder.head_iv.setBackgroundDrawable(mContext.getDrawable(R.mipmap.hisorder));


		// 入库金额
		Double totalPrice= Double.valueOf(model.getTotalPrice()!=null?model.getTotalPrice():"0");
		Double benefitPrice= Double.valueOf(model.getBenefitPrice()!=null?model.getBenefitPrice():"0");
      // Amount = total price − benefit price, with a null string read as "0"; e.g. "120.5" and
      // "20" give "100.50". Text that is not a number makes Double.valueOf throw
      // NumberFormatException.
      String money=new DecimalFormat("0.00").format(totalPrice-benefitPrice);

		viewHolder.monely.setText("¥"+money);

		// 入库人
		String userNameHeader="入库人：";
		String userMobile;
		// The user name is shown when present, otherwise the mobile number.
		if(model.getUserName()!=null){
			userMobile=model.getUserName();
		}else{
			userMobile=model.getMobile();
		}

		viewHolder.inbound_per.setText(userNameHeader+userMobile);

		model.getOrderId();

		String inboundTime=model.getOperatorTime();

		viewHolder.inbound_time.setText(inboundTime);

	}

	@Override
	public int getItemCount() {
		// A null list counts as empty, so the view draws no rows before setDatas.
		return mDatas==null?0:mDatas.size();
	}

	@Override
	public void onClick(View v) {
		if(mOnItemClickListener != null){
			// The tag is unboxed to int; it exists only on content views that have been bound.
			mOnItemClickListener.onItemClick(v, (int)v.getTag());
		}
	}

	public class ViewHolder extends RecyclerView.ViewHolder{
		//入库人
		private TextView inbound_per;
		//入库时间
		private TextView inbound_time;
		//头像
		private ImageView head_iv;
		//入库金额
		private TextView monely;
		public ViewHolder(View itemView) {
			super(itemView);
			head_iv=itemView.findViewById(R.id.head_iv);
			inbound_time=itemView.findViewById(R.id.inbound_time);
			inbound_per=itemView.findViewById(R.id.inbound_per);
			monely=itemView.findViewById(R.id.inbound_monely_);
		}
	}

	/**
	 * 设置Item点击监听
	 * @param listener
	 */
	public void setOnItemClickListener(OnItemClickListener listener){
		this.mOnItemClickListener = listener;
	}

	/**
	 * Works only on a SwipeMenuLayout with at least three children whose third child is a
	 * SwipeMenuView; it hides that menu's first item, and other layouts are left untouched.
	 */
	private void delSwipeMenuByStatu(View viewItem){
		if(viewItem instanceof SwipeMenuLayout){
			SwipeMenuLayout swi = (SwipeMenuLayout)viewItem;
			if(swi.getChildCount() > 2){
				View right = swi.getChildAt(2);
				if(right instanceof SwipeMenuView){
					SwipeMenuView s = (SwipeMenuView)right;
					if(s.getChildCount() > 0){
						s.getChildAt(0).setVisibility(View.GONE);
					}

				}
			}

		}
	}

	/**
	 * Mirror of delSwipeMenuByStatu: under the same layout checks, it makes the first menu item
	 * visible again.
	 */
	private void addSwipeMenuByStatu(View viewItem){
		if(viewItem instanceof SwipeMenuLayout){
			SwipeMenuLayout swi = (SwipeMenuLayout)viewItem;
			if(swi.getChildCount() > 2){
				View right = swi.getChildAt(2);
				if(right instanceof SwipeMenuView){
					SwipeMenuView s = (SwipeMenuView)right;
					if(s.getChildCount() > 0){
						s.getChildAt(0).setVisibility(View.VISIBLE);
					}

				}
			}

		}
	}

}

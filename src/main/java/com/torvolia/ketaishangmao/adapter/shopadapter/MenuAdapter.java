/*
 * Lists products for the cashier cart in a swipe-menu RecyclerView. onCreateContentView inflates
 * the row content, and onCompatCreateViewHolder wraps the view it is given in a DefaultViewHolder.
 * onBindViewHolder fills in name, price, unit and stock. It enables the add button only for
 * products whose prodTypeId is not "1" and whose stock is above 0. A tap reports the tagged
 * position and the row's cart layout to OnAddShopsListener.
 */
package com.torvolia.ketaishangmao.adapter.shopadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuAdapter;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.greendao.dblib.bean.ProductInfo;

import java.util.List;

/**
 * 收银购物车
 */

public class MenuAdapter extends SwipeMenuAdapter<MenuAdapter.DefaultViewHolder> {

    private Context mContext;
    private List<ProductInfo> mDatas;
    
    //购物车-1添加商品
    private OnAddShopsListener mOnItemClickListener;

    /**
     * Replaces the list reference and redraws every row; a null list shows nothing.
     */
    public void setDatas(List<ProductInfo> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public MenuAdapter(Context context) {
        this.mContext = context;
    }
    public void setOnItemClickListener(OnAddShopsListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return null == mDatas ? 0 : mDatas.size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_add, parent, false);
    }

    @Override
    public DefaultViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new DefaultViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, final int position) {
        holder.mProName.setText(mDatas.get(position).getProdName());
        // The price string is parsed as a double and shown with two decimals, e.g. "12.5" gives
        // "¥12.50". A non-numeric price throws NumberFormatException.
        holder.mProPrice.setText(String.format("¥%.2f", Double.parseDouble(mDatas.get(position).getPrice())));
        holder.saleUnit.setText("/"+mDatas.get(position).getSpec());
        // getStocke returns a boxed Double, which the stock > 0 check below unboxes, so a null
        // stock throws NullPointerException there.
        Double stock = mDatas.get(position).getStocke();
        holder.saleInventory.setText("库存数量:" + stock);
        holder.sale_add.setTag(position);
        // Every bind starts the button disabled and dimmed (alpha 100 of 255), since a recycled
        // row may have been enabled by an earlier bind. Only the in-stock branch below turns it
        // back on.
        holder.sale_add.setClickable(false);
        holder.sale_add.setAlpha(100);
        // Products with prodTypeId "1" get the placeholder image, and their add button stays
        // disabled.
        if (!"1".equals(mDatas.get(position).getProdTypeId())) {
            ImageOptions options = ImageOptions.create()
                    .picPath("https://qcy-file.ktqcy.com/app/", mDatas.get(position).getImageUrl())
                    .errorImage(R.mipmap.no_pic);
            ImageLoaderUtil.load(holder.mProImgIv, options);
            // Only stock above 0 makes the button clickable and fully opaque; for example, stock
            // 0.0 keeps it dimmed.
            if(stock>0) {
                holder.sale_add.setClickable(true);
                holder.sale_add.setAlpha(255);
                holder.sale_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps are ignored until setOnItemClickListener has been called.
                        if (null != mOnItemClickListener) {
                            //position 取自 sale_add.setTag(position) 绑定的位置
                            mOnItemClickListener.onItemClick(v, (int) v.getTag(), holder.m_list_car_lay);

                        }
                    }
                });
            }
        } else {
            holder.mProImgIv.setImageResource(R.mipmap.no_pic);
        }
    }

    static class DefaultViewHolder extends RecyclerView.ViewHolder {
        TextView mProName;
        TextView mProPrice;
        ImageView mProImgIv;
        TextView saleUnit;
        TextView saleInventory;
        ImageView sale_add;
        RelativeLayout m_list_car_lay;
        public DefaultViewHolder(View itemView) {
            super(itemView);
            mProName = (TextView) itemView.findViewById(R.id.pro_name);
            mProPrice = (TextView) itemView.findViewById(R.id.pro_price);
            mProImgIv = (ImageView) itemView.findViewById(R.id.pro_img);
            saleUnit = (TextView) itemView.findViewById(R.id.saleUnit);
            saleInventory = (TextView) itemView.findViewById(R.id.saleInventory);
            sale_add = (ImageView) itemView.findViewById(R.id.sale_add);
            m_list_car_lay = (RelativeLayout) itemView.findViewById(R.id.m_list_car_lay);
        }
    }
    //购物车-2设置回调监听
    public interface OnAddShopsListener{
        /**
         * @param position 当前点击位置
         * @param m_list_car_lay 布局
         */
        void onItemClick(View v, int position, View m_list_car_lay);
    }
}

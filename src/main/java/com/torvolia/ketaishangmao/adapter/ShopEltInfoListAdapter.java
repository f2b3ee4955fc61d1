/*
 * Binds a list of shop evaluations into swipe-menu rows. The caller passes a list to setDatas, and
 * onCreateContentView inflates the row layout. onCompatCreateViewHolder wraps that row in a
 * ViewHolder that finds the icon, name, time, content and rating views once. onBindViewHolder then
 * copies one entry's avatar, score, comment, user name and time into them. getItemCount reports
 * zero until a list has been set.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.ShopEvaInfo;
import com.torvolia.ketaishangmao.util.ImageLoadOldUtil;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuAdapter;

import java.util.List;

public class ShopEltInfoListAdapter extends SwipeMenuAdapter<ShopEltInfoListAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private List<ShopEvaInfo> mDatas;
    private Context mContext;
    public ShopEltInfoListAdapter(Context context) {
        this.mContext =context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show up after the next
     * notify.
     */
    public void setDatas(List<ShopEvaInfo> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }
    /**
     * Needs a list from setDatas first, because it empties that list in place; the caller's list
     * is emptied too, since the field holds the same reference.
     */
    public void clearData(){
        mDatas.clear();
        notifyDataSetChanged();
    }
    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return mInflater.inflate(R.layout.item_shopeva_layout, parent, false);
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new ViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImageLoadOldUtil.setShopIcon(mContext,mDatas.get(position).getHeadUrl(),holder.shopevaIvIcon);
        // The score is a string that must parse as a float: "4.5" fills four and a half stars,
        // while a non-numeric score throws NumberFormatException during binding.
        holder.shopevaRbSrore.setRating(Float.parseFloat(mDatas.get(position).getScore()));
        holder.shopevaTvContent.setText(mDatas.get(position).getCommentText());
        holder.shopevaTvName.setText(mDatas.get(position).getUserName());
        holder.shopevaTvTime.setText(mDatas.get(position).getCreateTime());
    }

    @Override
    public int getItemCount() {
        // Null-checked so the RecyclerView can be attached and laid out before setDatas is called.
        return mDatas==null?0:mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView shopevaIvIcon;
        private TextView shopevaTvName,shopevaTvTime,shopevaTvContent;
        private RatingBar  shopevaRbSrore;
        /**
         * Each view is found by id once per inflated row, and the row is then reused for any
         * position.
         */
        public ViewHolder(View convertView) {
            super(convertView);
            shopevaIvIcon = (ImageView) convertView.findViewById(R.id.shopeva_iv_icon);
            shopevaTvName=(TextView)convertView.findViewById(R.id.shopeva_tv_name);
            shopevaTvTime=(TextView)convertView.findViewById(R.id.shopeva_tv_time);
            shopevaTvContent=(TextView)convertView.findViewById(R.id.shopeva_tv_content);
            shopevaRbSrore=(RatingBar)convertView.findViewById(R.id.shopeva_rb_srore);

        }
    }

}

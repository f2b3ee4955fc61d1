/*
 * Binds a list of nearby shops to a ListView. Row 0 is inflated from its own layout and every
 * other row from the list layout, and both are read through the same TabViewHolder. setDatas
 * replaces the shop list together with a LatLng and refreshes. getView fills in name, address,
 * rating, distance in metres or kilometres and two badge flags. Taps on the contact view go to
 * OnNagiClickListener with the shop at the row's tagged position.
 */
package com.torvolia.ketaishangmao.adapter.shopadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.ImageLoadOldUtil;
import com.greendao.dblib.bean.NearbyShops;

import java.util.List;

public class MainShopAdapter extends BaseAdapter {
    private static final int TYPE_OFHEAD=0;
    private static final int TYPE_OFLIST=1;
    private static final int VIEW_TYPE_COUNT =2;
    private List<NearbyShops> mDatas;
    private Context mContext;
    private LayoutInflater mInflater;
    private LatLng latLng;
    private OnNagiClickListener onNagiClickListener;

    public MainShopAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setDatas(List<NearbyShops> mDatas,LatLng latLng) {
        this.mDatas = mDatas;
        this.latLng = latLng;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives an empty ListView; getItem and getView index mDatas directly.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * Only position 0 is the head type. Because getViewTypeCount returns 2, the ListView hands
     * each row a convertView of its own layout.
     */
    @Override
    public int getItemViewType(int position) {
        if(position==0){
            return TYPE_OFHEAD;
        }else {
            return TYPE_OFLIST;
        }
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(getItemViewType(position)==TYPE_OFHEAD) {
            // A view is inflated and given its holder only when convertView is null; a recycled
            // view already carries a TabViewHolder in its tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_shop_new, parent, false);
                TabViewHolder tabViewHolder = new TabViewHolder(convertView);
                convertView.setTag(tabViewHolder);
            }
        }else if (getItemViewType(position)==TYPE_OFLIST){
            if(convertView==null){
                convertView = mInflater.inflate(R.layout.iten_shops_nearly, parent, false);
                TabViewHolder tabViewHolder = new TabViewHolder(convertView);
                convertView.setTag(tabViewHolder);
            }

        }
        TabViewHolder tabViewHolder = (TabViewHolder) convertView.getTag();
        ImageLoadOldUtil.setShopIcon(mContext, mDatas.get(position).getImageUrl(), tabViewHolder.item_head);
        tabViewHolder.name.setText(mDatas.get(position).getShopName());
        tabViewHolder.address.setText(mDatas.get(position).getAddress());
        // The score string is parsed as a float for both the stars and the label, so a non-numeric
        // score throws NumberFormatException. For example, "4" shows 4 stars and the label "4.0分".
        tabViewHolder.advice_rb.setRating(Float.parseFloat(mDatas.get(position).getEvaluationScore()));
        tabViewHolder.advice.setText(Float.parseFloat(mDatas.get(position).getEvaluationScore())+"分");
        int distance = mDatas.get(position).getDistance();
        // Below 1000 m, integer division gives 0 and the raw metres are shown, e.g. 850 gives
        // "850m". Otherwise metres are rounded to tenths of a kilometre, e.g. 1250 gives
        // round(12.5)=13 and then "1.3km".
        if(distance/1000 ==0){
            tabViewHolder.distance.setText(distance+"m");
        }else {
            tabViewHolder.distance.setText(Math.round(distance/100.0)/10.0+"km");

        }
        // Only the flag value "1" shows the badge. Any other value hides it, which also resets a
        // recycled row.
        if(mDatas.get(position).getMinuxFlag().equals("1")){
            tabViewHolder.isPreferential.setVisibility(View.VISIBLE);
        }else {
            tabViewHolder.isPreferential.setVisibility(View.GONE);
        }
        if(mDatas.get(position).getCouponFlag().equals("1")){
            tabViewHolder.isCard.setVisibility(View.VISIBLE);
        }else {
            tabViewHolder.isCard.setVisibility(View.GONE);
        }
        // The position is stored in the tag and read back on click, so the shop is looked up in
        // mDatas at tap time. Taps do nothing until setOnNagaClickListener has been called.
        tabViewHolder.itemContactshopman.setTag(position);
        tabViewHolder.itemContactshopman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onNagiClickListener!=null) {
                    onNagiClickListener.onContactClick(mDatas.get((Integer) view.getTag()));
                }
            }
        });
        return convertView;
    }

    public void setOnNagaClickListener(OnNagiClickListener onNagiClickListener) {
        this.onNagiClickListener = onNagiClickListener;
    }

    /**
     * Receives the shop whose contact view was tapped.
     */
    public interface OnNagiClickListener{
        void onContactClick(NearbyShops info);
    }
    /**
     * Holds one row's views, looked up once per inflation and used by getView for both row
     * layouts.
     */
    public static class TabViewHolder{
        private ImageView item_head;
        private TextView name;
        private TextView address;
        private RatingBar advice_rb;//评分
        private TextView advice;
        private TextView distance;//距离
        private TextView shopSubject;//商圈
        private ImageView isCard;//是否有优惠券
        private ImageView isPreferential;//是否有满减优惠
        private TextView itemContactshopman;//联系店家

        public TabViewHolder(View view){
            name = (TextView) view.findViewById(R.id.shopName);
            address = (TextView) view.findViewById(R.id.shopAddress);
            item_head = (ImageView) view.findViewById(R.id.item_head);
            advice_rb = (RatingBar) view.findViewById(R.id.advice_rb);
            distance = (TextView) view.findViewById(R.id.distance);
            shopSubject = (TextView) view.findViewById(R.id.shopSubject);
            advice = (TextView) view.findViewById(R.id.advice);
            isCard = (ImageView) view.findViewById(R.id.isCard);
            isPreferential = (ImageView) view.findViewById(R.id.isPreferential);
            itemContactshopman = (TextView) view.findViewById(R.id.item_contactshopman);

        }
    }

}

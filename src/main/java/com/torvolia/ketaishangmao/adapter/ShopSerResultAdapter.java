/*
 * Fills a ListView of nearby shops. Each row shows the shop's image, name, address, rating,
 * distance, offer badges and a nested list of its products. setDatas replaces the list, and
 * getView reuses rows through a TabViewHolder stored in the view tag. Each bind builds a fresh
 * ProdInfoAdapter for that shop's products. Navigation and contact taps go to one
 * OnNagiClickListener, which receives the shop at the position the tapped row currently holds.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.ImageLoadOldUtil;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.widget.ScrollListView;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.greendao.dblib.bean.NearbyShops;

import java.util.List;

public class ShopSerResultAdapter extends BaseAdapter {
    private List<NearbyShops> mDatas;
    private LayoutInflater mInflater;
    private Context mContext;

    public ShopSerResultAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }


    /**
     * Stores the caller's list by reference and redraws; getListData hands back that same
     * reference.
     */
    public void setDatas(List<NearbyShops> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    public List<NearbyShops> getListData(){
        return mDatas;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();

    }

    @Override
    public Object getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        TabViewHolder tabViewHolder;
        // A null view means a new row: inflate it and keep its holder in the tag; otherwise reuse
        // the holder of the recycled row.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_shopresult_layout, viewGroup, false);
            tabViewHolder = new TabViewHolder(view);
            view.setTag(tabViewHolder);
        } else {
            tabViewHolder = (TabViewHolder) view.getTag();
        }
        ImageLoadOldUtil.setShopIcon(mContext,mDatas.get(i).getImageUrl(),tabViewHolder.item_head);
        tabViewHolder.name.setText(mDatas.get(i).getShopName());
        tabViewHolder.address.setText(mDatas.get(i).getAddress());
        // evaluationScore must be a numeric string. "4" gives four stars and the label "4.0分",
        // because the label prints the parsed float.
        tabViewHolder.advice_rb.setRating(Float.parseFloat(mDatas.get(i).getEvaluationScore()));
        tabViewHolder.advice.setText(Float.parseFloat(mDatas.get(i).getEvaluationScore()) + "分");
        tabViewHolder.shopIvNagative.setVisibility(View.VISIBLE);
        // The listener reads the position back from the tag, which is rewritten on every bind, so
        // a recycled row reports the shop it now shows.
        tabViewHolder.shopIvNagative.setTag(i);
        tabViewHolder.shopIvNagative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onNagiClickListener != null) {
                    onNagiClickListener.onClick(mDatas.get((int)view.getTag()));
                }
            }
        });
        tabViewHolder.itemContactshopman.setTag(i);
        tabViewHolder.itemContactshopman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onNagiClickListener != null) {
                    onNagiClickListener.onContactClick(mDatas.get((int)view.getTag()));
                }
            }
        });
        // A new nested adapter is created on every bind, so scrolling rebuilds each row's product
        // list.
        ProdInfoAdapter prodInfoAdapter = new ProdInfoAdapter(mContext,mDatas.get(i).getProdList(), R.layout.productmana_item_layout);
        tabViewHolder.scrollListView.setAdapter(prodInfoAdapter);
        // Integer division picks the unit: 850 / 1000 is 0 and shows "850m". 1234 gives
        // round(12.34) / 10.0 = 1.2 and shows "1.2km". 1250 gives round(12.5) = 13 and shows
        // "1.3km".
        int distance = mDatas.get(i).getDistance();
        if (distance / 1000 == 0) {
            tabViewHolder.distance.setText(distance + "m");
        } else {
            double round = Math.round(distance / 100.0) / 10.0;
            tabViewHolder.distance.setText(round + "km");
        }
        // Only the exact string "1" shows the badge; any other value hides it, so recycled rows
        // never keep a stale badge.
        if (mDatas.get(i).getMinuxFlag().equals("1")) {
            tabViewHolder.isPreferential.setVisibility(View.VISIBLE);
        } else {
            tabViewHolder.isPreferential.setVisibility(View.GONE);
        }
        if (mDatas.get(i).getCouponFlag().equals("1")) {
            tabViewHolder.isCard.setVisibility(View.VISIBLE);
        } else {
            tabViewHolder.isCard.setVisibility(View.GONE);
        }
        return view;
    }
    public void setOnNagaClickListener(OnNagiClickListener onNagiClickListener){
        this.onNagiClickListener=onNagiClickListener;
    }

    /**
     * Holds one row's views, found by id when the row is inflated and reused by every later bind.
     */
    public static class TabViewHolder {
        private ImageView item_head;
        private RatingBar advice_rb;
        private TextView name, distance, shopSubject, address, advice;
        private ImageView isCard, isPreferential,shopIvNagative;
        private ScrollListView scrollListView;
        private TextView itemContactshopman;

        public TabViewHolder(View view) {
            name = (TextView) view.findViewById(R.id.shopName);
            address = (TextView) view.findViewById(R.id.shopAddress);
            item_head = (ImageView) view.findViewById(R.id.item_head);
            advice_rb = (RatingBar) view.findViewById(R.id.advice_rb);
            distance = (TextView) view.findViewById(R.id.distance);
            shopSubject = (TextView) view.findViewById(R.id.shopSubject);
            advice = (TextView) view.findViewById(R.id.advice);
            isCard = (ImageView) view.findViewById(R.id.isCard);
            isPreferential = (ImageView) view.findViewById(R.id.isPreferential);
            shopIvNagative=(ImageView)view.findViewById(R.id.shop_iv_nagative);
            scrollListView = (ScrollListView) view.findViewById(R.id.shopresult_slv_item);
            itemContactshopman = (TextView) view.findViewById(R.id.item_contactshopman);
        }

    }

    public interface OnNagiClickListener{
        void onClick(NearbyShops nearbyShops);
        void onContactClick(NearbyShops nearbyShops);

    }
    /**
     * Null until setOnNagaClickListener is called; both click handlers check it before calling.
     */
    private OnNagiClickListener onNagiClickListener;

    /**
     * Binds one shop's product list inside a row, with a null-checked count so a shop without
     * products shows no items.
     */
    private class ProdInfoAdapter extends CommonAdapter<NearbyShops.ProdListBean> {
        public ProdInfoAdapter(Context context, List<NearbyShops.ProdListBean> mDatas, int layoutId) {
            super(context, mDatas, layoutId);
        }

        @Override
        public int getCount() {
            return mDatas == null ? 0 : mDatas.size();
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public void convert(ViewHolder helper, NearbyShops.ProdListBean item) {
            LogUtil.error("convert", item.getBarCode());
            // A product type of exactly "1" always shows the no_pic placeholder. Other types load
            // imageUrl under the fixed base path and fall back to no_pic on error.
            if (!"1".equals(item.getProdTypeId())) {
                ImageOptions options = ImageOptions.create().picPath("https://files.example/app/", item.getImageUrl()).errorImage(R.mipmap.no_pic);
                ImageLoaderUtil.load((ImageView) helper.getView(R.id.proditem_riv_icon), options);
            } else {
                ((ImageView) helper.getView(R.id.proditem_riv_icon)).setImageResource(R.mipmap.no_pic);
            }
            // The price gets a "¥" prefix. Cost price, spec and sales are hidden with INVISIBLE,
            // which keeps their space, while the stock-back view is GONE and takes no space.
            helper.setText(R.id.proditem_tv_rtlprice, "¥" + item.getRstPrice());
            helper.getView(R.id.proditem_tv_cstprice).setVisibility(View.INVISIBLE);
            helper.getView(R.id.proditem_tv_spec).setVisibility(View.INVISIBLE);
            helper.getView(R.id.proditem_tv_sales).setVisibility(View.INVISIBLE);
            helper.setText(R.id.proditem_tv_name, item.getProductName());
            helper.getView(R.id.proditem_tv_stockback).setVisibility(View.GONE);
        }
    }
}

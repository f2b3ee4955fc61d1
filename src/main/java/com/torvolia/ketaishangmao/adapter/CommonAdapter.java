/*
 * Base ListView adapter. A subclass supplies convert. getView gets a possibly reused ViewHolder
 * for the row layout, lets convert fill it, and returns its view.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用的ListView适配器：子类只需实现convert，把一行数据写进ViewHolder
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mDatas;
    protected final int mItemLayoutId;

    public CommonAdapter(Context context, List<T> datas, int itemLayoutId) {
        this.mContext = context;
        // A null list becomes an empty list, so getItem and clearData never operate on null.
        this.mDatas = datas == null ? new ArrayList<T>() : datas;
        this.mItemLayoutId = itemLayoutId;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ViewHolder.get is given convertView, so a recycled row can be reused instead of inflated
        // again.
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, mItemLayoutId, position);
        convert(holder, getItem(position));
        return holder.getConvertView();
    }

    public abstract void convert(ViewHolder holder, T item);

    /** 替换全部数据并刷新 */
    public void setData(List<T> datas) {
        // The list passed in is stored as given, not copied, so later changes the caller makes to
        // it show up after the next refresh.
        this.mDatas = datas == null ? new ArrayList<T>() : datas;
        notifyDataSetChanged();
    }

    public void clearData() {
        // Because the list is not copied, this also empties the caller's list.
        mDatas.clear();
        notifyDataSetChanged();
    }
}

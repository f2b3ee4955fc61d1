/*
 * Caches the child views of one inflated list row, so each id is looked up once per row. get
 * either inflates a new row and stores the holder as its tag, or takes the holder from the tag of
 * a recycled view and updates its position. Callers then hand getConvertView back to the list. The
 * setters find views through getView and return the holder, so calls can be chained.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 这是一个通用的ViewHolder，为了减少ListView及其它控件的ViewHolder重复写
 */
public class ViewHolder {

    /**
     * Child views keyed by view id, filled lazily by getView.
     */
    private final SparseArray<View> mViews;
    private View mConvertView;
    private int mPosition;

    private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.mPosition = position;
        this.mViews = new SparseArray<View>();
        mConvertView = LayoutInflater.from(context).inflate(layoutId,
                parent, false);
        // The tag links the view to this holder, so get can recover it when the list recycles the
        // view.
        mConvertView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView,
                                 ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        // The tag of a recycled view is cast to ViewHolder, so the view must have been created
        // here; layoutId is not used on this path.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.setPosition(position);
        return holder;
    }

    public View getConvertView() {
        return mConvertView;
    }

    /**
     * The cast is unchecked: a wrong target type fails with ClassCastException where the result is
     * assigned.
     */
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }


    public ViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        if (view != null) {
            view.setText(text);
        }
        return this;
    }

    /**
     * color is a colour resource id resolved through resources. A backgroundId of -1 sets an
     * opaque white background 0xFFFFFFFF; any other value is used as a drawable resource id.
     */
    public ViewHolder setText(int viewId, String text, int color, Resources resources, int backgroundId) {
        TextView view = getView(viewId);
        if (view != null) {
            view.setTextColor(resources.getColor(color));
        }

        view.setText(text);
        if (backgroundId != -1) {
            view.setBackgroundResource(backgroundId);
        } else {
            view.setBackgroundColor(0xFFFFFFFF);
        }
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        if (view != null) {
            view.setImageResource(resId);
        }
        return this;
    }

    public ViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView view = getView(viewId);
        if (view != null) {
            view.setImageBitmap(bitmap);
        }
        return this;
    }

    /**
     * Position last given to get, i.e. the row being bound; SwipeAdapter uses it to work out its
     * from-the-end index.
     */
    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }
}

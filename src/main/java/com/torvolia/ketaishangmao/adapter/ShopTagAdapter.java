/*
 * Binds draggable tag tiles from a DiscoverNewItem list, using the list, mode flag and DragHolder
 * from DragAdapter. Each tile shows its item's text and icon. The delete button is enabled only
 * for items whose flag is 0. The adapter-wide mFlag chooses between an edit look, with delete
 * visible and a solid background, and a plain look, with delete hidden and a transparent
 * background.
 */
package com.torvolia.ketaishangmao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.discover.DragAdapter;
import com.torvolia.ketaishangmao.model.bean.DiscoverNewItem;
import com.torvolia.ketaishangmao.util.drag.RecycleCallBack;

import java.util.List;

public class ShopTagAdapter extends DragAdapter {

    public ShopTagAdapter(List<DiscoverNewItem> list) {
        super(list);
    }

    @Override
    public void onBindViewHolder(DragHolder holder, int position) {
        DiscoverNewItem function = list.get(position);
        holder.text.setText(function.getText());
        holder.icon.setImageResource(function.getResImg());

        // Set on every bind in both directions, so a recycled holder never keeps another item's
        // enabled state.
        if(function.getFlag() == 0) {
            holder.del.setEnabled(true);
        } else {
            holder.del.setEnabled(false);
        }

        // mFlag values other than 0 or 1 leave visibility and background as the holder last had
        // them.
        if(mFlag == 0) {
            holder.del.setVisibility(View.VISIBLE);
            holder.item.setBackgroundResource(R.drawable.shap_discover_item);
        } else if(mFlag == 1){
            holder.del.setVisibility(View.INVISIBLE);
            holder.item.setBackgroundResource(R.drawable.shap_discover_item_trans);
        }

    }

    /**
     * Holds a tile's root layout, delete button, label and icon, each found by id in the item
     * view.
     */
    public class ShopTagHolder extends RecyclerView.ViewHolder {

        public RelativeLayout item;
        public ImageView del;
        public TextView text;
        public ImageView icon;
        private RecycleCallBack mClick;

        public ShopTagHolder(View itemView) {
            super(itemView);
            item = (RelativeLayout) itemView.findViewById(R.id.root_layout);
            text = (TextView) itemView.findViewById(R.id.fuc_name_tv);
            del = (ImageView) itemView.findViewById(R.id.del);
            icon = (ImageView) itemView.findViewById(R.id.fuc_img_iv);
        }
    }
}

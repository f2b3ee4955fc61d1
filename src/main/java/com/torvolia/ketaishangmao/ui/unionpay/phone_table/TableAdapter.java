/*
 * Renders a header row followed by one row per ServicePhoneTableItem, so adapter position p above
 * 0 shows data index p minus 1. getItemViewType picks the header, normal or merged layout, and the
 * holder looks up only the views that layout needs. onBindViewHolder then fills those views.
 */
package com.torvolia.ketaishangmao.ui.unionpay.phone_table;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;

import java.util.List;

public class TableAdapter extends RecyclerView.Adapter<TableAdapter.ViewHolder> {

    private Context context;
    private List<ServicePhoneTableItem> data;

    /**
     * These values only need to be distinct from one another; onCreateViewHolder and the holder
     * compare against them to choose a layout and its views.
     */
    private static final int TYPE_HEADER = 10000 + 1;
    private static final int TYPE_NORMAL = 10000 + 2;
    private static final int TYPE_NORMAL_MERGE = 10000 + 3;


    public TableAdapter(Context context, List<ServicePhoneTableItem> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int layoutRes;
        if (i == TYPE_HEADER) {
            layoutRes = R.layout.item_table_header;
        } else if (i == TYPE_NORMAL_MERGE) {
            layoutRes = R.layout.item_table_normal_merge;
        } else {
            layoutRes = R.layout.item_table_normal;
        }
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutRes, viewGroup, false), i);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Position 0 is the header, which has no bound fields.
        if (i == 0) return;
        // Shifts by one for the header, so position 1 binds data.get(0).
        ServicePhoneTableItem item = data.get(i - 1);
        viewHolder.tvArea.setText(item.getAreaName());
        viewHolder.tvMarketing.setText(item.getYxPhone());
        // Only TYPE_NORMAL holders look up tvMonopolyOffice, so merged rows skip it and show the
        // shared number once, in tvMarketing.
        if (viewHolder.tvMonopolyOffice != null)
            viewHolder.tvMonopolyOffice.setText(item.getZmPhone());
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            ServicePhoneTableItem item = data.get(position - 1);
            // A row merges only when both numbers are non-empty and equal: "123" and "123" merge,
            // while "123" and "" stay normal.
            if (!TextUtils.isEmpty(item.getYxPhone()) && !TextUtils.isEmpty(item.getZmPhone()) && item.getYxPhone().equals(item.getZmPhone()))
                return TYPE_NORMAL_MERGE;
            else
                return TYPE_NORMAL;
        }
    }

    @Override
    public int getItemCount() {
        // A null list still yields 1, so the header always shows.
        return data != null ? data.size() + 1 : 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvArea, tvMarketing, tvMonopolyOffice;
        int viewType;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
            // Header holders leave all three TextViews null; this matches onBindViewHolder
            // returning early at position 0, the only position that gets TYPE_HEADER.
            if (viewType == TYPE_HEADER) return;
            tvArea = itemView.findViewById(R.id.tvArea);
            tvMarketing = itemView.findViewById(R.id.tvMarketing);
            if (viewType == TYPE_NORMAL)
                tvMonopolyOffice = itemView.findViewById(R.id.tvMonopolyOffice);

        }
    }
}

/*
 * Shows a list of strings as popup rows, each with a name TextView and a divider view. A tap on a
 * row is passed to a package-private listener together with the position bound for that row.
 */
package com.torvolia.ketaishangmao.ui.unionpay.integral_evaluation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;

import java.util.List;

public class IntegralPopAdapter extends RecyclerView.Adapter<IntegralPopAdapter.PopViewHolder> {
    private Context context;
    private List<String> mData;
    /**
     * Invoked without a null check, so setOnItemClickLister must be called before any row is
     * tapped.
     */
    private OnItemClickLister onItemClickLister;

    public IntegralPopAdapter(Context context, List<String> mData) {
        this.context = context;
        this.mData = mData;
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface OnItemClickLister {
        void onItemClick(View view, int position);
    }

    @NonNull
    @Override
    public PopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_integral_item, parent, false);
        return new PopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PopViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        // Only position 3 hides its divider. That is the last row when the list holds four
        // strings; with other sizes, the last row keeps its divider.
        if (position == 3) {
            viewHolder.line.setVisibility(View.GONE);
        } else {
            viewHolder.line.setVisibility(View.VISIBLE);
        }
        viewHolder.tvName.setText(mData.get(position));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickLister.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // mData must be non-null, because its size is read directly.
        return mData.size();
    }

    class PopViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        View line;

        /**
         * Finds both child views once, so binds do not repeat the lookups.
         */
        public PopViewHolder(@NonNull View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            line = view.findViewById(R.id.line);
        }

    }
}

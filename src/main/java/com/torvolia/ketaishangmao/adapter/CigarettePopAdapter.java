/*
 * RecyclerView adapter for a pop-up list of strings. One row, chosen by index at construction,
 * gets an icon and a highlight colour; the other rows are grey with no icon. Row taps are
 * forwarded, with the bound position, to an optional OnItemClickLitener.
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

import java.util.ArrayList;
import java.util.List;

public class CigarettePopAdapter extends RecyclerView.Adapter<CigarettePopAdapter.PopViewHolder> {
    private List<String> mList = new ArrayList<>();
    private Context context;
    /**
     * Index of the highlighted row. It is fixed by the constructor and has no setter here, so a
     * different selection needs a new adapter. An index outside the list highlights nothing.
     */
    private int select;

    public CigarettePopAdapter(List<String> list, Context context, int select) {
        this.mList = list;
        this.context = context;
        this.select = select;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    @Override
    public PopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CigarettePopAdapter.PopViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_cigarette_pop_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final PopViewHolder holder, int position) {
        holder.tvName.setText(mList.get(position));
        if (select == position) {
            holder.ivImage.setVisibility(View.VISIBLE);
            holder.tvName.setTextColor(context.getResources().getColor(R.color.c0FB88D));
        } else {
            holder.ivImage.setVisibility(View.GONE);
            holder.tvName.setTextColor(context.getResources().getColor(R.color.c808080));
        }
        // The click handler is installed only when a listener was set before binding; rows bound
        // earlier have none until they are rebound.
        if (mOnItemClickLitener != null) {
            // The position is captured at bind time, so it goes stale if rows move without a
            // rebind.
            final int pos = position;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class PopViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        ImageView ivImage;

        public PopViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            ivImage = (ImageView) itemView.findViewById(R.id.iv_md_gg);
        }
    }
}

/*
 * Shows a list of strings in a RecyclerView where the row at index select shows an icon and one
 * text color, and every other row hides the icon and uses another color. The selected index is
 * fixed by the constructor and nothing in the class changes it, so a new selection needs a new
 * adapter. Taps are reported through OnItemClickLitener with the row's view and position.
 */
package com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;

import java.util.ArrayList;
import java.util.List;

public class PopAdapter extends RecyclerView.Adapter<PopAdapter.PopViewHolder> {

    /**
     * The empty ArrayList is always replaced by the constructor argument; passing null makes
     * getItemCount throw NullPointerException.
     */
    private List<String> mList = new ArrayList<>();
    private Context context;
    /**
     * A value outside 0 to size minus one, for example -1, leaves every row unselected.
     */
    private int select;

    public PopAdapter(List<String> mList, Context context, int select) {
        this.mList = mList;
        this.context = context;
        this.select = select;
    }

    @NonNull
    @Override
    public PopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PopViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pop_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PopViewHolder holder, int position) {
        holder.tvName.setText(mList.get(position));
        if (select == position) {
            holder.ivImage.setVisibility(View.VISIBLE);
            holder.tvName.setTextColor(context.getResources().getColor(R.color.c0FB88D));
        } else {
            holder.ivImage.setVisibility(View.GONE);
            holder.tvName.setTextColor(context.getResources().getColor(R.color.c808080));
        }

        // The click listener is attached only if one was registered before this row was bound;
        // rows bound earlier stay without it until they are bound again.
        if(mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    // Reports the position captured at bind time, which no longer matches if items
                    // move without a rebind.
                    mOnItemClickLitener.onItemClick(((PopViewHolder)holder).itemView,position);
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

        public PopViewHolder(@NonNull View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            ivImage = view.findViewById(R.id.iv_md_gg);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}

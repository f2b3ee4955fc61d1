/*
 * Shows a single-choice list of strings. The row at checkPos gets a highlight colour and a visible
 * check view; all other rows get the default colour with the check hidden. A tap reports the
 * position to the optional listener, then moves the choice there and rebinds every row.
 * setCheckPos sets or clears the choice from outside.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.listener.OnPositionClick;

import java.util.ArrayList;
import java.util.List;

public class StringCheckAdapter extends RecyclerView.Adapter<StringCheckAdapter.StringHolder> {
    Context context;
    List<String> data=new ArrayList<>();
    private OnPositionClick onItemclick;
    /**
     * -1 means nothing is chosen; any other value outside the list also highlights no row.
     */
    private int checkPos=-1;

    public StringCheckAdapter(Context context, List<String> data){
        this.context=context;
        this.data=data;
    }

    @Override
    public StringHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StringHolder(LayoutInflater.from(context).inflate(R.layout.item_string,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull StringHolder holder, int position) {
        holder.textView.setText(data.get(position));
        // Colour and check visibility are both set on each bind, since recycled rows would
        // otherwise keep a previous highlight.
        holder.textView.setTextColor(Color.parseColor(position== checkPos && checkPos !=-1?"#0FB88D":"#333333"));
        holder.view.setVisibility(position== checkPos && checkPos !=-1?View.VISIBLE:View.GONE);
        holder.itemView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if(onItemclick!=null) {
                    // The listener runs before checkPos moves, so during the call the adapter
                    // still holds the earlier choice.
                    onItemclick.click(position);
                }
                checkPos = position;
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Pass -1 to clear the choice; every row is rebound.
     */
    public void setCheckPos(int checkPos) {
        this.checkPos = checkPos;
        notifyDataSetChanged();
    }

    public void setOnItemClick(OnPositionClick listener){
        this.onItemclick=listener;
    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }


    public class StringHolder extends RecyclerView.ViewHolder {

        private final TextView textView;
        private final View view;

        public StringHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_string);
            view = itemView.findViewById(R.id.iv_check);
        }

    }
}

/*
 * Shows a plain list of strings in a RecyclerView and reports the tapped position to an optional
 * listener, using OnNoDoubleClickListener to filter repeated taps.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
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

public class StringAdapter extends RecyclerView.Adapter<StringAdapter.StringHolder> {
    Context context;
    /**
     * The empty default is replaced by the constructor argument; a null list simply shows no rows.
     */
    List<String> data=new ArrayList<>();
    private OnPositionClick onItemclick;

    public StringAdapter(Context context, List<String> data){
        this.context=context;
        this.data=data;
    }

    @Override
    public StringHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StringHolder(LayoutInflater.from(context).inflate(R.layout.item_string_list,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull StringHolder holder, int position) {
        holder.textView.setText(data.get(position));

        // The listener field is read at click time, so setOnItemClick may be called before or
        // after binding.
        holder.itemView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if(onItemclick!=null) {
                    // Passes the position from this bind; the string itself is not sent, so the
                    // receiver looks it up in its own list.
                    onItemclick.click(position);
                }
            }
        });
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

        public StringHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_string);
        }

    }
}

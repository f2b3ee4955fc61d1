/*
 * Shows points entries in a RecyclerView, binding each IntegralInfo through data binding. A row
 * click reports the row's adapter position to an optional OnPositionClick set with setOnItemClick.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ItemIntegralBinding;
import com.torvolia.ketaishangmao.model.bean.IntegralInfo;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.listener.OnPositionClick;

import java.util.List;

public class IntegralAdapter extends RecyclerView.Adapter<IntegralAdapter.IntegralHolder> {
    private OnPositionClick onPositionClick;
    Context context;
    /**
     * Kept by reference and read directly by getItemCount, so it must be non-null.
     */
    private List<IntegralInfo> data;

    public IntegralAdapter(Context context, List<IntegralInfo> data) {
        this.context = context;
        this.data = data;
    }

    @Override public IntegralHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IntegralHolder(
                LayoutInflater.from(context).inflate(R.layout.item_integral, parent, false));
    }

    @Override public void onBindViewHolder(IntegralHolder holder, int position) {
        holder.bind(data.get(position));
        // A new listener is attached on each bind and captures the position as it was at bind
        // time.
        holder.itemView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override public void onNoDoubleClick(View v) {
                // Clicks before setOnItemClick is called are ignored.
                if (onPositionClick != null) onPositionClick.click(position);
            }
        });
    }

    public void setOnItemClick(OnPositionClick onPositionClick) {
        this.onPositionClick = onPositionClick;
    }

    @Override public int getItemCount() {
        return data.size();
    }

    public class IntegralHolder extends RecyclerView.ViewHolder {
        private final ItemIntegralBinding binding;

        IntegralHolder(View itemView) {
            super(itemView);
            // Binding is created once per holder and requires item_integral to be a data-binding
            // layout.
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(IntegralInfo integralInfo) {
            binding.setIntegralInfo(integralInfo);
        }
    }
}

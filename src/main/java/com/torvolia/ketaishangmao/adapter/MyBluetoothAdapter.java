/*
 * RecyclerView adapter that lists Bluetooth devices by name and address from the list given at
 * construction. Each row passes a click, filtered through OnNoDoubleClickListener, to the listener
 * set with setOnItemClick, along with the row position.
 */
package com.torvolia.ketaishangmao.adapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.listener.OnItemClickListener;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;

import java.util.List;

/**
 * 蓝牙适配器
 */
public class MyBluetoothAdapter extends RecyclerView.Adapter<MyBluetoothAdapter.BluetoothHolder> {

    private Context context;
    private List<BluetoothDevice> data;
    /**
     * Null until setOnItemClick is called; clicks before that are ignored.
     */
    private OnItemClickListener curListener;

    public MyBluetoothAdapter(Context context, List<BluetoothDevice> data) {
        this.context = context;
        this.data = data;
    }


    @Override
    public BluetoothHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bluetooth, parent, false);

        return new BluetoothHolder(view);
    }

    @Override
    public void onBindViewHolder(BluetoothHolder holder, final int position) {
        BluetoothDevice device = data.get(position);
        holder.tvName.setText(device.getName());
        holder.tvAddress.setText(device.getAddress());

        // A new listener is attached on every bind and captures the position bound at that moment,
        // which is the value later passed to onItemClick.
        holder.itemView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (curListener != null) {
                    curListener.onItemClick(v, position);
                }
            }
        });
    }


    public void setOnItemClick(OnItemClickListener listener) {
        this.curListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and onBindViewHolder never reads a null
        // list.
        if (data == null) {
            return 0;
        }
        return data.size();
    }


    /**
     * Looks up the name and address views once per inflated row, so rebinding needs no
     * findViewById.
     */
    class BluetoothHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final TextView tvAddress;

        BluetoothHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvAddress = view.findViewById(R.id.tv_address);
        }
    }
}

package com.torvolia.ketaishangmao.activity.newcenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;

import java.util.ArrayList;

/**
 * Renders VMHistoryEntity rows over a list it shares with the activity: it keeps the given
 * reference, so changes the caller makes appear after notifyDataSetChanged. Each row shows the
 * product name, the stock-in time, the delivery code and the package code behind fixed labels. A
 * null code shows its label alone. Row taps are passed to the listener set by
 * setOnItemClickLister, which must be set before a row can be tapped.
 */
public class VMHistoryAdapter extends RecyclerView.Adapter<VMHistoryAdapter.VMViewHolder> {

    private ArrayList<VMHistoryEntity> mDatas;
    private Context context;

    public VMHistoryAdapter(ArrayList<VMHistoryEntity> mDatas, Context context) {
        this.mDatas = mDatas;
        this.context = context;
    }

    @Override
    public VMViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with the parent and attachToRoot false, so the row's layout params come from
        // the RecyclerView, which adds the view itself.
        View itemVIew = LayoutInflater.from(context).inflate(R.layout.item_history, viewGroup, false);
        return new VMViewHolder(itemVIew);
    }


    @Override
    public void onBindViewHolder(VMViewHolder viewHolder, int i) {
        // i indexes the shared list directly, so it is valid only while the list and the adapter's
        // notifications stay in step.
        VMHistoryEntity vmHistoryEntity = mDatas.get(i);
        //瓶背标物流码
        if (null != vmHistoryEntity.getDeliveryCode()) {
            viewHolder.tv_logistics_code.setText("瓶背标物流码:" + vmHistoryEntity.getDeliveryCode());
        } else {
            viewHolder.tv_logistics_code.setText("瓶背标物流码:");
        }

        if (null != vmHistoryEntity.getPackageCode()) {
            viewHolder.tv_anti_fake_code.setText("箱码:" + vmHistoryEntity.getPackageCode());
        } else {
            viewHolder.tv_anti_fake_code.setText("箱码:");
        }

        viewHolder.tv_name.setText(vmHistoryEntity.getProductName());
        viewHolder.tv_time.setText("入库时间：" + vmHistoryEntity.getCreateTime());

        // The listener passes the position captured at bind time; a rebind after a data change
        // sets a new listener with the new position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickLister.onItemClick(view,i);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Follows the shared list, so it is 0 until the first response fills it.
        return mDatas.size();
    }

    /**
     * Holds the four text views looked up once per inflated row, so binding does no lookups.
     */
    class VMViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_time;
        TextView tv_logistics_code;
        TextView tv_anti_fake_code;

        public VMViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_logistics_code = itemView.findViewById(R.id.tv_logistics_code);
            tv_anti_fake_code = itemView.findViewById(R.id.tv_anti_fake_code);
        }
    }

    /**
     * Called for every row tap without a null check.
     */
    public OnItemClickLister onItemClickLister;
    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }
    interface OnItemClickLister{
        void onItemClick(View view,int position);
    }
}

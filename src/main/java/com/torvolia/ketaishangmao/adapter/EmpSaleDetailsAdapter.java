/*
 * Lists one row per sale method from a statistics result in a RecyclerView, showing its text,
 * quantity and total amount, with a divider under every row except the last.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.listener.OnItemClickListener;
import com.greendao.dblib.bean.SaleStatisticInfo;

import java.util.List;

public class EmpSaleDetailsAdapter extends RecyclerView.Adapter<EmpSaleDetailsAdapter.EmpDetailsHolder> {

    private Context context;
    /**
     * Held by reference; changes the caller makes to this list appear only after the adapter is
     * notified.
     */
    List<SaleStatisticInfo.MethodList> data;
    private OnItemClickListener itemClickListener;


    public EmpSaleDetailsAdapter(Context context, List<SaleStatisticInfo.MethodList> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public EmpDetailsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's layout params resolve against the
        // RecyclerView, which adds the view itself.
        return new EmpDetailsHolder(LayoutInflater.from(context).inflate(R.layout.item_salestatistics_method, parent, false));
    }

    @Override
    public void onBindViewHolder(EmpDetailsHolder holder, int position) {
        SaleStatisticInfo.MethodList bean = data.get(position);
        holder.tvType.setText(bean.getText());
        holder.tvNum.setText(bean.getQuantity());
        holder.tvMoney.setText(bean.getTotalAmt());
        // Hides the divider only on the final row. With 3 methods, positions 0 and 1 show it and
        // position 2 hides it.
        holder.vSplit.setVisibility(position == data.size() - 1?View.GONE:View.VISIBLE);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }



    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    class EmpDetailsHolder extends RecyclerView.ViewHolder {
        private final TextView tvType;
        private final TextView tvNum;
        private final TextView tvMoney;
        private final View vSplit;

        EmpDetailsHolder(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvMoney = itemView.findViewById(R.id.tv_money);
            vSplit = itemView.findViewById(R.id.v_split);
        }
    }
}

/*
 * Shows a list of label records, each as a short name and a barcode line, and reports taps back to
 * the host. The host builds the adapter with a context and a list, then sets a listener through
 * setOnItemClick. RecyclerView inflates one holder per row, and each bind fills its text and
 * attaches a tap handler.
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
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.greendao.dblib.bean.LabelInfo;

import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.CgtHolder> {

    Context context;
    List<LabelInfo> data;
    private OnItemClickListener curListener;

    public ProductListAdapter(Context context, List<LabelInfo> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public CgtHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView  = LayoutInflater.from(context).inflate(R.layout.item_product_label, parent, false);
        return new CgtHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CgtHolder holder, int position) {
        // The row reads straight from the list passed to the constructor, so any change to that
        // list needs a matching notify call before the next bind.
        LabelInfo item = data.get(position);
        holder.tvName.setText(item.getShort_name());
        holder.tvBarcode.setText("条码: "+item.getBar_code());
        // OnNoDoubleClickListener filters out repeated quick taps, so one row press gives at most
        // one onItemClick.
        holder.itemView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // curListener is used without a null check, so setOnItemClick must run before the
                // first tap; position is the index at bind time.
                curListener.onItemClick(v, position);
            }
        });
    }

    public void setOnItemClick(OnItemClickListener listener){
        this.curListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never calls onBindViewHolder and data.get
        // is never reached.
        return data == null ? 0 : data.size();
    }

    class CgtHolder extends RecyclerView.ViewHolder{

        private final TextView tvName;
        private final TextView tvBarcode;

        CgtHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvBarcode = itemView.findViewById(R.id.tv_barcode);
        }
    }

}

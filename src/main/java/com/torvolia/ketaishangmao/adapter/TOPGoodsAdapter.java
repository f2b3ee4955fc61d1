/*
 * Shows a ranked list of TOPInfo rows, each with its rank, name, total and a progress bar scaled
 * against the largest total. setMax scans a list for that largest total. Until setMax runs, every
 * bar shows 0, because max starts at 0. onBindViewHolder divides each row's total by max to fill
 * its bar.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.TOPInfo;

import java.util.List;

public class TOPGoodsAdapter extends RecyclerView.Adapter<TOPGoodsAdapter.TOPHolder> {
    Context context;
    List<TOPInfo> data;
    /**
     * Largest parsed total, used as 100% for the progress bars; 0 means there is no scale yet.
     */
    private float max = 0;

    public TOPGoodsAdapter(Context context, List<TOPInfo> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public TOPHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TOPHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_top_goods_list, parent, false));
    }

    /**
     * Resets max, then keeps the biggest parsed total. Negative totals never exceed the starting
     * 0, so a list of only negative totals leaves max at 0. It scans the list passed in, not the
     * adapter's data, and redraws only when that list is non-empty. A non-numeric total throws
     * NumberFormatException out of this method.
     */
    public void setMax(List<TOPInfo> info) {
        max = 0;
        if (info == null || info.size() == 0) {
            max = 0;
        } else {
            for (int i = 0; i < info.size(); i++) {
                float money = Float.parseFloat(info.get(i).getTotal());
                if (money > max) {
                    max = money;
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(TOPHolder holder, int position) {
        TOPInfo info =data.get(position);

        // The rank is 1-based and is set before the try, so it still shows when the rest of the
        // bind fails.
        holder.tvPos.setText(""+(position+1));
        // Any parse or view error is swallowed, and the row's progress bar is cleared to 0.
        try {
            // A null or empty name clears the text, so a reused holder does not keep the previous
            // row's name.
            if (info.getProdName()  != null && !TextUtils.isEmpty(info.getProdName())) {
                String gName="";
                if (info.getProdName() != null) {
                    gName = info.getProdName();
                }
                holder.tvName.setText(gName);
            }else {
                holder.tvName.setText("");
            }
            holder.tvMoney.setText(info.getTotal());
            float money = Float.parseFloat(info.getTotal());
            // When max is 0, the progress bar is set to 0. Otherwise it is a percentage, e.g.
            // total 50 of max 200 gives 25.
            if (max != 0) {
                holder.btnProgress.setProgress((int) (money * 100 / max));
            } else {
                holder.btnProgress.setProgress(0);
            }
        }catch (Exception e){
            holder.btnProgress.setProgress(0);
        }
        
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return data==null?0:data.size();
    }

    class TOPHolder extends RecyclerView.ViewHolder {

        private final TextView tvPos;
        private final TextView tvMoney;
        private final TextView tvName;
        private final ProgressBar btnProgress;

        TOPHolder(View itemView) {
            super(itemView);
            tvPos=(TextView) itemView.findViewById(R.id.tv_pos);
            tvName=(TextView) itemView.findViewById(R.id.tv_g_name);
            btnProgress = (ProgressBar) itemView.findViewById(R.id.progress_bar);
            tvMoney = (TextView) itemView.findViewById(R.id.tv_money);
        }
    }
}

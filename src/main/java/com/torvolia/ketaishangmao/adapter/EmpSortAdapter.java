/*
 * Shows an employee sales ranking in a RecyclerView. The first three positions get medal images
 * and later ones show their 1-based rank number, and each row shows name, quantity and total
 * amount. Row taps go to the OnItemClickListener with the position, and the host marks a row
 * through setSelectPos, which rebinds all rows so only the selected one is highlighted. Rank comes
 * from list order alone, so the list must already be sorted.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.listener.OnItemClickListener;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.greendao.dblib.bean.SaleStatisticInfo;

import java.util.List;

public class EmpSortAdapter extends RecyclerView.Adapter<EmpSortAdapter.EmpSortHolder> {

    private Context context;
    List<SaleStatisticInfo.EmpList> empList;
    private OnItemClickListener itemClickListener;
    /**
     * -1 means no row is selected, and any value that matches no position also highlights nothing.
     */
    private int selectPos = -1;

    public EmpSortAdapter(Context context, List<SaleStatisticInfo.EmpList> empList) {
        this.context = context;
        this.empList = empList;
    }

    @Override
    public EmpSortHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new EmpSortHolder(LayoutInflater.from(context).inflate(R.layout.item_sale_empinfo, parent, false));
    }

    @Override
    public void onBindViewHolder(EmpSortHolder holder, final int position) {
        SaleStatisticInfo.EmpList bean = empList.get(position);
        TextView view = holder.tvTag;
        // Rank comes from the adapter position, not from the data; position 4 shows "5". Medal
        // rows clear the text and number rows clear the background, because recycled rows can move
        // between the two kinds.
        if (position == 0) {
            view.setText("");
            view.setBackgroundResource(R.mipmap.ic_sort_1);
        } else if (position == 1) {
            view.setText("");
            view.setBackgroundResource(R.mipmap.ic_sort_2);
        } else if (position == 2) {
            view.setText("");
            view.setBackgroundResource(R.mipmap.ic_sort_3);
        } else {
            view.setText((position + 1) + "");
            view.setBackground(null);
        }
        holder.tvName.setText(bean.getUserName());
        holder.tvNum.setText(bean.getQuantity());
        holder.tvMoney.setText(bean.getTotalAmt());

        // Both backgrounds are set in either branch on every bind, so a recycled row never keeps a
        // stale highlight.
        if(selectPos >= 0 && selectPos == position){
            holder.vBg.setBackgroundColor(Color.parseColor("#FFCBE4FF"));
            holder.llVSub.setBackgroundColor(Color.parseColor("#FFCBE4FF"));
        }else{
            holder.vBg.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
            holder.llVSub.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        }
        // The handler reports the position captured at bind time; a tap does not change the
        // selection by itself.
        holder.vBg.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (itemClickListener != null) itemClickListener.onItemClick(v, position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public int getSelectPos() {
        return selectPos;
    }

    /**
     * notifyDataSetChanged rebinds every row, so both the previously selected row and the new one
     * redraw.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return empList == null ? 0 : empList.size();
    }

    class EmpSortHolder extends RecyclerView.ViewHolder {
        private final TextView tvTag;
        private final TextView tvName;
        private final TextView tvNum;
        private final TextView tvMoney;
        private final View vBg;
        private final View llVSub;

        EmpSortHolder(View itemView) {
            super(itemView);
            tvTag = itemView.findViewById(R.id.tv_tag);
            tvName = itemView.findViewById(R.id.tv_name);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvMoney = itemView.findViewById(R.id.tv_money);
            // ll_bg both takes the highlight colour and receives taps, and ll_v_sub_bg is a second
            // background highlighted together with it.
            vBg = itemView.findViewById(R.id.ll_bg);
            llVSub = itemView.findViewById(R.id.ll_v_sub_bg);
        }
    }
}

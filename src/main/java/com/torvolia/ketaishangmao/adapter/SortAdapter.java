/*
 * Shows a row of sort headers in a RecyclerView where at most one item carries an active direction
 * at a time. Each SortInfo holds its type, which this code treats as 0 or 1 for the two chosen
 * directions and 2 for unsorted. A click flips the tapped item's type. sort() then writes that
 * type back, resets every other item to 2, records the chosen position and type for getSortPos and
 * getSortType, and rebinds the list before the optional position listener is told.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.SortInfo;
import com.torvolia.ketaishangmao.ui.wxapi.SortView;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.listener.OnPositionClick;

import java.util.List;

public class SortAdapter extends RecyclerView.Adapter<SortAdapter.SortHolder> {
    Context context;
    List<SortInfo> data;
    private OnPositionClick clickListener;
    /**
     * Position and type of the last successful sort() call; both stay 0 until sort() runs with a
     * valid position and a non-empty list.
     */
    private int sortPos;
    private int sortType;

    public SortAdapter(Context context , List<SortInfo> sortInfos){
        this.context=context;
        this.data=sortInfos;
    }

    @Override
    public SortHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SortHolder(LayoutInflater.from(context).inflate(R.layout.item_sort_txt,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull SortHolder holder, int position) {
        SortInfo sortInfo = data.get(position);
        // Captured at bind time; sort() rebinds every row through notifyDataSetChanged, so the
        // next click sees the updated value.
        int sortType=sortInfo.getSortType();
        holder.sortView.setTxt(sortInfo.getTxt());
        holder.sortView.setSortType(sortInfo.getSortType());
        holder.itemView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Toggle: 1 becomes 0, 0 becomes 1, and an unsorted item (2 or any other value)
                // starts at 1.
                if(sortType ==1){
                    sortInfo.setSortType(0);
                }else if(sortType ==0){
                    sortInfo.setSortType(1);
                }else{
                    sortInfo.setSortType(1);
                }

                sort(position,sortInfo.getSortType());
                if(clickListener!=null){
                    clickListener.click(position);
                }
            }
        });

    }

    /**
     * 设置选中项的排序方式，其余项重置为未排序(2)
     * @param position
     * @param sortType
     */
    public void sort(int position,int sortType){
        // A negative position or a null or empty list leaves the items and the stored position and
        // type untouched, with no refresh.
        if(position<0||data==null||data.size()==0){
            return;
        }
        for (int i=0;i<data.size();i++){
            SortInfo si = data.get(i);
            if(i==position){
                si.setSortType(sortType);
                sortPos=position;
                this.sortType=sortType;
            }else{
                si.setSortType(2);
            }
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnPositionClick listener){
        this.clickListener=listener;
    }

    public int getSortPos() {
        return sortPos;
    }

    public int getSortType() {
        return sortType;
    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }


    class SortHolder extends RecyclerView.ViewHolder {
        private final SortView sortView;

        SortHolder(@NonNull View itemView) {
            super(itemView);
            sortView = itemView.findViewById(R.id.sortView);
        }
    }
}

/*
 * Feeds a looping notice list to a RecyclerView by reporting the list size times an even repeat
 * count and mapping every adapter position back into the list with a modulo. Each row's text gets
 * a click handler that passes the wrapped list index to the OnPositionClick listener set through
 * setOnItemClickListener. The layout manager recentres by half the item count, and because the
 * multiplier stays even, that half is always a whole number of list copies.
 */
package com.torvolia.ketaishangmao.widget.verticalnotice;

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

import java.util.List;

public class AutoMeasureAdapter extends RecyclerView.Adapter<AutoMeasureAdapter.SViewHolder> {
    private final Context mContext;
    private final List<String> mList;
    /**
     * Repeat multiplier for getItemCount; with 5 strings and the default 8, the adapter reports 40
     * positions.
     */
    private int mCycleNum = 8;
    OnPositionClick onPositionClick;
    public AutoMeasureAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;

    }


    @NonNull
    @Override
    public SViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main_notify, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull final SViewHolder holder, int position) {
        if(mList==null||mList.size()==0){
            return;
        }
        // In a 5-item list, position 13 shows entry 13 % 5 = 3; the empty check above keeps the
        // modulo from dividing by zero.
        holder.cardname.setText(mList.get(position % mList.size()));
        holder.cardname.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if(onPositionClick!=null){
                    onPositionClick.click(position%mList.size());
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        if(mList==null||mList.size()==0){
            return 0;
        }else {
            return mList.size() * mCycleNum;
        }

    }

    public int getmCycleNum() {
        return mCycleNum;
    }

    public void setmCycleNum(int cycleNum) {
        // Rounds odd values up, so 3 becomes 4 while 8 stays 8.
        mCycleNum = cycleNum % 2 == 1 ? cycleNum + 1 : cycleNum;
    }

    public void setOnItemClickListener(OnPositionClick listener) {
        this.onPositionClick = listener;
    }

    static class SViewHolder extends RecyclerView.ViewHolder {
        private final TextView cardname;

        public SViewHolder(View view) {
            super(view);
            cardname = view.findViewById(R.id.tv_notify);
        }
    }
}

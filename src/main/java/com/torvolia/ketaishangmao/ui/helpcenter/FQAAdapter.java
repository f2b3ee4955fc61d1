/*
 * Shows a list of FAQ entries, each with a title, content that can be shown or hidden, and an
 * arrow matching that state. Each FQAEntity records whether it is open by storing its own adapter
 * position, or another value such as -1 when closed. setView flips that value for one row and
 * redraws the whole list. Row clicks are passed to an optional listener together with the row's
 * position.
 */
package com.torvolia.ketaishangmao.ui.helpcenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;

import java.util.ArrayList;

public class FQAAdapter  extends RecyclerView.Adapter<FQAAdapter.FQAViewHolder>{
    private Context context ;
    /**
     * The list passed to the constructor is kept by reference, so entries changed by setView are
     * the same objects the caller holds.
     */
    private ArrayList<FQAEntity> mData;

    interface OnItemClickListener {
        void onClickLister(View view , int position);
    }

    /**
     * The listener is only attached during binding, so rows bound before it is set get no click
     * handler until they are bound again.
     */
    public void setmOnItemClickListener(FQAAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private OnItemClickListener mOnItemClickListener;
    public FQAAdapter(Context pContext, ArrayList<FQAEntity> pData) {
        this.context = pContext ;
        this.mData = pData;
    }
    @Override
    public FQAViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FQAViewHolder(LayoutInflater.from(context).inflate(R.layout.item_help, parent, false));
    }
    @Override
    public void onBindViewHolder(FQAViewHolder holder, final int position) {
        FQAEntity information = mData.get(position);
        holder.tvName.setText(information.getName());
        holder.tvContent.setText(information.getContent());
        // A row is open only when the entity's stored position equals its own position. For
        // example, row 2 holding 2 shows the content and the up arrow, while holding -1 hides the
        // content.
        if (position != information.getPosition()){
            holder.iv.setBackgroundResource(R.mipmap.down_bottom);
            holder.tvContent.setVisibility(View.GONE);
        }else {
            holder.iv.setBackgroundResource(R.mipmap.up_top);
            holder.tvContent.setVisibility(View.VISIBLE);
        }
        if (mOnItemClickListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onClickLister(v,position);
                }
            });
        }
    }

    /**
     * Toggles one row: if row 4 holds 4 it becomes -1 and closes; otherwise it becomes 4 and
     * opens. Other rows keep their state, so several can be open at once.
     */
    public void setView(int position){
        if (mData.get(position).getPosition() == position){
            mData.get(position).setPosition(-1);
        }else {
            mData.get(position).setPosition(position);
        }
        // The full list is rebound instead of only the changed item.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
    class FQAViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvContent;
        ImageView iv;
        public FQAViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_title);
            tvContent = (TextView)itemView.findViewById(R.id.tv_content);
            iv = (ImageView)itemView.findViewById(R.id.iv_right);
        }
    }
}

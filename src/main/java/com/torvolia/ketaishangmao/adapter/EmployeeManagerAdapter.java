/*
 * Shows employee records in a swipe-menu RecyclerView, with a name, a phone line, an avatar, a
 * role badge and a status label per row. setDatas replaces the backing list and redraws it.
 * onCreateContentView inflates the row body, and onCompatCreateViewHolder builds the holder around
 * the view it is given and registers the adapter itself as that view's click handler. Binding
 * stores each row's position in the view tag, and onClick reads that tag back to report the
 * position to the listener set through setOnItemClickListener.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.ImageLoadOldUtil;
import com.torvolia.ketaishangmao.util.listener.OnItemClickListener;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuAdapter;
import com.greendao.dblib.bean.EmployeeInfo;

import java.util.List;

public class EmployeeManagerAdapter extends SwipeMenuAdapter<EmployeeManagerAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    /**
     * Null until setDatas is called; getItemCount reports 0 for null, so no row is bound before
     * data arrives.
     */
    private List<EmployeeInfo> mDatas;
    private LayoutInflater mInflater;
    private OnItemClickListener mOnItemClickListener;

    public EmployeeManagerAdapter(Context pContext) {
        mContext = pContext;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setDatas(List<EmployeeInfo> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return mInflater.inflate(R.layout.item_employee, parent, false);
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        ViewHolder viewHolder = new ViewHolder(realContentView);
        // One listener instance serves every row, and it tells rows apart only by the tag that
        // onBindViewHolder writes.
        realContentView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The tag holds the position at bind time as an Integer, and onClick casts it back to int,
        // so nothing else may be stored in this tag.
        holder.itemView.setTag(position);
        holder.name.setText(mDatas.get(position).getUserName());
        holder.phone.setText("电话：" + mDatas.get(position).getMobile());
        ImageLoadOldUtil.setUserIcon(mContext, mDatas.get(position).getHeadUrl(), holder.head_iv);
        // The badge is chosen by exact role-code match, so "003001" selects the manager icon and
        // not the "003" one.
        if(mDatas.get(position).getRoleCode().equals("003")){
            holder.type.setImageResource(R.mipmap.ic_emptype_owen);
        }else if(mDatas.get(position).getRoleCode().equals("003001")){
            holder.type.setImageResource(R.mipmap.ic_emptype_manager);
        } else if(mDatas.get(position).getRoleCode().equals("003002")){
            holder.type.setImageResource(R.mipmap.ic_emptype_cilver);
        }
        // States "1" and "5" clear the label and "3" shows the waiting text; equals is called on
        // getState, so a bound record needs a non-null state.
        if(mDatas.get(position).getState().equals("1")||mDatas.get(position).getState().equals("5")){
            holder.state.setText("");
        }else if(mDatas.get(position).getState().equals("3")){
            holder.state.setText("等待同意");
        }
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself, so ids move whenever items are inserted or removed.
        return position;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive before a listener is set are dropped.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * Caches the five child views of one inflated item_employee row, so binding needs no
     * findViewById lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView head_iv;
        private TextView name;
        private TextView state;
        private ImageView type;
        private TextView phone;

        public ViewHolder(View itemView) {
            super(itemView);
            head_iv = (ImageView) itemView.findViewById(R.id.head_iv);
            name = (TextView) itemView.findViewById(R.id.employee_name);
            state = (TextView) itemView.findViewById(R.id.employee_state);
            type = (ImageView) itemView.findViewById(R.id.employee_type);
            phone=(TextView)itemView.findViewById(R.id.employee_phone);
        }
    }
}

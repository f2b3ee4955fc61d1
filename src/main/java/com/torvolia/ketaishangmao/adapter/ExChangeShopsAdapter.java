/*
 * Lists shops in a RecyclerView and marks the one whose id matches the shop id stored in
 * PreferenceManager, dimming rows in state "3". A tap on a whole row reaches the
 * OnItemClickListener through the position stored in the view tag. A tap on a row's button reaches
 * OnItemClickList with the position captured at bind time. setDatas replaces the list and setType
 * switches whether that button may appear; both trigger a full rebind. The account's local shop
 * info decides whether rows show the short or the full shop name.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.util.listener.OnItemClickListener;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.greendao.dblib.bean.ShopsInfo;

import java.util.List;

public class ExChangeShopsAdapter extends RecyclerView.Adapter<ExChangeShopsAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<ShopsInfo> mDatas;
    private LayoutInflater mInflater;
    private OnItemClickListener mOnItemClickListener;
    /**
     * With 0 the row button stays invisible on every row; any other value lets binding show it for
     * rows with emp type "003" that have no customer code.
     */
    private int type;
    public void setOnItemClickList(OnItemClickList onItemClickList) {
        this.onItemClickList=onItemClickList;
    }

    /**
     * Must be set before a row button can be tapped while type is nonzero, because the button
     * handler calls it with no null check.
     */
    public OnItemClickList onItemClickList;
    public interface OnItemClickList {
        void onClick(View view, int position);
    }
    public ExChangeShopsAdapter(Context mContext) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }


    public void setDatas(List<ShopsInfo> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_exchangeshops, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Reset first because holders are recycled; without it, a button shown for one shop would
        // stay visible when the holder is rebound to another shop.
        holder.btnLogout.setVisibility(View.INVISIBLE);
        // The checks run in order, so a non-empty customer code overrides emp type "003": a "003"
        // shop with a customer code ends up GONE.
        if (type !=0){
            if ("003".equals(mDatas.get(position).getEmpType())){
                holder.btnLogout.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(mDatas.get(position).getCustCode())){
                holder.btnLogout.setVisibility(View.GONE);
            }
        }

        if (position >= 0 && position < mDatas.size()) {
            holder.setIsRecyclable(true);
        }
        holder.itemView.setTag(position);
        String shopName = mDatas.get(position).getShopName();
        //根据是否是直营店加入短店名
        ShopsInfo localUserShopInfo = AccountManager.getInstance().getLocalUserShopInfo();
        // When local shop info is null or the shop is not marked isZhiYing, the full shop name is
        // kept.
        if(localUserShopInfo!=null&&localUserShopInfo.isZhiYing()){
            shopName=mDatas.get(position).getShortName();
        }
        holder.name.setText(shopName);
        String shopId = PreferenceManager.getInstance().getUserShopId();
        // Only the first branch checks the stored shop id; a null stored id falls through to the
        // plain state "1" branch, and states other than "1" and "3" leave the label, alpha and
        // color from the previous bind.
        if (shopId != null && shopId.equals(mDatas.get(position).getShopId()) && mDatas.get(position).getState().equals("1")) {
            holder.state.setText("当前店铺");
            // Image alpha runs from 0 to 255, so 225 is nearly opaque while the 180 used for rows
            // in review draws them fainter.
            holder.head_iv.setImageAlpha(225);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.exchange_title));
        } else if (mDatas.get(position).getState().equals("1")) {
            holder.state.setText("");
            //设置透明度
            holder.head_iv.setImageAlpha(225);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.exchange_title));
        } else if (mDatas.get(position).getState().equals("3")) {
            holder.state.setText("审核中");
            holder.head_iv.setImageAlpha(180);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.exchange_untitle));
        }
        ImageOptions options = ImageOptions.create()
                .picPath(mDatas.get(position).getImageUrl())
                .errorImage(R.mipmap.ic_shops_icon);
        // If the image cannot be loaded, the shop icon resource is shown instead.
        ImageLoaderUtil.load(holder.head_iv, options);
        //当前店铺状态
        if (mDatas.get(position).getState().equals("1") && mDatas.get(position).getShopId().equals(PreferenceManager.getInstance().getUserShopId())) {
            holder.isChecd.setVisibility(View.VISIBLE);
        } else {
            holder.isChecd.setVisibility(View.GONE);
        }
        // A new listener is created on each bind so that it reports this row's position as it was
        // at bind time.
        holder.btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickList.onClick(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private  ImageView head_iv;
        private  TextView name;
        private  TextView state;
        private  ImageView isChecd;
        private  Button btnLogout;
        public ViewHolder(View itemView) {
            super(itemView);
            head_iv = (ImageView) itemView.findViewById(R.id.head_iv);
            name = (TextView) itemView.findViewById(R.id.exchange_name);
            state = (TextView) itemView.findViewById(R.id.exchange_state);
            isChecd=(ImageView)itemView.findViewById(R.id.isChecd);
            btnLogout=(Button) itemView.findViewById(R.id.btn_logout);

        }
    }

    /**
     * Rebinds every row so button visibility follows the new type at once.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }
}

/*
 * Shows the same BankYQZLEntity list as rows of an icon and a text, labelled by bank number or
 * else merchant name, with the image chosen from the bank type code. A tap anywhere on a row's
 * container is passed with the bound position to a listener, which the caller must set first. A
 * selected position can be stored and read back, and storing it rebinds all rows.
 */
package com.torvolia.ketaishangmao.activity.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;

import java.util.ArrayList;

@Deprecated
public class BankYQZLAdapter extends RecyclerView.Adapter<BankYQZLAdapter.BankCarViewHoilder>
{
    /**
     * The list is held by reference, so changes the caller makes show up after the next notify.
     */
    private ArrayList<BankYQZLEntity> mDatas;
    private Context context;
    /**
     * Starts at -1, meaning no selection, until selectPosition stores a value.
     */
    private int checkPosition = -1;
    private OnBankTypeItemClickLister onBankTypeItemClickLister;

    public BankYQZLAdapter(ArrayList<BankYQZLEntity> Datas, Context context) {
        this.mDatas = Datas;
        this.context = context;
    }

    public void setOnBankTypeItemClickLister(OnBankTypeItemClickLister onBankTypeItemClickLister) {
        this.onBankTypeItemClickLister = onBankTypeItemClickLister;
    }

    @Override
    public BankCarViewHoilder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BankCarViewHoilder(LayoutInflater.from(context).inflate(R.layout.item_bank_yqzl, parent, false));
    }

    @Override
    public void onBindViewHolder(BankCarViewHoilder holder, final int position) {
        BankYQZLEntity entity = mDatas.get(position);
        // A non-empty bank number takes precedence over the merchant name.
        if (!TextUtils.isEmpty(entity.getBankNum())) {
            holder.tvMerchantName.setText(entity.getBankNum());
        } else {
            holder.tvMerchantName.setText(entity.getMerchantName());
        }
        // A null bank type throws NullPointerException in this String switch. Unknown types clear
        // the image view.
        switch (entity.getBankType()) {
            case "ICBC":
                holder.imgBankType.setImageResource(R.mipmap.gongh);
                break;
            case "ABC":
                holder.imgBankType.setImageResource(R.mipmap.nongh);
                break;
            case "CUB":
                holder.imgBankType.setImageResource(R.mipmap.nongxs);
                break;
            case "CCB":
                holder.imgBankType.setImageResource(R.mipmap.ccb_icon_2);
                break;
            case "PSBC":
                holder.imgBankType.setImageResource(R.mipmap.ic_psbc);
                break;
            default:
                holder.imgBankType.setImageDrawable(null);
                break;
        }
        // The whole row container takes the click, so taps on the image or the text also reach the
        // listener. The position is the one captured at this bind.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBankTypeItemClickLister.OnClickItem(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void selectPosition(int position) {
        checkPosition = position;
        // Rebinds every row after storing the position.
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return checkPosition;
    }

    /**
     * Finds the three views once per inflated row, so a reused holder does not search its layout
     * again on each bind.
     */
    class BankCarViewHoilder extends RecyclerView.ViewHolder {
        LinearLayout llItem;
        ImageView imgBankType;
        TextView tvMerchantName;

        public BankCarViewHoilder(View view) {
            super(view);
            llItem = view.findViewById(R.id.ll_item);
            imgBankType = view.findViewById(R.id.img_bankType);
            tvMerchantName = view.findViewById(R.id.tv_MerchantName);
        }

    }

    /**
     * This interface is public, so code outside this package can implement it; it receives the
     * clicked row view and its adapter position.
     */
    public interface OnBankTypeItemClickLister {
        void OnClickItem(View view, int position);
    }
}

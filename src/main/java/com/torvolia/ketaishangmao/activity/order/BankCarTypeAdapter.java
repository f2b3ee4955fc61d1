/*
 * Binds a list of BankYQZLEntity to radio-button rows, each labelled by bank number or else
 * merchant name and given a button icon chosen by bank type code. A single checked position is
 * kept and set by the caller through selectPosition, which redraws every row so only that row
 * shows checked. Row clicks are passed to a listener with the row's position, and the adapter
 * itself never changes the checked position on a click.
 */
package com.torvolia.ketaishangmao.activity.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;

import java.util.ArrayList;

public class BankCarTypeAdapter extends RecyclerView.Adapter<BankCarTypeAdapter.BankCarViewHoilder>
{
    /**
     * The list is held by reference, so getItemCount always reads its current size.
     */
    private ArrayList<BankYQZLEntity> mDatas;
    private Context context;
    /**
     * -1 matches no row, so every radio button binds unchecked until selectPosition is called.
     */
    private int checkPosition = -1;
    private OnBankTypeItemClickLister onBankTypeItemClickLister;
    public BankCarTypeAdapter(ArrayList<BankYQZLEntity> Datas, Context context){
        this.mDatas = Datas;
        this.context = context;
    }

    public void setOnBankTypeItemClickLister(OnBankTypeItemClickLister onBankTypeItemClickLister){
        this.onBankTypeItemClickLister = onBankTypeItemClickLister;
    }
    @Override
    public BankCarViewHoilder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BankCarViewHoilder(LayoutInflater.from(context).inflate(R.layout.item_bank_type,parent,false));
    }

    @Override
    public void onBindViewHolder(BankCarViewHoilder holder, final int position) {
        BankYQZLEntity entity = mDatas.get(position);
        // A non-empty bank number takes precedence; only a null or empty number falls back to the
        // merchant name.
        if (!TextUtils.isEmpty(entity.getBankNum())) {
            holder.rb.setText(entity.getBankNum());
        } else {
            holder.rb.setText(entity.getMerchantName());
        }
        // Only the five listed type codes set an icon; any other code leaves the button drawable
        // as it was, and a null code throws in this String switch.
        switch (entity.getBankType()) {
            case "ICBC":
                holder.rb.setButtonDrawable(R.mipmap.gongh);
                break;
            case "ABC":
                holder.rb.setButtonDrawable(R.mipmap.nongh);
                break;
            case "CUB":
                holder.rb.setButtonDrawable(R.mipmap.nongxs);
                break;
            case "CCB":
                holder.rb.setButtonDrawable(R.mipmap.ccb_icon_2);
                break;
            case "PSBC":
                holder.rb.setButtonDrawable(R.mipmap.ic_psbc);
                break;
            default:
                break;
        }
        holder.rb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at this bind. The listener must be set before
                // any row is clicked, and the caller decides whether to call selectPosition.
                onBankTypeItemClickLister.OnClickItem(view,position);
            }
        });
        // Both branches are needed because holders are recycled; without the else, a reused button
        // could stay checked for a row that is not selected.
        if(checkPosition == position){
            holder.rb.setChecked(true);
        }else {
            holder.rb.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void selectPosition(int position){
        checkPosition = position;
        // Rebinding every row clears the old check and sets the new one.
        notifyDataSetChanged();
    }
    public int getSelectPosition(){
        return checkPosition;
    }

    class BankCarViewHoilder extends RecyclerView.ViewHolder{
        RadioButton rb;

        public BankCarViewHoilder(View view) {
            super(view);
            rb = view.findViewById(R.id.rb_bank);
        }

    }

    interface OnBankTypeItemClickLister{
        void OnClickItem(View view, int position);
    }
}

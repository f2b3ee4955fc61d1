/*
 * Binds BankCard items to item_bank_car views for MyBankCarActivity. It uses the activity's own
 * list and treats the last element as the add-card slot. Every earlier element is drawn as a card
 * showing the bank name and the first and last four characters of its decoded number. Click,
 * long-click and add events are passed to listeners the activity sets before attaching the
 * adapter, along with the item's position.
 */
package com.torvolia.ketaishangmao.activity.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.BankCard;
import com.torvolia.ketaishangmao.util.cust.OrgEncode;

import java.util.ArrayList;

public class MyBankCarAdapter extends RecyclerView.Adapter<MyBankCarAdapter.BankViewHolder> {
    private Context context;
    private int selectPosition = -1;
    public OnLongClickLister onLongClickLister;
    public OnBankItemClickLister onBankItemClickLister;
    public OnBankAddClickLister OnBankAddClickLister;
    /**
     * This is the activity's list instance, so the activity's edits followed by
     * notifyDataSetChanged are what refresh the view.
     */
    private ArrayList<BankCard> mDatas;



    public MyBankCarAdapter(ArrayList<BankCard> mDatas, Context context) {
        this.mDatas = mDatas;
        this.context = context;
    }

    public void setOnLongClickLister(OnLongClickLister onLongClickLister) {
        this.onLongClickLister = onLongClickLister;
    }

    public void setOnBankAddClickLister(OnBankAddClickLister onBankAddClickLister) {
        OnBankAddClickLister = onBankAddClickLister;
    }

    public void setOnBankItemClickLister(OnBankItemClickLister onBankItemClickLister) {
        this.onBankItemClickLister = onBankItemClickLister;
    }


    @NonNull
    @Override
    public BankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BankViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bank_car, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final BankViewHolder holder, final int position) {
        // The add handler is set on every holder, but cardViewAdd is visible only at the last
        // position.
        holder.cardViewAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnBankAddClickLister.Onclick(v, position);
            }
        });

        BankCard bankCard = mDatas.get(position);
        // 最后一项只显示“添加银行卡”入口
        if (position == mDatas.size() - 1) {
            holder.cardView.setVisibility(View.GONE);
            holder.cardViewAdd.setVisibility(View.VISIBLE);
        } else {
            holder.cardView.setVisibility(View.VISIBLE);
            holder.cardViewAdd.setVisibility(View.GONE);
        }
        if (position == mDatas.size() - 1) {

            return;
        }

        holder.name.setText(bankCard.getBankName());
        String bankCarNumNo = bankCard.getCardNo();
        // The stored number goes through OrgEncode.decodeDes and trim, and only characters 0-3 and
        // the final four are shown. For example, a 16-character result shows characters 0-3 and
        // 12-15. These substrings need the decoded text to have at least four characters.
        if (!TextUtils.isEmpty(bankCarNumNo)) {
            String bankCarNum = OrgEncode.decodeDes(bankCarNumNo).trim();
            holder.carNumOne.setText(bankCarNum.substring(0, 4));
            String substring = bankCarNum.substring(bankCarNum.length() - 4, bankCarNum.length());
            holder.carNumFour.setText(substring);
        }
        // Cards that are not in list-only mode can be clicked. List-only cards get a null
        // listener, so a recycled holder does not keep an earlier click handler.
        if (!bankCard.isType()) {
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBankItemClickLister.Onclick(v, position);
                }
            });
        } else {
            holder.cardView.setOnClickListener(null);
        }

        // Returning true consumes the long press, so no click is also delivered.
        holder.cardView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onLongClickLister.onLongClick(v, position);
                return true;
            }
        });
        // The radio button appears only when the card can be selected.
        if (bankCard.isType()) {
            holder.rb_choice_name.setVisibility(View.GONE);
        } else {
            holder.rb_choice_name.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items instead of an exception.
        return mDatas == null ? 0 : mDatas.size();
    }

    public class BankViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView carType;
        TextView carNumOne;
        TextView carNumFour;
        CardView cardView;
        CardView cardViewAdd;
        RadioButton rb_choice_name;

        public BankViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_bank_name);
            carType = itemView.findViewById(R.id.tv_car_type);
            carNumOne = itemView.findViewById(R.id.tv_car_num_one);
            carNumFour = itemView.findViewById(R.id.tv_car_num_four);
            cardView = itemView.findViewById(R.id.cardview);
            cardViewAdd = itemView.findViewById(R.id.cardview_add);
            rb_choice_name = itemView.findViewById(R.id.rb_choice_name);
        }
    }

    /**
     * Each callback receives the position captured when the item was bound.
     */
    public interface OnBankItemClickLister {
        void Onclick(View v, int posation);
    }
    public interface OnBankAddClickLister {
        void Onclick(View v, int posation);
    }

    /**
     * Package-private, so only classes in this package can name this interface.
     */
    interface OnLongClickLister {
        void onLongClick(View v, int posation);
    }

}

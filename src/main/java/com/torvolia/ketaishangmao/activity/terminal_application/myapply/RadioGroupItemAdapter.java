/*
 * Lays out a list of strings as checkboxes that act like a single-choice radio group. The
 * selection lives only in checkedIndex, where -1 means none. Every bind derives each box's checked
 * state from that index. A user toggle updates the index and rebinds the whole list, so at most
 * one box stays checked. An optional external listener is told about each toggle.
 */
package com.torvolia.ketaishangmao.activity.terminal_application.myapply;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ItemTerminalMultRadioBinding;

import java.util.List;

public class RadioGroupItemAdapter extends RecyclerView.Adapter<RadioGroupItemAdapter.VMViewHolder> {

    class VMViewHolder extends RecyclerView.ViewHolder {
        private final ItemTerminalMultRadioBinding binding;

        public VMViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * -1 means nothing is selected. The value is set by the checkValue constructor, by user
     * toggles, or by setCheckedIndex.
     */
    private int checkedIndex = -1;
    private boolean enable = true;
    private Context context;
    private CompoundButton.OnCheckedChangeListener listener;

    public RadioGroupItemAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Preselects the first item equal to checkValue; an empty value or no match leaves nothing
     * checked. For example, items [A, B, A] with "A" select index 0.
     */
    public RadioGroupItemAdapter(Context context, List<String> items, String checkValue) {
        this.context = context;
        this.items = items;
        if(!TextUtils.isEmpty(checkValue)) {
            for (int i = 0; i < items.size(); i++) {
                if(items.get(i).equals(checkValue)) {
                    this.checkedIndex = i;
                    break;
                }
            }
        }
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        notifyDataSetChanged();
    }

    private List<String> items;

    @Override
    public VMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_terminal_mult_radio, parent, false);
        return new VMViewHolder(view);
    }


    @Override
    public void onBindViewHolder(VMViewHolder viewHolder, int position) {
        viewHolder.binding.cb.setEnabled(enable);
        viewHolder.binding.setMess(items.get(position).toString());
        // The old listener is removed before setChecked, so restoring a recycled box's state does
        // not fire a listener bound for another position.
        viewHolder.binding.cb.setOnCheckedChangeListener(null);
        if (checkedIndex == -1) {
            viewHolder.binding.cb.setChecked(false);
        } else {
            viewHolder.binding.cb.setChecked(checkedIndex == position);
        }
        viewHolder.binding.cb.setOnCheckedChangeListener((compoundButton, b) -> {
            //选中状态改变
            if (b) {
                //选中未选中的item
                if (checkedIndex != position) {
                    // Checking a different row moves the selection there, and the rebind unchecks
                    // the previous row. For example, with index 2 checked, tapping row 4 makes
                    // checkedIndex 4 and clears row 2.
                    this.checkedIndex = position;
                    //刷新列表，重新绑定
                    notifyDataSetChanged();
                }
            } else {
                //取消选中已经选中的
                if (checkedIndex == position && checkedIndex != -1) {
                    // Unchecking the selected row clears the selection, so the group allows having
                    // nothing selected.
                    this.checkedIndex = -1;
                    //刷新列表，重新绑定
                    notifyDataSetChanged();
                }
            }

            // The external listener runs after checkedIndex has been updated, so it can read the
            // new selection through getCheckedIndex.
            if (listener != null) {
                listener.onCheckedChanged(compoundButton, b);
            }
        });
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public void setCheckedIndex(int checkedIndex) {
        // Indexes at or past the item count reset to -1; smaller values, negatives included, are
        // stored as given.
        if (checkedIndex >= getItemCount()) {
            this.checkedIndex = -1;
        } else {
            this.checkedIndex = checkedIndex;
        }
        notifyDataSetChanged();
    }

    public int getCheckedIndex() {
        return this.checkedIndex;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

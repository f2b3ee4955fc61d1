/*
 * Lists terminal customers from a list that may hold TerminalApplicationInfo or
 * TerminalApprovalInfo objects, reading the same code, name and address fields from both. Each row
 * is filled through a data binding object created once per holder and given a 1-based row number.
 * Objects of any other type show empty fields.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ItemTerminalApplyPublicityBinding;
import com.torvolia.ketaishangmao.model.bean.TerminalApplicationInfo;
import com.torvolia.ketaishangmao.model.bean.TerminalApprovalInfo;

import java.util.List;

/**
 * 终端公示adapter
 */
public class TerminalApplyPublicityAdapter extends RecyclerView.Adapter<TerminalApplyPublicityAdapter.VMViewHolder> {

    private Context context;
    /**
     * Untyped, so both info classes can share one list; elements are only read after instanceof
     * checks.
     */
    private List<?> data;

    public TerminalApplyPublicityAdapter(Context context, List<?> data){
        this.context = context;
        this.data = data;
    }

    class VMViewHolder extends RecyclerView.ViewHolder{

        private final ItemTerminalApplyPublicityBinding binding;

        public VMViewHolder(View itemView) {
            super(itemView);
            // bind returns null when the layout is not a data binding layout; onBindViewHolder
            // then leaves that row unfilled.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    @Override
    public VMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VMViewHolder(LayoutInflater.from(context).inflate(R.layout.item_terminal_apply_publicity,parent,false));
    }

    @Override
    public void onBindViewHolder(VMViewHolder holder, int position) {
        if (holder.binding == null)
            return;
        Object object = data.get(position);
        // These start empty, so a row of an unknown type clears any text left from a reused
        // holder.
        String code = "";
        String name = "";
        String address = "";
        if (object instanceof TerminalApplicationInfo){
            TerminalApplicationInfo terminal = (TerminalApplicationInfo) object;
            code = terminal.getCustCode();
            name = terminal.getCustName();
            address = terminal.getAddress();
        }else if (object instanceof TerminalApprovalInfo){
            TerminalApprovalInfo terminal = (TerminalApprovalInfo) object;
            code = terminal.getCustCode();
            name = terminal.getCustName();
            address = terminal.getAddress();
        }
        holder.binding.tvCustCode.setText(code);
        holder.binding.tvCustName.setText(name);
        holder.binding.tvAddress.setText(address);
        // The binding variable gets the 1-based number, e.g. position 0 shows 1.
        holder.binding.setPosition(position + 1);
    }

    @Override
    public int getItemCount() {
        // Expects a non-null list; unlike TOPGoodsAdapter there is no null check here.
        return data.size();
    }
}

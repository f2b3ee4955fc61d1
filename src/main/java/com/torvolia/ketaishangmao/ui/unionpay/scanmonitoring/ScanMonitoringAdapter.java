/*
 * Binds each ScanMonitoringEntity to an item_scan_monitoring row through data binding, then sets
 * eight labels by hand with SpannableStrings from TextColorUtils.markNumber, each built from label
 * text, an entity value and a hex color. The phone icon opens the system dialer with the entity's
 * mobile number, and the integral evaluation area forwards the tap with its position to the
 * registered OnItemClickLister. The list reference is kept as given, so changes to it show only
 * after the caller notifies the adapter.
 */
package com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ItemScanMonitoringBinding;
import com.torvolia.ketaishangmao.util.TextColorUtils;

import java.util.List;

public class ScanMonitoringAdapter extends RecyclerView.Adapter<ScanMonitoringAdapter.ScanMonitoringViewHolder> {

    private List<ScanMonitoringEntity> mList;
    private Context context;
    private OnItemClickLister onItemClickLister;

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public ScanMonitoringAdapter(Context context, List<ScanMonitoringEntity> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public ScanMonitoringViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        ItemScanMonitoringBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_scan_monitoring, parent, false);
        return new ScanMonitoringViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ScanMonitoringViewHolder holder, int position) {
        ScanMonitoringEntity entity = mList.get(position);
        // setData hands the entity to the layout's binding expressions; the labels below are set
        // directly on the views.
        holder.getBinding().setData(entity);

        // getScan_days already returns a whole number, so a stored value of "12.7" yields the text
        // 有效扫码12天.
        String scan_days = entity.getScan_days();
        SpannableString string = TextColorUtils.getInstance().markNumber("有效扫码" + scan_days + "天", "#000000");
        holder.getBinding().tvYxsmDay.setText(string);

        // This label is fixed text and does not come from the entity.
        holder.getBinding().tvDbDays.setText(TextColorUtils.getInstance().markNumber("达标20天", "#000000"));

        // Label and value are split by a line break; the value is concatenated as it is, so an
        // empty field leaves only the label.
        holder.getBinding().tvLjDs.setText(TextColorUtils.getInstance().markNumber("累计扫码单数\n" + entity.getScan_orders() + " ", "#000000"));

        holder.getBinding().tvLjCs.setText(TextColorUtils.getInstance().markNumber("累计扫码次数\n" + entity.getScan_times() + " ", "#000000"));

        // Average orders uses #FF6807 and the evaluation score uses #0FB88D, while the other
        // labels use #000000.
        holder.getBinding().tvPjDs.setText(TextColorUtils.getInstance().markNumber("平均扫码单数\n" + entity.getAverage_orders() + " ", "#FF6807"));

        holder.getBinding().tvPjCs.setText(TextColorUtils.getInstance().markNumber("平均扫码次数\n" + entity.getAverage_times() + " ", "#000000"));

        holder.getBinding().tvPjXl.setText(TextColorUtils.getInstance().markNumber("平均扫码销量\n" + entity.getAverage_sales() + " ", "#000000"));

        holder.getBinding().tvIntegralEvaluation.setText(TextColorUtils.getInstance().markNumber("评定积分\n" + entity.getTotal_score() + " ", "#0FB88D"));

        holder.getBinding().ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callPhone(entity.getMobile());
            }
        });

        // Captures position at bind time and calls onItemClickLister without a null check, so a
        // listener must be set before any tap.
        holder.getBinding().llIntegralEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickLister.OnClickLister(view, position);
            }
        });
        // Flushes the binding now instead of on the next frame, so a recycled row does not briefly
        // show the previous item's values.
        holder.getBinding().executePendingBindings();
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and the user places the call, so
     * no call permission is needed; with no new-task flag the context has to be an Activity.
     */
    public void callPhone(String phone) {
        //调用系统打电话界面
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }


    class ScanMonitoringViewHolder extends RecyclerView.ViewHolder {
        ItemScanMonitoringBinding binding;

        public ItemScanMonitoringBinding getBinding() {
            return binding;
        }

        public ScanMonitoringViewHolder(ItemScanMonitoringBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    interface OnItemClickLister {
        void OnClickLister(View view, int position);
    }
}

/*
 * Binds each delivery task to an item_deliver_task row that shows quantity, customer code, name,
 * address, mobile and a completion label. Tapping the mobile number opens the phone dialer with
 * that number filled in.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.TaskBean;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;

import java.util.List;

public class DeliverTaskAdapter extends CommonAdapter<TaskBean> {

    public DeliverTaskAdapter(Context context, List<TaskBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public DeliverTaskAdapter(Context context, List<TaskBean> datas) {
        super(context, datas, R.layout.item_deliver_task);
    }

    @Override
    public void convert(com.torvolia.ketaishangmao.adapter.ViewHolder holder, final TaskBean taskBean) {
        // The quantity is shown after the label 数量：, for example "数量：12".
        holder.setText(R.id.amountSum, "数量：" + taskBean.getQuantitySum());
        holder.setText(R.id.custAddress, taskBean.getCustAddress());
        holder.setText(R.id.custCode, taskBean.getCustCode());
        holder.setText(R.id.custMobile, taskBean.getCustMobile());
        holder.getView(R.id.custMobile).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // ACTION_DIAL only fills the number into the dialer and needs no call permission;
                // the user still has to press call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + taskBean.getCustMobile()));
                mContext.startActivity(intent);
            }
        });
        holder.setText(R.id.custName, taskBean.getCustName());
        // Any non-empty status, whatever its value, shows 已完成; only a null or empty status shows
        // 未完成.
        holder.setText(R.id.status_tv, TextUtils.isEmpty(taskBean.getStatus()) ? "未完成" : "已完成");
    }
}

/*
 * Adapter for carton-recycling rows. It shows the package code and receive time, and maps the
 * recycle flag to a status label.
 */
package com.torvolia.ketaishangmao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.CartonRecyclingBean;

import java.util.List;

/**
 * 纸箱回收记录：箱码、收货时间和回收状态（"0"未回收）
 */
public class CartonRecyclingListAdapter extends BaseQuickAdapter<CartonRecyclingBean.DataBean, BaseViewHolder> {

    public CartonRecyclingListAdapter(int layoutResId, List<CartonRecyclingBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartonRecyclingBean.DataBean item) {
        // Only the exact string "0" shows 未回收. Any other value, including null, shows 已回收.
        helper.setText(R.id.tv_code, item.getPackageCode())
                .setText(R.id.tv_time, item.getReceiveTime())
                .setText(R.id.tv_state, "0".equals(item.getPackageRecycleFlag()) ? "未回收" : "已回收");
    }
}

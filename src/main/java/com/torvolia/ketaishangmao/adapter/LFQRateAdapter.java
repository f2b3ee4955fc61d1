/*
 * Lists installment plans, each showing its term count, rate and approximate fee. A check mark
 * marks the entry the bean flags as chosen.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.LFQRateBean;

import java.util.List;

public class LFQRateAdapter extends CommonAdapter<LFQRateBean> {
    private int selected=-1;
    public LFQRateAdapter(Context context, List<LFQRateBean> data) {
        super(context,data,R.layout.item_lfq_rate);
    }

    public LFQRateAdapter(Context context, List<LFQRateBean> data, int layoutRes) {
        super(context, data, layoutRes);
    }


    @Override
    public void convert(ViewHolder h, LFQRateBean item) {
        // E.g. 3 terms at rate 0.6 renders as "3期，费率：0.6月".
        h.setText(R.id.rate_title,item.getTxnTerms()+"期，费率："+item.getRate()+"月");
        h.setText(R.id.rate_value,"手续费约："+item.getPoundage());
        ImageView checkIv= (ImageView) h.getView(R.id.check_iv);
        // The selection is read from each bean's own choice flag; both branches set visibility so
        // recycled rows are reset.
        if(item.isChoice()){
            checkIv.setVisibility(View.VISIBLE);
        }else{
            checkIv.setVisibility(View.GONE);
        }

        RelativeLayout layout= (RelativeLayout) h.getView(R.id.roll_rl);
    }
}

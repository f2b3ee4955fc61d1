/*
 * Lists payment types by name and shows a check mark on each one whose select flag is set; the
 * adapter never changes that flag itself.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.PayTypeBean;

import java.util.List;

public class SelectPayTypeAdapter extends CommonAdapter<PayTypeBean> {


    public SelectPayTypeAdapter(Context context, List<PayTypeBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }
    /**
     * Uses item_pay_type as the row layout.
     */
    public SelectPayTypeAdapter(Context context,List<PayTypeBean> datas){
        super(context, datas, R.layout.item_pay_type);
    }

    @Override
    public void convert(ViewHolder holder, PayTypeBean item) {
        holder.setText(R.id.pay_type_tv,item.getPayName());
        ImageView imageView = holder.getView(R.id.check_iv);
       // Both branches set visibility because rows are reused. GONE rather than INVISIBLE means an
       // unselected row leaves no space for the icon.
       if (item.isSelect()){
           imageView.setVisibility(View.VISIBLE);
       }else{
           imageView.setVisibility(View.GONE);
       }
    }
}

/*
 * Binds each detail row of a list into an item view. It shows the object name and the collected
 * and not-collected counts, then derives a whole-number percentage from collected over total to
 * fill a progress bar and its label. The base adapter calls convert once per visible row, and
 * views are recycled, so every branch writes each view, using blank or "0" when a value is empty.
 * Any parse or view failure is caught, so one bad row does not stop the list from binding.
 */
package com.torvolia.ketaishangmao.ui.infomanage.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ProgressBar;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.infomanage.bean.InfoManageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InfoManageAdapter extends BaseQuickAdapter<InfoManageBean.DetailsBean, BaseViewHolder> {

    /**
     * Hands the row layout id and the backing list straight to the base adapter, which inflates
     * that layout per row and passes each list item to convert.
     */
    public InfoManageAdapter(int layoutResId,  List<InfoManageBean.DetailsBean> data) {

        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, InfoManageBean.DetailsBean item) {
        try{
            if(!TextUtils.isEmpty(item.getObjectName())){
                helper.setText(R.id.tv_objectName, item.getObjectName());
            }else{
                helper.setText(R.id.tv_objectName, "");
            }
            if(!TextUtils.isEmpty(item.getCollectedCount())){
                helper.setText(R.id.tv_collectedCount, item.getCollectedCount());
            }else{
                helper.setText(R.id.tv_collectedCount, "0");
            }

            if(!TextUtils.isEmpty(item.getNotCollectedCount())){
                helper.setText(R.id.tv_notCollectedCount, item.getNotCollectedCount());
            }else{
                helper.setText(R.id.tv_notCollectedCount, "0");
            }

            // The bar and percentage are computed when both count strings are non-empty, and reset to 0% otherwise.
            if(!TextUtils.isEmpty(item.getCollectedCount())&&!TextUtils.isEmpty(item.getNotCollectedCount())){

                // Collected is parsed as a double so the division below is floating point; a
                // non-numeric string throws into the catch, leaving the bar and label as an
                // earlier binding of the recycled view left them.
                double collected = Double.parseDouble(item.getCollectedCount());
                int notCollected = Integer.parseInt(item.getNotCollectedCount());
                // An empty total becomes 0, which keeps the percentage at 0 instead of dividing by
                // zero.
                int total = TextUtils.isEmpty(item.getTotalCount()) ? 0 : Integer.parseInt(item.getTotalCount());
                int progress = 0;
                if(total != 0){
                    // The cast truncates toward zero: collected 2 and total 3 give 66.66…, so 66.
                    progress = (int) (collected/total*100.0);
                }

                ProgressBar progressBar = (ProgressBar) helper.getView(R.id.progress);
                // Exactly 50 takes the second branch, so a row must be strictly above half to
                // switch.
                if(progress>50){ //超过一半显示绿色
                    helper.setTextColor(R.id.tv_text_progress, Color.parseColor("#0EB88D"));
                    progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.bg_info_list_item_progress));
                }else{
                    progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.bg_info_list_item_progress_red));
                    helper.setTextColor(R.id.tv_text_progress, Color.parseColor("#FF6745"));
                }
                helper.setText(R.id.tv_text_progress, progress+"%");

                // Max is fixed at 100 to match the percentage scale; a collected count above total
                // yields a value over 100.
                helper.setProgress(R.id.progress, progress, 100);
            }else{
                ((ProgressBar) helper.getView(R.id.progress)).setProgressDrawable(mContext.getResources().getDrawable(R.drawable.bg_info_list_item_progress_red));
                helper.setTextColor(R.id.tv_text_progress, Color.parseColor("#FF6745"));
                helper.setText(R.id.tv_text_progress, "0%");
                helper.setProgress(R.id.progress, 0, 100);
            }

        }catch(Exception e ){
             e.printStackTrace();
        }

      }
}

/*
 * A ranking list view that shows CgtRankInfo rows in a vertical RecyclerView. initView wires a
 * RankAdapter and an empty-state view to the bound recyclerView. After that, callers feed rows
 * through setData. The adapter numbers rows by position: the first three get rank icons and the
 * rest get plain numbers. Each row also shows the product name and a sale value rounded to two
 * decimals.
 */
package com.torvolia.ketaishangmao.activity.storemanager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.view.RVEmptyView;
import com.torvolia.ketaishangmao.model.data.CgtRankInfo;
import com.torvolia.ketaishangmao.util.BigDecimalUtils;
import com.torvolia.ketaishangmao.widget.BaseComponent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CgtRankView extends BaseComponent {

    /**
     * Created in initView, so setData must not run before initView.
     */
    private RankAdapter rankAdapter;

    // bound by CgtRankView$$ViewBinder
    RecyclerView recyclerView;



    public CgtRankView(Context context) {
        super(context);
    }

    public CgtRankView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_cgt_rank;
    }

    @Override
    protected void initView() {
        // Starts with no rows, so the empty view shows until setData supplies a non-empty list.
        rankAdapter=new RankAdapter(null);
        // recyclerView must already be bound by CgtRankView$$ViewBinder when this runs, or this
        // line fails on null.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(rankAdapter);
        rankAdapter.setEmptyView(new RVEmptyView(getContext()));
    }


    @Override
    protected void initData() {

    }

    /**
     * Replaces the whole list rather than appending. A null or empty list leaves the adapter
     * empty, so RVEmptyView is shown.
     */
    public void setData(List<CgtRankInfo> dataList) {
        rankAdapter.setNewData( dataList);
    }



    private static class RankAdapter extends BaseQuickAdapter<CgtRankInfo,BaseViewHolder>{

        public RankAdapter(@Nullable List<CgtRankInfo> data) {
            super(R.layout.adapter_cgt_rank_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CgtRankInfo item) {
            // Turns the 0-based adapter position into a 1-based rank, so the first row gets 1 and
            // its medal icon.
            int pos=helper.getAdapterPosition()+1;
            TextView tv = helper.getView(R.id.rankText);
            if(pos==1){
                tv.setText("");
                tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_cgt_rank1,0,0,0);
            }else if(pos==2){
                tv.setText("");
                tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_cgt_rank2,0,0,0);
            }else if(pos==3){
                tv.setText("");
                tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_cgt_rank3,0,0,0);
            }else {
                // Rows from rank 4 on show the number and clear the drawable. Holders are
                // recycled, so a row reused from a top-three slot would otherwise keep its medal.
                tv.setText(pos+"");
                tv.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            }
            TextView textView = helper.getView(R.id.titleText);
            textView.setText(item.getProductName());
            try {
                // If rounding throws, for example on a non-numeric sale value, the catch shows the
                // raw value unchanged.
                helper.setText(R.id.priceText, BigDecimalUtils.roundStr(item.getCigaretteSale(), 2)+"");
            } catch (Exception e) {
                e.printStackTrace();
                helper.setText(R.id.priceText,item.getCigaretteSale());
            }
        }
    }


}

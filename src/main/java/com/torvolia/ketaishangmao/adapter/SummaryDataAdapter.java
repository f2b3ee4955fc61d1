/*
 * Shows per-product sales summary rows followed by one total row labelled 合计. addAll keeps the
 * full source list and displays all of it. selectData rebuilds the displayed list from that
 * source, filtered by product type. Both recompute the sums from zero and append a fresh total
 * row. Because removeAll clears only the displayed list, a later selectData can still rebuild from
 * the kept source.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.view.View;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.SummaryProdInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SummaryDataAdapter extends CommonAdapter <SummaryProdInfo> {
    private float saleSumPrice=0f;
    private float benifitSumPrice=0f;
    /**
     * Source list kept from the last addAll; selectData filters from it, and before any addAll it
     * yields only a total row of zeros.
     */
    private List<SummaryProdInfo> summaryProdInfos=new ArrayList<>();
    private double totalSales=0;
    private double totalStock=0;
    private final boolean isBenefitVisible;

    public SummaryDataAdapter(Context context, List<SummaryProdInfo> mDatas, int mLayoutId,boolean isBenefitVisible) {
        super(context, mDatas, mLayoutId);
        this.isBenefitVisible=isBenefitVisible;
    }
    public void removeAll(){
        mDatas.clear();
        notifyDataSetChanged();
    }
    /*
* 设置全部数据并在末尾追加合计行
	 */
    public void addAll(List<SummaryProdInfo> summaryProdInfos,String prodTypeId) {
        mDatas.clear();
        this.summaryProdInfos=summaryProdInfos;
        saleSumPrice=0;
        benifitSumPrice=0;
        totalSales=0;
        totalStock=0;
        for(SummaryProdInfo summaryProdInfo:summaryProdInfos){
                // Price and profit sum as float, quantity and stock as double; each field must
                // parse or the call throws. E.g. prices "10.5" and "4.25" give 14.75, shown as
                // "14.75", and quantities "2" and "3" give 5.0, shown as "5.0".
                saleSumPrice+=Float.parseFloat(summaryProdInfo.getTotalPrice());
                benifitSumPrice+=Float.parseFloat(summaryProdInfo.getProfitAmt());
                totalSales+=Double.parseDouble(summaryProdInfo.getTotalQuantity());
                totalStock+=Double.parseDouble(summaryProdInfo.getStock());
                mDatas.add(summaryProdInfo);
        }
        // The total row is a plain item at the end of mDatas, so getData callers and convert treat
        // it like any product row.
        mDatas.add(new SummaryProdInfo(String.valueOf(totalSales),"合计","" +totalStock, "" +  new DecimalFormat("0.00").format(benifitSumPrice),""  ,"", "" +  new DecimalFormat("0.00").format(saleSumPrice)));
        notifyDataSetChanged();
    }
    /*
     选中的展示出来
    */
    public void selectData(String prodTypeId) {
        mDatas.clear();
        saleSumPrice=0;
        benifitSumPrice=0;
        totalSales=0;
        totalStock=0;
        for(SummaryProdInfo summaryProdInfo:summaryProdInfos){
            // A null type includes every source item, matching addAll.
            if(prodTypeId==null) {
                saleSumPrice+=Float.parseFloat(summaryProdInfo.getTotalPrice());
                benifitSumPrice+=Float.parseFloat(summaryProdInfo.getProfitAmt());
                totalSales+=Double.parseDouble(summaryProdInfo.getTotalQuantity());
                totalStock+=Double.parseDouble(summaryProdInfo.getStock());
                mDatas.add(summaryProdInfo);
            }else {
                if(prodTypeId.equals(summaryProdInfo.getProdTypeId())){
                    saleSumPrice+=Float.parseFloat(summaryProdInfo.getTotalPrice());
                    benifitSumPrice+=Float.parseFloat(summaryProdInfo.getProfitAmt());
                    totalSales+=Double.parseDouble(summaryProdInfo.getTotalQuantity());
                    totalStock+=Double.parseDouble(summaryProdInfo.getStock());
                    mDatas.add(summaryProdInfo);
                }
            }
        }
        mDatas.add(new SummaryProdInfo(String.valueOf(totalSales),"合计","" +totalStock, "" + new DecimalFormat("0.00").format(benifitSumPrice) ,"" ,"", "" + new DecimalFormat("0.00").format(saleSumPrice)));
        notifyDataSetChanged();
    }


    /**
     * Returns the live displayed list, with the total row last.
     */
    public List<SummaryProdInfo> getData() {
        return mDatas;
    }

    @Override
    public void convert(ViewHolder holder, SummaryProdInfo summaryProdInfo) {
        // Profit column visibility is set for each row, so the total row follows the same setting.
        holder.getView(R.id.summary_tv_static).setVisibility(isBenefitVisible?View.VISIBLE:View.GONE);//毛利
        // Every text is trimmed, so each getter must return a non-null value for product rows and
        // the total row alike.
        holder.setText(R.id.summary_tv_prodname,""+summaryProdInfo.getProdName().trim());
        holder.setText(R.id.summary_tv_price,""+summaryProdInfo.getRtlPrice().trim());
        holder.setText(R.id.summary_tv_summary,""+summaryProdInfo.getTotalQuantity().trim());
        holder.setText(R.id.summary_tv_stock,""+summaryProdInfo.getStock().trim());
        holder.setText(R.id.summary_tv_salesprice,""+summaryProdInfo.getTotalPrice().trim());
        holder.setText(R.id.summary_tv_static,""+summaryProdInfo.getProfitAmt().trim());
    }

}

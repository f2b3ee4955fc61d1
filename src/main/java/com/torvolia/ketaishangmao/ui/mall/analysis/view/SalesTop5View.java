/*
 * A card that lists StockAnalysisInfo rows, each with a name, sales and stock counts, and a ratio
 * for each count marked with an arrow. Construction inflates the layout, binds the views and then
 * sets up the adapter and click handlers, in that order, because that setup uses the bound fields.
 * Callers push rows through refreshData. Tapping a row opens InventoryAnalysisDetailActivity with
 * that row's item, and tapping "see more" opens InventoryAnalysisActivity. As a LifecycleObserver,
 * the view disposes its CompositeDisposable on ON_DESTROY, but only once it has been added as an
 * observer of some lifecycle.
 */
package com.torvolia.ketaishangmao.ui.mall.analysis.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.view.RVEmptyView;
import com.torvolia.ketaishangmao.model.data.StockAnalysisInfo;
import com.torvolia.ketaishangmao.ui.mall.analysis.InventoryAnalysisActivity;
import com.torvolia.ketaishangmao.ui.mall.analysis.InventoryAnalysisDetailActivity;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class SalesTop5View extends FrameLayout implements LifecycleObserver {

    /**
     * Owned by this view and disposed in onDestroy. A disposed CompositeDisposable also disposes
     * anything added to it later.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();


    RecyclerView recyclerView;

    TextView seeMoreText;

    private MyAdapter myAdapter;

    public SalesTop5View(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = inflate(context, R.layout.view_sales_top5, this);
        ButterKnife.bind(view);

        // initView needs recyclerView and seeMoreText already bound, so it must follow the bind
        // call.
        initView();
    }

    public SalesTop5View(Context context) {
        this(context, null);
    }


    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no rows until refreshData supplies them.
        myAdapter = new MyAdapter(null);
        recyclerView.setAdapter(myAdapter);


        // The listener type is used for this button so that a rapid second tap does not open the
        // inventory screen twice.
        seeMoreText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                InventoryAnalysisActivity.startActivity(getContext());
            }
        });

        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position comes from the adapter, so getItem returns the row that was tapped, and
            // that row is passed to the detail screen.
            StockAnalysisInfo item = myAdapter.getItem(position);
            InventoryAnalysisDetailActivity.startActivity(getContext(), item);
        });

    }

    public void refreshData(List<StockAnalysisInfo> datas){
        // setNewData replaces the whole list, and the emptiness check reads the adapter's list
        // after the replacement.
        myAdapter.setNewData(datas);

        if (myAdapter.getData().isEmpty()) {
            // A new RVEmptyView is built on each refresh that leaves the list empty.
            myAdapter.setEmptyView(new RVEmptyView(getContext()));
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        try {
            compositeDisposable.dispose();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The adapter is static, so it keeps no reference to the enclosing view. It inflates one
     * adapter_sales_top5_item row per item.
     */
    private static class MyAdapter extends BaseQuickAdapter<StockAnalysisInfo, BaseViewHolder> {

        public MyAdapter(List<StockAnalysisInfo> data) {
            super(R.layout.adapter_sales_top5_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StockAnalysisInfo item) {
            helper.setText(R.id.nameText, item.getProdName());
            helper.setText(R.id.saleVolumeText, item.getSaleNum());
            helper.setText(R.id.inventoryVolumeText, item.getStockNum());

            TextView percentText = helper.getView(R.id.salesPercentText);
            // The sales and stock ratios go through the same arrow and colour rule, each into its
            // own TextView.
            handlePercentStr(item.getSaleRatio(), percentText);

            percentText = helper.getView(R.id.inventoryPercentText);
            handlePercentStr(item.getStockRatio(), percentText);
        }

        /**
         * A null ratio clears the text but leaves the colour unchanged, so a recycled row can keep
         * the previous item's colour. "-8%" shows "↓-8%" in green, and "8%" shows "↑8%" in red.
         */
        private void handlePercentStr(String str, TextView textView){
            if (str == null) {
                textView.setText("");
                return;
            }

            if (str.contains("-")){
                textView.setText("↓" + str);
                textView.setTextColor(Color.parseColor("#0EB88D"));
            }else {
                textView.setText("↑" + str);
                textView.setTextColor(Color.RED);
            }
        }

    }




    /**
     * Builds five fixed rows, with negative sales and stock ratios in some of them to hit both
     * arrow branches. It passes them straight to the adapter, without going through refreshData's
     * empty check.
     */
    private void test(){
        List<StockAnalysisInfo> datas = new ArrayList<>();
        StockAnalysisInfo info = new StockAnalysisInfo();
        info.setBarCode("");
        info.setProdName("云烟(细支九重大)");
        info.setSaleNum("123");
        info.setSaleRatio("8%");
        info.setStockNum("234");
        info.setStockRatio("23%");
        datas.add(info);

        info = new StockAnalysisInfo();
        info.setBarCode("");
        info.setProdName("云烟(细支九重大)");
        info.setSaleNum("123");
        info.setSaleRatio("-8%");
        info.setStockNum("234");
        info.setStockRatio("23%");
        datas.add(info);

        info = new StockAnalysisInfo();
        info.setBarCode("");
        info.setProdName("云烟(细支九重大)");
        info.setSaleNum("123");
        info.setSaleRatio("8%");
        info.setStockNum("234");
        info.setStockRatio("-23%");
        datas.add(info);

        info = new StockAnalysisInfo();
        info.setBarCode("");
        info.setProdName("云烟(细支九重大)");
        info.setSaleNum("123");
        info.setSaleRatio("8%");
        info.setStockNum("234");
        info.setStockRatio("23%");
        datas.add(info);

        info = new StockAnalysisInfo();
        info.setBarCode("");
        info.setProdName("卷烟名称");
        info.setSaleNum("123");
        info.setSaleRatio("18%");
        info.setStockNum("234");
        info.setStockRatio("3%");
        datas.add(info);

        myAdapter.setNewData(datas);
    }




}

/*
 * A sales statistics panel. Two radio groups choose a shop type and a period, and each change
 * sends a request to OrderService whose SaleStat result becomes six name/value cells in a
 * three-column grid. The constructor must bind the views, then create the adapter, then set the
 * default checks and listeners and fire the first request, in that order. Every request's
 * subscription is kept in one CompositeDisposable, which is disposed when the observed lifecycle
 * reaches ON_DESTROY.
 */
package com.torvolia.ketaishangmao.ui.unionpay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data.PeriodType;
import com.torvolia.ketaishangmao.model.data.SaleStat;
import com.torvolia.ketaishangmao.model.data.ShopType;
import com.torvolia.ketaishangmao.model.service.OrderService;
import com.torvolia.ketaishangmao.ui.unionpay.UnionPayConverter;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.network.HttpConstants;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ShopSaleStatisticsView extends FrameLayout implements LifecycleObserver {

    RecyclerView recyclerView;
    RadioGroup typeGroup;
    RadioGroup dateGroup;

    private DataItemAdapter adapter;
    /**
     * Collects every request subscription; once disposed it disposes anything added later at once,
     * so refreshes after onDestroy deliver nothing.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public ShopSaleStatisticsView(Context context) {
        this(context, null);
    }

    public ShopSaleStatisticsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ButterKnife.bind(inflate(context, R.layout.view_shop_sale_statistics, this));
        // initView must run before initData, because initData attaches a click listener to the
        // adapter that initView creates.
        initView();
        initData();
    }

    private void initView() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new DataItemAdapter(null);
        recyclerView.setAdapter(adapter);
    }

    private void initData() {
        // The default checks are set before the listeners are attached, so they trigger no
        // refresh; the single explicit refreshData call at the end loads the first data.
        typeGroup.check(R.id.directRB);
        typeGroup.setOnCheckedChangeListener((group, checkedId) -> refreshData());
        dateGroup.check(R.id.yearRB);
        dateGroup.setOnCheckedChangeListener((group, checkedId) -> refreshData());
        // The click ignores position: every cell opens the same tobacco sales web page.
        adapter.setOnItemClickListener((adapter, view, position) -> IntentUtils.gotoH5Activity(getContext(), HttpConstants.TOCACCO_SALE_STAT, "卷烟销售"));
        refreshData();
    }

    /**
     * Maps the checked button to a ShopType; with no button checked, or an unknown id, it falls
     * back to direct.
     */
    private ShopType getCurrentCheckedShopType() {
        ShopType shopType = ShopType.direct;
        switch (typeGroup.getCheckedRadioButtonId()) {
            case R.id.directRB:
                shopType = ShopType.direct;
                break;
            case R.id.coopRB:
                shopType = ShopType.cooperation;
                break;
            case R.id.joinRB:
                shopType = ShopType.join;
                break;
        }
        return shopType;
    }

    /**
     * Uses the same scheme for the period group: yearRB, monthRB and dayRB map to year, month and
     * week, and any other id falls back to year.
     */
    private PeriodType getCurrentCheckedTime() {
        PeriodType timeType = PeriodType.year;
        switch (dateGroup.getCheckedRadioButtonId()) {
            case R.id.yearRB:
                timeType = PeriodType.year;
                break;
            case R.id.monthRB:
                timeType = PeriodType.month;
                break;
            case R.id.dayRB:
                timeType = PeriodType.week;
                break;
        }
        return timeType;
    }

    /**
     * Reads both selections at call time, so outside callers can reload for the current choice;
     * errors become a toast instead of propagating.
     */
    public void refreshData() {
        Disposable d = OrderService.getSaleStatistics(getCurrentCheckedShopType(), getCurrentCheckedTime())
                .subscribe(this::setData, e -> ToastUtil.toastAppErrorMsg(getContext(), e));
        compositeDisposable.add(d);
    }

    /**
     * Builds the six cells in a fixed order, filling two rows of the grid: tobacco volume
     * formatted with the two_decimals_pattern string, then five money figures.
     */
    private void setData(SaleStat saleStat) {
        List<DataItem> dataItems = new ArrayList<>();
        dataItems.add(new DataItem("卷烟销量(条)", getContext().getString(R.string.two_decimals_pattern, saleStat.getTobaccoSales())));
        // For each money figure only the label depends on the 100_000 threshold, and the same
        // UnionPayConverter call fills the value either way. For example, 250000 gets the label
        // ending in (万元), while 99999 gets the one ending in (元).
        if (saleStat.getTobaccoSaleAmount() >= 100_000)
            dataItems.add(new DataItem("卷烟销额(万元)", UnionPayConverter.toOneHundredThousandLevel(saleStat.getTobaccoSaleAmount())));
        else
            dataItems.add(new DataItem("卷烟销额(元)", UnionPayConverter.toOneHundredThousandLevel(saleStat.getTobaccoSaleAmount())));
        if (saleStat.getTotalSaleAmount() >= 100_000)
            dataItems.add(new DataItem("合计销额(万元)", UnionPayConverter.toOneHundredThousandLevel(saleStat.getTotalSaleAmount())));
        else
            dataItems.add(new DataItem("合计销额(元)", UnionPayConverter.toOneHundredThousandLevel(saleStat.getTotalSaleAmount())));
        if (saleStat.getNonTotaccoSaleAmount() >= 100_000)
            dataItems.add(new DataItem("非烟销额(万元)", UnionPayConverter.toOneHundredThousandLevel(saleStat.getNonTotaccoSaleAmount())));
        else
            dataItems.add(new DataItem("非烟销额(元)", UnionPayConverter.toOneHundredThousandLevel(saleStat.getNonTotaccoSaleAmount())));
        if (saleStat.getNonTobaccoProfit() >= 100_000)
            dataItems.add(new DataItem("非烟毛利(万元)", UnionPayConverter.toOneHundredThousandLevel(saleStat.getNonTobaccoProfit())));
        else
            dataItems.add(new DataItem("非烟毛利(元)", UnionPayConverter.toOneHundredThousandLevel(saleStat.getNonTobaccoProfit())));
        if (saleStat.getTotalProfit() >= 100_000)
            dataItems.add(new DataItem("合计毛利(万元)", UnionPayConverter.toOneHundredThousandLevel(saleStat.getTotalProfit())));
        else
            dataItems.add(new DataItem("合计毛利(元)", UnionPayConverter.toOneHundredThousandLevel(saleStat.getTotalProfit())));
        // setNewData replaces the whole list, so each response fully overwrites the previous one.
        adapter.setNewData(dataItems);
    }

    /**
     * Runs when the lifecycle this observer is added to reaches ON_DESTROY; the try/catch prints
     * any exception from dispose instead of passing it to the caller.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        try {
            compositeDisposable.dispose();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes a DataItem's pre-formatted name and value strings into nameText and valueText.
     */
    private static class DataItemAdapter extends BaseQuickAdapter<DataItem, BaseViewHolder> {
        public DataItemAdapter(List<DataItem> data) {
            super(R.layout.adapter_shop_sale_statistics_item, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, final DataItem item) {
            holder.setText(R.id.nameText, item.dataName);
            holder.setText(R.id.valueText, item.dataValue);
        }
    }

    private static class DataItem {
        public String dataName;
        public String dataValue;

        public DataItem(String dataName, String dataValue) {
            this.dataName = dataName;
            this.dataValue = dataValue;
        }
    }

}

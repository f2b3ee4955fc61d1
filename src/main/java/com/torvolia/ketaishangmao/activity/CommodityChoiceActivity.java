/*
 * Shows a list of products tied to the current user's shop, fetched through getMTExchangeQuantity.
 * The list loads once on open and again on each pull-to-refresh. Tapping a row opens
 * VMShopHistoryActivity, with the row's entity passed under the extra key "CommodityChoiceEntity".
 * Every request is added to a CompositeDisposable that is cleared in onDestroy.
 */
package com.torvolia.ketaishangmao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.newcenter.CommodityChoiceEntity;
import com.torvolia.ketaishangmao.activity.newcenter.VMShopHistoryActivity;
import com.torvolia.ketaishangmao.databinding.ActivityCommodityChoiceBinding;
import com.torvolia.ketaishangmao.databinding.CommodityChoiceItemLayoutBinding;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.service.ApiService;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.JsonNullValueException;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter;
import com.greendao.dblib.bean.ShopsInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CommodityChoiceActivity extends BaseActivity {
    private ActivityCommodityChoiceBinding binding;
    /**
     * The adapter holds this same list object, so refresh changes it in place and then notifies
     * the adapter instead of setting a new list.
     */
    private List<CommodityChoiceEntity> data;
    private SimpleRecyclerViewAdapter<CommodityChoiceEntity, CommodityChoiceItemLayoutBinding> mAdapter;
    /**
     * This may be null when no local shop info exists; refresh then sends an empty shop id.
     */
    private ShopsInfo shopsInfo;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and refresh run, because both reach views through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_commodity_choice);
        shopsInfo = AccountManager.getInstance().getLocalUserShopInfo();
        initView();
    }

    private void initView() {
        binding.consTitle.setTitle("购物追溯");
        binding.rvCommodityChoice.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SimpleRecyclerViewAdapter<>();
        mAdapter.register(R.layout.commodity_choice_item_layout,
                (itemBinding, info) -> {
                    itemBinding.tvName.setText(info.getProductName());
                    // A listener that ignores rapid repeat taps keeps the history screen from
                    // opening twice on a double tap.
                    itemBinding.viewItem.setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            Intent historyIntent = new Intent(mActivity, VMShopHistoryActivity.class);
                            historyIntent.putExtra("CommodityChoiceEntity", info);
                            startActivity(historyIntent);
                        }
                    });
                });
        data = new ArrayList<>();

        mAdapter.setItems(data);
        binding.rvCommodityChoice.setAdapter(mAdapter);
        binding.srLayout.setOnRefreshListener(this::refresh);
        // The empty view is visible at first, and only a non-empty result hides it.
        binding.viewEmpty.llNoData.setVisibility(View.VISIBLE);
        refresh();
    }

    private void refresh() {
        // The loading dialog is hidden in both the success and the error callback, so it never
        // stays open after a request ends.
        showLoadingDialog();
        Disposable disposable = ApiService.instance().api()
                .getMTExchangeQuantity(shopsInfo == null ? "" : shopsInfo.getShopId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(tmp -> {
                            binding.srLayout.setRefreshing(false);
                            hideLoadingDialog();
                            // The old rows are cleared before the check, so a null or empty
                            // response leaves an empty list with the empty view shown, not stale
                            // rows.
                            data.clear();
                            if (tmp != null && tmp.size() > 0) {
                                binding.viewEmpty.llNoData.setVisibility(View.GONE);
                                data.addAll(tmp);
                            } else {
                                binding.viewEmpty.llNoData.setVisibility(View.VISIBLE);
                            }
                            mAdapter.notifyDataSetChanged();
                        }, (Throwable e) -> {
                            binding.srLayout.setRefreshing(false);
                            hideLoadingDialog();
                            // SimpleHttpException shows its message as a toast.
                            // JsonNullValueException is treated as "no data" and just shows the
                            // empty view. Any other error shows a generic network-failure toast.
                            if (e instanceof SimpleHttpException){
                                ToastUtil.TextToast(mActivity, e.getMessage());
                            }else if (e instanceof JsonNullValueException){
                                binding.viewEmpty.llNoData.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtil.toastSimpleNetworkError(mActivity, "获取茅台列表失败");
                            }
                        }
                );
        // The request is tracked so that onDestroy can cancel it.
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes of pending requests, so a response arriving after destruction never
        // reaches the callbacks that touch the views and dialogs.
        compositeDisposable.clear();
    }
}

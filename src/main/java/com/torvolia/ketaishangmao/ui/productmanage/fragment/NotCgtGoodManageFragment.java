/*
 * Shows the shop's non-tobacco products as a paged, filterable list; an item tap either opens it
 * for editing or, when the fragment was created for selection, hands it back and closes the
 * screen. Filter callbacks from ProductFilterView and the search, negative-stock, delete and
 * update callbacks from the host activity store their criterion in a field and call
 * fetchProductList(true). That method builds the request from all the stored fields. Its success
 * callback replaces or extends allDataList, pushes it into GoodAdapter and advances page. initView
 * has to run before initData, because initData calls the adapter that initView creates.
 */
package com.torvolia.ketaishangmao.ui.productmanage.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.view.RVEmptyView;
import com.torvolia.ketaishangmao.fragment.BaseFragment;
import com.torvolia.ketaishangmao.model.bean.ProductFilter;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.makestock.view.ProductFilterView;
import com.torvolia.ketaishangmao.ui.productmanage.GoodManageActivity;
import com.torvolia.ketaishangmao.ui.productmanage.ProductManageInfoActivity;
import com.torvolia.ketaishangmao.ui.qcmall.QCCgtMallViewModel;
import com.torvolia.ketaishangmao.util.HandlerManager;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.SpannableTextView;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.ProductInfo;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 非烟商品管理
 */
public class NotCgtGoodManageFragment extends BaseFragment implements GoodManageActivity.OnGoodOperateListener {
    /**
     * Assigned by the generated view binder, so these stay package-private and are null until
     * binding.
     */
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    ProductFilterView productFilterView;
    /**
     * Accumulates every page loaded since the last refresh; it is what the adapter displays.
     */
    private List<ProductInfo> allDataList = new ArrayList<>();
    /**
     * Next page index to request, starting at 1; it moves forward only after a non-empty response
     * is applied.
     */
    private int page = 1;
    private String keyword;
    private boolean isNegativeStock = false;
    private List<ProductFilter> filterPriceList = new ArrayList<>();
    private String filterProdTypeId = "";
    private GoodAdapter goodAdapter;
    /**
     * Incremented on every refresh so that success responses from older requests can be recognised
     * and dropped.
     */
    private int refreshGeneration = 0;

    /**
     * The isForSelect argument decides what an item tap does in initData.
     */
    public static NotCgtGoodManageFragment newInstance(boolean isSelectGood) {
        NotCgtGoodManageFragment fragment = new NotCgtGoodManageFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isForSelect", isSelectGood);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_not_cgt_good_manage, container, false);
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        goodAdapter = new GoodAdapter(null);
        recyclerView.setAdapter(goodAdapter);
        goodAdapter.setEmptyView(new RVEmptyView(getContext()));
    }

    @Override
    public void initData() {
        // Resets paging and the displayed list before listeners are attached and the first page is
        // requested.
        page = 1;
        allDataList = new ArrayList<>();
        goodAdapter.setNewData(null);

        // The load-more indicator is closed after 200 ms whatever the request's outcome. The page
        // number comes from the last successful response.
        refreshLayout.setOnLoadMoreListener((refreshlayout) -> {
            fetchProductList(false);
            refreshlayout.finishLoadMore(200);
        });

        goodAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProductInfo productInfo = goodAdapter.getItem(position);
            // In select mode the chosen product is posted with what = 1 on channel 1 of
            // HandlerManager and the activity finishes. Otherwise the detail screen opens with
            // request code 103.
            if (getArguments() != null && getArguments().getBoolean("isForSelect")) {
                Message message = new Message();
                message.what = 1;
                message.obj = productInfo;
                HandlerManager.getInstance().sendMessage(1, message);
                getActivity().finish();
            } else {
                IntentUtils.gotoProdManageInfoActivity(getActivity(), ProductManageInfoActivity.class, productInfo, 103);
            }
        });

        productFilterView.setOnFilterListener(new ProductFilterView.OnFilterListener() {
            @Override
            public void onStockFilter(boolean isAscend) {
                // The request reads productFilterView.isStockAscend, not this argument, to pick
                // the sort direction.
                fetchProductList(true);
            }

            @Override
            public void onTypeFilter(String productTypeId) {
                filterProdTypeId = productTypeId;
                fetchProductList(true);
            }

            @Override
            public void onPriceFilter(List<ProductFilter> filterPriceList) {
                NotCgtGoodManageFragment.this.filterPriceList = filterPriceList;
                fetchProductList(true);
            }

            @Override
            public void onIndustryFilter(QCCgtMallViewModel.CgtProductMfr cgtProductMfr) {
            }

            @Override
            public void onCgtTypeFilter(List<QCCgtMallViewModel.CgtProductType> cgtProductTypeList) {
            }
        });
        // The view is switched to non-tobacco mode before the first fetch, so the initial request
        // already uses that setup.
        productFilterView.showUiForGoodManage(false);
        productFilterView.isNotCgtType = true;
        fetchProductList(true);
    }


    /**
     * A refresh (isRefresh true) restarts at page 1, re-enables load more and starts a new
     * generation. Otherwise the current page and generation are reused.
     */
    private void fetchProductList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            refreshGeneration++;
            refreshLayout.setEnableLoadMore(true);
        }
        // Captured at send time so the callback can compare it with the latest generation.
        final int requestGeneration = refreshGeneration;
        RequestParams params = new RequestParams();
        params.put("shopId", PreferenceManager.getInstance().getUserShopId());
        params.put("prodTypeId", filterProdTypeId);
        params.put("isTobacco", "0");
        params.put("pageIndex", page);
        params.put("pageSize", 10);
        // Sends "1" for ascending stock and "0" otherwise. stockType is "1" when only negative
        // stock is wanted and an empty string otherwise.
        params.put("stockAsc", productFilterView.isStockAscend ? "1" : "0");
        params.put("stockType", isNegativeStock ? "1" : "");
        params.put("uniQuery", keyword);
        // Each price range becomes {"startValue", "endValue"} in a JSON array that is sent as a
        // string. The parameter is left out entirely when no range is selected.
        if (!filterPriceList.isEmpty()) {
            JSONArray filterPriceArray = new JSONArray();
            for (ProductFilter filter : filterPriceList) {
                JSONObject object = new JSONObject();
                try {
                    object.put("startValue", filter.getStartValue());
                    object.put("endValue", filter.getEndValue());
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                filterPriceArray.put(object);
            }
            params.put("priceFilterList", filterPriceArray.toString());
        }
        showLoadingDialog();
        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-goods/api/product/getShopProductListV1", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                // A response from an older refresh is ignored. Example: a search starts generation
                // 2 while a generation-1 request is still pending, so when that old reply arrives,
                // 1 != 2 and it returns. The dialog is hidden before this check.
                if (requestGeneration != refreshGeneration) {
                    return;
                }
                if (response != null && response.has("data")) {
                    try {
                        String result = response.getString("data");
                        // An empty data string leaves the list and page unchanged. A JSON empty
                        // array clears the list on page 1 and turns load more off.
                        if (!TextUtils.isEmpty(result)) {
                            Type type = new TypeToken<List<ProductInfo>>() {
                            }.getType();
                            List<ProductInfo> productInfos = AppManager.getGson().fromJson(result, type);
                            if (page == 1) {
                                allDataList.clear();
                                allDataList.addAll(productInfos);
                            } else {
                                allDataList.addAll(productInfos);
                            }
                            goodAdapter.setNewData(allDataList);
                            // A page shorter than the page size of 10 is taken as the last one.
                            // Example: page 2 returns 4 items, so load more turns off and page
                            // becomes 3.
                            if (productInfos.size() < 10)
                                refreshLayout.setEnableLoadMore(false);
                            page++;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String errCode, String errMsg) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, errMsg);
            }

            // Neither error path checks the generation, so errors from superseded requests are
            // still shown.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                showErrorDialog(throwable);
            }
        });

    }


    /**
     * Each of these callbacks stores its criterion before refreshing, so later page loads keep
     * using it.
     */
    @Override
    public void onSearch(String text) {
        keyword = text;
        fetchProductList(true);
    }

    @Override
    public void onNegative(boolean isNegative) {
        isNegativeStock = isNegative;
        fetchProductList(true);
    }

    @Override
    public void onDelete() {
        fetchProductList(true);
    }

    /**
     * Products are matched by barcode. The matching entry is replaced, or the product is appended
     * when none matches, and then a refresh reloads page 1. Each existing item must have a
     * non-null barcode.
     */
    @Override
    public void onUpdate(ProductInfo productInfo) {
        for (int i = 0; i < allDataList.size(); i++) {
            ProductInfo existingInfo = allDataList.get(i);
            if (existingInfo.getBarCode().equals(productInfo.getBarCode())) {
                allDataList.set(i, productInfo);
                fetchProductList(true);
                return;
            }
        }
        allDataList.add(productInfo);
        fetchProductList(true);
    }

    /**
     * The filter view is released before the base class finishes destruction.
     */
    @Override
    public void onDestroy() {
        productFilterView.release();
        super.onDestroy();
    }

    /**
     * Binds one ProductInfo to a row of adapter_good_manage_item. Both price strings must parse as
     * floats.
     */
    private static class GoodAdapter extends BaseQuickAdapter<ProductInfo, BaseViewHolder> {

        public GoodAdapter(List<ProductInfo> data) {
            super(R.layout.adapter_good_manage_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProductInfo item) {
            helper.setText(R.id.proditem_tv_name, item.getProdName());
            helper.setText(R.id.proditem_tv_spec, item.getSpec());
            String rtlPrice = String.format(mContext.getString(R.string.price_pattern), Float.parseFloat(item.getRtlPrice()));
            helper.setText(R.id.proditem_tv_rtlprice, rtlPrice);
            String cstPrice = String.format(mContext.getString(R.string.price_pattern), Float.parseFloat(item.getCstPrice()));
            helper.setText(R.id.cstPriceText, "批发价：" + cstPrice);
            ((SpannableTextView) helper.getView(R.id.proditem_tv_rtlprice)).setSizeGroup("(?<=¥)\\d+(?=\\.)", 18f);
            helper.setText(R.id.proditem_tv_spec, item.getSpec());
            helper.setText(R.id.proditem_tv_name, item.getProdName());
            helper.setText(R.id.proditem_tv_sales, item.getBetweenSales());
            // Stock is shown truncated to an int, so 3.7 displays as 3.
            helper.setText(R.id.proditem_tv_stockname, String.valueOf((int) item.getStocke()));
            ImageOptions options = ImageOptions.create()
                    .picPath("https://files.example/app/", item.getImageUrl())
                    .errorImage(R.mipmap.no_pic);
            ImageLoaderUtil.load((ImageView) helper.getView(R.id.proditem_riv_icon), options);
        }
    }
}

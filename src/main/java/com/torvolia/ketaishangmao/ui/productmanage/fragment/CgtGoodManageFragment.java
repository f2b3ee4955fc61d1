/*
 * Lists the shop's tobacco products in a paged, filterable list and lets the user open or pick
 * one. initData wires the load-more, item-click and filter listeners. fetchProductList then posts
 * the current filters and page to the server and merges each page into allDataList, which backs
 * the adapter. The host activity sends search, negative-stock, delete and update events through
 * OnGoodOperateListener, and each of these, like the stock, type, industry and price filters,
 * restarts from page 1. refreshGeneration is bumped on each restart so replies to older requests
 * are dropped.
 */
package com.torvolia.ketaishangmao.ui.productmanage.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class CgtGoodManageFragment extends BaseFragment implements GoodManageActivity.OnGoodOperateListener {

    /**
     * The view binder in the same package fills these three fields, so they are null until binding
     * and again after unbind.
     */
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    com.torvolia.ketaishangmao.ui.makestock.view.ProductFilterView productFilterView;
    private GoodAdapter goodAdapter;
    /**
     * Holds every loaded page in order. A page-1 reply replaces its contents and later pages
     * append.
     */
    private List<ProductInfo> allDataList = new ArrayList<>();
    /**
     * The next page index to request. It starts at 1 and only advances after a reply that carried
     * data.
     */
    private int page = 1;
    /**
     * Bumped on every restart from page 1. Each request captures the value it was sent under and
     * ignores its reply if the value has since moved on.
     */
    private int refreshGeneration = 0;
    private boolean isNegativeStock = false;
    /**
     * An empty string means no manufacturer filter; the value is sent as mfrId as is.
     */
    private String filterIndustryId = "";
    private List<ProductFilter> filterPriceList = new ArrayList<>();
    private List<QCCgtMallViewModel.CgtProductType> filterCgtTypeList = new ArrayList<>();

    /**
     * Sent as uniQuery; onSearch stores it trimmed.
     */
    private String keyword = "";

    /**
     * isForSelect decides what an item tap does. In select mode the tapped product is handed out
     * and the host activity closes.
     */
    public static CgtGoodManageFragment newInstance(boolean isForSelect) {
        CgtGoodManageFragment fragment = new CgtGoodManageFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isForSelect", isForSelect);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cgt_good_manage, container, false);
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no data and shows the empty view until a fetch supplies rows.
        goodAdapter = new GoodAdapter(null);
        recyclerView.setAdapter(goodAdapter);
        goodAdapter.setEmptyView(new RVEmptyView(getContext()));
    }

    @Override
    public void initData() {
        // Resets paging and the list so that a re-run of initData starts clean before the first
        // fetch below.
        page = 1;
        allDataList = new ArrayList<>();
        goodAdapter.setNewData(null);
        // Load-more asks for the next page without bumping the generation, so its reply is
        // appended. finishLoadMore(200) ends the loading indicator after 200 ms, independent of
        // the reply.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            fetchProductList(false);
            refreshLayout.finishLoadMore(200);
        });
        goodAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProductInfo info = goodAdapter.getItem(position);

            // In select mode the product goes out as message what 1 through HandlerManager under
            // key 1, and the host activity is then finished.
            if (getArguments() != null && getArguments().getBoolean("isForSelect")) {
                Message message = new Message();
                message.what = 1;
                message.obj = info;
                HandlerManager.getInstance().sendMessage(1, message);
                getActivity().finish();
                return;
            }

            // In normal mode a tap opens the product detail screen with request code 103.
            IntentUtils.gotoProdManageInfoActivity(getActivity(), ProductManageInfoActivity.class, info, 103);
        });
        productFilterView.setOnFilterListener(new ProductFilterView.OnFilterListener() {
            @Override
            public void onStockFilter(boolean ascend) {
                fetchProductList(true);
            }

            @Override
            public void onCgtTypeFilter(List<QCCgtMallViewModel.CgtProductType> typeList) {
                filterCgtTypeList = typeList;
                fetchProductList(true);
            }

            @Override
            public void onTypeFilter(String type) {

            }

            @Override
            public void onIndustryFilter(QCCgtMallViewModel.CgtProductMfr info) {
                // A null manufacturer clears the filter back to the empty string.
                if (info != null) {
                    filterIndustryId = info.getOriMfrId();
                } else {
                    filterIndustryId = "";
                }

                fetchProductList(true);
            }

            @Override
            public void onPriceFilter(List<ProductFilter> filterList) {
                filterPriceList = filterList;
                fetchProductList(true);
            }
        });
        productFilterView.showUiForGoodManage(true);

        fetchProductList(true);
    }

    private void fetchProductList(boolean isUpdate) {
        // A restart goes back to page 1, invalidates replies still in flight and re-enables
        // load-more, which a short last page may have turned off.
        if (isUpdate) {
            page = 1;
            refreshGeneration++;
            refreshLayout.setEnableLoadMore(true);
        }
        // Captured per request. For example, a page-2 load-more sent at generation 3 is dropped if
        // a search bumps the generation to 4 before it returns.
        final int requestGeneration = refreshGeneration;

        RequestParams params = new RequestParams();
        params.put("shopId", PreferenceManager.getInstance().getUserShopId());
        params.put("isTobacco", "1");
        params.put("pageIndex", page);
        params.put("pageSize", 10);
        params.put("mfrId", filterIndustryId);
        // Sends "1" for ascending stock and "0" otherwise.
        params.put("stockAsc", productFilterView.isStockAscend ? "1" : "0");
        // stockType is only sent when the negative-stock switch is on; otherwise the key is left
        // out.
        if (isNegativeStock) {
            params.put("stockType", "1");
        }
        params.put("uniQuery", keyword);

        // Type ids are joined with commas and the trailing comma is cut off, e.g. ids 3 and 7
        // build "3,7," and "3,7" is sent. The list is non-empty here, so there is always a comma
        // to remove.
        if (!filterCgtTypeList.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (QCCgtMallViewModel.CgtProductType productType : filterCgtTypeList) {
                builder.append(productType.getTobaccoProdTypeId()).append(",");
            }

            params.put("cgtType", builder.substring(0, builder.length() - 1));
        }

        // Each price range becomes an object with startValue and endValue in a JSON array, which
        // is sent as one string, e.g. ranges 0–10 and 10–20 give
        // [{"startValue":0,"endValue":10},{"startValue":10,"endValue":20}]. A JSONException is
        // rethrown unchecked.
        if (!filterPriceList.isEmpty()) {
            JSONArray jsonArray = new JSONArray();
            for (ProductFilter productFilter : filterPriceList) {
                JSONObject object = new JSONObject();
                try {
                    object.put("startValue", productFilter.getStartValue());
                    object.put("endValue", productFilter.getEndValue());
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                jsonArray.put(object);
            }
            params.put("priceFilterList", jsonArray.toString());
        }

        // All three callbacks hide this dialog, so every reply path clears it.
        showLoadingDialog();

        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-goods/api/product/getShopProductListV1", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // The dialog is hidden before the stale check, so a dropped reply still clears it.
                hideLoadingDialog();
                if (requestGeneration != refreshGeneration) {
                    return;
                }
                // A reply with no data field, or an empty one, leaves the list, page and load-more
                // state unchanged.
                if (response != null && response.has("data")) {
                    try {
                        String result = response.getString("data");
                        if (!TextUtils.isEmpty(result)) {
                            Type type = new TypeToken<List<ProductInfo>>() {
                            }.getType();
                            List<ProductInfo> productInfoList = AppManager.getGson().fromJson(result, type);

                            // A page-1 reply replaces the accumulated list, so a restart drops
                            // rows fetched under earlier filters; later pages append.
                            if (page == 1) {
                                allDataList.clear();
                                allDataList.addAll(productInfoList);
                            } else {
                                allDataList.addAll(productInfoList);
                            }

                            goodAdapter.setNewData(allDataList);
                            // A page shorter than the page size of 10 is taken as the last one.
                            // For example, 7 rows turns load-more off, while a full page of 10
                            // leaves it on.
                            if (productInfoList.size() < 10) {
                                refreshLayout.setEnableLoadMore(false);
                            }
                            // The page advances only after a reply with data, so a failed or empty
                            // reply requests the same page on the next load-more.
                            page++;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String resultCode, String message) {
                hideLoadingDialog();
                // Server-side errors show their message as a toast; transport failures below go to
                // the error dialog instead.
                ToastUtil.TextToast(mActivity, message);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse) {
                hideLoadingDialog();
                showErrorDialog(e);
            }
        });
    }

    private void handleFilterLocal() {
        allDataList.sort((o1, o2) -> {
            double stock1;
            double stock2;
            if (productFilterView.isStockAscend) {
                stock1 = o1.getStocke();
                stock2 = o2.getStocke();
            } else {
                stock1 = o2.getStocke();
                stock2 = o1.getStocke();
            }
            return (int) (stock1 - stock2);
        });

        List<ProductInfo> filterList = new ArrayList<>();

        for (ProductInfo info : allDataList) {
            boolean stockFilter = true;
            boolean industryFilter = true;
            boolean priceFilter = true;

            if (isNegativeStock) {
                stockFilter = info.getStock() != null && info.getStock() <= 0;
            }

            if (!TextUtils.isEmpty(filterIndustryId)) {
                industryFilter = filterIndustryId.equals(info.getMfrId());
            }

            if (!filterPriceList.isEmpty()) {
                double price = Double.parseDouble(info.getCstPrice());
                priceFilter = false;
                for (ProductFilter productFilter : filterPriceList) {
                    int start = productFilter.getStartValue() == null ? 0 : productFilter.getStartValue();
                    int end = productFilter.getEndValue() == null ? Integer.MAX_VALUE : productFilter.getEndValue();

                    if (price >= start && price <= end) {
                        priceFilter = true;
                        break;
                    }
                }
            }

            if (stockFilter && industryFilter && priceFilter) {
                filterList.add(info);
            }
        }

        goodAdapter.setNewData(filterList);
    }

    @Override
    public void onSearch(String keyword) {
        // Trimming keeps surrounding spaces out of the query sent as uniQuery.
        this.keyword = keyword.trim();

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

    @Override
    public void onUpdate(ProductInfo info) {
        // Products are matched by bar code. A match is replaced in place, otherwise the product is
        // appended. Either way the list is then refetched from page 1, whose reply clears and
        // refills allDataList.
        for (int i = 0; i < allDataList.size(); i++) {
            if (allDataList.get(i).getBarCode().equals(info.getBarCode())) {
                allDataList.set(i, info);
                fetchProductList(true);
                return;
            }
        }

        allDataList.add(info);
        fetchProductList(true);
    }

    @Override
    public void onDestroy() {
        // Lets the filter view release what it holds before the fragment goes away.
        productFilterView.release();
        super.onDestroy();
    }

    /**
     * Binds one product row. The retail and wholesale prices arrive as strings, are parsed with
     * Float.parseFloat and are formatted with the price_pattern string resource.
     */
    private static class GoodAdapter extends BaseQuickAdapter<ProductInfo, BaseViewHolder> {
        public GoodAdapter(List<ProductInfo> data) {
            super(R.layout.adapter_good_manage_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProductInfo item) {
            helper.setText(R.id.proditem_tv_name, item.getProdName());
            helper.setText(R.id.proditem_tv_spec, item.getSpec());
            helper.setText(R.id.proditem_tv_rtlprice, String.format(mContext.getString(R.string.price_pattern), Float.parseFloat(item.getRtlPrice())));
            helper.setText(R.id.cstPriceText, "批发价：" + String.format(mContext.getString(R.string.price_pattern), Float.parseFloat(item.getCstPrice())));
            SpannableTextView tv_price = helper.getView(R.id.proditem_tv_rtlprice);
            // Enlarges to 18 the whole-number digits that follow the ¥ sign and precede the
            // decimal point, e.g. in "¥12.50" only "12" is enlarged.
            tv_price.setSizeGroup("(?<=\u00A5)\\d+(?=\\.)", 18F);
            helper.setText(R.id.proditem_tv_spec, item.getSpec());
            helper.setText(R.id.proditem_tv_name, item.getProdName());
            helper.setText(R.id.proditem_tv_sales, item.getBetweenSales());
            // Stock is shown as a whole number with any fraction truncated, e.g. 12.7 shows as 12.
            helper.setText(R.id.proditem_tv_stockname, String.valueOf((int) item.getStocke()));

            // picPath takes the fixed base address and the item's image path, and no_pic is shown
            // if loading fails.
            ImageOptions options = ImageOptions.create().picPath("https://files.example/app/", item.getImageUrl())
                    .errorImage(R.mipmap.no_pic);

            ImageLoaderUtil.load(helper.getView(R.id.proditem_riv_icon), options);
        }
    }
}

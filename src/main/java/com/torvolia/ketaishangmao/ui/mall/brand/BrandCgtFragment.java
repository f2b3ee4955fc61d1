/*
 * Shows a manufacturer's products in two parts: a looping banner of goods fetched by factory, and
 * a two-column grid of recommended items. newInstance stores the organisation and manufacturer
 * codes in the arguments. initView builds the banner and the grid adapter, then initData reads
 * those codes, wires item clicks and starts both requests. Each request is an RxJava call
 * registered through addDisposable, and its result replaces the banner data or the grid items.
 * Tapping a banner page or a grid cell opens CgtGoodDetailActivity with the product id and name.
 */
package com.torvolia.ketaishangmao.ui.mall.brand;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.fragment.BaseFragment;
import com.torvolia.ketaishangmao.model.bean.BrandHallItemInfo;
import com.torvolia.ketaishangmao.model.data.BrandGoodInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.ui.cgtorder.CgtHelper;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.torvolia.ketaishangmao.util.SpanUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BrandCgtFragment extends BaseFragment {

    /**
     * Copied from the arguments in initData and sent as equal-filter fields in both requests. They
     * stay null if the fragment has no arguments.
     */
    private String orgCode;
    private String mfrId;

    /**
     * Set by the view binder before initView uses them.
     */
    RecyclerView hotGoodRV;
    BannerViewPager<BrandGoodInfo> bannerViewPager;

    /**
     * Created in initView with no data. initData attaches its click listener, so initView has to
     * run first.
     */
    private HotAdapter hotAdapter;

    public static BrandCgtFragment newInstance(String orgCode, String mfrId) {
        BrandCgtFragment fragment = new BrandCgtFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orgCode", orgCode);
        bundle.putString("mfrId", mfrId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_brand_cgt, container, false);
    }

    @Override
    public void initView() {
        initBannerView();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        hotGoodRV.setLayoutManager(gridLayoutManager);
        hotAdapter = new HotAdapter(null);
        hotGoodRV.setAdapter(hotAdapter);
    }

    @Override
    public void initData() {
        // The arguments must be read before the fetches below, because both requests build their
        // filters from orgCode and mfrId.
        if (getArguments() != null) {
            orgCode = getArguments().getString("orgCode");
            mfrId = getArguments().getString("mfrId");
        }

        hotAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The null check skips clicks whose position does not map to an item in the current
            // list.
            BrandGoodInfo item = hotAdapter.getItem(position);
            if (item != null) {
                CgtGoodDetailActivity.startActivity(getContext(), item.getProductId(), item.getProductName());
            }
        });

        // The two requests run independently. Only the recommendation call shows and hides the
        // loading dialog.
        fetchRecommendCgt();
        fetchNewCgtList();
    }

    private void initBannerView() {
        // Auto-play is off, so the 3000 ms interval only matters if auto-play is switched on. Page
        // changes scroll over 1000 ms, and the indicator and corner radii are given in dp through
        // ScreenUtils.dip2px.
        bannerViewPager.setInterval(3000)
                .setCanLoop(true).setAutoPlay(false)
                .setIndicatorSliderColor(Color.parseColor("#935656"), Color.parseColor("#20CEA1"))
                .setIndicatorGravity(0).setIndicatorSlideMode(3)
                .setIndicatorStyle(0)
                .setIndicatorSliderRadius(ScreenUtils.dip2px(getContext(), 2.0F), ScreenUtils.dip2px(getContext(), 2.0F))
                .setRoundCorner(ScreenUtils.dip2px(getContext(), 7.0F)).setOrientation(0).setScrollDuration(1000)
                .setOnPageClickListener((view, position) -> {
                    // The emptiness check stops a click that arrives before the first refreshData
                    // from indexing an empty list.
                    if (bannerViewPager.getData() != null && !bannerViewPager.getData().isEmpty()) {
                        BrandGoodInfo info = bannerViewPager.getData().get(position);
                        CgtGoodDetailActivity.startActivity(getContext(), info.getProductId(), info.getProductName());
                    }
                })
                .setAdapter(new BannerAdapter());
        // The pager gets a lifecycle only when the fragment's context is a LifecycleOwner.
        // Otherwise it is created without one.
        if (getContext() instanceof LifecycleOwner) {
            bannerViewPager.setLifecycleRegistry(((LifecycleOwner) getContext()).getLifecycle());
        }
        // create() is called last, after every option and the adapter are set, so the pager is
        // built with all of them.
        bannerViewPager.create();
    }

    private void fetchNewCgtList() {
        // The body is an object whose equal member holds both filters, for example equal =
        // {orgCode: A, mfrId: B}.
        JSONObject param = new JSONObject();
        JSONObject equal = new JSONObject();
        equal.put("orgCode", orgCode);
        equal.put("mfrId", mfrId);
        param.put("equal",equal);
        addDisposable(CommonService.instance().api()
                .getGoodsByFactory(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(infoList -> {
                    // The returned list replaces every banner page. No loading dialog is tied to
                    // this request.
                    bannerViewPager.refreshData(infoList);
                }, throwable -> {
                    // A failure only shows a toast, and the banner keeps its previous pages.
                    ToastUtil.toastAppErrorMsg(getContext(), throwable);
                }));
    }

    private void fetchRecommendCgt() {
        showLoadingDialog();
        JSONObject param = new JSONObject();
        JSONObject equal = new JSONObject();
        // custCode falls back to an empty string when AppManager holds no Cgt customer info, so
        // the request is still sent.
        equal.put("custCode", AppManager.getCgtCustInfo() != null ? AppManager.getCgtCustInfo().getCustCode() : "");
        equal.put("orgCode", orgCode);
        equal.put("mfrId", mfrId);
        param.put("equal",equal);
        addDisposable(CommonService.instance().api()
                .getRecommendCgtList(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(infoList -> {
                    // The dialog is hidden on both success and error, so it does not stay up after
                    // the call ends.
                    hideLoadingDialog();
                    // setNewData replaces the grid's whole list rather than appending to it.
                    hotAdapter.setNewData(infoList);
                }, throwable -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(getContext(), throwable);
                }));
    }

    /**
     * Grid cell adapter: each item shows its name, price and image in adapter_brand_cgt_item.
     */
    private static class HotAdapter extends BaseQuickAdapter<BrandGoodInfo, BaseViewHolder> {

        public HotAdapter(List<BrandGoodInfo> data) {
            super(R.layout.adapter_brand_cgt_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BrandGoodInfo item) {
            ImageView imageView = helper.getView(R.id.imageView);
            TextView priceText = helper.getView(R.id.priceText);
            TextView nameText = helper.getView(R.id.nameText);

            nameText.setText(item.getProductName());
            // The price is a yen sign at font size 12 followed by the retail price as a string.
            // For example, a retail price of 25.5 renders as ¥25.5.
            priceText.setText(new SpanUtils().append("¥").setFontSize(12, true)
                    .append("" + item.getRtlPrice())
                    .create());

            // Image loading is handed to CgtHelper together with the product code and the image
            // URL.
            CgtHelper.showCgtImage(mContext, item.getProductCode(), item.getImageUrl(), imageView);
        }
    }

    /**
     * Banner page adapter that fills the same three views as the grid cell from
     * view_brand_new_item. It takes its context for image loading from the image view itself.
     */
    private static class BannerAdapter extends BaseBannerAdapter<BrandGoodInfo> {
        @Override
        protected void bindData(com.zhpan.bannerview.BaseViewHolder<BrandGoodInfo> holder, BrandGoodInfo data, int position, int pageSize) {
            ImageView imageView = (ImageView) holder.findViewById(R.id.imageView);
            TextView nameText = (TextView) holder.findViewById(R.id.nameText);
            TextView priceText = (TextView) holder.findViewById(R.id.priceText);

            nameText.setText(data.getProductName());
            priceText.setText(new SpanUtils().append("¥").setFontSize(12, true)
                    .append("" + data.getRtlPrice())
                    .create());

            CgtHelper.showCgtImage(imageView.getContext(), data.getProductCode(), data.getImageUrl(), imageView);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.view_brand_new_item;
        }
    }

    private static class BrandHallAdapter extends BaseMultiItemQuickAdapter<BrandHallItemInfo, BaseViewHolder> {

        // Item type 2 is a product cell, item type 1 a section title
        public BrandHallAdapter(List<BrandHallItemInfo> data) {
            super(data);
            addItemType(2, R.layout.adapter_brand_cgt_item);
            addItemType(1, R.layout.adapter_brand_hall_title);
        }

        @Override
        protected void convert(BaseViewHolder helper, BrandHallItemInfo item) {
            if (helper.getItemViewType() == 2) {
                handleDataType(helper, item);
            } else if (helper.getItemViewType() == 1) {
                handleTitleType(helper, item.getTitle());
            }
        }

        private void handleDataType(BaseViewHolder helper, BrandHallItemInfo item) {
            item.getCgtProduct();
            ImageView imageView = helper.getView(R.id.imageView);
            TextView nameText = helper.getView(R.id.nameText);
            TextView factoryText = helper.getView(R.id.factoryText);
            showImage("", imageView);
            nameText.setText("");
            factoryText.setText("");
        }

        private void showImage(String url, ImageView imageView) {
            ImageOptions options = ImageOptions.create()
                    .picPath(url).errorImage(R.mipmap.no_pic);
            ImageLoaderUtil.load(imageView, options);
        }

        private void handleTitleType(BaseViewHolder helper, String title) {
            helper.setText(R.id.titleText, title);
        }
    }
}

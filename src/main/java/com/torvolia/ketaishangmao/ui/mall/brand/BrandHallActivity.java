/*
 * Lists a brand hall's manufacturers as a two-column grid of logos and names. onCreate binds
 * views, builds the grid, attaches the click handler and loads data, in that order. A tap opens
 * BrandHallDetailActivity with the tapped manufacturer's id. Data is requested by the customer's
 * organisation code, and the screen closes at once if that code is unavailable.
 */
package com.torvolia.ketaishangmao.ui.mall.brand;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.view.RVEmptyView;
import com.torvolia.ketaishangmao.model.data.BrandHallFactoryInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BrandHallActivity extends BaseActivity {

    RecyclerView recyclerView;

    private MyAdapter adapter;

    /**
     * Starts the screen with no extras. The organisation code is read from AppManager instead.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, BrandHallActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_hall);
        // Binding must come before initView, which dereferences recyclerView.
        ButterKnife.bind(this);

        initView();
        // initData registers its listener on the adapter created in initView, so these two calls
        // cannot swap places.
        initData();
    }

    private void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new MyAdapter(null);
        recyclerView.setAdapter(adapter);
    }

    private void initData() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem returns null for an out-of-range position.
                BrandHallFactoryInfo item = BrandHallActivity.this.adapter.getItem(position);
                if (item != null) {
                    BrandHallDetailActivity.startActivity(BrandHallActivity.this, item.getMfrId());
                }
            }
        });

        requestData();
    }

    private void requestData() {
        // Missing customer info and an empty orgCode both end up as an empty string and are
        // handled the same way below.
        String orgCode = AppManager.getCgtCustInfo() != null ? AppManager.getCgtCustInfo().getOrgCode():"";
        if (TextUtils.isEmpty(orgCode)) {
            ToastUtil.TextToast(this, "获取卷烟客户信息为null");
            // finish() followed by return keeps the request from being sent without an orgCode.
            finish();
            return;
        }

        showLoadingDialog();
        JSONObject param = new JSONObject();
        JSONObject equal = new JSONObject();
        equal.put("orgCode", orgCode);
        param.put("equal", equal);
        // The filter is equal = {orgCode: value}. The call runs on the io scheduler, reports on
        // the main thread, and is registered with addDisposable.
        addDisposable(CommonService.instance().api()
                .getBrandHallFactoryList(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(infoList -> {
                    hideLoadingDialog();
                    adapter.setNewData(infoList);
                    // The empty view is set only after a successful load that leaves no items. A
                    // failed request just shows a toast and leaves the grid as it was.
                    if (adapter.getData().isEmpty()) {
                        adapter.setEmptyView(new RVEmptyView(this));
                    }
                }, throwable -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(getContext(), throwable);
                }));
    }

    /**
     * Each cell loads item.getLogoUrl() with the no_pic mipmap as the error fallback, and shows
     * the manufacturer's name.
     */
    private static class MyAdapter extends BaseQuickAdapter<BrandHallFactoryInfo, BaseViewHolder> {

        public MyAdapter(List<BrandHallFactoryInfo> data) {
            super(R.layout.adapter_brand_hall_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BrandHallFactoryInfo item) {
            ImageView imageView = helper.getView(R.id.imageView);
            TextView factoryText = helper.getView(R.id.factoryText);
            showImage(item.getLogoUrl(), imageView);
            factoryText.setText(item.getMfrName());
        }

        private void showImage(String url, ImageView imageView) {
            ImageOptions options = ImageOptions.create()
                    .picPath(url).errorImage(R.mipmap.no_pic);
            ImageLoaderUtil.load(imageView, options);
        }
    }
}

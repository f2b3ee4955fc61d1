/*
 * Shows a paged list of headline items for column code "102". Pull-to-refresh reloads page 1, and
 * load-more requests the page stored in page. Both gestures share getDataList, and loadType tells
 * its callback whether to replace or append the data and which indicator to finish. Tapping a row
 * fetches that item's detail and passes it to InfoPushHelper for navigation. Requests are
 * registered through addDisposable.
 */
package com.torvolia.ketaishangmao.ui.main.infonotice;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.fragment.BaseFragment;
import com.torvolia.ketaishangmao.model.data.HeadlineInfo;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.ui.main.InfoPushHelper;
import com.torvolia.ketaishangmao.ui.main.infonotice.view.InfoBannerView;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InfoFragment extends BaseFragment {

    /**
     * Tags for loadType. The initial value 0 matches neither tag and is handled the same way as
     * load-more.
     */
    private static final int LOAD_MORE = 100;
    private static final int REFRESH = 200;

    SmartRefreshLayout refreshLayout;
    MaterialHeader materialHeader;
    RecyclerView recyclerView;

    private InfoAdapter adapter;
    /**
     * The next page to request: a refresh sets it to 2, and each load-more adds 1. For example, a
     * refresh loads page 1 and sets page to 2; load-more then requests 2 and sets it to 3.
     */
    private int page = 1;
    private int loadType = 0;

    public static InfoFragment newInstance() {
        InfoFragment fragment = new InfoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_info, container, false);
    }

    @Override
    public void initView() {
        materialHeader.setColorSchemeColors(Color.parseColor("#007755"));
    }

    @Override
    public void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Null data, so the list starts with no rows until the first load.
        adapter = new InfoAdapter(null);
        recyclerView.setAdapter(adapter);
        // A refresh always asks for page 1, whatever value page holds.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadType = REFRESH;
            getDataList(1);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadType = LOAD_MORE;
            getDataList(page);
        });

        // Rows whose item comes back null are ignored.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            HeadlineInfo info = adapter.getItem(position);
            if(info != null) {
                getDetail(info.getInfoSlotId());
            }
        });

        // Fires the refresh listener, so the first page is loaded with loadType already set to
        // REFRESH.
        refreshLayout.autoRefresh();
    }

    /**
     * Sends {"equal": id}, keeps the loading dialog up until either callback runs, then navigates
     * or shows a toast.
     */
    private void getDetail(String id) {
        showLoadingDialog();

        JSONObject p = new JSONObject();
        p.put("equal", id);

        addDisposable(CommonService.instance().api().getInfoDetailById(p)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(infoPushEntity -> {
                    hideLoadingDialog();
                    InfoPushHelper.handleJump(getContext(), infoPushEntity);
                }, e -> {
                    ToastUtil.toastAppErrorMsg(getContext(), e);
                    hideLoadingDialog();
                }));
    }

    /**
     * Adds a banner as the list header and feeds it a fixed list of three image addresses.
     */
    private void setBanner() {
        InfoBannerView bannerView = new InfoBannerView(getContext());
        adapter.setHeaderView(bannerView);
        List<String> urls = Arrays.asList(
                "https://img95.699pic.com/photo/40095/7104.jpg_wh860.jpg",
                "https://img1.baidu.com/it/u=3638324239,2896998436&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=500",
                "https://img0.baidu.com/it/u=3384203889,1866860131&fm=253&fmt=auto&app=120&f=JPEG?w=1422&h=800");
        bannerView.refreshData(urls);
    }

    /**
     * Requests {"pageIndex": p, "pageSize": 10, "equal": {"infoColumnCode": "102"}}.
     */
    private void getDataList(int p) {
        JSONObject json = new JSONObject();
        JSONObject equal = new JSONObject();
        equal.put("infoColumnCode", "102");
        json.put("pageIndex", p);
        json.put("pageSize", 10);
        json.put("equal", equal);

        addDisposable(CommonService.instance().api().getHeadLineLatestInfo(json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(data -> {
                    // The indicator is finished before the data is handled, so it stops spinning
                    // on both success and error.
                    handleRefreshLayout();
                    List<HeadlineInfo> info = data.getList();
                    if (loadType == REFRESH) {
                        adapter.setNewData(info);
                        page = 2;
                    } else {
                        adapter.addData(info);
                        page++;
                    }
                    // Load-more stays on only after a full page. For example, 10 items keep it on,
                    // while 7 items mean the end was reached and turn it off.
                    refreshLayout.setEnableLoadMore(info.size() >= 10);
                }, e -> {
                    handleRefreshLayout();
                    ToastUtil.toastAppErrorMsg(getContext(), e);
                }));
    }

    /**
     * Only REFRESH finishes the refresh indicator; every other loadType value, including the
     * initial 0, finishes load-more.
     */
    private void handleRefreshLayout() {
        if (loadType == REFRESH) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Appends seven items that share one fixed release time, image and text.
     */
    private void test() {
        List<HeadlineInfo> l = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            HeadlineInfo info = new HeadlineInfo();
            info.setReleaseTime(1675059642788L);
            info.setSlotColumnSrc("https://img1.baidu.com/it/u=1026360805,1567430550&fm=253&fmt=auto&app=120&f=JPEG?w=1280&h=800");
            info.setSlotColumnText("欢庆中国年 喜迎开门红");
            l.add(info);
        }
        adapter.addData(l);
    }

    /**
     * Fills one adapter_info_item row per HeadlineInfo with publisher, date, title and image.
     */
    private static class InfoAdapter extends BaseQuickAdapter<HeadlineInfo, BaseViewHolder> {

        public InfoAdapter(List<HeadlineInfo> data) {
            super(R.layout.adapter_info_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HeadlineInfo item) {
            helper.setText(R.id.publisherText, item.getPostUser());
            String dateStr = "";
            try {
                // If formatting fails, the date stays "" and the row still binds.
                dateStr = DateUtil.getTime(item.getReleaseTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
            helper.setText(R.id.dateText, dateStr);

            helper.setText(R.id.titleText, item.getSlotColumnText());

            ImageView imageView = helper.getView(R.id.imageView);

            showImage(item.getSlotColumnSrc(), imageView);
        }

        /**
         * Loads the image, showing no_pic when loading fails.
         */
        private void showImage(String picUrl, ImageView imageView) {
            ImageOptions options = ImageOptions
                    .create()
                    .picPath(picUrl)
                    .errorImage(R.mipmap.no_pic);
            ImageLoaderUtil.load(imageView, options);
        }
    }

}

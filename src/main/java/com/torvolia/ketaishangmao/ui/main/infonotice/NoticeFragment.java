/*
 * Shows a paged list of announcements fetched from the headline API, with pull to refresh, load
 * more, and a tap that fetches the item's details and hands them to InfoPushHelper for navigation.
 * initData wires the listeners and starts an automatic refresh. Each listener records loadType
 * before calling getDataList, and the shared page and loadType fields decide how a response is
 * merged and which indicator is closed. Requests run on the io scheduler, results arrive on the
 * main thread, and each subscription is registered through addDisposable.
 */
package com.torvolia.ketaishangmao.ui.main.infonotice;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.view.RVEmptyView;
import com.torvolia.ketaishangmao.fragment.BaseFragment;
import com.torvolia.ketaishangmao.model.data.HeadlineInfo;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.ui.main.InfoPushHelper;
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
import java.util.List;

/**
 * 公告界面
 */
public class NoticeFragment extends BaseFragment {

    /**
     * Values of loadType, telling the shared response handler whether the last request was a
     * refresh or a next page.
     */
    private static final int LOAD_MORE = 100;
    private static final int REFRESH = 200;

    SmartRefreshLayout refreshLayout;

    MaterialHeader materialHeader;

    RecyclerView recyclerView;

    private NoticeAdapter adapter;
    /**
     * Next page to request on load more. It starts at 1 and is reset to 2 after every successful
     * refresh.
     */
    private int page = 1;
    private int loadType = 0;


    public static NoticeFragment newInstance() {
        NoticeFragment fragment = new NoticeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notice, container, false);
    }

    @Override
    public void initView() {
        materialHeader.setColorSchemeColors(Color.parseColor("#007755"));
    }

    @Override
    public void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NoticeAdapter(null);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadType = REFRESH;
            // A refresh always asks for page 1, however far the list has been paged.
            getDataList(1);
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadType = LOAD_MORE;
            getDataList(page);
        });

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The null check skips the click when no item is found at the position.
            HeadlineInfo headlineInfo = adapter.getItem(position);
            if (headlineInfo != null) {
                getDetail(headlineInfo.getInfoSlotId());
            }
        });

        refreshLayout.autoRefresh();
    }

    //通过infoSlotId 查询资讯详情
    private void getDetail(String infoSlotId) {
        // The dialog opened here is closed on both the success path and the error path.
        showLoadingDialog();
        JSONObject json = new JSONObject();
        json.put("equal", infoSlotId);
        addDisposable(CommonService.instance().api()
                .getInfoDetailById(json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(infoPushEntity -> {
                    hideLoadingDialog();
                    InfoPushHelper.handleJump(getContext(), infoPushEntity);
                }, throwable -> {
                    ToastUtil.toastAppErrorMsg(getContext(), throwable);
                    hideLoadingDialog();
                }));

    }

    private void getDataList(int pageIndex) {
        JSONObject json = new JSONObject();
        JSONObject equale = new JSONObject();
        //信息栏位 公告栏位：103
        equale.put("infoColumnCode", "103");
        json.put("pageIndex", pageIndex);
        // The page size of 10 is also the threshold used after the response to decide whether more
        // pages may exist.
        json.put("pageSize", 10);
        json.put("equal", equale);
        addDisposable(CommonService.instance().api()
                .getHeadLineLatestInfo(json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(pageList -> {
                    // Closes whichever indicator matches loadType before the list is touched, on
                    // success and on error alike.
                    handleRefreshLayout();
                    List<HeadlineInfo> list = pageList.getList();
                    if (loadType == REFRESH) {
                        adapter.setNewData(list);
                        // After a refresh page 1 is showing, so the next load more asks for page
                        // 2. Each successful load more then advances by one, e.g. 2 becomes 3. A
                        // failed request leaves page unchanged, so the same page is asked for
                        // again.
                        page = 2;
                    } else {
                        adapter.addData(list);
                        page += 1;
                    }
                    // A full page of 10 keeps load more enabled. A shorter page, such as 7 items,
                    // means the end was reached and turns it off.
                    refreshLayout.setEnableLoadMore(list.size() >= 10);
                    // The empty view is set only when the adapter holds no items after merging.
                    if (adapter.getData().isEmpty()) {
                        RVEmptyView emptyView = new RVEmptyView(getContext());
                        adapter.setEmptyView(emptyView);
                    }
                }, throwable -> {
                    handleRefreshLayout();
                    ToastUtil.toastAppErrorMsg(getContext(), throwable);
                }));
    }

    /**
     * Chooses the indicator to stop from loadType, as set by the listener that started the
     * request.
     */
    private void handleRefreshLayout() {
        if (loadType == REFRESH) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    private void test() {
        List<HeadlineInfo> data = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            HeadlineInfo headLineInfo = new HeadlineInfo();
            headLineInfo.setReleaseTime(1675059612788L);
            headLineInfo.setSlotColumnSrc("https://t7.baidu.com/it/u=1732966997,2981886582&fm=193&f=GIF");
            headLineInfo.setSlotColumnText("科技的发展给予了每个人创造价值的可能性");
            data.add(headLineInfo);
        }
    }


    /**
     * Renders each headline with its publisher, release date, title and picture, using the
     * adapter_notice_item layout.
     */
    private static class NoticeAdapter extends BaseQuickAdapter<HeadlineInfo, BaseViewHolder> {

        public NoticeAdapter(@Nullable List<HeadlineInfo> data) {
            super(R.layout.adapter_notice_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HeadlineInfo item) {
            helper.setText(R.id.publisherText, item.getPostUser());
            String time;
            // A date that cannot be formatted is logged and shown as an empty string, so one bad
            // item does not stop the row from binding.
            try {
                time = DateUtil.getTime(item.getReleaseTime());
            } catch (Exception e) {
                e.printStackTrace();
                time = "";
            }
            helper.setText(R.id.dateText, time);
            helper.setText(R.id.titleText, item.getSlotColumnText());
            ImageView imageView = helper.getView(R.id.imageView);
            showImage(item.getSlotColumnSrc(), imageView);
        }

        private void showImage(String path, ImageView imageView) {
            // Falls back to the no_pic image when the picture fails to load.
            ImageLoaderUtil.load(imageView, ImageOptions.create()
                    .picPath(path)
                    .errorImage(R.mipmap.no_pic));
        }
    }
}

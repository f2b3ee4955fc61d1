/*
 * Shows three vertically scrolling headline tickers, one each for notices, news and activities,
 * each next to a "more" image, and opens a detail or a list dialog when tapped. The constructor
 * inflates the layout, binds the fields and fills every banner with a one-item placeholder.
 * refreshData then requests up to five latest items per column code on an IO thread and hands each
 * reply, on the main thread, to showHeadlineView for the matching banner. Taps on a banner page or
 * a dialog row call getDetail, whose reply goes to InfoPushHelper for navigation. Every request is
 * kept in one CompositeDisposable, which is disposed when the hosting lifecycle reaches
 * ON_DESTROY.
 */
package com.torvolia.ketaishangmao.ui.main.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data.HeadlineInfo;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.ui.main.InfoPushHelper;
import com.torvolia.ketaishangmao.ui.main.infonotice.InfoNoticeActivity;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HomeHeadlineView extends FrameLayout implements LifecycleObserver {

    /**
     * Column codes are sent as infoColumnCode in getHeadlineData and matched again in its reply
     * switch. Their numeric order does not follow the banner order: notice is 103 and info is 102.
     */
    public static final String CODE_INFO = "102";
    public static final String CODE_NOTICE = "103";
    public static final String CODE_ACTIVITY = "104";


    /**
     * ButterKnife.bind in the constructor fills these fields. Each banner is paired with the more
     * image beside it, and line is the anchor for showMorePopWindow.
     */
    BannerViewPager<HeadlineInfo> noticeBannerView;
    BannerViewPager<HeadlineInfo> infoBannerView;
    BannerViewPager<HeadlineInfo> activityBannerView;
    ImageView noticeMoreImage;
    ImageView infoMoreImage;
    ImageView activityMoreImage;
    View line;

    /**
     * Collects every request subscription so that ON_DESTROY can cancel them together. After it is
     * disposed, RxJava disposes any disposable added to it at once, so requests made after destroy
     * are cancelled immediately.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public HomeHeadlineView(@NonNull Context context) {
        this(context, null);
    }

    public HomeHeadlineView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // With a non-null root, inflate attaches the layout to this view and returns this view, so
        // bind fills this object's fields. initView reads those fields, so it must run afterwards.
        View view = inflate(context, R.layout.view_home_headline, this);
        ButterKnife.bind(view);

        initView();
    }

    @SuppressLint("CheckResult")
    private void initView() {
        // Each banner is configured and created first. Only then are the placeholders loaded, so
        // all three start with one page and a hidden more image until refreshData gets replies.
        initBannerView(noticeBannerView);
        initBannerView(infoBannerView);
        initBannerView(activityBannerView);

        showHeadlineView(noticeBannerView, noticeMoreImage, null);
        showHeadlineView(infoBannerView, infoMoreImage, null);
        showHeadlineView(activityBannerView, activityMoreImage, null);

        // The index passed to showMoreDialog chooses the dialog title and the page that "see more"
        // opens: 0 is notice, 1 is info and 2 is activity. getData is read at click time, so the
        // dialog lists whatever the banner last received.
        noticeMoreImage.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showMoreDialog(noticeBannerView.getData(), 0);
            }
        });
        infoMoreImage.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showMoreDialog(infoBannerView.getData(), 1);
            }
        });
        activityMoreImage.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showMoreDialog(activityBannerView.getData(), 2);
            }
        });

    }

    private void initBannerView(BannerViewPager<HeadlineInfo> bannerViewPager) {
        // Pages change every 3000 ms with a 1000 ms vertical scroll, loop endlessly and show no
        // indicator.
        bannerViewPager.setInterval(3000).setCanLoop(true).setAutoPlay(true).setIndicatorVisibility(View.GONE)
                .setOrientation(ViewPager2.ORIENTATION_VERTICAL).setScrollDuration(1000)
                .setOnPageClickListener((view, position) -> {
                    // The click position indexes the banner's current data, so the tapped item's
                    // infoSlotId goes to getDetail.
                    if (bannerViewPager.getData() != null && !bannerViewPager.getData().isEmpty()) {
                        HeadlineInfo headlineInfo = bannerViewPager.getData().get(position);
                        getDetail(headlineInfo.getInfoSlotId());
                    }
                })
                .setAdapter(new BannerAdapter());

        // Only a LifecycleOwner context ties the banner to the host lifecycle and registers this
        // view for ON_DESTROY. The same observer is added once per banner, and LifecycleRegistry
        // ignores an observer it already holds. With any other context there is no automatic
        // disposal.
        if (getContext() instanceof LifecycleOwner) {
            bannerViewPager.setLifecycleRegistry(((LifecycleOwner) getContext()).getLifecycle());
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(HomeHeadlineView.this);
        }
        // create() runs last, after every setting and the adapter are in place.
        bannerViewPager.create();
    }


    @SuppressLint("CheckResult")
    private void getDetail(String id) {
        // The id is sent under the key equal in the request body.
        JSONObject params = new JSONObject();
        params.put("equal", id);
        // The request runs on an IO thread and its result is handled on the main thread. On
        // success the detail item is passed to InfoPushHelper.handleJump with this view's context;
        // on failure an error toast is shown.
        Disposable disposable = CommonService.instance().api()
                .getInfoDetailById(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        item -> InfoPushHelper.handleJump(getContext(), item),
                        error -> ToastUtil.toastAppErrorMsg(getContext(), error));
        compositeDisposable.add(disposable);
    }

    public void refreshData() {
        // Makes no requests when there is no context. Otherwise it fires three independent
        // requests whose replies may arrive in any order, and each reply updates only its own
        // banner.
        if (getContext() == null) {
            return;
        }
        getHeadlineData(CODE_NOTICE);
        getHeadlineData(CODE_INFO);
        getHeadlineData(CODE_ACTIVITY);

    }

    /**
     * 获取通知公告、资讯快送、精彩活动
     */
    @SuppressLint("CheckResult")
    private void getHeadlineData(final String infoColumnCode) {
        // Body shape: pageIndex 1, pageSize 5, and equal holding the column code. A call with 103
        // therefore asks for the first five items of the notice column.
        JSONObject jsonObject = new JSONObject();
        JSONObject innerJsonObject = new JSONObject();

        innerJsonObject.put("infoColumnCode", infoColumnCode);
        jsonObject.put("pageIndex", 1);
        jsonObject.put("pageSize", 5);
        jsonObject.put("equal", innerJsonObject);
        Disposable disposable = CommonService.instance().api()
                .getHeadLineLatestInfo(jsonObject)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(item -> {
                    List<HeadlineInfo> headlineInfos = item.getList();
                    // The captured infoColumnCode routes each reply to the banner it was requested
                    // for. An unknown code changes nothing.
                    switch (infoColumnCode) {
                        case CODE_NOTICE:
                            showHeadlineView(noticeBannerView, noticeMoreImage, headlineInfos);
                            break;
                        case CODE_INFO:
                            showHeadlineView(infoBannerView, infoMoreImage, headlineInfos);
                            break;
                        case CODE_ACTIVITY:
                            showHeadlineView(activityBannerView, activityMoreImage, headlineInfos);
                            break;
                        default:
                            break;
                    }

                }, error -> ToastUtil.toastAppErrorMsg(getContext(), error));
        compositeDisposable.add(disposable);

    }

    private void showHeadlineView(BannerViewPager<HeadlineInfo> bannerViewPager, ImageView view, List<HeadlineInfo> headlineInfos) {
        // A null or empty list hides the more image and loads one blank HeadlineInfo, so the
        // banner still shows a page. Any other list is shown as given and makes the more image
        // visible.
        if (headlineInfos == null || headlineInfos.size() == 0) {
            view.setVisibility(View.GONE);
            List<HeadlineInfo> infos = new ArrayList<>();
            infos.add(new HeadlineInfo());
            bannerViewPager.refreshData(infos);
            return;
        }
        view.setVisibility(View.VISIBLE);
        bannerViewPager.refreshData(headlineInfos);
    }

    private void showMoreDialog(List<HeadlineInfo> items, final int position) {
        // No dialog opens for a null or empty list.
        if (items == null || items.isEmpty()) {
            return;
        }
        Dialog dialog = new Dialog(getContext(), R.style.LoadingDialogTheme);
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_headline, null);
        TextView titleText = popupView.findViewById(R.id.titleText);
        ImageView closeImage = popupView.findViewById(R.id.closeImage);
        RecyclerView recyclerView = popupView.findViewById(R.id.recyclerView);

        // Position 0, 1 or 2 chooses the title; any other value leaves the layout's own title
        // text.
        if (position == 0) {
            titleText.setText("通知公告");
        } else if (position == 1) {
            titleText.setText("资讯快送");
        }else if(position == 2){
            titleText.setText("精彩活动");
        }
        // "See more" opens InfoNoticeActivity with the same index as the dialog, then closes the
        // dialog.
        popupView.findViewById(R.id.seeMoreText).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                InfoNoticeActivity.startActivity(getContext(), position);
                dialog.dismiss();
            }
        });
        closeImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty and receives the items right after it is attached.
        PopupAdapter popupAdapter = new PopupAdapter(null);
        recyclerView.setAdapter(popupAdapter);
        popupAdapter.setNewData(items);
        // Inside this listener, position is the row index and hides the dialog's index. The row's
        // infoSlotId goes to getDetail, and the dialog closes in every case, including when
        // getItem returns null.
        popupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HeadlineInfo item = popupAdapter.getItem(position);
                if (item != null) {
                    getDetail(item.getInfoSlotId());
                }
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(popupView);
        // The window is pinned to the top and moved down by dip2px(50). Its width is the screen
        // width less dip2px(16 * 2); on a 1080 px screen where that margin is 96 px, the width is
        // 984 px.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.TOP);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = ScreenUtils.dip2px(getContext(), 50);
        lp.width = ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dip2px(getContext(), 16 * 2);
        dialogWindow.setAttributes(lp);
        dialog.show();
        dialog.show();
    }

    @Deprecated
    private void showMorePopWindow(List<HeadlineInfo> items, final int position) {
        if (items == null || items.isEmpty()) {
            return;
        }
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_headline, null);

        // 创建PopupWindow对象
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(popupView);
        popupView.findViewById(R.id.ll_parent).setOnClickListener(v -> popupWindow.dismiss());
        RecyclerView recyclerView = popupView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        PopupAdapter popupAdapter = new PopupAdapter(null);
        recyclerView.setAdapter(popupAdapter);
        popupAdapter.setNewData(items);

        popupView.findViewById(R.id.seeMoreText).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                InfoNoticeActivity.startActivity(getContext(), position);
                popupWindow.dismiss();
            }
        });

        popupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HeadlineInfo item = popupAdapter.getItem(position);
                if (item != null) {
                    getDetail(item.getInfoSlotId());
                }
                popupWindow.dismiss();
            }
        });


        // 设置PopupWindow的触摸和背景
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // On older Android versions a PopupWindow needs a background before outside touches
        // dismiss it, and the empty BitmapDrawable provides one.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // From API 24 the height is cut to the screen space below line's visible bottom. For
        // example, 2000 px height minus a bottom of 600 gives 1400 px. Older versions keep
        // MATCH_PARENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 获取line在屏幕上的可见区域
            Rect rect = new Rect();
            line.getGlobalVisibleRect(rect);
            int h = line.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            // 高度为line以下的剩余屏幕高度
            popupWindow.setHeight(h);
        }
        // 在line下方显示
        popupWindow.showAsDropDown(line);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        try {
            // Cancels every pending request. Any exception here is printed and ignored, so
            // destruction carries on.
            compositeDisposable.dispose();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds one banner page. When the slot column text is null or empty, the page shows a
     * no-content label and hides the date. Otherwise it shows the title and the date with a
     * release-date prefix.
     */
    private static class BannerAdapter extends BaseBannerAdapter<HeadlineInfo> {
        @Override
        protected void bindData(com.zhpan.bannerview.BaseViewHolder<HeadlineInfo> holder, HeadlineInfo data, int position, int pageSize) {

            TextView titleText = holder.findViewById(R.id.titleText);
            TextView dateText = holder.findViewById(R.id.dateText);

            if (TextUtils.isEmpty(data.getSlotColumnText())) {
                titleText.setText("暂无内容");
                dateText.setVisibility(View.GONE);
                return;
            }
            titleText.setText(data.getSlotColumnText());
            dateText.setVisibility(View.VISIBLE);
            String releaseTime = "";
            // If formatting fails, the error is printed and the date stays empty, so the page
            // shows only the prefix.
            try {
                releaseTime = DateUtil.getTime(data.getReleaseTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
            dateText.setText("发布日期：" + releaseTime);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.view_home_headline_item;
        }
    }

    /**
     * Rows for the more dialog and the popup: the title plus the formatted release time, which
     * falls back to an empty string when DateUtil throws. Unlike the banner, an empty title gets
     * no no-content label.
     */
    private static class PopupAdapter extends BaseQuickAdapter<HeadlineInfo, BaseViewHolder> {

        public PopupAdapter(@Nullable List<HeadlineInfo> data) {
            super(R.layout.adapter_headline_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HeadlineInfo item) {
            helper.setText(R.id.titleText, item.getSlotColumnText());
            String releaseTime = "";
            try {
                releaseTime = DateUtil.getTime(item.getReleaseTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
            helper.setText(R.id.dateText, releaseTime);
        }
    }
}

/*
 * Shows the current user's forum profile and four post tabs. Each onResume, and each
 * PublishForumEvent, fetches statistics from the service, fills the avatar, name and follow and
 * fan counts, then rebuilds the tab list and the pager. Each tab entry pairs a count and caption
 * with one of the four tab TextViews. selectTab restyles all of them and moves the pager to the
 * matching page, so tab index i matches pager page i. Registration with the default EventBus
 * happens in onResume, guarded against duplicates, and is undone in onDestroy.
 */
package com.torvolia.ketaishangmao.ui.mall.forum;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.fragment.BaseFragment;
import com.torvolia.ketaishangmao.model.data.ForumStatisticsInfo;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.ui.mall.forum.event.PublishForumEvent;
import com.torvolia.ketaishangmao.util.SpanUtils;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 线上论坛-我的
 */
public class OnlineForumMineFragment extends BaseFragment {


    /**
     * These fields are written by the generated ViewBinder, which is why they are not private.
     */
    ImageView avatarImage;
    TextView nameText;
    TextView focusCountText;
    TextView fansCountText;
    TextView myInvitationText;
    TextView joinInvitationText;
    TextView collectInvitationText;
    TextView viewInvitationText;
    ViewPager2 viewPager;

    /**
     * Tab state shared by initTabLayout and selectTab. It is rebuilt on each successful statistics
     * load, so selectTab always indexes the latest four entries.
     */
    private List<TabInfo> tabList = new ArrayList<>();


    /**
     * Creates the fragment with an empty arguments bundle; nothing is read from it.
     */
    public static OnlineForumMineFragment newInstance() {
        OnlineForumMineFragment fragment = new OnlineForumMineFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_online_forum_mine, container, false);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The check is needed because onResume runs many times while onDestroy unregisters once,
        // and EventBus throws when an already registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Statistics are refetched every time the fragment resumes, not only on first creation.
        getForumStatisticsInfo();
    }

    private void initTabLayout(ForumStatisticsInfo forumStatisticsInfo) {
        // Clearing first keeps the list at exactly four entries across repeated loads, instead of
        // appending a further four each time.
        tabList.clear();
        tabList.add(new TabInfo(forumStatisticsInfo.getTopicQty(), "我的帖子", myInvitationText));
        tabList.add(new TabInfo(forumStatisticsInfo.getInteractionQty(), "参与帖子", joinInvitationText));
        tabList.add(new TabInfo(forumStatisticsInfo.getFavoriteQty(), "收藏帖子", collectInvitationText));
        tabList.add(new TabInfo(forumStatisticsInfo.getHistoryQty(), "浏览记录", viewInvitationText));

        for (int i = 0; i < tabList.size(); i++) {
            // The loop index is copied into an effectively final local so the click lambda can
            // capture it.
            int finalI = i;
            tabList.get(i).textView.setOnClickListener(v -> selectTab(finalI));
        }

        // Page i is ForumMineChildFragment.newInstance(i + 2). Tab 0 (我的帖子) gets 2, tab 1 gets 3,
        // tab 2 gets 4 and tab 3 (浏览记录) gets 5. The list order must stay in step with tabList.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ForumMineChildFragment.newInstance(2));
        fragments.add(ForumMineChildFragment.newInstance(3));
        fragments.add(ForumMineChildFragment.newInstance(4));
        fragments.add(ForumMineChildFragment.newInstance(5));
        // A fresh adapter and a fresh fragment list are created on every load; createFragment
        // hands back the prebuilt instance for each position.
        viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // The offscreen limit equals the page count (4), so all four pages are kept alive next to
        // the current one.
        viewPager.setOffscreenPageLimit(fragments.size());

        // After every reload the selection returns to the first tab, whichever tab was active
        // before.
        selectTab(0);
    }

    private void getForumStatisticsInfo() {
        // The loading dialog is hidden in both the success and the error branch.
        showLoadingDialog();
        addDisposable(CommonService.instance().api().getForumStatisticsInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(forumStatisticsInfo -> {
                    hideLoadingDialog();
                    showImage(forumStatisticsInfo.getUserAvatar(), avatarImage);
                    // When the user name is null or empty, the mobile number is shown in its
                    // place.
                    if (TextUtils.isEmpty(forumStatisticsInfo.getUserName())) {
                        nameText.setText(forumStatisticsInfo.getUserMobile());
                    } else {
                        nameText.setText(forumStatisticsInfo.getUserName());
                    }
                    focusCountText.setText("关注：" + forumStatisticsInfo.getAttentionQyt());
                    fansCountText.setText("粉丝：" + forumStatisticsInfo.getFansQyt());
                    initTabLayout(forumStatisticsInfo);
                }, throwable -> {
                    hideLoadingDialog();
                    // getContext() is null once the fragment is detached, so the failure toast is
                    // skipped in that case.
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "加载失败", Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * The no_pic image is shown if loading the URL fails.
     */
    private void showImage(String url, ImageView imageView) {
        ImageOptions imageOptions = ImageOptions.create().picPath(url)
                .errorImage(R.mipmap.no_pic);
        ImageLoaderUtil.load(imageView, imageOptions);
    }

    /**
     * Every tab is reset to the normal style and then one is highlighted. For example,
     * selectTab(2) restyles all four, turns the 收藏帖子 tab green and shows pager page 2. index must
     * be within 0 to 3, the range of tabList.
     */
    private void selectTab(int index) {
        for (TabInfo tabInfo : tabList) {
            showNormalTab(tabInfo.textView, tabInfo.count + "", tabInfo.title);
        }
        showActiveTab(tabList.get(index).textView, tabList.get(index).count + "", tabList.get(index).title);
        viewPager.setCurrentItem(index);
    }

    /**
     * Builds a two-line label: the count at size 16 with the true flag, bold and dark grey, with
     * the caption below it in lighter grey.
     */
    private void showNormalTab(TextView textView, String text1, String text2) {
        textView.setText(new SpanUtils().append(text1)
                .setFontSize(16, true)
                .setBold()
                .setForegroundColor(Color.parseColor("#333333"))
                .append("\n" + text2)
                .setForegroundColor(Color.parseColor("#666666"))
                .create());
    }

    /**
     * Same layout as showNormalTab, but both lines are drawn in the green #0EB88D to mark the
     * selected tab.
     */
    private void showActiveTab(TextView textView, String text1, String text2) {
        textView.setText(new SpanUtils().append(text1)
                .setFontSize(16, true)
                .setBold()
                .setForegroundColor(Color.parseColor("#0EB88D"))
                .append("\n" + text2)
                .setForegroundColor(Color.parseColor("#0EB88D"))
                .create());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onResume.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishForumEvent(PublishForumEvent event) {
        getForumStatisticsInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

    /**
     * Holds one tab's count, caption and target TextView, so selectTab can redraw every tab
     * without refetching.
     */
    private static class TabInfo {
        public int count;
        public String title;
        public TextView textView;

        public TabInfo(int count, String title, TextView textView) {
            this.count = count;
            this.title = title;
            this.textView = textView;
        }
    }
}

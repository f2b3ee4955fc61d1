/*
 * Shows the hot forum post list, paged ten at a time in a SmartRefreshLayout, with two notice rows
 * above it. onResume wires the adapter and listeners, then loads the notices and starts an
 * automatic refresh that requests page 1. The shared loadType and page fields tell the list
 * response whether to replace or append rows and which page comes next. Follow, collect and like
 * taps send requests; on success the notify methods update matching rows and post EventBus events
 * tagged HOT, and events from other sources go through the same methods without being posted
 * again.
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

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.view.RVEmptyView;
import com.torvolia.ketaishangmao.fragment.BaseFragment;
import com.torvolia.ketaishangmao.model.data.HeadlineInfo;
import com.torvolia.ketaishangmao.model.data.InvitationInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.ui.main.InfoPushHelper;
import com.torvolia.ketaishangmao.ui.mall.forum.event.CollectChangeEvent;
import com.torvolia.ketaishangmao.ui.mall.forum.event.FocusChangeEvent;
import com.torvolia.ketaishangmao.ui.mall.forum.event.InvitationFocusRefreshEvent;
import com.torvolia.ketaishangmao.ui.mall.forum.event.LikeChangeEvent;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnlineForumHotFragment extends BaseFragment {
    /**
     * ButterKnife fills these through the binder class; they are package-private so that class can
     * assign them, and they are null again after unbind.
     */
    View stipulateLayout;
    View topLayout;
    TextView stipulateText;
    TextView topText;
    SmartRefreshLayout refreshLayout;
    MaterialHeader materialHeader;
    RecyclerView recyclerView;

    /**
     * A new instance is created on every onResume, and all row state that the notify methods
     * change lives in this adapter's data list.
     */
    private ForumAdapter adapter;
    /**
     * The next page asked for on load more: a refresh sets it to 2 once page 1 arrives, and each
     * appended page adds one.
     */
    private int page = 1;

    /**
     * The refresh or load-more listener sets this just before calling getDataList, and the
     * response reads it to pick replace or append and the matching finish call; its starting value
     * 0 is handled like load more.
     */
    private int loadType = 0;
    private static final int LOAD_MORE = 100;
    private static final int REFRESH = 200;

    /**
     * Creates the fragment with an empty argument Bundle.
     */
    public static OnlineForumHotFragment newInstance() {
        OnlineForumHotFragment fragment = new OnlineForumHotFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment machinery adds the view to the container.
        return inflater.inflate(R.layout.fragment_online_forum_hot, container, false);
    }


    @Override
    public void initView() {
        materialHeader.setColorSchemeColors(Color.parseColor("#007755"));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The guard is needed because onResume runs on every return to the fragment, and EventBus
        // rejects a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Every resume installs a new layout manager and an empty adapter, so the list starts
        // empty and is refilled by the autoRefresh at the end of this method.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ForumAdapter(null);
        recyclerView.setAdapter(adapter);
        // Pull to refresh always asks for page 1, and the response then resets page to 2.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadType = REFRESH;
            getDataList(1);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadType = LOAD_MORE;
            getDataList(page);
        });
        // A row tap opens the post detail by its topic id; a position with no item is ignored.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            InvitationInfo entity = adapter.getItem(position);
            if (entity != null) {
                ForumInvitationDetailActivity.startActivity(getContext(), entity.getForumTopicId());
            }
        });
        // Only views registered with addOnClickListener in convert reach this listener, so the
        // focus, collect and like views are handled here and other views in the row are not.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            InvitationInfo entity = adapter.getItem(position);
            if (entity == null) {
                return;
            }
            if (view.getId() == R.id.focusText) {
                // Unfollowing needs confirmation in a dialog, while following is sent at once.
                if (entity.isAttention()) {
                    //取关
                    new AlertDialog.Builder(getContext())
                            .setTitle("提示")
                            .setMessage("确定要取消关注？")
                            .setPositiveButton("确定", (dialog, which) -> unFocusUser(entity.getUserId()))
                            .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                            .show();
                } else {
                    //关注
                    focusUser(entity.getUserId());
                }
            } else if (view.getId() == R.id.collectText) {
                // The item's current flag picks the request; the item itself changes only after
                // the server succeeds, through notifyCollectChange or notifyLikeChange.
                if (entity.isCollect()) {
                    //取消收藏
                    unCollect(entity.getForumTopicId());
                } else {
                    //收藏
                    collect(entity.getForumTopicId());
                }
            } else if (view.getId() == R.id.likeText) {
                if (entity.isLike()) {
                    unlike(entity.getForumTopicId());
                } else {
                    like(entity.getForumTopicId());
                }
            }
        });
        // The notice request and the list refresh run independently, and either may finish first.
        getForumNotice();
        // autoRefresh fires the refresh listener above, which sets loadType to REFRESH and loads
        // page 1.
        refreshLayout.autoRefresh();
    }

    /**
     * 获取论坛公告
     */
    private void getForumNotice() {
        // Asks for the first page of two entries with an infoColumnCode filter; the first entry
        // fills the stipulate row and the second fills the top row.
        JSONObject param = new JSONObject();
        JSONObject equal = new JSONObject();
        equal.put("infoColumnCode", "109");
        param.put("pageIndex", 1);
        param.put("pageSize", 2);
        param.put("equal", equal);

        addDisposable(CommonService.instance().api()
                .getHeadLineLatestInfo(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((pageList) -> {
                    List<HeadlineInfo> dataList = pageList.getList();
                    // With a null or empty list both rows show placeholder text and get no click
                    // listener.
                    if (dataList == null || dataList.isEmpty()) {
                        stipulateText.setText("无");
                        topText.setText("无");
                        return;
                    }
                    // The listeners capture dataList, so a click opens the detail of the entry
                    // shown when the notices were loaded.
                    stipulateText.setText(dataList.get(0).getShowTitle());
                    stipulateLayout.setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View view) {
                            getDetail(dataList.get(0).getInfoSlotId());
                        }
                    });
                    // With a single entry the top row keeps whatever text and listener it already
                    // had.
                    if (dataList.size() > 1) {
                        topText.setText(dataList.get(1).getShowTitle());
                        topLayout.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View view) {
                                getDetail(dataList.get(1).getInfoSlotId());
                            }
                        });
                    }
                }, (e) -> {
                    ToastUtil.toastAppErrorMsg(getContext(), e);
                }));
    }

    /***
     * 获取论坛公告详情
     * @param infoId
     */
    private void getDetail(String infoId) {
        // The id is sent under the key "equal", and the result is handed to
        // InfoPushHelper.handleJump with the current context.
        JSONObject equal = new JSONObject();
        equal.put("equal", infoId);
        addDisposable(CommonService.instance().api()
                .getInfoDetailById(equal)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((infoPushEntity) -> {
                    InfoPushHelper.handleJump(getContext(), infoPushEntity);
                }, (e) -> {
                    ToastUtil.toastAppErrorMsg(getContext(), e);
                }));
    }

    /**
     * 获取热门帖子列表数据
     *
     * @param pageIndex
     */
    private void getDataList(int pageIndex) {
        // The page size of 10 must match the >= 10 check below that decides if more pages may
        // exist.
        JSONObject param = new JSONObject();
        param.put("pageIndex", pageIndex);
        param.put("pageSize", 10);

        addDisposable(CommonService.instance().api()
                .getHotInvitationList(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((pageList) -> {
                    // The spinner is stopped first in both the success and error paths, so it
                    // never keeps turning after a response.
                    handleRefreshLayout();
                    List<InvitationInfo> dataList = pageList.getList();
                    // For example, a refresh sets the new rows and page becomes 2; the next load
                    // more asks for page 2, appends its rows and page becomes 3.
                    if (loadType == REFRESH) {
                        adapter.setNewData(dataList);
                        page = 2;
                    } else {
                        adapter.addData(dataList);
                        page++;
                    }
                    // A full page of 10 keeps load more on, while 7 rows, say, switch it off
                    // because the list has reached its end.
                    refreshLayout.setEnableLoadMore(dataList.size() >= 10);
                    // The empty view is set only when the adapter holds no rows after this update.
                    if (adapter.getData().isEmpty()) {
                        adapter.setEmptyView(new RVEmptyView(getContext()));
                    }
                }, (e) -> {
                    // On failure neither page nor the rows change, so the next load more asks for
                    // the same page again.
                    handleRefreshLayout();
                    ToastUtil.toastAppErrorMsg(getContext(), e);
                }));
    }

    /**
     * The finish call follows loadType, which is the last gesture's value, so it matches the
     * pending load as long as no other load changed it in between.
     */
    private void handleRefreshLayout() {
        if (loadType == REFRESH) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 关注用户
     *
     * @param userId
     */
    private void focusUser(String userId) {
        // The loading dialog is shown before the request and hidden in both callbacks; the body is
        // the JSON object {"pojo":{"attentionUserId":userId}} sent as UTF-8 JSON.
        showLoadingDialog();
        JSONObject param = new JSONObject();
        JSONObject pojo = new JSONObject();
        pojo.put("attentionUserId", userId);
        param.put("pojo", pojo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                param.toString());

        addDisposable(CommonService.instance().api()
                .focusForumUser(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((aBoolean) -> {
                    hideLoadingDialog();
                    ToastUtil.TextToast(getContext(), "关注成功！");
                    notifyUserFocusChange(userId, true, false);
                }, (e) -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(getContext(), e);
                }));
    }

    /**
     * 取消关注
     *
     * @param userId
     */
    private void unFocusUser(String userId) {
        showLoadingDialog();
        JSONObject param = new JSONObject();
        // Here the user id goes directly under "pojo" instead of inside a nested object as in
        // focusUser.
        param.put("pojo", userId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                param.toString());

        addDisposable(CommonService.instance().api()
                .unFocusForumUser(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((aBoolean) -> {
                    hideLoadingDialog();
                    ToastUtil.TextToast(getContext(), "取消关注成功!");
                    notifyUserFocusChange(userId, false, false);
                }, (e) -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(getContext(), e);
                }));
    }

    /**
     * 收藏
     *
     * @param forumTopicId
     */
    private void collect(String forumTopicId) {
        // The body nests the topic id inside a "pojo" object; success updates the row and
        // broadcasts the change.
        showLoadingDialog();
        JSONObject param = new JSONObject();
        JSONObject pojo = new JSONObject();
        pojo.put("forumTopicId", forumTopicId);
        param.put("pojo", pojo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                param.toString());

        addDisposable(CommonService.instance().api()
                .collectInvitation(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((aBoolean) -> {
                    hideLoadingDialog();
                    ToastUtil.TextToast(getContext(), "收藏成功！");
                    notifyCollectChange(forumTopicId, true, false);
                }, (e) -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(getContext(), e);
                }));
    }

    /**
     * 取消收藏
     *
     * @param forumTopicId
     */
    private void unCollect(String forumTopicId) {
        showLoadingDialog();
        JSONObject param = new JSONObject();
        // As in unFocusUser, the topic id goes directly under "pojo".
        param.put("pojo", forumTopicId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                param.toString());

        addDisposable(CommonService.instance().api()
                .unCollectInvitation(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((aBoolean) -> {
                    hideLoadingDialog();
                    ToastUtil.TextToast(getContext(), "取消收藏成功!");
                    notifyCollectChange(forumTopicId, false, false);

                }, (e) -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(getContext(), e);
                }));
    }

    /**
     * 点赞
     *
     * @param forumTopicId
     */
    private void like(String forumTopicId) {
        showLoadingDialog();
        JSONObject param = new JSONObject();
        JSONObject pojo = new JSONObject();
        pojo.put("forumTopicId", forumTopicId);
        // The like and unlike bodies have the same shape, the topic id plus a type of 2, and only
        // the endpoint differs.
        pojo.put("type", 2);
        param.put("pojo", pojo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                param.toString());

        addDisposable(CommonService.instance().api()
                .likeInvitation(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((aBoolean) -> {
                    hideLoadingDialog();
                    ToastUtil.TextToast(getContext(), "点赞成功！");
                    notifyLikeChange(forumTopicId, true, false);
                }, (e) -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(getContext(), e);
                }));
    }

    /**
     * 取消点赞
     *
     * @param forumTopicId
     */
    private void unlike(String forumTopicId) {
        showLoadingDialog();
        JSONObject param = new JSONObject();
        JSONObject pojo = new JSONObject();
        pojo.put("forumTopicId", forumTopicId);
        // Same payload as like; only the endpoint and the resulting state differ.
        pojo.put("type", 2);
        param.put("pojo", pojo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                param.toString());

        addDisposable(CommonService.instance().api()
                .unLikeInvitation(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((aBoolean) -> {
                    hideLoadingDialog();
                    ToastUtil.TextToast(getContext(), "取消点赞成功！");
                    notifyLikeChange(forumTopicId, false, false);
                }, (e) -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(getContext(), e);
                }));
    }

    /**
     * 通知用户关注状态改变
     *
     * @param userId
     * @param isFocus
     */
    private void notifyUserFocusChange(String userId, boolean isFocus, boolean isFromEvent) {
        // Each row by this user is updated without breaking out of the loop, since one user can
        // have several posts in the list.
        List<InvitationInfo> dataList = adapter.getData();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getUserId().equals(userId)) {
                dataList.get(i).setAttention(isFocus);
                adapter.notifyItemChanged(i);
            }
        }
        // Only changes made here are broadcast: a focus refresh event plus a FocusChangeEvent
        // tagged HOT so this fragment's own handler skips it.
        if (!isFromEvent) {
            EventBus.getDefault().post(new InvitationFocusRefreshEvent());
            EventBus.getDefault().post(new FocusChangeEvent(userId, isFocus, FocusChangeEvent.HOT));
        }
    }

    /**
     * 通知收藏状态
     *
     * @param forumTopicId
     * @param isCollect
     */
    private void notifyCollectChange(String forumTopicId, boolean isCollect, boolean isFromEvent) {
        // Only the first row with this topic id is changed, and the loop then stops.
        List<InvitationInfo> dataList = adapter.getData();
        for (int i = 0; i < dataList.size(); i++) {
            InvitationInfo item = dataList.get(i);
            if (!item.getForumTopicId().equals(forumTopicId)) {
                continue;
            }
            item.setCollect(isCollect);
            int favoriteTotal = item.getFavoriteTotal();
            if (isCollect) {
                favoriteTotal++;
            } else {
                favoriteTotal--;
            }
            // The count changes by one and is clamped at zero: a count of 0 followed by an
            // uncollect gives -1, stored as 0.
            item.setFavoriteTotal(favoriteTotal < 0 ? 0 : favoriteTotal);
            adapter.notifyItemChanged(i);
            break;
        }
        if (!isFromEvent) {
            EventBus.getDefault().post(new CollectChangeEvent(forumTopicId, isCollect, CollectChangeEvent.HOT));
        }
    }

    /**
     * 通知点赞状态
     *
     * @param forumTopicId
     * @param isLike
     */
    private void notifyLikeChange(String forumTopicId, boolean isLike, boolean isFromEvent) {
        // Same shape as notifyCollectChange, applied to the like flag and count of the first
        // matching row.
        List<InvitationInfo> dataList = adapter.getData();
        for (int i = 0; i < dataList.size(); i++) {
            InvitationInfo item = dataList.get(i);
            if (!item.getForumTopicId().equals(forumTopicId)) {
                continue;
            }
            item.setLike(isLike);
            int thumbsUpTotal = item.getThumbsUpTotal();
            if (isLike) {
                thumbsUpTotal++;
            } else {
                thumbsUpTotal--;
            }
            // For example, 5 likes become 6 on like; an unlike from 0 would give -1 and is stored
            // as 0.
            item.setThumbsUpTotal(thumbsUpTotal < 0 ? 0 : thumbsUpTotal);
            adapter.notifyItemChanged(i);
            break;
        }
        if (!isFromEvent) {
            EventBus.getDefault().post(new LikeChangeEvent(forumTopicId, isLike, LikeChangeEvent.HOT));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration happens in onResume but removal only here, so a paused fragment still
        // receives change events and keeps its rows current.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFocusChangeEvent(FocusChangeEvent event) {
        // HOT events were posted by this fragment, whose rows are already updated; other events
        // are applied with isFromEvent true, so they are not posted again and cannot loop between
        // fragments.
        if (event.from == FocusChangeEvent.HOT) {
            return;
        }
        notifyUserFocusChange(event.userId, event.isFocus, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectChangeEvent(CollectChangeEvent event) {
        // Same filtering as for focus events, applied to collect changes.
        if (event.from == CollectChangeEvent.HOT) {
            return;
        }
        notifyCollectChange(event.forumTopicId, event.isCollect, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeChangeEvent(LikeChangeEvent event) {
        // Same filtering as for focus events, applied to like changes.
        if (event.from == LikeChangeEvent.HOT) {
            return;
        }
        notifyLikeChange(event.forumTopicId, event.isLike, true);
    }

    /**
     * Binds each InvitationInfo to the hot-item layout; it is static so it holds no reference to
     * the fragment.
     */
    private static class ForumAdapter
            extends BaseQuickAdapter<InvitationInfo, BaseViewHolder> {
        public ForumAdapter(List<InvitationInfo> data) {
            super(R.layout.adapter_online_forum_hot_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, InvitationInfo item) {
            ImageView headImage = helper.getView(R.id.avatarImage);
            showImage(item.getUserAvatar(), headImage);

            // When the user name is empty, the name row shows the user's mobile passed through
            // StringUtils.desensitization with 3 and 4 instead.
            if (TextUtils.isEmpty(item.getUserName())) {
                helper.setText(R.id.nameText, StringUtils.desensitization(item.getUserMobile(), 3, 4));
            } else {
                helper.setText(R.id.nameText, item.getUserName());
            }
            TextView focusText = helper.getView(R.id.focusText);
            helper.setText(R.id.timeText, DateUtil.convert(item.getPostTime()));
            // Registering the view id here is what lets the fragment's child-click listener
            // receive taps on it.
            helper.addOnClickListener(R.id.focusText);
            helper.setText(R.id.contentText, item.getTitle());

            // The follow button is hidden on the current user's own posts; otherwise its label
            // follows isAttention.
            if (AppManager.getUserId().equals(item.getUserId())) {
                focusText.setVisibility(View.GONE);
            } else {
                focusText.setVisibility(View.VISIBLE);
                if (item.isAttention()) {
                    focusText.setText("取消关注");
                } else {
                    focusText.setText("关注");
                }
            }
            TextView collectText = helper.getView(R.id.collectText);
            TextView commentText = helper.getView(R.id.commentText);
            TextView likeText = helper.getView(R.id.likeText);
            // The counts are turned into strings because TextView.setText with an int would look
            // the number up as a resource id.
            collectText.setText("" + item.getFavoriteTotal());
            commentText.setText("" + item.getCommentTotal());
            likeText.setText("" + item.getThumbsUpTotal());
            helper.addOnClickListener(R.id.collectText);
            helper.addOnClickListener(R.id.likeText);

            // The start-side icon shows the collect state, and the block below does the same for
            // the like state, so a notifyItemChanged redraws both after a change.
            if (item.isCollect()) {
                collectText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_forum_has_collect, 0, 0, 0);
            } else {
                collectText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_forum_collect, 0, 0, 0);
            }

            if (item.isLike()) {
                likeText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_forum_has_like, 0, 0, 0);
            } else {
                likeText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_forum_like, 0, 0, 0);
            }
        }

        /**
         * 加载头像
         *
         * @param picPath
         * @param imageView
         */
        private void showImage(String picPath, ImageView imageView) {
            // Loads the avatar path into the view, with the no_pic image shown when loading fails.
            ImageLoaderUtil.load(imageView, ImageOptions.create()
                    .picPath(picPath)
                    .errorImage(R.mipmap.no_pic));
        }
    }
}

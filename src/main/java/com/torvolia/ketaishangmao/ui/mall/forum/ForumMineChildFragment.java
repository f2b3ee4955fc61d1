/*
 * Shows one paged list of forum posts, where the type argument picks which list is loaded (mine,
 * joined, collected or viewed), with pull-to-refresh, load-more and per-row collect and like
 * toggles. initData registers on the EventBus, builds the adapter and starts an auto refresh.
 * getDataList then picks the endpoint by type and either replaces or appends rows according to
 * loadType, advancing page as it goes. A successful collect or like updates the matching row
 * locally and posts an event tagged with this fragment's type. Instances of any other type apply
 * the same change without reposting it, so each change spreads once and does not loop.
 */
package com.torvolia.ketaishangmao.ui.mall.forum;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.PageList;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.view.RVEmptyView;
import com.torvolia.ketaishangmao.fragment.BaseFragment;
import com.torvolia.ketaishangmao.model.data.InvitationInfo;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.ui.mall.forum.event.CollectChangeEvent;
import com.torvolia.ketaishangmao.ui.mall.forum.event.LikeChangeEvent;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * Description：论坛子 （我的、加入、收藏、浏览）
 * <p>
 */
public class ForumMineChildFragment extends BaseFragment {

    /**
     * Values for loadType: 100 marks a load-more and 200 marks a refresh.
     */
    private static final int LOAD_MORE = 100;
    private static final int REFRESH = 200;


    /**
     * These type values choose the endpoint in getDataList and also tag outgoing change events, so
     * incoming events can be filtered by source.
     */
    public static final int TYPE_MINE = 2;//我的
    public static final int TYPE_JOIN = 3;//加入
    public static final int TYPE_COLLECT = 4;//收藏
    public static final int TYPE_VIEW = 5;//浏览

    SmartRefreshLayout refreshLayout;

    MaterialHeader materialHeader;

    RecyclerView recyclerView;

    private MyAdapter adapter;
    /**
     * Next page to request on load-more. It is reset to 2 after any successful refresh and grows
     * by one after each successful load-more, so a refresh followed by two load-mores requests
     * pages 1, 2 and 3.
     */
    private int page = 1;
    /**
     * Set by a listener before each request and read by the success handler and by
     * handleRefreshLayout. Both of those test only for REFRESH, so the initial 0 is handled like a
     * load-more.
     */
    private int loadType = 0;//200表示刷新，100表示加载更多
    /**
     * Stays TYPE_MINE (2) when the fragment has no arguments.
     */
    private int type = 2;

    /**
     * The type goes into the arguments Bundle so that the framework restores it when the fragment
     * is recreated.
     */
    public static ForumMineChildFragment newInstance(int type) {
        ForumMineChildFragment fragment = new ForumMineChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_online_forum_mine_child, parent, false);
    }

    @Override
    public void initView() {
        materialHeader.setColorSchemeColors(Color.parseColor("#007755"));
        // Without arguments the default type is kept.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
    }

    @Override
    public void initData() {
        // The check avoids registering twice if initData runs again, because EventBus rejects a
        // second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no rows; the first auto refresh fills it.
        adapter = new MyAdapter(null);
        recyclerView.setAdapter(adapter);
        // A refresh always asks for page 1, whatever page has reached.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadType = REFRESH;
            getDataList(1);
        });

        // A load-more asks for the page that the previous success left in page.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadType = LOAD_MORE;
            getDataList(page);
        });


        adapter.setOnItemClickListener((adapter, view, position) -> {
            InvitationInfo info = this.adapter.getItem(position);
            if (info != null) {
                ForumInvitationDetailActivity.startActivity(getContext(), info.getForumTopicId());
            }
        });

        // Only collectText and likeText are registered for child clicks in convert. Each click
        // sends the request opposite to the row's current state.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            InvitationInfo info = this.adapter.getItem(position);
            if (info == null) {
                return;
            }
            if (view.getId() == R.id.collectText) {
                if (info.isCollect()) {
                    unCollect(info.getForumTopicId());
                } else {
                    collect(info.getForumTopicId());
                }
            } else if (view.getId() == R.id.likeText) {
                if (info.isLike()) {
                    unlike(info.getForumTopicId());
                } else {
                    like(info.getForumTopicId());
                }
            }
        });

        // autoRefresh fires the refresh listener, so the first load takes the same REFRESH path as
        // a manual pull.
        refreshLayout.autoRefresh();
    }


    /**
     * Sends pageIndex with a fixed pageSize of 10 to the endpoint that matches type. For a type
     * outside 2–5 no request is made.
     */
    private void getDataList(int pageIndex) {
        JSONObject pojo = new JSONObject();
        pojo.put("pageIndex", pageIndex);
        pojo.put("pageSize", 10);

        Single<PageList<InvitationInfo>> single = null;
        if (type == TYPE_MINE) {
            single = CommonService.instance().api().getMyInvitationList(pojo);
        } else if (type == TYPE_JOIN) {
            single = CommonService.instance().api().getJoinInvitationList(pojo);
        } else if (type == TYPE_COLLECT) {
            single = CommonService.instance().api().getCollectInvitationList(pojo);
        } else if (type == TYPE_VIEW) {
            single = CommonService.instance().api().getViewInvitationList(pojo);
        }
        if (single == null) {
            return;
        }
        // The request runs on the io scheduler and the result is delivered on the main thread,
        // where the adapter and layout are touched.
        addDisposable(single
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(pageList -> {
                    // The spinner is stopped first on both the success path and the error path.
                    handleRefreshLayout();
                    List<InvitationInfo> list = pageList.getList();
                    if (loadType == REFRESH) {
                        adapter.setNewData(list);
                        page = 2;
                    } else {
                        adapter.addData(list);
                        page += 1;
                    }
                    // A full page of 10 rows keeps load-more on; a shorter page, for example 7
                    // rows, is taken as the last page and turns load-more off.
                    refreshLayout.setEnableLoadMore(list.size() >= 10);
                    // The empty view is set only when the adapter holds no rows after this update.
                    if (adapter.getData().isEmpty()) {
                        adapter.setEmptyView(new RVEmptyView(getContext()));
                    }

                }, e -> {
                    handleRefreshLayout();
                    ToastUtil.toastAppErrorMsg(getContext(), e);
                }));
    }

    /**
     * Posts {"pojo":{"forumTopicId":id}} as JSON while a loading dialog is shown. On success it
     * updates the row and broadcasts the change with fromEvent false.
     */
    private void collect(String forumTopicId) {
        showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        JSONObject pojo = new JSONObject();
        pojo.put("forumTopicId", forumTopicId);
        jsonObject.put("pojo", pojo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        addDisposable(CommonService.instance().api().collectInvitation(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseResponse -> {
                            hideLoadingDialog();
                            ToastUtil.TextToast(getContext(), "收藏成功！");
                            notifyCollectChange(forumTopicId, true, false);
                        },
                        e -> {
                            hideLoadingDialog();
                            ToastUtil.toastAppErrorMsg(getContext(), e);
                        }
                ));
    }

    private void unCollect(String forumTopicId) {
        showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        // Unlike collect, here pojo is the id string itself rather than an object that holds it.
        jsonObject.put("pojo", forumTopicId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        addDisposable(CommonService.instance().api().unCollectInvitation(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseResponse -> {
                            hideLoadingDialog();
                            ToastUtil.TextToast(getContext(), "取消收藏成功!");
                            notifyCollectChange(forumTopicId, false, false);
                        },
                        e -> {
                            hideLoadingDialog();
                            ToastUtil.toastAppErrorMsg(getContext(), e);
                        }
                ));
    }

    /**
     * Sends the topic id with a fixed type of 2 inside pojo. On success the row is updated and a
     * LikeChangeEvent is posted.
     */
    private void like(String forumTopicId) {
        showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        JSONObject pojo = new JSONObject();
        pojo.put("forumTopicId", forumTopicId);
        pojo.put("type", 2);
        jsonObject.put("pojo", pojo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        addDisposable(CommonService.instance().api().likeInvitation(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseResponse -> {
                            hideLoadingDialog();
                            ToastUtil.TextToast(getContext(), "点赞成功！");
                            notifyLikeChange(forumTopicId, true, false);
                        },
                        e -> {
                            hideLoadingDialog();
                            ToastUtil.toastAppErrorMsg(getContext(), e);
                        }
                ));
    }

    /**
     * Builds the same body as like but calls the unlike endpoint.
     */
    private void unlike(String forumTopicId) {
        showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        JSONObject pojo = new JSONObject();
        pojo.put("forumTopicId", forumTopicId);
        pojo.put("type", 2);
        jsonObject.put("pojo", pojo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        addDisposable(CommonService.instance().api().unLikeInvitation(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseResponse -> {
                            hideLoadingDialog();
                            ToastUtil.TextToast(getContext(), "取消点赞成功！");
                            notifyLikeChange(forumTopicId, false, false);
                        },
                        e -> {
                            hideLoadingDialog();
                            ToastUtil.toastAppErrorMsg(getContext(), e);
                        }
                ));
    }

    /**
     * Finds the first row with this topic id, sets its flag and moves its favorite count by one,
     * clamped at 0, so uncollecting a row that shows 0 still shows 0. Only that row is redrawn.
     * Local actions pass fromEvent false and post an event tagged with this type; the event
     * handlers pass true so nothing is posted again.
     */
    private void notifyCollectChange(String forumTopicId, boolean isCollect, boolean fromEvent) {
        List<InvitationInfo> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            InvitationInfo info = data.get(i);
            if (info.getForumTopicId().equals(forumTopicId)) {
                info.setCollect(isCollect);
                int collectTotal = info.getFavoriteTotal();
                collectTotal = isCollect ? collectTotal + 1 : collectTotal - 1;
                info.setFavoriteTotal(collectTotal >= 0 ? collectTotal : 0);
                adapter.notifyItemChanged(i);
                break;
            }
        }

        if (!fromEvent) {
            CollectChangeEvent event = new CollectChangeEvent(forumTopicId, isCollect, type);
            EventBus.getDefault().post(event);
        }

    }

    /**
     * Same flow as notifyCollectChange, applied to the like flag and the thumbs-up total,
     * including the clamp at 0 and the single rebroadcast.
     */
    private void notifyLikeChange(String forumTopicId, boolean isLike, boolean fromEvent) {
        List<InvitationInfo> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            InvitationInfo info = data.get(i);
            if (info.getForumTopicId().equals(forumTopicId)) {
                info.setLike(isLike);
                int likeTotal = info.getThumbsUpTotal();
                likeTotal = isLike ? likeTotal + 1 : likeTotal - 1;
                info.setThumbsUpTotal(likeTotal >= 0 ? likeTotal : 0);
                adapter.notifyItemChanged(i);
                break;
            }
        }
        if (!fromEvent) {
            LikeChangeEvent event = new LikeChangeEvent(forumTopicId, isLike, type);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Only REFRESH finishes the refresh animation; any other loadType, including the initial 0,
     * finishes load-more.
     */
    private void handleRefreshLayout() {
        if (loadType == REFRESH) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Binds one post row: avatar, name, time, title, the three counts and the collect and like
     * icons.
     */
    private class MyAdapter extends BaseQuickAdapter<InvitationInfo, BaseViewHolder> {


        public MyAdapter(List<InvitationInfo> data) {
            super(R.layout.adapter_online_forum_mine_child_item, data);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(BaseViewHolder helper, InvitationInfo item) {
            ImageView avatarImage = helper.getView(R.id.avatarImage);

            showImage(item.getUserAvatar(), avatarImage);

            // When the user name is empty, the mobile number run through
            // StringUtils.desensitization is shown in its place.
            if (TextUtils.isEmpty(item.getUserName())) {
                helper.setText(R.id.nameText, StringUtils.desensitization(item.getUserMobile(), 3, 4));
            } else {
                helper.setText(R.id.nameText, item.getUserName());
            }

            helper.setText(R.id.timeText, DateUtil.convert(item.getPostTime()));
            helper.setText(R.id.contentText, item.getTitle());

            TextView collectText = helper.getView(R.id.collectText);
            TextView commentText = helper.getView(R.id.commentText);
            TextView likeText = helper.getView(R.id.likeText);
            // Counts are turned into strings because TextView.setText(int) would treat the number
            // as a resource id.
            collectText.setText(item.getFavoriteTotal() + "");
            commentText.setText(item.getCommentTotal() + "");
            likeText.setText(item.getThumbsUpTotal() + "");
            // Registering these ids routes their clicks to the item-child listener set in
            // initData.
            helper.addOnClickListener(R.id.collectText);
            helper.addOnClickListener(R.id.likeText);

            // Both branches set an icon, so a recycled view never keeps the icon from its previous
            // row.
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

    }

    /**
     * Loads the image into the view and falls back to no_pic when loading fails.
     */
    private void showImage(String picPath, ImageView imageView) {
        ImageOptions options = ImageOptions.create()
                .picPath(picPath)
                .errorImage(R.mipmap.no_pic);
        ImageLoaderUtil.load(imageView, options);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so a destroyed fragment no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread and ignores events tagged with this fragment's own type, since the
     * posting instance has already updated its rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectChangeEvent(CollectChangeEvent event) {
        if (event.from != this.type) {
            notifyCollectChange(event.forumTopicId, event.isCollect, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeChangeEvent(LikeChangeEvent event) {
        if (event.from != this.type) {
            notifyLikeChange(event.forumTopicId, event.isLike, true);
        }
    }
}

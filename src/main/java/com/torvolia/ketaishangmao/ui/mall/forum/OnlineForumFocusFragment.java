/*
 * Shows a paged list of forum posts from followed users, with pull-to-refresh, load-more, and row
 * actions to unfollow the author or to collect or like a post. Each request goes through
 * CommonService on an IO thread and is handled on the main thread, where the adapter's rows are
 * updated in place. Collect, like and unfollow changes made here are posted on EventBus tagged as
 * coming from this page. Collect and like events from other pages are applied with the from flag
 * set, so they are not posted again. loadType is set by the refresh or load-more listener before
 * each request, and it decides whether a response replaces or appends rows and which indicator to
 * stop.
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
import com.torvolia.ketaishangmao.model.data.InvitationInfo;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.ui.mall.forum.event.CollectChangeEvent;
import com.torvolia.ketaishangmao.ui.mall.forum.event.FocusChangeEvent;
import com.torvolia.ketaishangmao.ui.mall.forum.event.InvitationFocusRefreshEvent;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ====================================================
 * 描    述：关注
 * ====================================================
 */
public class OnlineForumFocusFragment extends BaseFragment{
    /**
     * The three view fields are assigned by the view binder from the layout, not in this class.
     */
    SmartRefreshLayout refreshLayout;
    MaterialHeader materialHeader;
    RecyclerView recyclerView;

    /**
     * These are the values for loadType. getDataList and handleRefreshLayout only test for
     * REFRESH, so any other value acts as load-more.
     */
    private static final int REFRESH = 200;
    private static final int LOAD_MORE = 100;
    private static final int PAGE_SIZE = 10;
    /**
     * This is the next page to request on load-more. A refresh asks for page 1 and then sets this
     * to 2, and each successful load-more adds one. Example: after a refresh and two load-mores,
     * pages 1, 2 and 3 are loaded and page is 4.
     */
    private int page = 1;
    /**
     * Stays 0 until a listener first fires, which is then treated as load-more.
     */
    private int loadType = 0;
    private FocusAdapter adapter;

    /**
     * Creates the fragment with an empty argument Bundle.
     */
    public static OnlineForumFocusFragment newInstance(){
        OnlineForumFocusFragment fragment = new OnlineForumFocusFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_online_forum_focus,container,false);
    }

    @Override
    public void initView() {
        // Sets the pull-to-refresh spinner colour.
        materialHeader.setColorSchemeColors(Color.parseColor("#007755"));
    }

    @Override
    public void initData() {

    }

    /**
     * Rebuilds the layout manager, adapter and every listener on each resume, then starts a
     * refresh, so returning to the page replaces the adapter and reloads from page 1. The EventBus
     * registration is guarded because onResume can run many times, while unregister happens only
     * in onDestroy.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no rows; data arrives only through getDataList.
        adapter = new FocusAdapter(null);
        recyclerView.setAdapter(adapter);
        // A refresh always fetches page 1, whatever the value of page.
        refreshLayout.setOnRefreshListener(v->{
            loadType = REFRESH;
            getDataList(1);
        });
        refreshLayout.setOnLoadMoreListener(v->{
            loadType = LOAD_MORE;
            getDataList(page);
        });
        // A tap on a row opens the post detail by its topic id.
        adapter.setOnItemClickListener((adapter1,view,position)->{
            InvitationInfo item = adapter.getItem(position);
            if(item != null){
                ForumInvitationDetailActivity.startActivity(getContext(),item.getForumTopicId());
            }
        });
        // Child clicks fire only for views registered with addOnClickListener in
        // FocusAdapter.convert.
        adapter.setOnItemChildClickListener((adapter1,view,position)->{
            InvitationInfo item = adapter.getItem(position);
            if(item == null) return;
            if(view.getId() == R.id.unFocusText){
               // Unfollowing acts on the post's author, so it asks for confirmation before calling
               // unFocusUser.
               new AlertDialog.Builder(getContext())
                       .setTitle("提示")
                       .setMessage("确定要取消关注？")
                       .setPositiveButton("确定",(dialog,which)-> this.unFocusUser(item.getUserId()))
                       .setNegativeButton("取消",(dialog,which)-> dialog.dismiss())
                       .show();
            }else if(view.getId() == R.id.collectText){
                // The toggle direction comes from the row's current state, which
                // notifyCollectChange updates only after the server succeeds.
                if(item.isCollect()){
                    unCollect(item.getForumTopicId());
                }else {
                    collect(item.getForumTopicId());
                }
            }else if(view.getId() == R.id.likeText){
                if(item.isLike()){
                    unlike(item.getForumTopicId());
                }else {
                    like(item.getForumTopicId());
                }
            }
        });
        // autoRefresh runs the refresh listener above, which sets loadType to REFRESH and loads
        // page 1.
        refreshLayout.autoRefresh();
    }

    /**
     * Fetches one page of posts from followed users. targetPage is sent as pageIndex, with
     * PAGE_SIZE rows per page.
     */
    private void getDataList(int targetPage){
        JSONObject params = new JSONObject();
        params.put("pageIndex",targetPage);
        params.put("pageSize",PAGE_SIZE);
        addDisposable(CommonService.instance().api()
                .getFocusInvitationList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response ->{
                    // Stops whichever indicator loadType says is running, before the rows are
                    // touched.
                    handleRefreshLayout();
                    List<InvitationInfo> data = response.getList();
                    if(loadType == REFRESH){
                        adapter.setNewData(data);
                        // Page 1 has just been loaded, so the next load-more asks for page 2.
                        this.page = 2;
                    }else {
                        adapter.addData(data);
                        page++;
                    }
                    // A short page means there is no more data. With PAGE_SIZE 10, a response of 7
                    // rows turns load-more off, while exactly 10 rows leaves it on even if the
                    // next page is empty.
                    refreshLayout.setEnableLoadMore(!(data.size() < PAGE_SIZE));
                    // The empty view is set only when the whole list is empty, not when a single
                    // load-more page is empty.
                    if(adapter.getData().isEmpty()){
                        adapter.setEmptyView(new RVEmptyView(getContext()));
                    }
                },error ->{
                    // On error page is not advanced, so the next load-more asks for the same page
                    // again.
                    handleRefreshLayout();
                    ToastUtil.toastAppErrorMsg(getContext(),error);
                })
        );
    }


    //取消关注
    private void unFocusUser(String toUserId){
      // The loading dialog shown here is hidden in both the success and error callbacks. The user
      // id is sent directly as the pojo value of the JSON body.
      showLoadingDialog();
      JSONObject params = new JSONObject();
      params.put("pojo",toUserId);
      RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
      addDisposable(CommonService.instance().api()
              .unFocusForumUser(body)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeOn(Schedulers.io())
              .subscribe(response ->{
                  hideLoadingDialog();
                  ToastUtil.TextToast(getContext(),"取消关注成功!");
                  // On success this user's posts are removed here, and the change is posted for
                  // other pages.
                  notifyUserUnFocusChange(toUserId,false);
              },error ->{
                  hideLoadingDialog();
                  ToastUtil.toastAppErrorMsg(getContext(),error);
              })
      );
    }
    
    //收藏
    private void collect(String forumTopicId){
        // forumTopicId is wrapped inside a pojo object, while unCollect sends the id directly as
        // pojo.
        showLoadingDialog();
        JSONObject postObject = new JSONObject();
        JSONObject pojoObject = new JSONObject();
        pojoObject.put("forumTopicId",forumTopicId);
        postObject.put("pojo",pojoObject);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postObject.toString());
        addDisposable(CommonService.instance().api()
                .collectInvitation(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response ->{
                    hideLoadingDialog();
                    ToastUtil.TextToast(getContext(),"收藏成功！");
                    notifyCollectChange(forumTopicId,true,false);
                },error ->{
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(getContext(),error);
                })
        );
    }

    //取消收藏
    private void unCollect(String forumTopicId){
        showLoadingDialog();
        JSONObject postObject = new JSONObject();
        // The bare topic id is the pojo value here.
        postObject.put("pojo",forumTopicId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postObject.toString());
        addDisposable(CommonService.instance().api()
                .unCollectInvitation(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response ->{
                    hideLoadingDialog();
                    ToastUtil.TextToast(getContext(),"取消收藏成功!");
                    notifyCollectChange(forumTopicId,false,false);
                },error ->{
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(getContext(),error);
                })
        );
    }
    
    //点赞
    private void like(String forumTopicId){
        // Both like and unlike send the same body shape: forumTopicId with type 2 inside pojo.
        showLoadingDialog();
        JSONObject postObject = new JSONObject();
        JSONObject pojoObject = new JSONObject();
        pojoObject.put("forumTopicId",forumTopicId);
        pojoObject.put("type",2);
        postObject.put("pojo",pojoObject);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postObject.toString());
        addDisposable(CommonService.instance().api()
                .likeInvitation(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response ->{
                    hideLoadingDialog();
                    ToastUtil.TextToast(getContext(),"点赞成功！");
                    // Like counts change locally only after the server confirms, and the change is
                    // then posted for other pages.
                    notifyLikeChange(forumTopicId,true,false);
                },error ->{
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(getContext(),error);
                })
        );
    }
    
   //取消点赞
    private void unlike(String forumTopicId){
        showLoadingDialog();
        JSONObject postObject = new JSONObject();
        JSONObject pojoObject = new JSONObject();
        pojoObject.put("forumTopicId",forumTopicId);
        pojoObject.put("type",2);
        postObject.put("pojo",pojoObject);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postObject.toString());
        addDisposable(CommonService.instance().api()
                .unLikeInvitation(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response ->{
                    hideLoadingDialog();
                    ToastUtil.TextToast(getContext(),"取消点赞成功！");
                    notifyLikeChange(forumTopicId,false,false);
                },error ->{
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(getContext(),error);
                })
        );
    }

    //通知关注状态变化
    private void notifyUserUnFocusChange(String toUserId, boolean isForm){
        // Removes every row whose author is toUserId. It uses the iterator's remove because
        // removing from the list during a for-each would throw ConcurrentModificationException.
        // setNewData with the same list then redraws all rows.
        List<InvitationInfo> dataList = adapter.getData();
        for(Iterator<InvitationInfo>  it = dataList.iterator();it.hasNext();){
            InvitationInfo info = it.next();
            if(info.getUserId().equals(toUserId)){
                it.remove();
            }
        }
        adapter.setNewData(dataList);
        if(adapter.getData().isEmpty()){
            adapter.setEmptyView(new RVEmptyView(getContext()));
        }
        // isForm is false for a change made on this page, which then posts a FocusChangeEvent.
        // Every call shown in this class passes false.
        if(!isForm){
            //本页的关注变化通知其他页面
            EventBus.getDefault().post(new FocusChangeEvent(toUserId,false,FocusChangeEvent.FOCUS));
        }
    }

    //通知收藏状态变化，刷新adapter
    private void notifyCollectChange(String forumTopicId, boolean isCollect,boolean isFrom){
        // Updates only the first row with a matching topic id, then stops. The count moves by one
        // and is clamped at zero. Example: collecting a post that shows 3 makes it 4, and
        // uncollecting a post that shows 0 leaves it at 0.
        List<InvitationInfo> data = adapter.getData();
        for(int position = 0;position < data.size(); position++){
            InvitationInfo invitationInfo = data.get(position);
            if(invitationInfo.getForumTopicId().equals(forumTopicId)){
                invitationInfo.setCollect(isCollect);
                int favoriteTotal = invitationInfo.getFavoriteTotal();
                if(isCollect){
                    favoriteTotal ++;
                }else {
                    favoriteTotal --;
                }
                invitationInfo.setFavoriteTotal(favoriteTotal < 0 ? 0 : favoriteTotal);
                adapter.notifyItemChanged(position);
                break;
            }
        }
        // isFrom is true when applying another page's event, so that change is not posted back
        // out.
        if(!isFrom){
            //自身收藏状态变化，通知其他页面
            EventBus.getDefault().post(new CollectChangeEvent(forumTopicId,isCollect,CollectChangeEvent.FOCUS));
        }
    }

    //通知点赞变化
    private void notifyLikeChange(String forumTopicId, boolean isLike,boolean isFrom){
        // Works like notifyCollectChange but for the like flag and thumbs-up count, with the same
        // first-match and zero-clamp rules.
        List<InvitationInfo> data = adapter.getData();
        for(int position = 0;position < data.size(); position++){
            InvitationInfo invitationInfo = data.get(position);
            if(invitationInfo.getForumTopicId().equals(forumTopicId)){
                invitationInfo.setLike(isLike);
                int thumbsUpTotal = invitationInfo.getThumbsUpTotal();
                if(isLike){
                    thumbsUpTotal ++;
                }else {
                    thumbsUpTotal --;
                }
                invitationInfo.setThumbsUpTotal(thumbsUpTotal < 0 ? 0 : thumbsUpTotal);
                adapter.notifyItemChanged(position);
                break;
            }
        }
        if(!isFrom){
            //自身点赞状态变化，通知其他页面
            EventBus.getDefault().post(new LikeChangeEvent(forumTopicId,isLike,LikeChangeEvent.FOCUS));
        }
    }

    /**
     * Only one indicator is stopped, chosen by loadType.
     */
    private void handleRefreshLayout(){
        if(loadType == REFRESH){
            refreshLayout.finishRefresh();
        }else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering happens only here, so events that arrive while the fragment is paused
        // still update its rows.
        EventBus.getDefault().unregister(this);
    }

    //通知更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvitationFocusRefreshEvent(InvitationFocusRefreshEvent event){
        // Another page can ask this list to reload from page 1.
        refreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectChangeEvent(CollectChangeEvent event){
        // Events posted by this page are skipped because they have already been applied. Without
        // this check, EventBus would deliver them back here and the count would change twice.
        if(event.from != CollectChangeEvent.FOCUS){
            notifyCollectChange(event.forumTopicId,event.isCollect,true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeChangeEvent(LikeChangeEvent event){
        // The same self-check as for collect events keeps a like from being counted twice.
        if(event.from != LikeChangeEvent.FOCUS){
            notifyLikeChange(event.forumTopicId,event.isLike,true);
        }
    }

    /**
     * Binds one InvitationInfo to a row, and registers the child views whose clicks the fragment
     * handles.
     */
    private static class FocusAdapter extends BaseQuickAdapter<InvitationInfo, BaseViewHolder>{
        public FocusAdapter(List<InvitationInfo> data) {
            super(R.layout.adapter_online_forum_focus_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, InvitationInfo item) {
            ImageView avatarImg = helper.getView(R.id.avatarImage);
            showImage(item.getUserAvatar(),avatarImg);
            // When no user name is set, the row shows StringUtils.desensitization of the mobile
            // number instead.
            if (TextUtils.isEmpty(item.getUserName())) {
                helper.setText(R.id.nameText,StringUtils.desensitization(item.getUserMobile(),3,4));
            } else {
                helper.setText(R.id.nameText,item.getUserName());
            }
            helper.setText(R.id.timeText, DateUtil.convert(item.getPostTime()));
            helper.addOnClickListener(R.id.unFocusText);
            helper.setText(R.id.contentText,item.getTitle());

            TextView collectText = helper.getView(R.id.collectText);
            TextView commentText = helper.getView(R.id.commentText);
            TextView likeText = helper.getView(R.id.likeText);
            // The counts are shown as plain numbers; notifyCollectChange and notifyLikeChange rely
            // on notifyItemChanged to re-run this method after changing them.
            collectText.setText(item.getFavoriteTotal() + "");
            commentText.setText(item.getCommentTotal() + "");
            likeText.setText(item.getThumbsUpTotal() + "");
            helper.addOnClickListener(R.id.collectText);
            helper.addOnClickListener(R.id.likeText);
            // The filled or outline icon follows the row's current collect and like flags.
            if(item.isCollect()){
                collectText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_forum_has_collect,0,0,0);
            }else {
                collectText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_forum_collect,0,0,0);
            }
            if(item.isLike()){
                likeText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_forum_has_like,0,0,0);
            }else {
                likeText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_forum_like,0,0,0);
            }
        }

        /**
         * Loads the avatar, and shows no_pic if loading fails.
         */
        private void showImage(String picPath, ImageView headImg) {
            ImageLoaderUtil.load(headImg, ImageOptions.create()
                    .picPath(picPath)
                    .errorImage(R.mipmap.no_pic));
        }
    }

}

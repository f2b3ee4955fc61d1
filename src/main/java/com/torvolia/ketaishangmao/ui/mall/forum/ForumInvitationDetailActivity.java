/*
 * Shows one forum post, identified by the id extra that startActivity puts in the intent. onCreate
 * binds the views, initView shows the user's own avatar and sets up an empty comment list, and
 * initData wires the click handlers before sending two requests. One request loads the post and
 * fills the header views, and the other records the view against the post id. The loaded post is
 * kept in detail, which the chat handler reads, so that handler does nothing until the detail
 * request has succeeded.
 */
package com.torvolia.ketaishangmao.ui.mall.forum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data.InvitationDetail;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.HttpConstants;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 帖子详情
 */
public class ForumInvitationDetailActivity extends BaseActivity {

    /**
     * Callers must pass the post id here. initData reads it back under the same "id" key, and a
     * missing extra leaves id null for both requests.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, ForumInvitationDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * The generated ViewBinder fills these fields during ButterKnife.bind, so they must stay
     * package-visible and cannot be read before onCreate binds them.
     */
    TextView invitationTitleText;
    ImageView avatarImage;
    TextView nameText;
    TextView timeText;
    TextView chatText;
    TextView contentText;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    ImageView selfAvatarImage;
    TextView commentCountText;
    TextView commentText;

    private CommentAdapter adapter;

    private String id;
    /**
     * Null until getInvitationDetail succeeds, which is why the chat click checks it before use.
     */
    private InvitationDetail detail;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_invitation_detail);
        // Binding must come before initView and initData, because both of them use the bound
        // views.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        // The user's avatar path from AppManager is appended to HttpConstants.APP_URL. The post
        // author's avatar in getInvitationDetail is loaded exactly as the response returns it.
        showImage(HttpConstants.APP_URL + AppManager.getUserInfo().getHeadUrl(), selfAvatarImage);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // BaseQuickAdapter treats the null data as an empty list, so no rows show until data is
        // given to the adapter.
        adapter = new CommentAdapter(null);
        recyclerView.setAdapter(adapter);
    }

    private void initData() {
        id = getIntent().getStringExtra("id");

        // The load-more listener has an empty body, so pulling up to load more starts no request.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> { });

        commentText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showCommentDialog();
            }
        });

        chatText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (detail != null) {
                    toChat(detail.getUserId());
                }
            }
        });

        // Both requests start together, and each one shows and hides the loading dialog on its
        // own. Their responses can arrive in either order.
        getInvitationDetail();

        markView(id);
    }

    private void markView(String id) {
        showLoadingDialog();
        JSONObject params = new JSONObject();
        JSONObject pojo = new JSONObject();
        pojo.put("forumTopicId", id);
        params.put("pojo", pojo);
        // The view record is posted as a JSON body shaped {"pojo":{"forumTopicId":id}}. The detail
        // request instead passes a JSONObject with the id under "equal".
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                params.toString());

        // subscribeOn runs the request on the io scheduler wherever it sits in the chain.
        // observeOn delivers the success and error callbacks on the main thread, where they touch
        // dialogs and views.
        addDisposable(CommonService.instance().api()
                .saveInvitationViewHistory(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    hideLoadingDialog();
                }, throwable -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(getContext(), throwable);
                }));
    }

    private void getInvitationDetail() {
        showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("equal", id);

        addDisposable(CommonService.instance().api()
                .getInvitationDetail(jsonObject)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(invitationDetail -> {
                    hideLoadingDialog();
                    // The response is stored before the header is filled, so the chat click can
                    // use it as soon as this callback runs.
                    detail = invitationDetail;

                    // The chat entry is hidden when the post author's id equals the signed-in
                    // user's id, and shown otherwise.
                    if (invitationDetail.getUserId().equals(AppManager.getUserId())) {
                        chatText.setVisibility(View.GONE);
                    } else {
                        chatText.setVisibility(View.VISIBLE);
                    }

                    invitationTitleText.setText(invitationDetail.getTitle());
                    showImage(invitationDetail.getUserAvatar(), avatarImage);
                    if (TextUtils.isEmpty(invitationDetail.getUserName())) {
                        // When the user name is empty, the author's mobile number is shown after
                        // passing through StringUtils.desensitization with the arguments 3 and 4.
                        nameText.setText(StringUtils.desensitization(invitationDetail.getUserMobile(), 3, 4));
                    } else {
                        nameText.setText(invitationDetail.getUserName());
                    }

                    timeText.setText(DateUtil.convert(invitationDetail.getPostTime()));
                    contentText.setText(invitationDetail.getContent());
                }, throwable -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(getContext(), throwable);
                }));
    }

    /**
     * 聊天
     */
    private void toChat(String userId) {
    }

    /**
     * 评论
     */
    private void showCommentDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_forum_invitation_comment, null);
        AlertDialog.Builder ab = new AlertDialog.Builder(this);
        ab.setView(view)
                .setTitle("发布评论");

        EditText contentEdit = view.findViewById(R.id.contentEdit);
        ab.setPositiveButton("发布", (dialog, which) -> {
            // The input is trimmed before the empty check, so a comment made only of spaces gets
            // the empty-comment toast.
            if (TextUtils.isEmpty(contentEdit.getText().toString().trim())) {
                getToastInfo("评论内容不能为空！");
            } else {
                getToastInfo("可以发布评论了。。。");
            }
        });
        ab.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());

        ab.show();
    }

    /**
     * Loads url into imageView and shows the no_pic mipmap if loading fails.
     */
    private void showImage(String url, ImageView imageView) {
        ImageLoaderUtil.load(imageView, ImageOptions.create()
                .picPath(url)
                .errorImage(R.mipmap.no_pic));
    }

    /**
     * 评论列表适配器
     */
    private class CommentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * Each row inflates adapter_online_forum_comment_item, and the data is a list of strings.
         */
        public CommentAdapter(@Nullable List<String> data) {
            super(R.layout.adapter_online_forum_comment_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // The row's avatar, name, content and time views are filled with fixed values that are
            // the same for every item.
            ImageView avatarImage = helper.getView(R.id.avatarImage);
            showImage("https://img.soogif.com/ZH8ArEAWWJxxspawSoVZaON0hSqDjFlN.gif", avatarImage);

            helper.setText(R.id.nameText, "史蒂夫");
            helper.setText(R.id.contentText, "书写新时代的雷锋故事" +
                    "书写新时代的雷锋故事" +
                    "书写新时代的雷锋故事");
            helper.setText(R.id.timeText, "1小时前");
        }
    }
}

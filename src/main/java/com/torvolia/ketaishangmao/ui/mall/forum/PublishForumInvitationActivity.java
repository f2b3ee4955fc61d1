/*
 * Screen for writing a new forum post. Tapping the submit view checks that title and content are
 * not blank, then sends them as JSON to the service. On success it posts a PublishForumEvent on
 * the default EventBus, which makes the forum mine fragment reload its statistics, and closes
 * itself. On failure it shows the error and stays open.
 */
package com.torvolia.ketaishangmao.ui.mall.forum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.ui.mall.forum.event.PublishForumEvent;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布新帖子
 */
public class PublishForumInvitationActivity extends BaseActivity {
    EditText titleEdit;
    EditText contentEdit;
    TextView submitText;


    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PublishForumInvitationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_forum);
        // Binding must follow setContentView so the views exist, and must precede initData, which
        // uses submitText.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {

    }

    private void initData() {
        // checkData runs first, and submit is only called when it returns true.
        submitText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (checkData()) {
                    submit();
                }
            }
        });
    }

    /**
     * Both fields are trimmed, so whitespace-only input counts as empty. The title is checked
     * first, so when both are empty only the title toast appears.
     */
    private boolean checkData() {
        String title = titleEdit.getText().toString().trim();
        String content = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtil.TextToast(this, "请输入帖子标题");
            return false;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtil.TextToast(this, "请输入帖子内容");
            return false;
        }
        return true;
    }

    private void submit() {
        // The fields are read and trimmed again here. The body sent is
        // {"pojo":{"title":…,"content":…}} as UTF-8 JSON.
        String title = titleEdit.getText().toString().trim();
        String content = contentEdit.getText().toString().trim();

        JSONObject json = new JSONObject();
        JSONObject pojo = new JSONObject();
        pojo.put("title", title);
        pojo.put("content", content);
        json.put("pojo", pojo);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        addDisposable(CommonService.instance().api().publishInvitation(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    hideLoadingDialog();
                    getToastInfo("发布成功！");
                    // The event is posted before finish so that subscribers refresh while this
                    // screen closes.
                    EventBus.getDefault().post(new PublishForumEvent());
                    finish();
                }, throwable -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(this, throwable);
                }));
    }
}

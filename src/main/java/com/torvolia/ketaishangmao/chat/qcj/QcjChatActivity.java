/*
 * Hosts a ConversationFragment for the single chat conversation passed in the intent and
 * configures it only once the IM service reports it is ready. onCreate binds the title bar, then
 * initView adds or reuses the fragment, and initData observes the service status so that init runs
 * once. init reads the conversation and optional extras, hides the settings entry and input panel
 * for the admin target, and calls setupConversation. Back presses and picture picker results are
 * passed on to the fragment first.
 */
package com.torvolia.ketaishangmao.chat.qcj;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.remote.ChatManager;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.chat.kit.IMServiceStatusViewModel;
import com.torvolia.ketaishangmao.chat.kit.group.GroupViewModel;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.WhiteTitleBarView;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Arrays;
import java.util.List;

public class QcjChatActivity extends BaseActivity {

    /**
     * Assigned by the generated ViewBinder during ButterKnife.bind.
     */
    WhiteTitleBarView titleBarView;

    /**
     * Stays null until init runs; setTitle and toConversationInfo dereference it, so both rely on
     * init having set it.
     */
    private Conversation conversation;
    private ConversationFragment conversationFragment;
    /**
     * Stops init from running a second time when the status live data emits true again.
     */
    private boolean isInitialized = false;

    /**
     * Only the conversation extra is set here, so init falls back to its defaults for the title,
     * chat room flag and focus message id.
     */
    public static void startActivity(Context context,Conversation conversation){
        Intent intent = new Intent(context, QcjChatActivity.class);
        intent.putExtra("conversation", conversation);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qcj_chat);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        titleBarView.setTitle("");
        titleBarView.getRightText().setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_chat_settings, 0, 0, 0);
        titleBarView.getRightText().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                toConversationInfo();
            }
        });

        // The fragment is added at creation, or the restored one is reused, but setupConversation
        // waits for init once the IM service is ready.
        FragmentManager fragmentManager = getSupportFragmentManager();
        conversationFragment = (ConversationFragment) fragmentManager.findFragmentByTag("content");
        if (conversationFragment == null) {
            conversationFragment = new ConversationFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.container, conversationFragment, "content");
            // commit is asynchronous, so the fragment's views may not exist yet when init runs;
            // this is why inputPanel is null-checked there.
            transaction.commit();
        }
    }

    private void initData() {
        IMServiceStatusViewModel imServiceStatusViewModel = ViewModelProviders.of(this).get(IMServiceStatusViewModel.class);
        imServiceStatusViewModel.imServiceStatusLiveData().observe(this, aBoolean -> {
            // init runs only on the first true value; false values and any later true values are
            // ignored.
            if (!isInitialized && aBoolean) {
                init();
                isInitialized = true;
            }
        });
    }

    private void init() {
        Intent intent = getIntent();
        conversation = intent.getParcelableExtra("conversation");
        String conversationTitle = intent.getStringExtra("conversationTitle");
        boolean isPreJoinedChatRoom = intent.getBooleanExtra("isPreJoinedChatRoom", false);
        long toFocusMessageId = intent.getLongExtra("toFocusMessageId", -1L);
        // Without a conversation the screen closes, and the return keeps the code below from
        // dereferencing null.
        if (conversation == null) {
            finish();
            return;
        }
        // admin聊天不允许进会话信息页，并且禁用发送框
        if(conversation.target.equals("admin")){
            titleBarView.getRightText().setVisibility(View.GONE);
            if(conversationFragment.inputPanel != null) {
                conversationFragment.inputPanel.setVisibility(View.GONE);
            }
        }
        // The fourth argument is always null from this screen.
        conversationFragment.setupConversation(conversation, conversationTitle, toFocusMessageId, null, isPreJoinedChatRoom);
    }

    @Override
    public void onBackPressed() {
        // The fragment handles back first; the activity closes only when onBackPressed there
        // returns false.
        if (!conversationFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    // 修改会话标题
    public void setTitle(String title) {
        // The admin target always gets the fixed shop assistant title and ignores the title passed
        // in.
        if(conversation.target.equals("admin")){
            titleBarView.setTitle("店铺助手");
        } else {
            titleBarView.setTitle(title);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful picker results that carry data and at least one selected item reach the
        // fragment.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            if (selectList != null && selectList.size() > 0) {
                conversationFragment.handleImageExt(selectList);
            }
        }
        // super is called for every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 跳转到会话信息界面
     */
    private void toConversationInfo() {
        // A conversation the chat manager doesn't know yields null, which shows a toast and opens
        // nothing.
        ConversationInfo conversationInfo = ChatManager.Instance().getConversation(conversation);
        if (conversationInfo == null) {
            ToastUtil.TextToast(this,"获取会话信息失败");
            return;
        }

        // Only Single and Group conversations open an info screen; other types do nothing.
        if (conversationInfo.conversation.type == Conversation.ConversationType.Single) {
            SingleConversationInfoActivity.startActivity(this, conversationInfo);
        } else if (conversationInfo.conversation.type == Conversation.ConversationType.Group) {
            GroupConversationInfoActivity.startActivity(this, conversationInfo);
        }
    }

    private void testToChat(){
        startActivity(this,new Conversation(Conversation.ConversationType.Single, "2066", 0));
    }

    private void testCreateGroup(){
        GroupViewModel groupViewModel = ViewModelProviders.of(this).get(GroupViewModel.class);
        showLoadingDialog();
        groupViewModel.createGroup(QcjChatActivity.this, Arrays.asList("1679766711539535874"),"测试群002").observe(this,result -> {
            hideLoadingDialog();
            if (result.isSuccess()) {
                ToastUtil.TextToast(QcjChatActivity.this,"创建群成功!");
            } else {
                ToastUtil.TextToast(QcjChatActivity.this,"创建群失败!");
            }
        });
    }
}

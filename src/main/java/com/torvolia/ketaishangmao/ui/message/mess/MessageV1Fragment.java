/*
 * Shows the message tab, with headline summary entries for the notice columns and the user's IM
 * conversations in one conversationListView. Each resume reloads both. The conversation list also
 * reloads the first time the IM service reports it is ready and whenever the MessageViewModel
 * emits a message. Conversations are fetched on the chat library's work handler, and robot
 * conversations are dropped. An empty result schedules delayed retries on the main handler, tagged
 * with this fragment, and onDestroy removes them. Tapping a conversation offers a single delete
 * action.
 */
package com.torvolia.ketaishangmao.ui.message.mess;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.GetConversationListCallback;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.chat.kit.IMServiceStatusViewModel;
import com.torvolia.ketaishangmao.chat.kit.viewmodel.MessageViewModel;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.databinding.FragmentMessageV1Binding;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.data.response.HeadlineInfoVo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.widget.base.StateFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 消息页面
 */
public class MessageV1Fragment extends StateFragment<MessageConversationViewModel, FragmentMessageV1Binding> {

    /**
     * The host activity, cast so its loading dialog can be shown while headlines load; set in
     * onViewCreated.
     */
    private DataBindingActivity activity;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Number of delayed retries already run after an empty conversation list; it is never reset,
     * so the retry limit covers the fragment's whole life.
     */
    private int retryCount = 0;
    /**
     * Guards the one-time load when the IM service first reports it is available.
     */
    private boolean isInitialized = false;// 是否已经初始化
    /**
     * May be null at first; loadMessageHeadline reads it again from AppManager before giving up.
     */
    private CgtCustInfo cgtCustInfo;

    public static MessageV1Fragment newInstance() {
        return new MessageV1Fragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message_v1, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (DataBindingActivity) getActivity();
        cgtCustInfo = AppManager.getCgtCustInfo();
        IMServiceStatusViewModel serviceStatusViewModel = ViewModelProviders.of(this).get(IMServiceStatusViewModel.class);
        //IM服务可用后首次加载会话列表
        serviceStatusViewModel.imServiceStatusLiveData().observe(getViewLifecycleOwner(), status -> {
            // Loads only on the first true status; later status changes are ignored.
            if (!isInitialized && status) {
                loadConversationList();
                isInitialized = true;
            }
        });
        MessageViewModel messageViewModel = ViewModelProviders.of(this).get(MessageViewModel.class);
        // Any message emission reloads the whole conversation list.
        messageViewModel.messageLiveData().observe(getViewLifecycleOwner(), info -> {
            loadConversationList();
        });
        // The dialog has one item, so the chosen index is not checked: picking it clears the
        // unread state, removes the conversation and reloads the list.
        binding.conversationListView.setOnConversationItemClick(conversationInfo -> {
            List<String> hz = new ArrayList<>();
            hz.add("删除该会话");
            String[] items = hz.toArray(new String[hz.size()]);
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("提示");
            builder.setItems(items, (dialog, which) -> {
                ChatManager.Instance().clearUnreadStatus(conversationInfo.conversation);
                ChatManager.Instance().removeConversation(conversationInfo.conversation, true);
                dialog.dismiss();
                loadConversationList();
            });
            builder.show();
        });
    }


    /**
     * Reloads both the headline summaries and the conversation list; called on every resume.
     */
    private void initConversation() {
        loadMessageHeadline();
        loadConversationList();
    }
    private void loadMessageHeadline() {      //获取通知
        // Tries the customer lookup again in case it was missing when the view was created;
        // without it no request is made.
        if (cgtCustInfo == null) {
            cgtCustInfo = AppManager.getCgtCustInfo();
        }
        if (cgtCustInfo == null) {
            return;
        }

        activity.showLoadingDialog();
        Disposable disposable = viewModel.getMessageHeadLineLatestInfo(cgtCustInfo.getCustCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    activity.hideLoadingDialog();
                    // Routes each summary to its slot by column code. Codes are compared as whole
                    // strings, so "601,602,603,604" matches only that exact text. Mail is the
                    // exception and matches any code containing "610". Empty and unmatched codes
                    // are skipped.
                    for (HeadlineInfoVo info : result) {
                        String code = info.getCode();
                        if (TextUtils.isEmpty(code)) {
                            continue;
                        }
                        if (code.equals("605")) {     //业务指导
                            binding.conversationListView.updateBusinessGuide(info);
                        } else if (code.equals("601,602,603,604")) {    //信息公告
                            binding.conversationListView.updateInfoNotice(info);
                        } else if (code.equals("620")) {     //资源投放
                            binding.conversationListView.updateResourceAllocation(info);
                        } else if (code.equals("621")) {     //诚信分值
                            binding.conversationListView.updateSincerityGroup(info);
                        } else if (code.contains("610")) {     //邮件通知
                            binding.conversationListView.updateMail(info);
                        } else if (code.equals("321")) {     //待办事项
                            binding.conversationListView.updateTODO(info);
                        }

                    }


                }, (Throwable e) -> {
                    activity.hideLoadingDialog();
                    showErrorDialog(e);
                });
        compositeDisposable.add(disposable);
    }


    @Override
    public void onResume() {//返回页面时重新加载
        super.onResume();
        // Resuming refreshes both lists, so returning from an opened message shows its new read
        // state.
        initConversation();
    }

    /**
     * 获取会话列表并显示
     */
    private void loadConversationList() {

        //连接状态为2时不加载会话列表
        if (ChatManager.Instance().getConnectionStatus() == 2) {
            return;
        }
        // Only single and group conversations are requested.
        List<Conversation.ConversationType> conversationTypeList = Arrays.asList(
                Conversation.ConversationType.Single,
                Conversation.ConversationType.Group);
        //如果是在主线程中，建议用workHandler来获取会话列表
            ChatManager.Instance().getWorkHandler().post(() -> ChatManager.Instance().
                    getConversationListAsync(conversationTypeList, Collections.singletonList(0),
                    new GetConversationListCallback() {
                        @Override
                        public void onSuccess(List<ConversationInfo> conversationInfos) {
                            // Conversations whose target starts with "FireRobot" are left out of
                            // the list that is shown.
                            List<ConversationInfo> imConversationList = new ArrayList<>();
                            for(ConversationInfo info:conversationInfos){
                                if (info.conversation.target.startsWith("FireRobot")){//智能客服会话不在这显示
                                }else{
                                    imConversationList.add(info);
                                }
                            }
                            binding.conversationListView.setImConversationList(imConversationList);
                            // The retry is decided on the unfiltered result, so a result holding
                            // only robot conversations is shown empty without retrying.
                            if (conversationInfos.isEmpty()) {
                                // Each retry waits (retryCount + 1) * 2000 ms, for example 2000 ms
                                // while retryCount is 0. The fragment is the token so onDestroy
                                // can cancel pending retries, and once retryCount exceeds 3 the
                                // scheduled run does nothing.
                                ChatManager.Instance().getMainHandler().postAtTime(() -> {
                                        if (MessageV1Fragment.this.retryCount > 3) {
                                            return;
                                        }else{
                                            MessageV1Fragment.this.loadConversationList();
                                            MessageV1Fragment.this.retryCount++;
                                        }
                                    },
                                    MessageV1Fragment.this,
                                    SystemClock.uptimeMillis() + (MessageV1Fragment.this.retryCount + 1) * 2000L);
                            }
                        }

                        @Override
                        public void onFail(int errorCode) {
                            // A failure is only reported as a toast with the error code; no retry
                            // is scheduled.
                            ToastUtil.TextToast(getContext(),"获取会话列表："+errorCode);
                        }
                    }));

    }


    @Override
    public void onDestroy() {//相关销毁
        super.onDestroy();
        compositeDisposable.clear();
        // Clears only the retries above that this fragment posted on ChatManager's shared main
        // handler, identified by this fragment as their token.
        ChatManager.Instance().getMainHandler().removeCallbacksAndMessages(this);
    }


}

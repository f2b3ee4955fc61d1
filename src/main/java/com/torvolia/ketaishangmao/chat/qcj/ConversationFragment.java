/*
 * Builds a chat screen in code: a message list above an input row with a picture button, a text
 * field and a send button. The conversation can be set before or after the view exists.
 * setupConversation stores it and loads messages only if the list is already built. onViewCreated
 * loads them if a conversation was stored earlier. Messages from MessageViewModel, received or
 * sent, are appended when they belong to this conversation and are not already listed. Each load
 * or append clears the conversation's unread state.
 */
package com.torvolia.ketaishangmao.chat.qcj;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.wildfirechat.message.ImageMessageContent;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

import com.torvolia.ketaishangmao.chat.kit.viewmodel.MessageViewModel;
import com.torvolia.ketaishangmao.util.pic.PictureSelectorUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * One conversation: its messages, oldest first, and the panel to send text and pictures.
 */
public class ConversationFragment extends Fragment {
    /**
     * Public, and null until onCreateView runs.
     */
    public LinearLayout inputPanel;
    private EditText editText;
    private RecyclerView recyclerView;
    /**
     * Backing list for the adapter. Every change to it is followed by the matching notify call.
     */
    private final List<Message> messages = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is a bare TextView; the padding values are raw pixels, not dp.
            TextView textView = new TextView(parent.getContext());
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setPadding(16, 12, 16, 12);
            return new RecyclerView.ViewHolder(textView) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Message message = messages.get(position);
            // Rows from the current user are aligned to the end and shown without a name. Other
            // rows are prefixed with the sender's name and a full-width colon.
            boolean mine = TextUtils.equals(message.sender, ChatManager.Instance().getUserId());
            UserInfo sender = ChatManager.Instance().getUserInfo(message.sender, false);
            // Falls back to the sender id when the profile is unknown or its display name is
            // empty.
            String name = sender == null || TextUtils.isEmpty(sender.displayName) ? message.sender : sender.displayName;
            TextView textView = (TextView) holder.itemView;
            textView.setGravity(mine ? Gravity.END : Gravity.START);
            // Every content type is shown through its digest string, pictures included.
            textView.setText(mine ? message.content.digest(message) : name + "：" + message.content.digest(message));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    };
    private Conversation conversation;
    private String withUser;
    private MessageViewModel messageViewModel;
    /**
     * -1 means no message to focus. The value is kept so onViewCreated can apply a focus that was
     * set before the view existed.
     */
    private long focusMessageId = -1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Height 0 with weight 1 makes the list take all the space left above the input row.
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        inputPanel = new LinearLayout(getContext());
        Button imageButton = new Button(getContext());
        imageButton.setText("图片");
        // Only starts the picker, with 9 as its limit. The chosen pictures are sent only when
        // handleImageExt is called with them.
        imageButton.setOnClickListener(v -> PictureSelectorUtils.getInstance().selectPic(getActivity(), 9));
        editText = new EditText(getContext());
        Button sendButton = new Button(getContext());
        sendButton.setText("发送");
        sendButton.setOnClickListener(v -> sendText());
        inputPanel.addView(imageButton);
        inputPanel.addView(editText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        inputPanel.addView(sendButton);
        root.addView(inputPanel);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Scoped to this fragment, so the receive listener the ViewModel registers lasts as long
        // as the fragment.
        messageViewModel = ViewModelProviders.of(this).get(MessageViewModel.class);
        messageViewModel.messageLiveData().observe(getViewLifecycleOwner(), uiMessage -> {
            // Keeps only messages of the current conversation. contains(), which uses
            // Message.equals, drops one already listed, such as a message already loaded by
            // showMessages.
            if (conversation != null && conversation.equals(uiMessage.message.conversation) && !messages.contains(uiMessage.message)) {
                messages.add(uiMessage.message);
                adapter.notifyItemInserted(messages.size() - 1);
                recyclerView.scrollToPosition(messages.size() - 1);
                // Clears unread state on each appended message, so one that arrives while the list
                // is shown does not stay counted.
                ChatManager.Instance().clearUnreadStatus(conversation);
            }
        });
        // Covers the case where setupConversation ran before the view existed: it stored the
        // conversation but could not load.
        if (conversation != null) {
            showMessages(focusMessageId);
        }
    }

    /**
     * Shows the conversation from its newest messages; focusMessageId (-1 for none) is scrolled to.
     */
    public void setupConversation(Conversation conversation, String title, long focusMessageId, String withUser, boolean isChatRoom) {
        this.conversation = conversation;
        this.withUser = withUser;
        this.focusMessageId = focusMessageId;
        // An empty title is replaced. For a group it becomes the group name, or the target id if
        // the group is unknown. Otherwise it becomes the user's display name, or the target id if
        // the user is unknown or the name is empty.
        if (TextUtils.isEmpty(title)) {
            if (conversation.type == Conversation.ConversationType.Group) {
                GroupInfo groupInfo = ChatManager.Instance().getGroupInfo(conversation.target, false);
                title = groupInfo == null ? conversation.target : groupInfo.name;
            } else {
                UserInfo userInfo = ChatManager.Instance().getUserInfo(conversation.target, false);
                title = userInfo == null || TextUtils.isEmpty(userInfo.displayName) ? conversation.target : userInfo.displayName;
            }
        }
        // The title reaches the screen only when the host is QcjChatActivity.
        if (getActivity() instanceof QcjChatActivity) {
            ((QcjChatActivity) getActivity()).setTitle(title);
        }
        // recyclerView is null before onCreateView; loading is then left to onViewCreated.
        if (recyclerView != null) {
            showMessages(focusMessageId);
        }
    }

    private void showMessages(long focusMessageId) {
        messages.clear();
        // At most 100 messages replace the whole list; withUser is passed through to the query.
        messages.addAll(ChatManager.Instance().getMessages(conversation, 0, true, 100, withUser));
        adapter.notifyDataSetChanged();
        // Defaults to the last row, and a matching messageId overrides it. For example, with 100
        // rows and the focused message at index 40, the list scrolls to 40, not 99. With no match,
        // the newest row is shown.
        int focus = messages.size() - 1;
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).messageId == focusMessageId) focus = i;
        }
        // Skipped for an empty list, where focus stays -1.
        if (focus >= 0) recyclerView.scrollToPosition(focus);
        ChatManager.Instance().clearUnreadStatus(conversation);
    }

    private void sendText() {
        String text = editText.getText().toString().trim();
        // The text is trimmed first, so whitespace-only input sends nothing and leaves the field
        // as it is.
        if (conversation == null || TextUtils.isEmpty(text)) {
            return;
        }
        // Sending through messageViewModel pushes the message into its LiveData, and the observer
        // in onViewCreated appends it.
        messageViewModel.sendMessage(conversation, new TextMessageContent(text));
        editText.setText("");
    }

    /** Sends each picked picture. */
    public void handleImageExt(List<LocalMedia> selectList) {
        // Pictures handed in before a conversation is set are dropped.
        if (conversation == null) {
            return;
        }
        // Each picture becomes a separate message built from its available path.
        for (LocalMedia media : selectList) {
            messageViewModel.sendMessage(conversation, new ImageMessageContent(media.getAvailablePath()));
        }
    }

    /** Nothing here takes the back press, so the activity handles it. */
    public boolean onBackPressed() {
        return false;
    }
}

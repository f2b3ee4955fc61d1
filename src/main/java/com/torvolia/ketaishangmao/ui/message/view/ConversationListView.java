/*
 * Keeps the latest headline for each notice type in a map, keeps the IM conversation list as
 * given, and rebuilds one flat row list from both after every update call. Notice rows come first,
 * in the fixed type order, followed by the conversations in list order, and the whole adapter is
 * refreshed each time. bind fills each MessageConversationView from either a headline or a
 * conversation, depending on which of the two the row item holds.
 */
package com.torvolia.ketaishangmao.ui.message.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.chat.qcj.QcjChatActivity;
import com.torvolia.ketaishangmao.model.data.response.HeadlineInfoVo;
import com.torvolia.ketaishangmao.ui.message.mess.CommonHeadListActivity;
import com.torvolia.ketaishangmao.ui.mypage.view.messageconversation.MessageConversation;
import com.torvolia.ketaishangmao.ui.mypage.view.messageconversation.MessageConversationView;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * The message centre list: one row per notice column that has news (to-do, notices, guidance, resource
 * allocation, integrity score, mail), then the IM conversations. A notice row opens its column list, a
 * conversation opens the chat; a long press on a conversation goes to the item listener.
 */
public class ConversationListView extends FrameLayout {
    /**
     * ORDER and TITLES are parallel arrays: the title at index i belongs to the type at ORDER[i],
     * so the two must change together.
     */
    private static final int[] ORDER = {ConversationItemInfo.TYPE_TODO, ConversationItemInfo.TYPE_INFO_NOTICE,
            ConversationItemInfo.TYPE_BUSINESS_GUIDE, ConversationItemInfo.TYPE_RESOURCE_ALLOCATION,
            ConversationItemInfo.TYPE_SINCERITY_GROUP, ConversationItemInfo.TYPE_MAIL};
    private static final String[] TITLES = {"待办事项", "信息公告", "业务指导", "资源投放", "诚信分值", "邮件通知"};

    public interface OnConversationItemClick {
        void onClick(ConversationInfo conversationInfo);
    }

    /**
     * Holds one headline per type: a later update for the same type replaces the earlier one, and
     * a type that was never updated gets no row.
     */
    private final Map<Integer, HeadlineInfoVo> headlines = new TreeMap<>();
    private final List<ConversationItemInfo> items = new ArrayList<>();
    /**
     * Holds the caller's list itself, not a copy, so changes the caller makes to it appear at the
     * next rebuild.
     */
    private List<ConversationInfo> conversations = new ArrayList<>();
    private OnConversationItemClick onConversationItemClick;
    /**
     * Every row is the same kind of view. Rows are recycled, so bind must reset anything a
     * previous row may have set.
     */
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MessageConversationView view = new MessageConversationView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bind((MessageConversationView) holder.itemView, items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    };

    public ConversationListView(Context context) {
        this(context, null);
    }

    public ConversationListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnConversationItemClick(OnConversationItemClick onConversationItemClick) {
        this.onConversationItemClick = onConversationItemClick;
    }

    public void updateTODO(HeadlineInfoVo info) {
        updateHeadline(ConversationItemInfo.TYPE_TODO, info);
    }

    public void updateInfoNotice(HeadlineInfoVo info) {
        updateHeadline(ConversationItemInfo.TYPE_INFO_NOTICE, info);
    }

    public void updateBusinessGuide(HeadlineInfoVo info) {
        updateHeadline(ConversationItemInfo.TYPE_BUSINESS_GUIDE, info);
    }

    public void updateResourceAllocation(HeadlineInfoVo info) {
        updateHeadline(ConversationItemInfo.TYPE_RESOURCE_ALLOCATION, info);
    }

    public void updateSincerityGroup(HeadlineInfoVo info) {
        updateHeadline(ConversationItemInfo.TYPE_SINCERITY_GROUP, info);
    }

    public void updateMail(HeadlineInfoVo info) {
        updateHeadline(ConversationItemInfo.TYPE_MAIL, info);
    }

    public void setImConversationList(List<ConversationInfo> conversations) {
        this.conversations = conversations;
        rebuild();
    }

    private void updateHeadline(int type, HeadlineInfoVo info) {
        headlines.put(type, info);
        rebuild();
    }

    /**
     * Items are rebuilt from scratch and every row is redrawn, so a single headline update also
     * redraws the conversations. Example: with headlines for mail and to-do plus three
     * conversations, the items become to-do, mail, then the three conversations, whatever order
     * the updates arrived in.
     */
    private void rebuild() {
        items.clear();
        for (int type : ORDER) {
            if (headlines.containsKey(type)) items.add(new ConversationItemInfo(headlines.get(type), null));
        }
        for (ConversationInfo info : conversations) items.add(new ConversationItemInfo(null, info));
        adapter.notifyDataSetChanged();
    }

    private void bind(MessageConversationView view, ConversationItemInfo item) {
        // Cleared first because a recycled view may still carry the long-press handler of a
        // conversation row it showed before; notice rows have no long press.
        view.setOnLongClickListener(null);
        if (item.conversationInfo == null) {
            HeadlineInfoVo info = item.headlineInfoVo;
            // The row item holds only the headline, so its type is found by looking in the map for
            // that same object; if no entry holds it, type stays 0. If one object was stored under
            // two types, the larger key wins, because the TreeMap iterates in ascending order and
            // later matches overwrite earlier ones.
            int type = 0;
            for (Map.Entry<Integer, HeadlineInfoVo> e : headlines.entrySet()) if (e.getValue() == info) type = e.getKey();
            for (int i = 0; i < ORDER.length; i++) if (ORDER[i] == type) setTitle(view, TITLES[i]);
            // Shows the first message in the headline's list; an empty or missing list gives a row
            // with a null message and an empty time.
            if (info.getMessageList() != null && !info.getMessageList().isEmpty()) view.setData(info.getMessageList().get(0));
            else view.setData(new MessageConversation(null, ""));
            view.setReadState(info.getUnreadCount());
            view.setOnViewClick(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(android.view.View v) {
                    // The listener captures info, so the row opens the column list for the code of
                    // the headline it was last bound to.
                    getContext().startActivity(CommonHeadListActivity.ofCommon(getContext(), info.getCode()));
                }
            });
            return;
        }
        ConversationInfo info = item.conversationInfo;
        setTitle(view, conversationName(info.conversation));
        // The text is the last message's digest, or null when there is no last message. A
        // timestamp of 0 shows no time; any other value is formatted as month-day hour:minute in
        // the China locale.
        view.setData(new MessageConversation(info.lastMessage == null ? null : info.lastMessage.content.digest(info.lastMessage),
                info.timestamp == 0 ? "" : new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(info.timestamp)),
                new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(android.view.View v) {
                        QcjChatActivity.startActivity(getContext(), info.conversation);
                    }
                });
        view.setReadState(String.valueOf(info.unreadCount.unread));
        // A long press hands the ConversationInfo to the listener set by
        // setOnConversationItemClick, if there is one, and always consumes the event by returning
        // true.
        view.setOnLongClickListener(v -> {
            if (onConversationItemClick != null) onConversationItemClick.onClick(info);
            return true;
        });
    }

    private static void setTitle(MessageConversationView view, String title) {
        ((TextView) view.findViewById(R.id.tvTitle)).setText(title);
    }

    /**
     * Group conversations show the group's name and all others the user's display name. When that
     * info is missing or its name is empty, the raw target id is shown instead.
     */
    private static String conversationName(Conversation conversation) {
        if (conversation.type == Conversation.ConversationType.Group) {
            GroupInfo group = ChatManager.Instance().getGroupInfo(conversation.target, false);
            return group == null || TextUtils.isEmpty(group.name) ? conversation.target : group.name;
        }
        UserInfo user = ChatManager.Instance().getUserInfo(conversation.target, false);
        return user == null || TextUtils.isEmpty(user.displayName) ? conversation.target : user.displayName;
    }
}

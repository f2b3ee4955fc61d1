/*
 * A conversation row showing an icon, a title, a time, a description line and an unread badge. The
 * constructor reads the icon resource and the title from the MessageConversationView styleable
 * attributes and applies them once in initView. The setData overloads later fill the time and
 * description from a MessageConversation or a HeadlineInfo, and fall back to "暂无消息" when the text
 * is empty. setReadState drives the badge.
 */
package com.torvolia.ketaishangmao.ui.mypage.view.messageconversation;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data.HeadlineInfo;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;

public class MessageConversationView extends RelativeLayout {

    private View view;
    private TextView tvTime;
    private TextView tvTitle;
    private TextView tvDes;
    private View consItem;
    /**
     * -1 marks that no icon attribute was given, and initView sets the image only when src differs
     * from it.
     */
    private int src = -1;
    private String title;
    private ImageView ivPic;
    private TextView vUnReadTag;

    public MessageConversationView(Context context) {
        this(context, null);
    }


    public MessageConversationView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MessageConversationView(Context context, AttributeSet attrs,
                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        view = inflate(context, R.layout.item_message_conversation, this);


        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.MessageConversationView, defStyleAttr, 0);
        // Indexes 0 and 1 are the styleable's first two attributes, read as the icon resource and
        // the title. The array is recycled right after, so initView uses only the copied values.
        src = array.getResourceId(0, -1);
        title = array.getString(1);

        array.recycle();
        initView();

    }

    private void initView() {
        ivPic = view.findViewById(R.id.iv_pic);
        tvTime = view.findViewById(R.id.tv_time);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvDes = view.findViewById(R.id.tvDes);
        consItem = view.findViewById(R.id.cons_item);
        vUnReadTag = view.findViewById(R.id.red_point_iv);

        if (-1 != src) {
            ivPic.setImageResource(src);
        }

        if (!TextUtils.isEmpty(title))
            tvTitle.setText(title);
    }

    /**
     * A null listener returns after the text is set, leaving any click listener set earlier on the
     * row in place.
     */
    public void setData(MessageConversation messageConversation, OnNoDoubleClickListener onNoDoubleClickListener) {
        tvTime.setText(messageConversation.getTime());
        tvDes.setText(TextUtils.isEmpty(messageConversation.getMess()) ? "暂无消息" : messageConversation.getMess());
        tvDes.setVisibility(VISIBLE);

        if (onNoDoubleClickListener == null) {
            return;
        }
        consItem.setOnClickListener(onNoDoubleClickListener);
    }

    public void setData(MessageConversation messageConversation) {
        tvTime.setText(messageConversation.getTime());
        tvDes.setText(TextUtils.isEmpty(messageConversation.getMess()) ? "暂无消息" : messageConversation.getMess());
        tvDes.setVisibility(VISIBLE);
    }


    public void setData(HeadlineInfo data) {
        // A null headline returns at once, so the row keeps whatever time and description it
        // showed before.
        if(data == null) {
            return;
        }


        // releaseTime is formatted through DateUtil.getTime before display, unlike the
        // MessageConversation overloads, which show getTime as is.
        tvTime.setText(DateUtil.getTime(data.getReleaseTime()));
        tvDes.setText(TextUtils.isEmpty(data.getShowTitle()) ? "暂无消息" : data.getShowTitle());
        tvDes.setVisibility(VISIBLE);
    }

    public void setOnViewClick(OnNoDoubleClickListener onNoDoubleClickListener) {
        consItem.setOnClickListener(onNoDoubleClickListener);
    }

    public void setReadState(String readState) {
        // An empty, null or "0" value hides the badge, and any other value shows it. Strings of
        // three or more characters become "99+": "5" shows "5", "42" shows "42" and "100" shows
        // "99+".
        if(TextUtils.isEmpty(readState) || "0".equals(readState)) {
            vUnReadTag.setVisibility(GONE);
            return;
        }
        vUnReadTag.setVisibility(VISIBLE);
        vUnReadTag.setText(readState.length() >= 3 ? "99+" : readState);
    }
}

/*
 * Binds each friend request to an item_contact_apply row with a display name, a status label or
 * agree button chosen by the request's state, and the avatar. A tap on the agree button goes to
 * the listener given to setClickListener, along with the row position and the request.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.ServerFriend;
import com.torvolia.ketaishangmao.util.ImageLoadOldUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;

import java.util.List;

/**
 * 好友请求列表
 **/
public class ContactApplyAdapter extends CommonAdapter<ServerFriend> {

    /**
     * The click handlers in convert read this field when the tap happens, not when the row is
     * bound, so a listener set after binding still receives the taps.
     */
    private StatuTvClickListener mClickListener = null;

    public ContactApplyAdapter(Context context, List<ServerFriend> items, int layoutId) {
        super(context, items, layoutId);
    }

    public ContactApplyAdapter(Context context, List<ServerFriend> items) {
        // Uses the default row layout when the caller passes none.
        super(context, items, R.layout.item_contact_apply);

    }


    public void setClickListener(StatuTvClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    public void convert(com.torvolia.ketaishangmao.adapter.ViewHolder holder, ServerFriend item) {
        TextView nikeTv = holder.getView(R.id.pro_name);
        // Captured as final so the click handler reports the position this row was bound at.
        final int position = holder.getPosition();

        // The friend name is preferred and the mobile number is the fallback; if both are empty
        // the label is not touched and keeps its previous text.
        if (!TextUtils.isEmpty(item.getFriendName())) {
            nikeTv.setText(item.getFriendName());
        } else if (!TextUtils.isEmpty(item.getMobile())) {
            nikeTv.setText(item.getMobile());
        }

        //每一个item都要判断状态
        TextView statusTv = holder.getView(R.id.status_tv);
        TextView agreeTv = holder.getView(R.id.agree_tv);
        // Hidden before the state check so that a row with an empty state also never shows the
        // agree button.
        agreeTv.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getState())) {
            // Only state "1" (shows 已添加) and state "3" (shows only the agree button) show a
            // view. Any other value hides the agree button and leaves the label as it was.
            switch (item.getState()) {
                case "1":
                    statusTv.setVisibility(View.VISIBLE);
                    agreeTv.setVisibility(View.GONE);
                    statusTv.setText("已添加");
                    break;
                case "3":
                    statusTv.setVisibility(View.GONE);
                    agreeTv.setVisibility(View.VISIBLE);
                    break;
            }
            // Attached for any non-empty state, even though the button is visible only for state
            // "3".
            agreeTv.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    mClickListener.onAgreeClick(position,item);
                }
            });

        }


        ImageView iconView = holder.getView(R.id.pro_img);
        // The avatar is loaded from the request's head URL into pro_img through ImageLoadOldUtil.
        ImageLoadOldUtil.setUserIcon(mContext, item.getHeadUrl(), iconView);
    }

    /**
     * Implemented by the host screen to accept a request; it receives the row position and the
     * request bound to that row.
     */
    public interface StatuTvClickListener {
        void onAgreeClick(int position,ServerFriend item);
    }
}

/*
 * Connects the views of a ForumInvitationDetailActivity to its package-visible fields. bind looks
 * up each of eleven ids in source through the Finder and casts each view to the type of the field
 * it fills, and unbind clears the same eleven fields. The activity calls ButterKnife.bind(this) in
 * onCreate, so these fields are set before any other setup reads them.
 */
package com.torvolia.ketaishangmao.ui.mall.forum;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 帖子详情
 */
public class ForumInvitationDetailActivity$$ViewBinder<T extends ForumInvitationDetailActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup. findRequiredView throws when an id is absent from
        // source, quoting the field description in the message, so a layout missing any of these
        // ids fails at bind time instead of leaving a null field.
        View view;
        view = finder.findRequiredView(source, R.id.invitationTitleText, "field 'invitationTitleText'");
        // castView returns the view as the target field's type, so a layout view whose class
        // differs from the field's declared type fails here with the same description.
        target.invitationTitleText = finder.castView(view, R.id.invitationTitleText, "field 'invitationTitleText'");
        view = finder.findRequiredView(source, R.id.avatarImage, "field 'avatarImage'");
        target.avatarImage = finder.castView(view, R.id.avatarImage, "field 'avatarImage'");
        view = finder.findRequiredView(source, R.id.nameText, "field 'nameText'");
        target.nameText = finder.castView(view, R.id.nameText, "field 'nameText'");
        view = finder.findRequiredView(source, R.id.timeText, "field 'timeText'");
        target.timeText = finder.castView(view, R.id.timeText, "field 'timeText'");
        view = finder.findRequiredView(source, R.id.chatText, "field 'chatText'");
        target.chatText = finder.castView(view, R.id.chatText, "field 'chatText'");
        view = finder.findRequiredView(source, R.id.contentText, "field 'contentText'");
        target.contentText = finder.castView(view, R.id.contentText, "field 'contentText'");
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.selfAvatarImage, "field 'selfAvatarImage'");
        target.selfAvatarImage = finder.castView(view, R.id.selfAvatarImage, "field 'selfAvatarImage'");
        view = finder.findRequiredView(source, R.id.commentCountText, "field 'commentCountText'");
        target.commentCountText = finder.castView(view, R.id.commentCountText, "field 'commentCountText'");
        view = finder.findRequiredView(source, R.id.commentText, "field 'commentText'");
        target.commentText = finder.castView(view, R.id.commentText, "field 'commentText'");
    }

    @Override
    public void unbind(T target) {
        // Sets every field bound above back to null so the activity no longer holds its views
        // after unbinding. Any field added to bind needs a matching line here.
        target.invitationTitleText = null;
        target.avatarImage = null;
        target.nameText = null;
        target.timeText = null;
        target.chatText = null;
        target.contentText = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.selfAvatarImage = null;
        target.commentCountText = null;
        target.commentText = null;
    }

}

/*
 * Binds the nine widget fields of the group-info screen to views from an inflated layout, and
 * later clears them. bind looks each view up by its resource id in source, casts it to the field's
 * declared type and stores it on the target. unbind sets the same nine fields back to null. The
 * activity calls ButterKnife.bind(this) right after setContentView, so its layout must contain all
 * nine ids at that point.
 */
package com.torvolia.ketaishangmao.chat.qcj;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

/**
 * Generic in T, so the same binder serves the activity or any subclass of it. ButterKnife finds it
 * by the activity's class name plus the $$ViewBinder suffix.
 */
public class GroupConversationInfoActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.chat.qcj.GroupConversationInfoActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Every view here is required. findRequiredView throws an exception naming the quoted field if
     * the id is absent, and castView throws the same way if the view does not fit the field's
     * type. A layout change that drops or retypes one of these ids therefore breaks the screen at
     * bind time.
     */
    @Override
    public void bind(final ButterKnife.Finder finder,
            final T target, Object source) {
        target.titleBarView = finder.castView(
                (View) finder.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'"),
                R.id.titleBarView, "field 'titleBarView'");
        target.memberRV = finder.castView(
                (View) finder.findRequiredView(source, R.id.memberRV, "field 'memberRV'"),
                R.id.memberRV, "field 'memberRV'");
        target.functionRV = finder.castView(
                (View) finder.findRequiredView(source, R.id.functionRV, "field 'functionRV'"),
                R.id.functionRV, "field 'functionRV'");
        target.showAllMemberText = finder.castView((View) finder
                .findRequiredView(source, R.id.showAllMemberText, "field 'showAllMemberText'"),
                R.id.showAllMemberText, "field 'showAllMemberText'");
        target.groupNameText = finder.castView(
                (View) finder.findRequiredView(source, R.id.groupNameText, "field 'groupNameText'"),
                R.id.groupNameText, "field 'groupNameText'");
        target.noticeText = finder.castView(
                (View) finder.findRequiredView(source, R.id.noticeText, "field 'noticeText'"),
                R.id.noticeText, "field 'noticeText'");
        target.saleText = finder.castView(
                (View) finder.findRequiredView(source, R.id.saleText, "field 'saleText'"),
                R.id.saleText, "field 'saleText'");
        target.quitText = finder.castView(
                (View) finder.findRequiredView(source, R.id.quitText, "field 'quitText'"),
                R.id.quitText, "field 'quitText'");
        target.silentSwitchButton = finder.castView((View) finder
                .findRequiredView(source, R.id.silentSwitchButton, "field 'silentSwitchButton'"),
                R.id.silentSwitchButton, "field 'silentSwitchButton'");
    }

    /**
     * Each field assigned in bind has a matching null here, so a field added to bind needs a line
     * here too.
     */
    @Override
    public void unbind(T target) {
        target.titleBarView = null;
        target.memberRV = null;
        target.functionRV = null;
        target.showAllMemberText = null;
        target.groupNameText = null;
        target.noticeText = null;
        target.saleText = null;
        target.quitText = null;
        target.silentSwitchButton = null;
    }
}

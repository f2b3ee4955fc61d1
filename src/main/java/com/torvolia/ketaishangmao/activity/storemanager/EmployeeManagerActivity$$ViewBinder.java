/*
 * Connects the four view fields of EmployeeManagerActivity to views found by id in the given
 * source, and clears them again in unbind. findRequiredView is given each field's name so that a
 * missing view can be reported by name.
 */
package com.torvolia.ketaishangmao.activity.storemanager;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class EmployeeManagerActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.activity.storemanager.EmployeeManagerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Only mRecyclerView and tv_title go through castView, because they have concrete types;
        // iv_left and ivAdd are plain View fields and take the found view as is.
        view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.list, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
        target.iv_left = view;
        view = finder.findRequiredView(source, R.id.ivAdd, "field 'ivAdd'");
        target.ivAdd = view;
    }

    /**
     * After this call the activity's view fields are null again, so they must not be used once
     * unbind has run.
     */
    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.tv_title = null;
        target.iv_left = null;
        target.ivAdd = null;
    }
}

/*
 * Connects the four view fields of AttendanceManagerActivity to views in its inflated layout, and
 * clears them again on unbind.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class AttendanceManagerActivity$$ViewBinder<T extends AttendanceManagerActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws if the id is missing from the layout, so a renamed or deleted
        // view fails at bind time rather than later as a null field.
        target.llSignIn = (LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.ll_sign_in, "field 'llSignIn'"),
                R.id.ll_sign_in,
                "field 'llSignIn'");
        target.llSignOut = (LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.ll_sign_out, "field 'llSignOut'"),
                R.id.ll_sign_out,
                "field 'llSignOut'");
        target.tvBack = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'"),
                R.id.tv_back,
                "field 'tvBack'");
        target.llLeft = (LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'"),
                R.id.ll_left,
                "field 'llLeft'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every bound field stops the activity from holding on to views it no longer
        // shows, and any use after this reads null.
        target.llSignIn = null;
        target.llSignOut = null;
        target.tvBack = null;
        target.llLeft = null;
    }
}

/*
 * Binds the five widgets of the order payment confirmation screen into the activity's
 * package-private fields, and clears them again on unbind. Each view is looked up with
 * findRequiredView, so a layout without one of these ids makes binding fail instead of leaving a
 * null field. castView then checks that the view has the declared widget type.
 */
package com.torvolia.ketaishangmao.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class OrderPayConfirmActivity$$ViewBinder<T extends OrderPayConfirmActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string passed with each lookup only names the field in the error message
        // raised when that id is missing.
        view = finder.findRequiredView(source, R.id.commit_tv, "field 'mCommitTv'");
        target.mCommitTv = (Button) finder.castView(view, R.id.commit_tv, "field 'mCommitTv'");
        view = finder.findRequiredView(source, R.id.vyf_tv, "field 'mVyfTv'");
        target.mVyfTv = (EditText) finder.castView(view, R.id.vyf_tv, "field 'mVyfTv'");
        view = finder.findRequiredView(source, R.id.get_vyf_code, "field 'mGetVyfCode'");
        target.mGetVyfCode = (TextView) finder.castView(view, R.id.get_vyf_code, "field 'mGetVyfCode'");
        view = finder.findRequiredView(source, R.id.phone_last, "field 'mPhoneLast'");
        target.mPhoneLast = (TextView) finder.castView(view, R.id.phone_last, "field 'mPhoneLast'");
        view = finder.findRequiredView(source, R.id.vyf_cb, "field 'mVyfCb'");
        target.mVyfCb = (CheckBox) finder.castView(view, R.id.vyf_cb, "field 'mVyfCb'");
    }

    @Override
    public void unbind(T target) {
        // Runs from ButterKnife.unbind in the activity's onDestroy, so the activity stops holding
        // the destroyed views.
        target.mCommitTv = null;
        target.mVyfTv = null;
        target.mGetVyfCode = null;
        target.mPhoneLast = null;
        target.mVyfCb = null;
    }
}

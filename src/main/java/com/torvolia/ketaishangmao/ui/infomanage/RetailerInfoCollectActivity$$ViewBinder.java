/*
 * Binds the views of RetailerInfoCollectActivity's layout into its fields and sends clicks to its
 * single onClick method. bind looks up each id in the source view, casts it to the field's
 * declared type and stores it on the target. Four views get debounced listeners that all forward
 * to target.onClick, which tells them apart by view id: the title text, the save button, the
 * submit button and the back image. unbind later nulls the stored fields.
 */
package com.torvolia.ketaishangmao.ui.infomanage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.infomanage.view.BasicInfoView;
import com.torvolia.ketaishangmao.ui.infomanage.view.IdentifyInfoView;
import com.torvolia.ketaishangmao.ui.infomanage.view.ManageLevelView;
import com.torvolia.ketaishangmao.ui.infomanage.view.ManageModelView;
import com.torvolia.ketaishangmao.ui.infomanage.view.TerminalResourceView;

/**
 * The binder reads and writes the target's fields through T, so T may be the activity or any
 * subclass of it.
 */
public class RetailerInfoCollectActivity$$ViewBinder<T extends RetailerInfoCollectActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field if the id is missing from
        // the layout, so every id used here must exist in the inflated layout; the string serves
        // only that message.
        view =  (View) finder.findRequiredView(source, R.id.identifyInfoView, "field 'identifyInfoView'");
        //noinspection unchecked
        target.identifyInfoView = (IdentifyInfoView) finder.castView(view, R.id.identifyInfoView, "field 'identifyInfoView'");

        view =  (View) finder.findRequiredView(source, R.id.basicInfoView, "field 'basicInfoView'");
        //noinspection unchecked
        target.basicInfoView = (BasicInfoView) finder.castView(view, R.id.basicInfoView, "field 'basicInfoView'");

        view =  (View) finder.findRequiredView(source, R.id.manageModeView, "field 'manageModeView'");
        //noinspection unchecked
        target.manageModeView = (ManageModelView) finder.castView(view, R.id.manageModeView, "field 'manageModeView'");

        view =  (View) finder.findRequiredView(source, R.id.manageLevelView, "field 'manageLevelView'");
        //noinspection unchecked
        target.manageLevelView = (ManageLevelView) finder.castView(view, R.id.manageLevelView, "field 'manageLevelView'");

        view =  (View) finder.findRequiredView(source, R.id.terminalResourceView, "field 'terminalResourceView'");
        //noinspection unchecked
        target.terminalResourceView = (TerminalResourceView) finder.castView(view, R.id.terminalResourceView, "field 'terminalResourceView'");

        // This view is both stored as titleText and clickable, so its error description names the
        // field and the method.
        view =  (View) finder.findRequiredView(source, R.id.textView46, "field 'titleText' and method 'onClick'");
        //noinspection unchecked
        target.titleText = (TextView) finder.castView(view, R.id.textView46, "field 'titleText'");
        // DebouncingOnClickListener drops rapid repeat clicks before doClick runs, so one fast
        // double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });

        view =  (View) finder.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClick'");
        //noinspection unchecked
        target.saveBtn = (TextView) finder.castView(view, R.id.saveBtn, "field 'saveBtn'");
        // Save and submit share onClick with the back controls; the switch in onClick separates
        // them by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });

        view =  (View) finder.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onClick'");
        //noinspection unchecked
        target.submitBtn = (TextView) finder.castView(view, R.id.submitBtn, "field 'submitBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });

        view =  (View) finder.findRequiredView(source, R.id.rejectReasonLayout, "field 'rejectReasonLayout'");
        //noinspection unchecked
        target.rejectReasonLayout = (LinearLayout) finder.castView(view, R.id.rejectReasonLayout, "field 'rejectReasonLayout'");

        view =  (View) finder.findRequiredView(source, R.id.reasonText, "field 'reasonText'");
        //noinspection unchecked
        target.reasonText = (TextView) finder.castView(view, R.id.reasonText, "field 'reasonText'");

        view =  (View) finder.findRequiredView(source, R.id.optionsLayout, "field 'optionsLayout'");
        //noinspection unchecked
        target.optionsLayout = (LinearLayout) finder.castView(view, R.id.optionsLayout, "field 'optionsLayout'");

        // imageView4 has no field; only its click is bound, so unbind has nothing to clear for it.
        view =  (View) finder.findRequiredView(source, R.id.imageView4, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    /**
     * unbind only drops the field references; the click listeners set in bind stay attached to the
     * views.
     */
    @Override public void unbind(T target) {
        target.identifyInfoView = null;
        target.basicInfoView = null;
        target.manageModeView = null;
        target.manageLevelView = null;
        target.terminalResourceView = null;
        target.titleText = null;
        target.saveBtn = null;
        target.submitBtn = null;
        target.rejectReasonLayout = null;
        target.reasonText = null;
        target.optionsLayout = null;
    }
}

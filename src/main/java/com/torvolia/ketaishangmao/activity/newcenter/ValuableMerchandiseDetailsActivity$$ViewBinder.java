/*
 * Connects the activity's layout to its view fields and sends clicks on nine views to the
 * activity's one onClick method. bind looks up each id under source through the ButterKnife finder
 * and stores the view in a field of the target. castView fits the view to the field's declared
 * type. Each click listener is a DebouncingOnClickListener, which drops a click that arrives too
 * soon after another. unbind clears the same fields after the screen is gone, so bind must run
 * before any field is read.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;

/**
 * The generic bound lets this binder fill any subclass of the activity, because it only touches
 * fields and onClick that the subclass inherits.
 */
public class ValuableMerchandiseDetailsActivity$$ViewBinder<T extends ValuableMerchandiseDetailsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Fields are set in layout-id order, then the click-only views follow; reordering the calls
     * changes nothing, since each lookup stands alone.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The third argument only describes the binding; findRequiredView uses it in the error it
        // raises when the id is not found under source.
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.etName = finder.castView((View) finder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'");
        target.etShopCode = finder.castView((View) finder.findRequiredView(source, R.id.et_shop_code, "field 'etShopCode'"), R.id.et_shop_code, "field 'etShopCode'");
        target.etLogisticsCode = finder.castView((View) finder.findRequiredView(source, R.id.et_logistics_code, "field 'etLogisticsCode'"), R.id.et_logistics_code, "field 'etLogisticsCode'");
        target.tvBottleCode = finder.castView((View) finder.findRequiredView(source, R.id.et_bottle_code, "field 'tvBottleCode'"), R.id.et_bottle_code, "field 'tvBottleCode'");
        // A view that is both a field and a click target is looked up once into the local view,
        // and that one reference serves both the cast and the listener.
        View view = (View) finder.findRequiredView(source, R.id.tv_batch_number, "field 'tvBatchNumber' and method 'onClick'");
        target.tvBatchNumber = finder.castView(view, R.id.tv_batch_number, "field 'tvBatchNumber'");
        // Every listener forwards the clicked view itself, so the activity tells the sources apart
        // only by calling getId on it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvBack = finder.castView((View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'"), R.id.tv_back, "field 'tvBack'");
        target.rlShopCode = finder.castView((View) finder.findRequiredView(source, R.id.rl_shop_code, "field 'rlShopCode'"), R.id.rl_shop_code, "field 'rlShopCode'");
        view = (View) finder.findRequiredView(source, R.id.iv_logistics_code, "field 'ivLogisticsCode' and method 'onClick'");
        // The field is declared as a plain View, so no castView is needed and the found view is
        // stored as it is.
        target.ivLogisticsCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The production-date view is clickable so that tapping it can start the box lookup in the
        // activity.
        view = (View) finder.findRequiredView(source, R.id.et_specification, "field 'etSpecification' and method 'onClick'");
        target.etSpecification = finder.castView(view, R.id.et_specification, "field 'etSpecification'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlSpecification = finder.castView((View) finder.findRequiredView(source, R.id.rl_specification, "field 'rlSpecification'"), R.id.rl_specification, "field 'rlSpecification'");
        target.etOrganicCode = finder.castView((View) finder.findRequiredView(source, R.id.et_organic_code, "field 'etOrganicCode'"), R.id.et_organic_code, "field 'etOrganicCode'");
        target.rlOrganicCode = finder.castView((View) finder.findRequiredView(source, R.id.rl_organic_code, "field 'rlOrganicCode'"), R.id.rl_organic_code, "field 'rlOrganicCode'");
        target.etInsideSecurityCode = finder.castView((View) finder.findRequiredView(source, R.id.et_inside_security_code, "field 'etInsideSecurityCode'"), R.id.et_inside_security_code, "field 'etInsideSecurityCode'");
        target.rlInsideSecurityCode = finder.castView((View) finder.findRequiredView(source, R.id.rl_inside_security_code, "field 'rlInsideSecurityCode'"), R.id.rl_inside_security_code, "field 'rlInsideSecurityCode'");
        target.tvShopCode = finder.castView((View) finder.findRequiredView(source, R.id.tv_shop_code, "field 'tvShopCode'"), R.id.tv_shop_code, "field 'tvShopCode'");
        // These divider and container fields are plain View, so a direct cast replaces castView.
        target.lineWlm = (View) finder.findRequiredView(source, R.id.line_wlm, "field 'lineWlm'");
        target.lineFwm = (View) finder.findRequiredView(source, R.id.line_fwm, "field 'lineFwm'");
        target.lineNbfwm = (View) finder.findRequiredView(source, R.id.line_nbfwm, "field 'lineNbfwm'");
        target.rlBottleCode = (View) finder.findRequiredView(source, R.id.rl_bottle_code, "field 'rlBottleCode'");
        target.vSplitBottleCode = (View) finder.findRequiredView(source, R.id.v_bottle_code, "field 'vSplitBottleCode'");
        target.etRemark = finder.castView((View) finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'"), R.id.et_remark, "field 'etRemark'");
        target.llAuto = finder.castView((View) finder.findRequiredView(source, R.id.ll_auto, "field 'llAuto'"), R.id.ll_auto, "field 'llAuto'");
        target.tvAlreadyIn = finder.castView((View) finder.findRequiredView(source, R.id.tv_already_in, "field 'tvAlreadyIn'"), R.id.tv_already_in, "field 'tvAlreadyIn'");
        target.tvUnIn = finder.castView((View) finder.findRequiredView(source, R.id.tv_un_in, "field 'tvUnIn'"), R.id.tv_un_in, "field 'tvUnIn'");
        target.btnAuto = finder.castView((View) finder.findRequiredView(source, R.id.btn_auto, "field 'btnAuto'"), R.id.btn_auto, "field 'btnAuto'");
        // From here on the views are bound only for clicks and get no field; the description
        // therefore names just the method.
        view = (View) finder.findRequiredView(source, R.id.ll_left, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_shop_code, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_bottle_code, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The commit button does not send data itself; the activity first validates the input and
        // then opens a confirm dialog.
        view = (View) finder.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_inside_security_code, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Only the scan icon of the package-code row is bound here; the activity looks up the row
        // and its text field itself with findViewById.
        view = (View) finder.findRequiredView(source, R.id.iv_packe_code, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Sets to null every field that bind assigned, each field once. Listeners stay attached to
     * their views, and click-only views have no field to clear.
     */
    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.etName = null;
        target.etShopCode = null;
        target.etLogisticsCode = null;
        target.tvBottleCode = null;
        target.tvBatchNumber = null;
        target.tvBack = null;
        target.rlShopCode = null;
        target.ivLogisticsCode = null;
        target.etSpecification = null;
        target.rlSpecification = null;
        target.etOrganicCode = null;
        target.rlOrganicCode = null;
        target.etInsideSecurityCode = null;
        target.rlInsideSecurityCode = null;
        target.tvShopCode = null;
        target.lineWlm = null;
        target.lineFwm = null;
        target.lineNbfwm = null;
        target.rlBottleCode = null;
        target.vSplitBottleCode = null;
        target.etRemark = null;
        target.llAuto = null;
        target.tvAlreadyIn = null;
        target.tvUnIn = null;
        target.btnAuto = null;
    }
}

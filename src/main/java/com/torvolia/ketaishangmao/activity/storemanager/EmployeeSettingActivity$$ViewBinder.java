/*
 * Binds the employee role screen's views from the layout into the activity's fields. It routes
 * clicks on the cashier box, the manager box and the invite button to the activity's single
 * onClick(View), which tells them apart by view id. bind must run before any of these fields is
 * read, and unbind nulls the same seven fields.
 */
package com.torvolia.ketaishangmao.activity.storemanager;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;

public class EmployeeSettingActivity$$ViewBinder<T extends EmployeeSettingActivity> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each required lookup fails with the given description if the id is missing from the
        // layout, so a layout change that drops one of these views breaks binding instead of
        // leaving a null field.
        view = finder.findRequiredView(source, R.id.head, "field 'head'");
        target.head = finder.castView(view, R.id.head, "field 'head'");
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.mobile, "field 'mobile'");
        target.mobile = finder.castView(view, R.id.mobile, "field 'mobile'");
        view = finder.findRequiredView(source, R.id.subject, "field 'subject'");
        target.subject = finder.castView(view, R.id.subject, "field 'subject'");
        view = finder.findRequiredView(source, R.id.cashier, "field 'cashier' and method 'onClick'");
        target.cashier = finder.castView(view, R.id.cashier, "field 'cashier'");
        // The debouncing listener ignores extra clicks that arrive in quick succession, which
        // helps keep a double tap from firing the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.manager, "field 'manager' and method 'onClick'");
        target.manager = finder.castView(view, R.id.manager, "field 'manager'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.inv_employee_btn, "field 'inv_employee_btn' and method 'onClick'");
        target.inv_employee_btn = finder.castView(view, R.id.inv_employee_btn, "field 'inv_employee_btn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // After this the activity's view fields are null and must not be touched.
        target.head = null;
        target.name = null;
        target.mobile = null;
        target.subject = null;
        target.cashier = null;
        target.manager = null;
        target.inv_employee_btn = null;
    }
}

/*
 * Looks up each view the activity declares for this form in the inflated layout, casts it and
 * stores it in the matching field. The address field and the photo view also get click listeners
 * that forward to the activity's onClick. unbind clears every field set here, so it is the
 * counterpart that ButterKnife.unbind(this) in the activity's onDestroy reaches.
 */
package com.torvolia.ketaishangmao.activity.storemanager;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.WhiteTitleBarView;

public class FillShopsInformationActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.activity.storemanager.FillShopsInformationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an exception naming the field when the id is absent from the
        // layout, so every view bound here must exist in the layout.
        view = finder.findRequiredView(source, R.id.input_name, "field 'input_name'");
        target.input_name = (EditText) finder.castView(view, R.id.input_name, "field 'input_name'");
        view = finder.findRequiredView(source, R.id.input_phone, "field 'input_phone'");
        target.input_phone = (EditText) finder.castView(view, R.id.input_phone, "field 'input_phone'");
        view = finder.findRequiredView(source, R.id.input_shopname, "field 'input_shopname'");
        target.input_shopname = (EditText) finder.castView(view, R.id.input_shopname, "field 'input_shopname'");
        view = finder.findRequiredView(source, R.id.input_address, "field 'input_address' and method 'onClick'");
        target.input_address = (TextView) finder.castView(view, R.id.input_address, "field 'input_address'");
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding to the activity's
        // onClick, which then tells the two views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = finder.findRequiredView(source, R.id.input_detealaddress, "field 'input_detealaddress'");
        target.input_detealaddress = (EditText) finder.castView(view, R.id.input_detealaddress, "field 'input_detealaddress'");
        view = finder.findRequiredView(source, R.id.add_shops_photo, "field 'add_shops_photo' and method 'onClick'");
        target.add_shops_photo = (ImageView) finder.castView(view, R.id.add_shops_photo, "field 'add_shops_photo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The apply button only gets its field here; its click handler is set in the activity's
        // initView instead.
        view = finder.findRequiredView(source, R.id.apply_btn, "field 'applyBtn'");
        target.applyBtn = (TextView) finder.castView(view, R.id.apply_btn, "field 'applyBtn'");
        view = finder.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
        target.titleBarView = (WhiteTitleBarView) finder.castView(view, R.id.titleBarView, "field 'titleBarView'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields releases the view references once the activity unbinds; any use of
        // these fields after unbind will see null.
        target.input_name = null;
        target.input_phone = null;
        target.input_shopname = null;
        target.input_address = null;
        target.input_detealaddress = null;
        target.add_shops_photo = null;
        target.applyBtn = null;
        target.titleBarView = null;
    }
}

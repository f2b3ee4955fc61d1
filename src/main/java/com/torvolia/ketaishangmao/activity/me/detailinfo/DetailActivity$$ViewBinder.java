/*
 * Connects DetailActivity's layout to its fields through ButterKnife. bind looks up ten views by
 * resource id in the source, casts each one to its field's type and stores it in the target. It
 * then gives one more view a debounced click handler that calls the activity's onClick. unbind
 * clears the ten fields again and leaves the click listener on its view. bind has to run after the
 * layout is set, because findRequiredView fails when an id is not present. It writes the target's
 * fields directly, so those fields must be visible from this package.
 */
package com.torvolia.ketaishangmao.activity.me.detailinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;

public class DetailActivity$$ViewBinder<T extends DetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair finds the view first and then casts it. The quoted text only appears in the
        // error raised when the id is missing or the view has the wrong type, so it names the
        // field and not the view.
        view = finder.findRequiredView(source, R.id.me_detailinfo_icon_rl, "field 'icon_rl'");
        target.icon_rl = finder.castView(view, R.id.me_detailinfo_icon_rl, "field 'icon_rl'");
        view = finder.findRequiredView(source, R.id.me_detailinfo_username_rl, "field 'username_rl'");
        target.username_rl = finder.castView(view, R.id.me_detailinfo_username_rl, "field 'username_rl'");
        view = finder.findRequiredView(source, R.id.me_detailinfo_qrcode_rl, "field 'qrCode_rl'");
        target.qrCode_rl = finder.castView(view, R.id.me_detailinfo_qrcode_rl, "field 'qrCode_rl'");
        view = finder.findRequiredView(source, R.id.me_detailinfo_area_tv, "field 'location_tv'");
        target.location_tv = finder.castView(view, R.id.me_detailinfo_area_tv, "field 'location_tv'");
        view = finder.findRequiredView(source, R.id.detailinfo_name_tv, "field 'mDetailinfoNameTv'");
        target.mDetailinfoNameTv = finder.castView(view, R.id.detailinfo_name_tv, "field 'mDetailinfoNameTv'");
        view = finder.findRequiredView(source, R.id.me_detailinfo_num_tv, "field 'mDetailInfoNum'");
        target.mDetailInfoNum = finder.castView(view, R.id.me_detailinfo_num_tv, "field 'mDetailInfoNum'");
        view = finder.findRequiredView(source, R.id.me_detailinfo_icon_cirimg, "field 'mIcon'");
        target.mIcon = finder.castView(view, R.id.me_detailinfo_icon_cirimg, "field 'mIcon'");
        view = finder.findRequiredView(source, R.id.me_detailinfo_identity_tv, "field 'meDetailinfoIdentityTv'");
        target.meDetailinfoIdentityTv = finder.castView(view, R.id.me_detailinfo_identity_tv, "field 'meDetailinfoIdentityTv'");
        view = finder.findRequiredView(source, R.id.me_detailinfo_identity_rl, "field 'meDetailinfoIdentityRl'");
        target.meDetailinfoIdentityRl = finder.castView(view, R.id.me_detailinfo_identity_rl, "field 'meDetailinfoIdentityRl'");
        view = finder.findRequiredView(source, R.id.me_detailinfo_area_rl, "field 'rlCurrentArea'");
        target.rlCurrentArea = finder.castView(view, R.id.me_detailinfo_area_rl, "field 'rlCurrentArea'");
        // This view is looked up for a handler rather than a field. No field keeps it, so unbind
        // has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.tv_ewmqd, "method 'onClick'");
        // The debouncing listener turns several quick taps into a single doClick call, so the QR
        // dialog is not opened repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is final in bind's signature so this anonymous class can capture it. The
                // call goes to the activity's no-argument onClick, which shows the customer-code
                // QR dialog.
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is nulled here, so the activity stops referring to its views
        // after ButterKnife.unbind runs in onDestroy.
        target.icon_rl = null;
        target.username_rl = null;
        target.qrCode_rl = null;
        target.location_tv = null;
        target.mDetailinfoNameTv = null;
        target.mDetailInfoNum = null;
        target.mIcon = null;
        target.meDetailinfoIdentityTv = null;
        target.meDetailinfoIdentityRl = null;
        target.rlCurrentArea = null;
    }
}

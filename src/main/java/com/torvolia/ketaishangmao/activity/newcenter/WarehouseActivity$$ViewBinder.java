/*
 * Connects a WarehouseActivity to its layout. bind looks up eleven text views by id into the
 * activity's fields and routes clicks on the left header area to the activity's no-argument
 * onClick. unbind nulls those eleven fields. The left area has no field of its own, so nothing
 * about it needs clearing.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;

public class WarehouseActivity$$ViewBinder<T extends WarehouseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup throws if the id is not in the layout, and castView converts the view to the
        // field's TextView type.
        target.tvBack = finder.castView(finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'"), R.id.tv_back, "field 'tvBack'");
        target.tvRkdh = finder.castView(finder.findRequiredView(source, R.id.tv_rkdh, "field 'tvRkdh'"), R.id.tv_rkdh, "field 'tvRkdh'");
        target.tvCkh = finder.castView(finder.findRequiredView(source, R.id.tv_ckh, "field 'tvCkh'"), R.id.tv_ckh, "field 'tvCkh'");
        target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        target.tvCreateUser = finder.castView(finder.findRequiredView(source, R.id.tv_create_user, "field 'tvCreateUser'"), R.id.tv_create_user, "field 'tvCreateUser'");
        target.tvPacgeCode = finder.castView(finder.findRequiredView(source, R.id.tv_pacge_code, "field 'tvPacgeCode'"), R.id.tv_pacge_code, "field 'tvPacgeCode'");
        target.tvWlm = finder.castView(finder.findRequiredView(source, R.id.tv_wlm, "field 'tvWlm'"), R.id.tv_wlm, "field 'tvWlm'");
        target.tvFwm = finder.castView(finder.findRequiredView(source, R.id.tv_fwm, "field 'tvFwm'"), R.id.tv_fwm, "field 'tvFwm'");
        target.tvKw = finder.castView(finder.findRequiredView(source, R.id.tv_kw, "field 'tvKw'"), R.id.tv_kw, "field 'tvKw'");
        target.tvTimeCk = finder.castView(finder.findRequiredView(source, R.id.tv_time_ck, "field 'tvTimeCk'"), R.id.tv_time_ck, "field 'tvTimeCk'");
        target.tvCreateUserCk = finder.castView(finder.findRequiredView(source, R.id.tv_create_user_ck, "field 'tvCreateUserCk'"), R.id.tv_create_user_ck, "field 'tvCreateUserCk'");
        // ll_left is looked up only to attach the click listener; no field keeps it.
        view = finder.findRequiredView(source, R.id.ll_left, "method 'onClick'");
        // Debouncing ignores clicks that follow each other too quickly, so a quick double tap
        // reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is not passed on, because the target's onClick takes no
                // arguments.
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvBack = null;
        target.tvRkdh = null;
        target.tvCkh = null;
        target.tvTime = null;
        target.tvCreateUser = null;
        target.tvPacgeCode = null;
        target.tvWlm = null;
        target.tvFwm = null;
        target.tvKw = null;
        target.tvTimeCk = null;
        target.tvCreateUserCk = null;
    }
}

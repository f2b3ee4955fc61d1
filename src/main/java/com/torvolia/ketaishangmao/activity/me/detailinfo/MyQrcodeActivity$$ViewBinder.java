/*
 * Looks up the QR-code layout and the scan-to-add-friend text view by id and assigns them to
 * MyQrcodeActivity's fields on bind. Unbind sets both fields back to null so the activity keeps no
 * view references.
 */
package com.torvolia.ketaishangmao.activity.me.detailinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.MyQrCodeLayout;

public class MyQrcodeActivity$$ViewBinder<T extends MyQrcodeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each lookup is required: a missing or wrongly typed view fails binding, quoting the
        // field name in the message.
        view = finder.findRequiredView(source, R.id.my_qrcode_layout, "field 'mMyQrcodeLayout'");
        target.mMyQrcodeLayout = finder.castView(view, R.id.my_qrcode_layout, "field 'mMyQrcodeLayout'");
        view = finder.findRequiredView(source, R.id.scan_add_friend, "field 'mScanAddFriend'");
        target.mScanAddFriend = finder.castView(view, R.id.scan_add_friend, "field 'mScanAddFriend'");
    }

    @Override
    public void unbind(T target) {
        target.mMyQrcodeLayout = null;
        target.mScanAddFriend = null;
    }
}

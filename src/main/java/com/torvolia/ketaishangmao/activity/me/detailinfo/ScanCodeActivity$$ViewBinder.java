/*
 * Binds the four views of the scan screen to ScanCodeActivity's fields by id: the embedded barcode
 * scanner, the flashlight switch row, the album row and the my-code row. Unbind sets all four back
 * to null so the activity keeps no view references.
 */
package com.torvolia.ketaishangmao.activity.me.detailinfo;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.journeyapps.barcodescanner.CompoundBarcodeView;

public class ScanCodeActivity$$ViewBinder<T extends ScanCodeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // castView casts each view to the type of the target's field. Every lookup is required, so
        // a layout missing any of these ids fails binding with the quoted field name.
        view = finder.findRequiredView(source, R.id.zxing_barcode_scanner, "field 'mBarcodeScannerView'");
        target.mBarcodeScannerView = finder.castView(view, R.id.zxing_barcode_scanner, "field 'mBarcodeScannerView'");
        view = finder.findRequiredView(source, R.id.switch_flashlight, "field 'mSwitchFlashlightLayout'");
        target.mSwitchFlashlightLayout = finder.castView(view, R.id.switch_flashlight, "field 'mSwitchFlashlightLayout'");
        view = finder.findRequiredView(source, R.id.photo_lbum, "field 'mPhotoLbumLayout'");
        target.mPhotoLbumLayout = finder.castView(view, R.id.photo_lbum, "field 'mPhotoLbumLayout'");
        view = finder.findRequiredView(source, R.id.mine_barcode, "field 'mMineLayout'");
        target.mMineLayout = finder.castView(view, R.id.mine_barcode, "field 'mMineLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mBarcodeScannerView = null;
        target.mSwitchFlashlightLayout = null;
        target.mPhotoLbumLayout = null;
        target.mMineLayout = null;
    }
}

/*
 * Copies four views from the inflated scan layout into ScanLoginActivity's package-visible fields,
 * and clears them again on unbind. bind looks up each view by id with findRequiredView, which
 * fails with the given field description when the id is absent. It then casts the view to the
 * field's type. ScanLoginActivity.onCreate calls ButterKnife.bind and relies on all four fields
 * being set before its setup code touches them.
 */
package com.torvolia.ketaishangmao.activity.me.detailinfo;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.journeyapps.barcodescanner.CompoundBarcodeView;

public class ScanLoginActivity$$ViewBinder<T extends ScanLoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted string only names the field in the error raised when the id is missing or the
    // view has the wrong type.
    view = finder.findRequiredView(source, R.id.zxing_barcode_scanner, "field 'mBarcodeScannerView'");
    target.mBarcodeScannerView = (CompoundBarcodeView) finder.castView(view, R.id.zxing_barcode_scanner, "field 'mBarcodeScannerView'");
    view = finder.findRequiredView(source, R.id.switch_flashlight, "field 'mSwitchFlashlightLayout'");
    target.mSwitchFlashlightLayout = (LinearLayout) finder.castView(view, R.id.switch_flashlight, "field 'mSwitchFlashlightLayout'");
    view = finder.findRequiredView(source, R.id.photo_lbum, "field 'mPhotoLbumLayout'");
    target.mPhotoLbumLayout = (LinearLayout) finder.castView(view, R.id.photo_lbum, "field 'mPhotoLbumLayout'");
    view = finder.findRequiredView(source, R.id.mine_barcode, "field 'mMineLayout'");
    target.mMineLayout = (LinearLayout) finder.castView(view, R.id.mine_barcode, "field 'mMineLayout'");
  }

  @Override
  public void unbind(T target) {
    // Dropping these references lets the views be collected once the activity no longer needs
    // them.
    target.mBarcodeScannerView = null;
    target.mSwitchFlashlightLayout = null;
    target.mPhotoLbumLayout = null;
    target.mMineLayout = null;
  }
}

/*
 * Binds the ten InputItemView fields of a TerminalResourceView to the views with matching ids in
 * its inflated layout, and clears them again. The view binds itself, so target and source are the
 * same object. bind looks up each id in source through the ButterKnife Finder and casts the view
 * to the field's type; unbind sets every field back to null.
 */
package com.torvolia.ketaishangmao.ui.infomanage.view;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class TerminalResourceView$$ViewBinder<T extends TerminalResourceView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails with an error if the layout lacks this id, and the quoted field
    // description is used in that error's message. This means a layout edit that drops or renames
    // an id breaks construction of the view, not a later access.
    target.backCabinetCountItem = finder.castView((View) finder.findRequiredView(source, R.id.backCabinetCountItem, "field 'backCabinetCountItem'"), R.id.backCabinetCountItem, "field 'backCabinetCountItem'");
    target.frontCabinetCountItem = finder.castView((View) finder.findRequiredView(source, R.id.frontCabinetCountItem, "field 'frontCabinetCountItem'"), R.id.frontCabinetCountItem, "field 'frontCabinetCountItem'");
    target.displayAreaItem = finder.castView((View) finder.findRequiredView(source, R.id.displayAreaItem, "field 'displayAreaItem'"), R.id.displayAreaItem, "field 'displayAreaItem'");
    target.brandAdsCountItem = finder.castView((View) finder.findRequiredView(source, R.id.brandAdsCountItem, "field 'brandAdsCountItem'"), R.id.brandAdsCountItem, "field 'brandAdsCountItem'");
    target.brandAdAreaItem = finder.castView((View) finder.findRequiredView(source, R.id.brandAdAreaItem, "field 'brandAdAreaItem'"), R.id.brandAdAreaItem, "field 'brandAdAreaItem'");
    target.cgtSmokeAreaItem = finder.castView((View) finder.findRequiredView(source, R.id.cgtSmokeAreaItem, "field 'cgtSmokeAreaItem'"), R.id.cgtSmokeAreaItem, "field 'cgtSmokeAreaItem'");
    target.moisturizingRoomAreaItem = finder.castView((View) finder.findRequiredView(source, R.id.moisturizingRoomAreaItem, "field 'moisturizingRoomAreaItem'"), R.id.moisturizingRoomAreaItem, "field 'moisturizingRoomAreaItem'");
    target.moisturizingCabinetVolumeItem = finder.castView((View) finder.findRequiredView(source, R.id.moisturizingCabinetVolumeItem, "field 'moisturizingCabinetVolumeItem'"), R.id.moisturizingCabinetVolumeItem, "field 'moisturizingCabinetVolumeItem'");
    target.experienceAreaItem = finder.castView((View) finder.findRequiredView(source, R.id.experienceAreaItem, "field 'experienceAreaItem'"), R.id.experienceAreaItem, "field 'experienceAreaItem'");
    target.specialAreaItem = finder.castView((View) finder.findRequiredView(source, R.id.specialAreaItem, "field 'specialAreaItem'"), R.id.specialAreaItem, "field 'specialAreaItem'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, every field of the target is null. Any later call to the target's methods that
    // reads a row, such as checkData, collectData or setOnlyShow, would then throw a
    // NullPointerException.
    target.backCabinetCountItem = null;
    target.frontCabinetCountItem = null;
    target.displayAreaItem = null;
    target.brandAdsCountItem = null;
    target.brandAdAreaItem = null;
    target.cgtSmokeAreaItem = null;
    target.moisturizingRoomAreaItem = null;
    target.moisturizingCabinetVolumeItem = null;
    target.experienceAreaItem = null;
    target.specialAreaItem = null;
  }
}

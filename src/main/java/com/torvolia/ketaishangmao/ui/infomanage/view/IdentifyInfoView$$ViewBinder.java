/*
 * Binds the thirteen form widgets of an IdentifyInfoView to its fields by resource id, and clears
 * them again on unbind. Butter Knife calls bind with a Finder and a source view to search. Each
 * view it finds is cast to the type that the target field declares.
 */
package com.torvolia.ketaishangmao.ui.infomanage.view;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class IdentifyInfoView$$ViewBinder<T extends IdentifyInfoView> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field is looked up with findRequiredView, which fails with an error naming the field
     * when the id is absent from the source. castView then converts the view to the field's type
     * and uses the same description in its error message. IdentifyInfoView reads these fields in
     * its constructor right after binding, so all thirteen ids must exist in the inflated layout.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.socialCreditCodeItem = finder.castView((View) finder.findRequiredView(source, R.id.socialCreditCodeItem, "field 'socialCreditCodeItem'"), R.id.socialCreditCodeItem, "field 'socialCreditCodeItem'");
        target.licenseNumberItem = finder.castView((View) finder.findRequiredView(source, R.id.licenseNumberItem, "field 'licenseNumberItem'"), R.id.licenseNumberItem, "field 'licenseNumberItem'");
        target.ownerNameItem = finder.castView((View) finder.findRequiredView(source, R.id.ownerNameItem, "field 'ownerNameItem'"), R.id.ownerNameItem, "field 'ownerNameItem'");
        target.managerPhoneItem = finder.castView((View) finder.findRequiredView(source, R.id.managerPhoneItem, "field 'managerPhoneItem'"), R.id.managerPhoneItem, "field 'managerPhoneItem'");
        target.shopNameItem = finder.castView((View) finder.findRequiredView(source, R.id.shopNameItem, "field 'shopNameItem'"), R.id.shopNameItem, "field 'shopNameItem'");
        target.shopAddressItem = finder.castView((View) finder.findRequiredView(source, R.id.shopAddressItem, "field 'shopAddressItem'"), R.id.shopAddressItem, "field 'shopAddressItem'");
        target.shopDetailedAddressItem = finder.castView((View) finder.findRequiredView(source, R.id.shopDetailedAddressItem, "field 'shopDetailedAddressItem'"), R.id.shopDetailedAddressItem, "field 'shopDetailedAddressItem'");
        target.orderPhoneItem = finder.castView((View) finder.findRequiredView(source, R.id.orderPhoneItem, "field 'orderPhoneItem'"), R.id.orderPhoneItem, "field 'orderPhoneItem'");
        // From here on the targets are the five photo ImageViews. The call pattern is the same,
        // because castView casts to whatever type the target field declares.
        target.shopHeadImage = finder.castView((View) finder.findRequiredView(source, R.id.shopHeadImage, "field 'shopHeadImage'"), R.id.shopHeadImage, "field 'shopHeadImage'");
        target.sellBusinessImage = finder.castView((View) finder.findRequiredView(source, R.id.sellBusinessImage, "field 'sellBusinessImage'"), R.id.sellBusinessImage, "field 'sellBusinessImage'");
        target.cgtBusinessImage = finder.castView((View) finder.findRequiredView(source, R.id.cgtBusinessImage, "field 'cgtBusinessImage'"), R.id.cgtBusinessImage, "field 'cgtBusinessImage'");
        target.environmentImage = finder.castView((View) finder.findRequiredView(source, R.id.environmentImage, "field 'environmentImage'"), R.id.environmentImage, "field 'environmentImage'");
        target.surroundEnvironmentImage = finder.castView((View) finder.findRequiredView(source, R.id.surroundEnvironmentImage, "field 'surroundEnvironmentImage'"), R.id.surroundEnvironmentImage, "field 'surroundEnvironmentImage'");
    }

    /**
     * Sets every bound field back to null so the target no longer references the views. The field
     * list mirrors bind one to one, and a field added to bind needs its matching line here.
     */
    @Override
    public void unbind(T target) {
        target.socialCreditCodeItem = null;
        target.licenseNumberItem = null;
        target.ownerNameItem = null;
        target.managerPhoneItem = null;
        target.shopNameItem = null;
        target.shopAddressItem = null;
        target.shopDetailedAddressItem = null;
        target.orderPhoneItem = null;
        target.shopHeadImage = null;
        target.sellBusinessImage = null;
        target.cgtBusinessImage = null;
        target.environmentImage = null;
        target.surroundEnvironmentImage = null;
    }
}

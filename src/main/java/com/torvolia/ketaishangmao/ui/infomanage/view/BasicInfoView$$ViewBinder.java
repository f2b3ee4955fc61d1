/*
 * Assigns BasicInfoView's eight InputItemView fields from views found by id in the bound source,
 * and clears them again on unbind. ButterKnife uses this class for the BasicInfoView passed to
 * ButterKnife.bind, and the target fields are package-private so this class can set them directly.
 */
package com.torvolia.ketaishangmao.ui.infomanage.view;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class BasicInfoView$$ViewBinder<T extends BasicInfoView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.businessTypeItem = finder.castView((View) finder.findRequiredView(source, R.id.businessTypeItem, "field 'businessTypeItem'"), R.id.businessTypeItem, "field 'businessTypeItem'");
        target.businessSegmentationItem = finder.castView((View) finder.findRequiredView(source, R.id.businessSegmentationItem, "field 'businessSegmentationItem'"), R.id.businessSegmentationItem, "field 'businessSegmentationItem'");
        target.businessDistrictTypeItem = finder.castView((View) finder.findRequiredView(source, R.id.businessDistrictTypeItem, "field 'businessDistrictTypeItem'"), R.id.businessDistrictTypeItem, "field 'businessDistrictTypeItem'");
        target.marketTypeItem = finder.castView((View) finder.findRequiredView(source, R.id.marketTypeItem, "field 'marketTypeItem'"), R.id.marketTypeItem, "field 'marketTypeItem'");
        target.townCountryClassifyItem = finder.castView((View) finder.findRequiredView(source, R.id.townCountryClassifyItem, "field 'townCountryClassifyItem'"), R.id.townCountryClassifyItem, "field 'townCountryClassifyItem'");
        target.cgtCustomerLevelItem = finder.castView((View) finder.findRequiredView(source, R.id.cgtCustomerLevelItem, "field 'cgtCustomerLevelItem'"), R.id.cgtCustomerLevelItem, "field 'cgtCustomerLevelItem'");
        target.seasonCustomerTypeItem = finder.castView((View) finder.findRequiredView(source, R.id.seasonCustomerTypeItem, "field 'seasonCustomerTypeItem'"), R.id.seasonCustomerTypeItem, "field 'seasonCustomerTypeItem'");
        target.sincerityTeamItem = finder.castView((View) finder.findRequiredView(source, R.id.sincerityTeamItem, "field 'sincerityTeamItem'"), R.id.sincerityTeamItem, "field 'sincerityTeamItem'");
    }

    @Override
    public void unbind(T target) {
        target.businessTypeItem = null;
        target.businessSegmentationItem = null;
        target.businessDistrictTypeItem = null;
        target.marketTypeItem = null;
        target.townCountryClassifyItem = null;
        target.cgtCustomerLevelItem = null;
        target.seasonCustomerTypeItem = null;
        target.sincerityTeamItem = null;
    }
}

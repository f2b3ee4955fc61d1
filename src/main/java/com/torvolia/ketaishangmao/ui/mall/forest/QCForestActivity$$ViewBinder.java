/*
 * Connects the activity's layout views to its package-private fields and clears them again.
 * ButterKnife runs bind when the activity calls ButterKnife.bind after setContentView. Each field
 * gets the view of one resource ID, cast to the field's type, and unbind sets the same ten fields
 * back to null.
 */
package com.torvolia.ketaishangmao.ui.mall.forest;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class QCForestActivity$$ViewBinder<T extends QCForestActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is a required one, so bind only works once the layout holding these IDs is set.
     * The field description is passed so that a missing view or a failed cast raises an error
     * naming the field.
     */
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.contentEdit = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.contentEdit, "field 'contentEdit'"), R.id.contentEdit, "field 'contentEdit'");
        target.deleteImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.deleteImage, "field 'deleteImage'"), R.id.deleteImage, "field 'deleteImage'");
        target.recyclePriceInfoText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.recyclePriceInfoText, "field 'recyclePriceInfoText'"), R.id.recyclePriceInfoText, "field 'recyclePriceInfoText'");
        target.vipInfoText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.vipInfoText, "field 'vipInfoText'"), R.id.vipInfoText, "field 'vipInfoText'");
        // The scanImage field is bound to the view with ID ivGps rather than an ID matching its
        // name, so renaming either side must keep this pairing.
        target.scanImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivGps, "field 'scanImage'"), R.id.ivGps, "field 'scanImage'");
        target.amountInfoText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.amountInfoText, "field 'amountInfoText'"), R.id.amountInfoText, "field 'amountInfoText'");
        target.countEdit = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.countEdit, "field 'countEdit'"), R.id.countEdit, "field 'countEdit'");
        target.integralText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.integralText, "field 'integralText'"), R.id.integralText, "field 'integralText'");
        target.moneyText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.moneyText, "field 'moneyText'"), R.id.moneyText, "field 'moneyText'");
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    }

    /**
     * Drops every view reference set in bind; any later handler touching these fields would see
     * null.
     */
    public void unbind(T target) {
        target.contentEdit = null;
        target.deleteImage = null;
        target.recyclePriceInfoText = null;
        target.vipInfoText = null;
        target.scanImage = null;
        target.amountInfoText = null;
        target.countEdit = null;
        target.integralText = null;
        target.moneyText = null;
        target.recyclerView = null;
    }
}

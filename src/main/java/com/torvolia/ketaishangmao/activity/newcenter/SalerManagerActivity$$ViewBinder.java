/*
 * Binds SalerManagerActivity's list, title text and back-icon fields by id for ButterKnife, and
 * nulls them again in unbind, which the activity calls from onDestroy.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class SalerManagerActivity$$ViewBinder<T extends SalerManagerActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        target.salermanaLvItem = (ListView) finder.castView(
                (View) finder.findRequiredView(source, R.id.salermana_lv_item, "field 'salermanaLvItem'"),
                R.id.salermana_lv_item, "field 'salermanaLvItem'");

        target.titleBarView =(TextView) finder.castView(
                (View)finder.findRequiredView(source,R.id.tv_title,"field 'titleBarView'"),
                R.id.tv_title,"field 'titleBarView'");

        // Kept as a plain View without a cast, since only a click listener is attached to it.
        target.ivLeft = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");

    }

    @Override
    public void unbind(T target) {
        target.salermanaLvItem = null;
        target.titleBarView = null;
        target.ivLeft = null;
    }
}

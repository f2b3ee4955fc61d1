/*
 * Binds the home fragment's view fields to the views with matching resource ids in its inflated
 * layout, and clears them again. bind looks up each view with the Finder and assigns it to the
 * fragment field, and unbind sets the same fields back to null. The two methods must stay in step:
 * every field that bind assigns has to be nulled in unbind, or the fragment keeps references to
 * views from a layout that is gone.
 */
package com.torvolia.ketaishangmao.ui.main;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.titleBarLayout, "field 'titleBarLayout'");
        // titleBarLayout, quickOrderLayout and applyShopLayout are declared as plain View, so a
        // direct cast is enough; every other field has a narrower type and goes through castView,
        // which checks the view's class against the field and reports the description if they
        // differ.
        target.titleBarLayout = (View) view;
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.header, "field 'materialHeader'");
        target.materialHeader = finder.castView(view, R.id.header, "field 'materialHeader'");
        view = finder.findRequiredView(source, R.id.quickFunctionText, "field 'quickFunctionText'");
        target.quickFunctionText = finder.castView(view, R.id.quickFunctionText, "field 'quickFunctionText'");
        view = finder.findRequiredView(source, R.id.ivGps, "field 'scanImage'");
        target.scanImage = finder.castView(view, R.id.ivGps, "field 'scanImage'");
        view = finder.findRequiredView(source, R.id.ivMess, "field 'locationImage'");
        target.locationImage = finder.castView(view, R.id.ivMess, "field 'locationImage'");
        view = finder.findRequiredView(source, R.id.homeHeadLineView, "field 'homeHeadLineView'");
        target.homeHeadLineView = finder.castView(view, R.id.homeHeadLineView, "field 'homeHeadLineView'");
        view = finder.findRequiredView(source, R.id.myShopText, "field 'myShopText'");
        target.myShopText = finder.castView(view, R.id.myShopText, "field 'myShopText'");
        view = finder.findRequiredView(source, R.id.qcMallText, "field 'qcMallText'");
        target.qcMallText = finder.castView(view, R.id.qcMallText, "field 'qcMallText'");
        view = finder.findRequiredView(source, R.id.shopDataView, "field 'shopDataView'");
        target.shopDataView = finder.castView(view, R.id.shopDataView, "field 'shopDataView'");
        view = finder.findRequiredView(source, R.id.shopApplicationView, "field 'shopApplicationView'");
        target.shopApplicationView = finder.castView(view, R.id.shopApplicationView, "field 'shopApplicationView'");
        view = finder.findRequiredView(source, R.id.valueAddServiceView, "field 'valueAddServiceView'");
        target.valueAddServiceView = finder.castView(view, R.id.valueAddServiceView, "field 'valueAddServiceView'");
        view = finder.findRequiredView(source, R.id.applyShopImage, "field 'applyShopImage'");
        target.applyShopImage = finder.castView(view, R.id.applyShopImage, "field 'applyShopImage'");
        view = finder.findRequiredView(source, R.id.quickOrderLayout, "field 'quickOrderLayout'");
        target.quickOrderLayout = (View) view;
        view = finder.findRequiredView(source, R.id.applyShopLayout, "field 'applyShopLayout'");
        target.applyShopLayout = (View) view;
    }

    @Override
    public void unbind(T target) {
        target.titleBarLayout = null;
        target.refreshLayout = null;
        target.materialHeader = null;
        target.quickFunctionText = null;
        target.scanImage = null;
        target.locationImage = null;
        target.homeHeadLineView = null;
        target.myShopText = null;
        target.qcMallText = null;
        target.shopDataView = null;
        target.shopApplicationView = null;
        target.valueAddServiceView = null;
        target.applyShopImage = null;
        target.quickOrderLayout = null;
        target.applyShopLayout = null;
    }
}

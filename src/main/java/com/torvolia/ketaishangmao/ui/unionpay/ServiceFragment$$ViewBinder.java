/*
 * Connects the view fields of a ServiceFragment to the views of its inflated layout and releases
 * them again. bind is given a finder and a source view. It looks up each of the eleven layout ids
 * in turn and writes the result into the matching field of the target. unbind sets the same eleven
 * fields back to null, so the two methods must stay in step: a field added to one needs the same
 * field in the other.
 */
package com.torvolia.ketaishangmao.ui.unionpay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.main.view.AutoSwipeBannerView;
import com.torvolia.ketaishangmao.ui.main.view.FunctionEntryView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServiceFragment$$ViewBinder<T extends ServiceFragment> implements ButterKnife.ViewBinder<T> {

    /**
     * Each id is looked up with findRequiredView, which fails with the quoted field description
     * when the layout lacks that id. A renamed or removed id therefore shows up at bind time, not
     * as a null field later. Fields typed as plain View take the found view directly; the others
     * go through castView to reach their declared type.
     */
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.header, "field 'materialHeader'");
        target.materialHeader = finder.castView(view, R.id.header, "field 'materialHeader'");
        view = finder.findRequiredView(source, R.id.qcCommunityView, "field 'qcCommunityView'");
        target.qcCommunityView = finder.castView(view, R.id.qcCommunityView, "field 'qcCommunityView'");
        view = finder.findRequiredView(source, R.id.retailerView, "field 'retailerView'");
        target.retailerView = finder.castView(view, R.id.retailerView, "field 'retailerView'");
        view = finder.findRequiredView(source, R.id.menuLayout, "field 'menuLayout'");
        target.menuLayout = finder.castView(view, R.id.menuLayout, "field 'menuLayout'");
        view = finder.findRequiredView(source, R.id.cons_mess, "field 'consMess'");
        target.consMess = view;
        view = finder.findRequiredView(source, R.id.contactUsLayout, "field 'contactUsLayout'");
        target.contactUsLayout = view;
        view = finder.findRequiredView(source, R.id.rvPhones, "field 'rvPhones'");
        target.rvPhones = finder.castView(view, R.id.rvPhones, "field 'rvPhones'");
        view = finder.findRequiredView(source, R.id.tempLayout, "field 'tempLayout'");
        target.tempLayout = view;
        view = finder.findRequiredView(source, R.id.locationReportText, "field 'locationReportText'");
        target.locationReportText = finder.castView(view, R.id.locationReportText, "field 'locationReportText'");
        view = finder.findRequiredView(source, R.id.auto_swipe_banner, "field 'autoSwipeBanner'");
        target.autoSwipeBanner = finder.castView(view, R.id.auto_swipe_banner, "field 'autoSwipeBanner'");
    }

    /**
     * Nulls every field that bind assigned, so the fragment keeps no view references after its
     * layout is released; any code that touches these fields before the next bind will see null.
     */
    public void unbind(T target) {
        target.refreshLayout = null;
        target.materialHeader = null;
        target.qcCommunityView = null;
        target.retailerView = null;
        target.menuLayout = null;
        target.consMess = null;
        target.contactUsLayout = null;
        target.rvPhones = null;
        target.tempLayout = null;
        target.locationReportText = null;
        target.autoSwipeBanner = null;
    }
}

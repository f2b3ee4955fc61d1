/*
 * Binds the home function panel's widgets from the source by resource id into the target's
 * package-private fields. The bound widgets are the shortcut texts, the message area, the unread
 * badge, the headline list and its empty-state text. castView converts each found view to its
 * field's type, for example a RecyclerView for msgRV and a ViewGroup for msgLayout. Every id is
 * required, so a layout without one of them fails at bind time. unbind nulls all eight fields.
 */
package com.torvolia.ketaishangmao.ui.main.view;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class HomeFuncView$$ViewBinder<T extends HomeFuncView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scanOutText, "field 'scanOutText'");
    target.scanOutText = finder.castView(view, R.id.scanOutText, "field 'scanOutText'");
    view = finder.findRequiredView(source, R.id.loanText, "field 'loanText'");
    target.loanText = finder.castView(view, R.id.loanText, "field 'loanText'");
    view = finder.findRequiredView(source, R.id.msgText, "field 'msgText'");
    target.msgText = finder.castView(view, R.id.msgText, "field 'msgText'");
    view = finder.findRequiredView(source, R.id.dataText, "field 'dataText'");
    target.dataText = finder.castView(view, R.id.dataText, "field 'dataText'");
    view = finder.findRequiredView(source, R.id.msgLayout, "field 'msgLayout'");
    target.msgLayout = finder.castView(view, R.id.msgLayout, "field 'msgLayout'");
    view = finder.findRequiredView(source, R.id.unReadCountText, "field 'unReadCountText'");
    target.unReadCountText = finder.castView(view, R.id.unReadCountText, "field 'unReadCountText'");
    view = finder.findRequiredView(source, R.id.msgRV, "field 'msgRV'");
    target.msgRV = finder.castView(view, R.id.msgRV, "field 'msgRV'");
    view = finder.findRequiredView(source, R.id.noDataText, "field 'noDataText'");
    target.noDataText = finder.castView(view, R.id.noDataText, "field 'noDataText'");
  }

  @Override public void unbind(T target) {
    target.scanOutText = null;
    target.loanText = null;
    target.msgText = null;
    target.dataText = null;
    target.msgLayout = null;
    target.unReadCountText = null;
    target.msgRV = null;
    target.noDataText = null;
  }
}

/*
 * Binds StoreDynamicsFragment's list and web view: bind assigns the required rv_list and webView
 * views from the source to the fragment's fields, and unbind sets both back to null.
 */
package com.torvolia.ketaishangmao.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class StoreDynamicsFragment$$ViewBinder<T extends StoreDynamicsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is missing, so the layout must contain both views.
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.rv_list, "field 'mRecyclerView'"), R.id.rv_list, "field 'mRecyclerView'");
        target.webview = finder.castView((View) finder.findRequiredView(source, R.id.webView, "field 'webview'"), R.id.webView, "field 'webview'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.webview = null;
    }
}

/*
 * Binds the views of the OnlineForumHotFragment layout into the fragment's fields and clears them
 * again. ButterKnife passes bind a Finder and a source root, and each view is looked up by id and
 * assigned to the target, with a cast to the field type where it is not a plain View. unbind sets
 * the same seven fields back to null, so the fragment must not use them after unbinding.
 */
package com.torvolia.ketaishangmao.ui.mall.forum;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OnlineForumHotFragment$$ViewBinder<T extends com.torvolia.ketaishangmao.ui.mall.forum.OnlineForumHotFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails with the given field description when the id is not in the inflated
    // layout, so every id used here must exist there; castView adds a check that the found view
    // fits the field type.
    target.stipulateLayout = (View) finder.findRequiredView(source, R.id.stipulateLayout, "field 'stipulateLayout'");
    target.topLayout = (View) finder.findRequiredView(source, R.id.topLayout, "field 'topLayout'");
    target.stipulateText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.stipulateText, "field 'stipulateText'"), R.id.stipulateText, "field 'stipulateText'");
    target.topText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.topText, "field 'topText'"), R.id.topText, "field 'topText'");
    target.refreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    // The header field is found through R.id.header, not an id named after the field, so renaming
    // the view id means changing this lookup.
    target.materialHeader = (MaterialHeader) finder.castView((View) finder.findRequiredView(source, R.id.header, "field 'materialHeader'"), R.id.header, "field 'materialHeader'");
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the references lets the views be released while the fragment object lives on.
    target.stipulateLayout = null;
    target.topLayout = null;
    target.stipulateText = null;
    target.topText = null;
    target.refreshLayout = null;
    target.materialHeader = null;
    target.recyclerView = null;
  }
}

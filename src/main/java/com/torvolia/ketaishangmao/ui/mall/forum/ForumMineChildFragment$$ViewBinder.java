/*
 * Binds the forum child fragment's refresh layout, Material header and list to views looked up by
 * id in the given source, and clears those fields again on unbind. Every lookup goes through
 * findRequiredView, so bind only succeeds against a layout that holds all three ids.
 */
package com.torvolia.ketaishangmao.ui.mall.forum;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Generated Java code using Butter Knife
 */
public class ForumMineChildFragment$$ViewBinder<T extends ForumMineChildFragment> implements ButterKnife.ViewBinder<T> {

  public ForumMineChildFragment$$ViewBinder() {
  }

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // findRequiredView fails when the id is absent, and castView checks that the view has the
        // field's type; the quoted text names the field in the resulting error.
        target.refreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
        target.materialHeader = (MaterialHeader) finder.castView((View) finder.findRequiredView(source, R.id.header, "field 'materialHeader'"), R.id.header, "field 'materialHeader'");
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
        // Nulling the fields after unbind means any later use of them needs a fresh bind.
        target.refreshLayout = null;

        target.materialHeader = null;
        target.recyclerView = null;
  }
}

/*
 * A fragment that inflates the fragment_act layout, which has a pull-to-refresh header over a
 * scroll view, and tints the header. Its view fields are filled by ActFragment$$ViewBinder.
 */
package com.torvolia.ketaishangmao.ui.main.infonotice;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.fragment.BaseFragment;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActFragment extends BaseFragment {

    /**
     * Package-private so the binder in the same package can assign them; null before bind and
     * after unbind.
     */
    SmartRefreshLayout refreshLayout;
    MaterialHeader materialHeader;
    NestedScrollView scrollView;

    /**
     * Attaches an empty arguments bundle; no arguments are read.
     */
    public static ActFragment newInstance() {
        ActFragment fragment = new ActFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_act, container, false);
    }

    @Override
    public void initView() {
        // Sets the refresh spinner colour from a hex string; materialHeader must already be bound
        // at this point.
        materialHeader.setColorSchemeColors(Color.parseColor("#007755"));
    }

    @Override
    public void initData() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {

        });
    }
}

/*
 * Switches fragments for a TabHost by hiding and showing them instead of replacing them. setup
 * builds the tab widget and content holder if the layout lacks them and installs this class as
 * TabHost's own listener. addTab records each tab's fragment class and arguments and gives TabHost
 * an empty view as content. onTabChanged hides the previous fragment, shows or creates the
 * selected one in the container, then forwards the tab id to any listener set through
 * setOnTabChangedListener. setup must come before addTab, which uses the FragmentManager.
 */
package com.torvolia.ketaishangmao.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment的TabHost：切换时只隐藏/显示Fragment而不销毁视图，各页的状态（滚动位置、输入）得以保留
 */
public class FragmentStatusSaveTabHost extends TabHost implements TabHost.OnTabChangeListener {

    private static final class TabInfo {
        final String tag;
        final Class<?> clss;
        final Bundle args;
        /**
         * Created on first selection, or found by tag when the FragmentManager already holds one.
         */
        Fragment fragment;

        TabInfo(String tag, Class<?> clss, Bundle args) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }

    private final List<TabInfo> mTabs = new ArrayList<>();
    private Context mContext;
    private FragmentManager mFragmentManager;
    private int mContainerId;
    private OnTabChangeListener mOnTabChangeListener;
    /**
     * The tab whose fragment is shown; null until the first switch.
     */
    private TabInfo mLastTab;

    public FragmentStatusSaveTabHost(Context context) {
        super(context, null);
    }

    public FragmentStatusSaveTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(Context context, FragmentManager manager, int containerId) {
        ensureHierarchy(context);
        // TabHost.setup looks up the ids tabs and tabcontent, so the hierarchy is ensured first.
        super.setup();
        mContext = context;
        mFragmentManager = manager;
        mContainerId = containerId;
        // Calls super because this class overrides setOnTabChangedListener to store callers'
        // listeners instead.
        super.setOnTabChangedListener(this);
    }

    /** 布局里没有TabWidget和tabcontent时补上 */
    private void ensureHierarchy(Context context) {
        if (findViewById(android.R.id.tabs) != null) {
            return;
        }
        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);
        addView(ll, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TabWidget tw = new TabWidget(context);
        tw.setId(android.R.id.tabs);
        tw.setOrientation(TabWidget.HORIZONTAL);
        ll.addView(tw, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0));
        FrameLayout fl = new FrameLayout(context);
        fl.setId(android.R.id.tabcontent);
        // tabcontent is zero-sized: the placeholder views live there while fragments go into
        // containerId.
        ll.addView(fl, new LinearLayout.LayoutParams(0, 0, 0));
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener l) {
        // Stored and called at the end of onTabChanged; TabHost itself keeps this class as its
        // listener.
        mOnTabChangeListener = l;
    }

    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        // Placeholder content only; what the user sees is the fragment.
        tabSpec.setContent(tag -> {
            View v = new View(mContext);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        });
        TabInfo info = new TabInfo(tabSpec.getTag(), clss, args);
        // Picks up a fragment the manager restored under this tag, so it is shown instead of a
        // second copy being added.
        info.fragment = mFragmentManager.findFragmentByTag(info.tag);
        // Added to mTabs before super.addTab, which selects the first tab and calls onTabChanged,
        // and that call must find it.
        mTabs.add(info);
        addTab(tabSpec);
    }

    @Override
    public void onTabChanged(String tabId) {
        TabInfo newTab = null;
        for (TabInfo tab : mTabs) {
            if (tab.tag.equals(tabId)) {
                newTab = tab;
                break;
            }
        }
        // Reselecting the shown tab makes no transaction but still notifies the listener.
        if (newTab != null && newTab != mLastTab) {
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            if (mLastTab != null && mLastTab.fragment != null) {
                ft.hide(mLastTab.fragment);
            }
            if (newTab.fragment == null) {
                newTab.fragment = mFragmentManager.getFragmentFactory()
                        .instantiate(mContext.getClassLoader(), newTab.clss.getName());
                newTab.fragment.setArguments(newTab.args);
                ft.add(mContainerId, newTab.fragment, newTab.tag);
            } else {
                ft.show(newTab.fragment);
            }
            mLastTab = newTab;
            // commitAllowingStateLoss lets a switch after the state was saved go through instead
            // of throwing.
            ft.commitAllowingStateLoss();
        }
        if (mOnTabChangeListener != null) {
            mOnTabChangeListener.onTabChanged(tabId);
        }
    }
}

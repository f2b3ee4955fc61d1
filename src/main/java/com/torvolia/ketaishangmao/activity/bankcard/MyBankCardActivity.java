/*
 * Tabbed screen with one fragment tab per tableConfig entry. Each entry gives a tab's title,
 * fragment class and icon, and the title string also serves as the tab's tag. onCreate binds the
 * views, then builds the tabs with one inflated indicator each and selects tab mCurrentTab. The
 * tab-change listener maps the selected tag back to an index by comparing it with each title.
 */
package com.torvolia.ketaishangmao.activity.bankcard;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabWidget;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ease.utils.CommonUtils;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.order.fragment.BankCardFragment;
import com.torvolia.ketaishangmao.activity.order.fragment.BankEntFragment;
import com.torvolia.ketaishangmao.model.bean.TableConfig;
import com.torvolia.ketaishangmao.widget.FragmentStatusSaveTabHost;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

import java.util.ArrayList;

public class MyBankCardActivity extends BaseActivity {
    private static final TableConfig[] tableConfig = new TableConfig[]{
            new TableConfig(R.string.tab_bank_card, BankCardFragment.class, R.drawable.tab_bank_card_selector),
            new TableConfig(R.string.tab_bank_ent, BankEntFragment.class, R.drawable.tab_bank_ent_selector),
    };
    FrameLayout mRealtabcontent;
    FrameLayout mTabContent;
    FragmentStatusSaveTabHost mTabHost;

    /**
     * Starts at 0, so the first tableConfig entry is selected on creation.
     */
    private int mCurrentTab = 0;// 当前tabhost的位置
    private ArrayList<View> tabViews = new ArrayList<View>();// 保存tab view

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bankcard);
        ButterKnife.bind(this);
        initFragmentTabHost();

    }

    /**
     * Inflates a new indicator on each call and records it in tabViews, so the list follows the
     * order of the addTab calls.
     */
    private View getIndicator(int index) {
        RelativeLayout rootView = (RelativeLayout) View.inflate(this, R.layout.tab_indicator_view, null);
        TextView tv = (TextView) rootView.findViewById(R.id.tab_item);
        ImageView tab_icon = (ImageView) rootView.findViewById(R.id.tab_icon);
        tv.setText(tableConfig[index].titleId);
        tab_icon.setImageResource(tableConfig[index].tabImage);
        tabViews.add(rootView);
        return rootView;
    }

    public void initFragmentTabHost() {
        // Looks the tab host up again by the platform tabhost id, then sets it up to place
        // fragments into realtabcontent.
        mTabHost = (FragmentStatusSaveTabHost) CommonUtils.findView(android.R.id.tabhost, this);
        mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        for (int i = 0; i < tableConfig.length; i++) {
            mTabHost.addTab(mTabHost.newTabSpec(getString(tableConfig[i].titleId)).setIndicator(getIndicator(i)), tableConfig[i].targetClass, null);
        }
        mTabHost.getTabWidget().setShowDividers(TabWidget.SHOW_DIVIDER_NONE);// 隐藏组件布局之间的分隔线
        mTabHost.setCurrentTab(mCurrentTab);
        mTabHost.setOnTabChangedListener(tabId -> {
            for (int i = 0; i < tableConfig.length; i++) {
                // Matching uses the localized titles, so they must be distinct: with equal titles
                // the first entry wins, and an unmatched tag leaves mCurrentTab unchanged.
                if (tabId.equals(getString(tableConfig[i].titleId))) {
                    mCurrentTab = i;
                    break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }


}

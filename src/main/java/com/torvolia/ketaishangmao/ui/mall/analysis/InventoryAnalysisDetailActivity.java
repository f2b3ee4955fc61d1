/*
 * Detail screen for one stock analysis item, passed in as a serializable extra. It shows the
 * product name as the title and offers two pages, the monthly and yearly analysis fragments for
 * the item's barcode. Swiping is turned off, so the pages are changed with two text tabs. Each
 * tab's click handler restyles both tabs and moves the pager, and a page-change callback sends
 * page changes back through those same click handlers.
 */
package com.torvolia.ketaishangmao.ui.mall.analysis;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data.StockAnalysisInfo;
import com.torvolia.ketaishangmao.widget.WhiteTitleBarView;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * onCreate calls initView before initData, and initView must read the extra before initTabLayout
 * uses it.
 */
public class InventoryAnalysisDetailActivity extends BaseActivity {

    WhiteTitleBarView titleBarView;
    TextView monthTabText;
    TextView yearTabText;
    ViewPager2 viewPager;

    /**
     * Comes from the "info" extra that startActivity sets. It is needed both for the title and for
     * the barcode given to both pages.
     */
    private StockAnalysisInfo analysisInfo;

    /**
     * Launching this screen any other way leaves the "info" extra missing, and initView then fails
     * when it calls getProdName on null.
     */
    public static void startActivity(Context context, StockAnalysisInfo info) {
        Intent intent = new Intent(context, InventoryAnalysisDetailActivity.class);
        intent.putExtra("info", info);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_analysis_detail);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        // The key must match the one used in startActivity.
        analysisInfo = (StockAnalysisInfo) getIntent().getSerializableExtra("info");
        titleBarView.setTitle(analysisInfo.getProdName());
        // With swiping off, only setCurrentItem calls from the tab handlers change the page.
        viewPager.setUserInputEnabled(false);
        initTabLayout();
    }

    private void initTabLayout() {
        List<Fragment> fragmentList = new ArrayList<>();
        // Position 0 holds the month fragment and position 1 the year fragment, and onPageSelected
        // and the click handlers use the same numbering.
        fragmentList.add(GoodMonthAnalysisFragment.newInstance(analysisInfo.getBarCode()));
        fragmentList.add(GoodYearAnalysisFragment.newInstance(analysisInfo.getBarCode()));
        viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Selecting a page triggers the matching tab's click handler, so the tab styles
                // follow the page. That handler then calls setCurrentItem with the page that is
                // already shown.
                if (position == 0) {
                    monthTabText.performClick();
                } else if (position == 1) {
                    yearTabText.performClick();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        // Each handler sets its own tab to white text on the main-colour background and the other
        // tab to grey on white. The two handlers must stay mirror images so that exactly one tab
        // looks selected.
        monthTabText.setOnClickListener(v -> {
            monthTabText.setTextColor(Color.WHITE);
            monthTabText.setBackgroundResource(R.drawable.bg_main_color_rectangle_round);
            yearTabText.setTextColor(Color.parseColor("#666666"));
            yearTabText.setBackgroundResource(R.drawable.bg_white_color_rectangle_round);
            viewPager.setCurrentItem(0);
        });
        yearTabText.setOnClickListener(v -> {
            yearTabText.setTextColor(Color.WHITE);
            yearTabText.setBackgroundResource(R.drawable.bg_main_color_rectangle_round);
            monthTabText.setTextColor(Color.parseColor("#666666"));
            monthTabText.setBackgroundResource(R.drawable.bg_white_color_rectangle_round);
            viewPager.setCurrentItem(1);
        });
        // This runs after both listeners are attached, so the pager starts on the month page.
        viewPager.setCurrentItem(0);
    }

    private void initData() {

    }
}

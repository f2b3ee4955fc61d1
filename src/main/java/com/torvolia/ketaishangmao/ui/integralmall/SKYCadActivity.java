/*
 * Shows the user's coupons on three swipeable pages: unused, used and expired. Each page is a
 * RecyclerView built in code and handed to CouponPagerAdapter in that order, so page indices 0, 1
 * and 2 line up with the tab titles, the empty-state check and the type codes "1", "2" and "3"
 * sent to the view model. onCreate builds the pages, initRecycleViews creates the adapters and
 * starts the three fetches, and observeData then subscribes to the view model's three LiveData
 * lists. Each delivered list is copied into the activity's own list, after which the tab title
 * count and tab widths are refreshed and the adapter is notified. updateCurrentView switches the
 * empty state, and its button to the coupon center, for whichever tab is selected.
 */
package com.torvolia.ketaishangmao.ui.integralmall;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Stream;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.coupon.CouponAdapter;
import com.torvolia.ketaishangmao.adapter.coupon.CouponPagerAdapter;
import com.torvolia.ketaishangmao.databinding.ActivityUserCouponBinding;
import com.torvolia.ketaishangmao.databinding.AppBindingAdapter;
import com.torvolia.ketaishangmao.model.bean.CouponInfo;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.StateActivity;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class SKYCadActivity extends StateActivity<UserCouponViewModel, ActivityUserCouponBinding> {

    private CouponPagerAdapter pagerAdapter;
    /**
     * Each of the three lists is handed to its CouponAdapter once and later refilled in place with
     * clear and addAll, so the adapter keeps the object being updated; assigning a new list to the
     * field would leave the adapter holding the old one.
     */
    private List<CouponInfo> usedCouponInfoList = new ArrayList<>();
    private List<CouponInfo> expriedCouponInfoList = new ArrayList<>();
    private List<CouponInfo> unusedCouponInfoList = new ArrayList<>();
    /**
     * Horizontal margin in dp put on each side of every tab; ScreenUtils.dip2px converts it to
     * pixels on each setTabWidth call.
     */
    private int tabPadding = 18;

    private RecyclerView unusedRv, usedRv, expriedRv;
    private CouponAdapter unusedAdapter, usedAdapter, expriedAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_user_coupon);
        binding.setView(this);
        binding.setViewModel(viewModel);

        List<RecyclerView> recyclerViewList = new ArrayList<>();
        usedRv = new RecyclerView(this);
        unusedRv = new RecyclerView(this);
        expriedRv = new RecyclerView(this);
        // All three lists get 10 dp between items. The order in this stream does not matter,
        // unlike the order the views are added to recyclerViewList below.
        Stream.of(usedRv, unusedRv, expriedRv).forEach(recyclerView ->
                AppBindingAdapter.setItemVerticalSpacing(recyclerView, ScreenUtils.dip2px(this, 10.0F)));
        // Page order is unused, used, expired; these indices 0, 1, 2 must match the setPageTitle
        // indices in observeData and the cases in updateCurrentView.
        recyclerViewList.add(unusedRv);
        recyclerViewList.add(usedRv);
        recyclerViewList.add(expriedRv);

        pagerAdapter = new CouponPagerAdapter(recyclerViewList);
        binding.viewPager.setAdapter(pagerAdapter);
        // The adapters must exist before observeData runs, because the observers call
        // notifyDataSetChanged on them; the fetches started here report through LiveData, which
        // hands its latest value to observers added afterwards.
        initRecycleViews();
        // Linking the tabs to the pager makes the selected tab position equal the page index that
        // updateCurrentView reads.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Recomputes the empty state for the newly selected page.
                updateCurrentView();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        observeData();
    }


    private void observeData() {


        // A null list is ignored. Only this observer calls updateCurrentView; the empty state of
        // tabs 1 and 2 is recomputed when one of them is selected.
        viewModel.getUnusedCouponInfoList().observe(this, couponInfos -> {
            if (couponInfos != null) {
                unusedCouponInfoList.clear();
                unusedCouponInfoList.addAll(couponInfos);
                // The page 0 title is set from the list size: 3 coupons gives setPageTitle(0, 3).
                // A new title can change the text width, so the tab widths are recomputed
                // afterwards.
                pagerAdapter.setPageTitle(0, couponInfos.size());
                updateCurrentView();
                setTabWidth(binding.tabLayout, ScreenUtils.dip2px(this, tabPadding));
                unusedAdapter.notifyDataSetChanged();
            }
        });

        viewModel.getUsedCouponInfoList().observe(this, couponInfos -> {
            if (couponInfos != null) {
                usedCouponInfoList.clear();
                usedCouponInfoList.addAll(couponInfos);
                pagerAdapter.setPageTitle(1, couponInfos.size());
                setTabWidth(binding.tabLayout, ScreenUtils.dip2px(this, tabPadding));
                usedAdapter.notifyDataSetChanged();
            }
        });

        viewModel.getExpriedCouponInfoList().observe(this, couponInfos -> {
            if (couponInfos != null) {
                expriedCouponInfoList.clear();
                expriedCouponInfoList.addAll(couponInfos);
                pagerAdapter.setPageTitle(2, couponInfos.size());
                setTabWidth(binding.tabLayout, ScreenUtils.dip2px(this, tabPadding));
                expriedAdapter.notifyDataSetChanged();
            }
        });
    }

    private void updateCurrentView() {

        // Any position outside 0 to 2, such as -1 when no tab is selected, leaves isEmpty false.
        int index = binding.tabLayout.getSelectedTabPosition();
        boolean isEmpty = false;
        switch (index) {
            case 0:
                isEmpty = unusedCouponInfoList == null || unusedCouponInfoList.size() == 0;
                break;
            case 1:
                isEmpty = usedCouponInfoList == null || usedCouponInfoList.size() == 0;
                break;
            case 2:
                isEmpty = expriedCouponInfoList == null || expriedCouponInfoList.size() == 0;
                break;
        }
        // An empty list hides textView and shows group; a non-empty list does the reverse.
        binding.textView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.group.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        // The listener is replaced on every call, so only one stays attached however often the
        // empty state is recomputed.
        binding.textView146.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Each click asks the view model for the coupon center URL. On success the URL
                // opens in an H5 page; on error a toast is shown.
                viewModel.fetchCouponCenterUrl().observe(SKYCadActivity.this, s -> {
                    // 这里通过H5页面跳转,提供马上领券界面
                    IntentUtils.gotoH5Activity(SKYCadActivity.this, s, "领券中心");
                }, e -> ToastUtil.TextToast(SKYCadActivity.this, "跳转失败"));
            }
        });
    }


    private void initRecycleViews() {

        //未使用的
        unusedAdapter = new CouponAdapter(this, unusedCouponInfoList, "1");
        unusedRv.setLayoutManager(new LinearLayoutManager(this));
        unusedRv.setAdapter(unusedAdapter);

        viewModel.fetchUserCoupons("1");


        //已使用的
        usedAdapter = new CouponAdapter(this, usedCouponInfoList, "2");
        usedRv.setLayoutManager(new LinearLayoutManager(this));
        usedRv.setAdapter(usedAdapter);

        viewModel.fetchUserCoupons("2");

        //失效的
        expriedAdapter = new CouponAdapter(this, expriedCouponInfoList, "3");
        expriedRv.setLayoutManager(new LinearLayoutManager(this));
        expriedRv.setAdapter(expriedAdapter);
        viewModel.fetchUserCoupons("3");


    }


    public void setTabWidth(TabLayout tabLayout, int padding) {
        // Posting defers the work until the TabLayout has been laid out, so the tab views and
        // their text exist.
        tabLayout.post(() -> {
            try {
                // The TabLayout's first child is taken as the strip that holds one view per tab.
                LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                    View tabView = mTabStrip.getChildAt(i);
                    //拿到tabView的textView属性
                    Field mTextViewField = tabView.getClass().getDeclaredField("textView");
                    mTextViewField.setAccessible(true);

                    TextView mTextView = (TextView) mTextViewField.get(tabView);

                    // Padding is cleared so the tab is exactly as wide as its text.
                    tabView.setPadding(0, 0, 0, 0);

                    //因为我想要的效果是   字多宽線就多宽，所以測量mTextView的寬度
                    int width = mTextView.getWidth();
                    // A text view that has not been laid out reports width 0; measure(0, 0) passes
                    // UNSPECIFIED for both dimensions and yields its natural width instead.
                    if (width == 0) {
                        mTextView.measure(0, 0);
                        width = mTextView.getMeasuredWidth();
                    }
                    //设置tab左右间距  注意这里不能使用Padding 因为源码中线的宽度是根据 tabView的宽度来设置的
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    // For example, text 120 px wide gives a tab 120 px wide with padding pixels of
                    // margin on each side, so neighbouring tabs sit two margins apart.
                    params.width = width;

                    params.leftMargin = padding;
                    params.rightMargin = padding;
                    tabView.setLayoutParams(params);

                    tabView.invalidate();
                }

            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        });
    }
}

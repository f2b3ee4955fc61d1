/*
 * Shows the current shop's management screen: four chart pages (day, week, month, year) in a pager
 * with matching tabs, plus shortcuts to the sales, inventory, summary and staff screens. onCreate
 * binds the views, sets up the title bar and reads the stored shop id. If the id is empty or no
 * shop is cached locally, it opens the shop-switching screen instead of building pages. When that
 * screen returns RESULT_OK for request code 1, the shop id is read again. The title, fragment list
 * and pager are then rebuilt in that order, because the pager adapter reads the fragment list.
 */
package com.torvolia.ketaishangmao.activity.storemanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.ButterKnife;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.fragment.storeshops.ChartLineFragment;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.greendao.dblib.bean.ShopsInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName StoreManagerActivity
 * @Description 店铺管理
 */
public class StoreManagerActivity extends BaseActivity {
    TabLayout tabs;
    ViewPager2 pager;
    TextView storemanaTvSummarydata;
    TextView tvBack;
    LinearLayout llLeft;
    ImageView ivLeft;
    TextView tvRight;
    /**
     * Tab labels indexed by pager position 0 to 3. The mediator looks up this array by position,
     * so its length must match the four fragments that initFragments builds.
     */
    private final String[] titles = { "日", "周", "月", "年"};
    private TabLayoutMediator mediator;
    private String shopId;
    private ShopsInfo info;
    /**
     * Filled by initFragments and read by the pager adapter. On a rebuild the list is cleared and
     * refilled before a new adapter is set.
     */
    private List<Fragment> framents = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_manager);
        ButterKnife.bind(this);
        initTitle();
        shopId = PreferenceManager.getInstance().getUserShopId();
        ShopsInfo localUserShopInfo = AccountManager.getInstance().getLocalUserShopInfo();
        // On this path no pages are built and the title keeps its fixed text. The pager has no
        // adapter until a shop switch succeeds in onActivityResult.
        if (TextUtils.isEmpty(shopId) || localUserShopInfo == null) {
            gotoShopManager();
        } else {
            initFragments();
            initPager();
        }
    }

    private void initTitle() {
        tvBack.setText("店铺管理");
        ivLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        tvBack.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                info = AccountManager.getInstance().getLocalUserShopInfo();
                // Only employee type "003" may edit shop details. The shop info is read again on
                // each click, so a switch made since the screen opened is taken into account.
                if (info != null && "003".equals(info.getEmpType())) {
                    startActivity(new Intent(mActivity, FillShopsInformationActivity.class)
                        .putExtra("shopinfo", info));
                } else {
                    ToastUtil.TextToast(mActivity, "非店主不能修改店铺信息");
                }
            }
        });
        tvRight.setText("切换店铺");
        tvRight.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                gotoShopManager();
            }
        });
    }

    private void gotoShopManager() {
        // Request code 1 is the code that onActivityResult checks before rebuilding the pages.
        startActivityForResult(new Intent(mActivity, ExchangeShopsActivity.class), 1);
    }

    private void initView() {
        info = AccountManager.getInstance().getLocalUserShopInfo();
        if (info != null) {
            tvBack.setText(info.getShopName());
        }
    }

    private void initFragments() {
        framents.clear();
        // Each time_type pairs with the tab title at the same index; for example, time_type 2
        // becomes the page labelled 月 (month).
        for (int time_type = 0; time_type < 4; time_type++) {
            ChartLineFragment fragment = ChartLineFragment.newInstance(time_type, shopId);
            framents.add(fragment);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reads the shop id again and retitles the screen with the shop name, but does not rebuild
        // the fragments. The existing chart pages therefore keep the shopId they were created
        // with.
        setIntent(intent);
        shopId = PreferenceManager.getInstance().getUserShopId();
        initView();
    }

    /**
     * Receives the clicks from the four debounced listeners set by the view binder. A view id with
     * no case here does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            // The sales list is opened with an empty string rather than shopId.
            case R.id.sales_list:
                //销售记录
                IntentUtils.gotoSalesListActivity(mActivity, "");
                break;
            case R.id.inventory_list:
                //库存列表
                IntentUtils.gotoActivity(mActivity, SummaryListActivity.class, shopId);
                break;
            case R.id.storemana_tv_summarydata:
                //数据总览
                IntentUtils.gotoActivity(mActivity, SummaryDataActivity.class);
                break;
            case R.id.staff_manager:
                //员工管理
                IntentUtils.gotoEmployeeManagerActivity(mActivity, shopId);
                break;
        }
    }


    private void initPager() {
        // createFragment returns the stored instance at each position rather than creating a new
        // one, so the pages shown are the ones that initFragments built for the current shopId.
        pager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return framents.get(position);
            }

            @Override
            public int getItemCount() {
                return framents.size();
            }
        });
        //-1: 使用默认的预加载策略
        pager.setOffscreenPageLimit(-1);
        pager.setCurrentItem(0);//0,1,2,3
        // Detaching the old mediator before attaching a new one means only one mediator keeps the
        // tabs and pager in step when initPager runs again after a shop switch.
        if (mediator != null) {
            mediator.detach();
        }
        mediator = new TabLayoutMediator(tabs, pager, (tab, position) -> tab.setText(titles[position]));
        mediator.attach();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                //切换店铺成功 重新加载店铺信息
                shopId = PreferenceManager.getInstance().getUserShopId();
                // If the id is empty after a reported success, the current title and pages are
                // left unchanged.
                if (TextUtils.isEmpty(shopId)) {
                    return;
                }
                initView();
                initFragments();
                initPager();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // mediator is still null if pages were never built, for example when onCreate went
        // straight to the shop switcher.
        if (mediator != null){
            mediator.detach();
        }
    }
}

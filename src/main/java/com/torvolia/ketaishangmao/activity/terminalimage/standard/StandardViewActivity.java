/*
 * Shows the display-standard pages for one part, chosen by the type code in the "data" extra, as a
 * ViewPager2 of StandardViewFragment pages with one tab per page. initTabLayout builds the
 * fragment list for the type and sets the title. It then attaches a TabLayoutMediator that names
 * each tab from the type's label array, and finally replaces each tab with a custom view showing
 * the same label. The mediator is detached in onDestroy.
 */
package com.torvolia.ketaishangmao.activity.terminalimage.standard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.terminalimage.standard.fragment.StandardViewFragment;
import com.torvolia.ketaishangmao.databinding.ActivityStandardViewBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
* 标准查看
*/
public class StandardViewActivity extends DataBindingActivity<ActivityStandardViewBinding> {

    /**
     * Created in initTabLayout and detached in onDestroy; it stays null only if initTabLayout did
     * not run.
     */
    private TabLayoutMediator mediator;

    /**
     * Ten labels for type "4", one per fragment. Each label array must be at least as long as the
     * fragment list for its type, because tabs look up their label by position.
     */
    private String[] tabs4 = new String[]{"直排法", "双排法", "单排法", "突出重点法", "比附陈列法", "集中陈列法",
            "厂家陈列法", "品牌系列法", "烟型陈列法", "价格陈列法"};
    /**
     * Three labels for type "3", matching its three fragments.
     */
    private String[] tabs3 = new String[]{"斜排法", "八字法", "品字陈列法"};
    /**
     * A single label shared by types "1" and "2" and any other code, each of which gets one
     * fragment.
     */
    private String tabs[] = new String[]{"斜排法"};

    private String type;
    private List<Fragment> mViews = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_standard_view);

        binding.consTitle.ivLeft.setOnClickListener(onViewClick);

        // The type code sent by the caller; DisplayStandardActivity sends a value from "1" to "4".
        type = getIntent().getStringExtra("data");

        initTabLayout();
    }

    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_left) {
                finish();
            }
        }
    };

    private void initTabLayout() {

        // Each fragment gets the type plus a 1-based page number as a string; for example, type
        // "3" produces pages "1", "2" and "3".
        switch (type) {
            case "1":
                binding.consTitle.setTitle("门头");
                mViews.add(StandardViewFragment.newInstance(type, "1"));
                break;
            case "2":
                binding.consTitle.setTitle("店内");
                mViews.add(StandardViewFragment.newInstance(type, "1"));
                break;
            case "3":
                binding.consTitle.setTitle("背柜");
                mViews.add(StandardViewFragment.newInstance(type, "1"));
                mViews.add(StandardViewFragment.newInstance(type, "2"));
                mViews.add(StandardViewFragment.newInstance(type, "3"));
                break;
            case "4":
                binding.consTitle.setTitle("地柜");
                mViews.add(StandardViewFragment.newInstance(type, "1"));
                mViews.add(StandardViewFragment.newInstance(type, "2"));
                mViews.add(StandardViewFragment.newInstance(type, "3"));
                mViews.add(StandardViewFragment.newInstance(type, "4"));
                mViews.add(StandardViewFragment.newInstance(type, "5"));
                mViews.add(StandardViewFragment.newInstance(type, "6"));
                mViews.add(StandardViewFragment.newInstance(type, "7"));
                mViews.add(StandardViewFragment.newInstance(type, "8"));
                mViews.add(StandardViewFragment.newInstance(type, "9"));
                mViews.add(StandardViewFragment.newInstance(type, "10"));
                break;
            // An unknown code gets one page and keeps the title unchanged.
            default:
                mViews.add(StandardViewFragment.newInstance(type, "1"));
                break;
        }

        //tabLayout去掉下划线
        binding.tabLayout.setSelectedTabIndicator(null);
        //viewpager2适配器
        FragmentStateAdapter adapter = new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                // Returns the fragment built in advance at that position, so the page count always
                // equals mViews.size().
                return mViews.get(position);
            }

            @Override
            public int getItemCount() {
                return mViews.size();
            }
        };

        binding.viewPager.setAdapter(adapter);
        //缓存fragment的个数
        binding.viewPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        //设置当前fragment页面
        binding.viewPager.setCurrentItem(0);
        //tabLayout与viewpager2绑定
        switch (type) {
            case "1":
                // Types "1" and "2" share the one-label array with the default case.
                mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(tabs[position]));
                break;
            case "2":
                mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(tabs[position]));
                break;
            case "3":
                mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(tabs3[position]));
                break;
            case "4":
                mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(tabs4[position]));
                break;
            default:
                mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(tabs[position]));
                break;
        }

        //要执行这一句才是真正将两者绑定起来
        mediator.attach();

        // 遍历tabLayout设置通用自定义view
        for (int i = 0; i < mViews.size(); i++) {
            // Tabs exist only after attach, which creates one per adapter page, so this loop has
            // to run after it.
            TabLayout.Tab tabAt = binding.tabLayout.getTabAt(i);
            if (tabAt != null) {
                // Inflated with no parent and then handed to the tab, which shows it in place of
                // its default text.
                View tabView = LayoutInflater.from(this).inflate(R.layout.tab_standard_view, null);
                TextView tvTab = tabView.findViewById(R.id.tv_tab);

                // Picks the same label array the mediator used, so the custom view shows the same
                // text as the tab.
                switch (type) {
                    case "1":
                        tvTab.setText(tabs[i]);
                        break;
                    case "2":
                        tvTab.setText(tabs[i]);
                        break;
                    case "3":
                        tvTab.setText(tabs3[i]);
                        break;
                    case "4":
                        tvTab.setText(tabs4[i]);
                        break;
                    default:
                        tvTab.setText(tabs[i]);
                        break;
                }

                tabAt.setCustomView(tabView);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where no mediator was ever created.
        if (mediator != null) {
            //解绑tabLayout和viewpager2
            mediator.detach();
        }
    }
}

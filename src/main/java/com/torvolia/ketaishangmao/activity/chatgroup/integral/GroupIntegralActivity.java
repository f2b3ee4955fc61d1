/*
 * Shows a group's points. The header shows the group total and the user's score, read from the
 * local Group record for the id in the "data" extra. Below it, a two-page ViewPager with tabs
 * holds IntegralAllFragment and IntegralSingleFragment. Both fragments cast their host to this
 * class and read its public groupId on every load, so groupId is the state they share with this
 * screen. setTabWidth narrows each tab to its text width.
 */
package com.torvolia.ketaishangmao.activity.chatgroup.integral;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityGroupIntegralBinding;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.greendao.dblib.bean.Group;
import com.greendao.dblib.logic.GroupDaoInstance;

import java.lang.reflect.Field;

/**
 * 群组积分明细
 */
public class GroupIntegralActivity extends BaseActivity {

    private ActivityGroupIntegralBinding binding;
    /**
     * Public so the fragments can read it through getActivity(); it is null or empty when the
     * extra is missing or blank.
     */
    public String groupId;

    private IntegralAllFragment integralAllFragment;
    private IntegralSingleFragment integralSingleFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_integral);
        binding.setLifecycleOwner(this);
        binding.tvTitle.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            groupId = intent.getStringExtra("data");
            if (!TextUtils.isEmpty(groupId)) {
                // Header values come only from the local database; with no id or no matching
                // record, the header views are left as inflated.
                Group group = GroupDaoInstance.getInstance().getGroupByGroupId(groupId);
                if (group != null) {
                    binding.tvIntegral.setText(group.getGroupScore());
                    binding.tvUserIntegral.setText(group.getUserScore());
                }
            }
        }
        // Created once and returned by getItem every time, so the pager always works with these
        // two instances.
        integralAllFragment = new IntegralAllFragment();
        integralSingleFragment = new IntegralSingleFragment();
        binding.vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return integralAllFragment;
                } else {
                    return integralSingleFragment;
                }
            }

            @Override
            public int getCount() {
                // Two pages. getItem and getPageTitle map position 0 to the overall list and every
                // other position to the personal one.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                if (position == 0) {
                    return "总积分明细";
                } else {
                    return "个人积分明细";
                }
            }
        });
        // 53 dp converted to pixels becomes the margin on each side of every tab; at a density of
        // 3 that is 159 px.
        setTabWidth(binding.tabLayout, ScreenUtils.dip2px(mActivity, 53.0F));
        binding.tabLayout.setupWithViewPager(binding.vp);
    }

    /**
     * Shrinks each tab to its text width and puts padding pixels of margin on both sides. It reads
     * TabLayout's private textView field by reflection, and a missing field leaves the tabs
     * unchanged.
     */
    public void setTabWidth(TabLayout tabLayout, int padding) {
        // Deferred with post so it runs after setupWithViewPager on the following line has created
        // the tab views.
        tabLayout.post(() -> {
            try {
                // Assumes TabLayout's first child is the LinearLayout strip that holds the tab
                // views.
                LinearLayout layout = (LinearLayout) tabLayout.getChildAt(0);
                for (int i = 0; i < layout.getChildCount(); i++) {
                    View tabView = layout.getChildAt(i);
                    Field mTextViewField = tabView.getClass().getDeclaredField("textView");
                    mTextViewField.setAccessible(true);
                    TextView mTextView = (TextView) mTextViewField.get(tabView);
                    // Padding is cleared so that the tab's width equals its text width.
                    tabView.setPadding(0, 0, 0, 0);
                    int width = mTextView.getWidth();
                    // A width of 0 means the text is not laid out yet. measure(0, 0) passes
                    // unspecified specs, so getMeasuredWidth gives the text's natural width.
                    if (width == 0) {
                        mTextView.measure(0, 0);
                        width = mTextView.getMeasuredWidth();
                    }
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    // For example, 120 px of text with a 159 px margin gives a 120 px tab with 159
                    // px on both sides.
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

/*
 * Hosts two delivery lists, tagged in_bound and out_bound, as fragments switched by the bottom tab
 * bar, plus one shared filter picker. Choosing a tab shows the matching fragment and sets the
 * picker's status type. Committing the picker passes the filter to whichever fragment is visible,
 * through DeliveryPage. Scan is forwarded to the visible page the same way, and pages use
 * DeliveryPackageFilterHost to show or hide the picker and fill its company list.
 */
package com.torvolia.ketaishangmao.ui.expressdelivery;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.annimon.stream.Optional;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data.DeliveryCompany;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.google.common.collect.Iterables;

import java.util.List;

public class ExpressDeliveryActivity extends BaseActivity implements DeliveryPackageFilterHost {

    private final static int TAB_LEFT = 0;
    private final static int TAB_RIGHT = 1;

    ExpressDeliveryPicker filterPicker;//筛选条件选择器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_delivery);
        // bind must run after setContentView and before filterPicker is used below.
        ButterKnife.bind(this);

        BottomTabBar bottomTabBar = findViewById(R.id.bottom_tab_bar);
        bottomTabBar.setOnTabSelectedListener(which -> {
            switch (which) {
                case TAB_LEFT:
                    switchFragment(TAB_LEFT);
                    // The left tab uses status type "1" and the right uses "2"; the picker returns
                    // this value with each commit.
                    filterPicker.setStatusType("1");
                    break;
                case TAB_RIGHT:
                    switchFragment(TAB_RIGHT);
                    filterPicker.setStatusType("2");
                    break;
                default:
                    break;
            }
        });
        // When no company is chosen, the page receives null as the logistic code.
        filterPicker.setOnCommitListener((searchKey,startTime,endTime, deliveryCompany,statusType) ->
                getSwitchedPage().ifPresent(page -> page.filter(searchKey,startTime,endTime,Optional.ofNullable(deliveryCompany)
                        .map(DeliveryCompany::getCode).orElse(null),statusType)));
        // Selecting the left tab fires the listener above, which adds the first fragment, so this
        // call must come after the listener is attached.
        bottomTabBar.switchTab(true);
    }

    /**
     * Takes the first fragment that is not hidden and casts it to DeliveryPage, so every fragment
     * added here must implement it. The result is empty when no fragment is visible, and because
     * commit is asynchronous, a just-committed switch may not show up yet.
     */
    private Optional<DeliveryPage> getSwitchedPage() {
        return Optional.ofNullable((DeliveryPage) Iterables.find(getSupportFragmentManager().getFragments(),
                fragment -> !fragment.isHidden(), null));
    }

    /**
     * 切换显示左边、右边的碎片
     *
     * @param which 索引，0或1
     */
    private void switchFragment(final int which) {
        // Tags identify each page, so each page's fragment is created once and reused on later
        // switches.
        final String tag = which == TAB_LEFT ? "in_bound" : "out_bound";

        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        Fragment currentShowFragment = fragmentManager.findFragmentByTag(tag);
        FragmentTransaction ft = fragmentManager.beginTransaction();

        // Both tabs use ExpressDeliveryFragment, and only the tag tells them apart.
        if (currentShowFragment == null) {
            // 要显示的碎片尚未add过：先hide掉已有的碎片，再执行add操作
            if (!fragments.isEmpty()) {
                //通过遍历，依次hide掉所有碎片
                for (Fragment item : fragments) {
                    ft.hide(item);
                }
            }
            //最后add要显示的碎片
            ft.add(R.id.content, new ExpressDeliveryFragment(), tag);
        } else {
            // 碎片集合中，还有应显示、隐藏的碎片，则遍历执行hide和show操作
            // currentShowFragment就是应显示的碎片
            for (Fragment item : fragments) {
                // Shows the tagged fragment and hides every other one, so only one page is visible
                // after the commit.
                if (tag.equals(item.getTag())) {
                    ft.show(currentShowFragment);
                } else {
                    ft.hide(item);
                }
            }
        }
        ft.commit();
    }

    @Override
    public void onBackPressed() {
        // A true result from hideConditionPanel consumes the back press; only false lets the
        // activity handle it normally.
        if (!filterPicker.hideConditionPanel()) {
            super.onBackPressed();
        }
    }

    public void close() {
        finish();
    }

    public void scan() {
        getSwitchedPage().ifPresent(DeliveryPage::startScanCode);
    }

    @Override
    public void setVisible(boolean visible) {
        // GONE removes the picker from layout entirely instead of leaving empty space.
        filterPicker.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDeliveryCompanyList(List<DeliveryCompany> deliveryCompanies) {
        filterPicker.setLogisticCompanies(deliveryCompanies);
    }
}

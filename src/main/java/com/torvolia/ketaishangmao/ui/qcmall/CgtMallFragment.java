/*
 * Shows a four-tab product mall in which each tab hosts a product-list fragment built with its own
 * code, paged by a ViewPager2 whose tabs are labelled through a TabLayoutMediator. onViewCreated
 * fills titles and fragments in matching order before initViewPager wires the adapter, the tab
 * listener and the mediator, because the mediator labels each tab by reading titles at its
 * position. Selecting a tab posts a search event on the event bus.
 */
package com.torvolia.ketaishangmao.ui.qcmall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.FragmentCgtMallBinding;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtSearchEvent;
import com.torvolia.ketaishangmao.ui.qcmall.pricegroup.CgtGroupProductListFragment;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.widget.base.StateFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class CgtMallFragment extends StateFragment<QCCgtMallViewModel, FragmentCgtMallBinding> {
    /**
     * Index i holds the page for titles[i]; it is cleared in onViewCreated so a recreated view
     * does not add a second set.
     */
    private ArrayList<Fragment> mFragments= new ArrayList<>();
    private String[] titles;
    private TabLayoutMediator mediator;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public static CgtMallFragment newInstance() {
        CgtMallFragment fragment = new CgtMallFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cgt_mall, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titles = new String[]{"当期可订", "所有品规", "订单复购", "猜你喜欢"};
        mFragments.clear();
        mFragments.add(CgtGroupProductListFragment.newInstance("1"));
        mFragments.add(CgtGroupProductListFragment.newInstance("4"));
        mFragments.add(CgtGroupProductListFragment.newInstance("2"));
        mFragments.add(CgtGroupProductListFragment.newInstance("3"));

        initViewPager();
    }

    private void initViewPager() {

        for (int i = 0; i < titles.length; i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab());
        }
        // createFragment hands back the prebuilt instances instead of new ones, and the page count
        // is mFragments.size().
        binding.pager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragments.size();
            }

        });

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Posted each time a different tab is selected, with enable set to false;
                // reselecting the current tab posts nothing.
                CgtSearchEvent event = new CgtSearchEvent("1");
                event.setEnable(false);
                EventBusInstance.getInstance().post(event);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // -1 is ViewPager2's default limit, which leaves keeping off-screen pages to the
        // RecyclerView.
        binding.pager.setOffscreenPageLimit(-1);
        binding.pager.setCurrentItem(0);

        // attach fills the tab strip from the adapter, one tab per fragment, and names the tab at
        // position n with titles[n].
        mediator = new TabLayoutMediator(binding.tabLayout, binding.pager, (tab, position) -> {
            tab.setText(titles[position]);
        });
        mediator.attach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The mediator exists only after onViewCreated has run, hence the null check before
        // detaching.
        if (mediator != null) {
            mediator.detach();
        }
    }
}

/*
 * Hosts a tabbed ViewPager whose pages depend on the "type" intent extra: "help" shows one FAQ
 * page, and "study" shows two video pages configured with types "2" and "3". onCreate picks titles
 * and fragments, then initViewPager builds the adapter and labels the tabs from titles, so titles
 * and mFragments must stay the same length. The activity forwards its lifecycle and back presses
 * to GSYVideoManager, so playback pauses, resumes and is released along with the screen. It also
 * pauses playback whenever a page is selected.
 */
package com.torvolia.ketaishangmao.ui.helpcenter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;

public class HelpActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    ViewPager vp;
    TextView textView46;
    TabLayout tabLayout;
    private String[] titles;
    private String type;
    private ArrayList<Fragment> mFragments = new ArrayList<>();


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);
        textView46.setVisibility(View.VISIBLE);
        // type must be "help" or "study": null makes the switch throw NullPointerException, and
        // any other value leaves titles null, so initViewPager fails on titles.length.
        type = getIntent().getStringExtra("type");
        UserGuideFragment userGuideFragment = new UserGuideFragment();
        FQAFragment fqaFragment = new FQAFragment();
        VoideFragment voideFragment1 = new VoideFragment();
        VoideFragment voideFragment2 = new VoideFragment();
        voideFragment2.setType("3");

        userGuideFragment.setType(type);

        switch (type) {
            case "help":
                titles = new String[]{"常见问题"};
                mFragments.add(fqaFragment);
                voideFragment1.setType("1");
                textView46.setText("帮助中心");
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor("#000000"));
                tabLayout.setTabTextColors(colorStateList);
                tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#ffffff"));
                break;
            case "study":
                titles = new String[]{"经验交流", "经营指导"};
                mFragments.add(voideFragment1);
                mFragments.add(voideFragment2);
                textView46.setText("互动学习");
                voideFragment1.setType("2");
                voideFragment2.setType("3");
                break;

        }

        initViewPager();
    }

    /**
     * Both the image button and the title close the activity.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageView4:
                finish();
                break;
            case R.id.textView46:
                finish();
                break;
        }
    }

    private void initViewPager() {

        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
        }

        HelpPagerAdapter helpPagerAdapter = new HelpPagerAdapter(getSupportFragmentManager(), mFragments);
        vp.setAdapter(helpPagerAdapter);
        vp.setOnPageChangeListener(this);
        // A limit of 3 covers both pages in either mode, so no page is destroyed while swiping.
        vp.setOffscreenPageLimit(3);
        vp.setCurrentItem(0);
        // setupWithViewPager rebuilds the tabs from the adapter, so tab text is applied
        // afterwards; getTabAt(i) relies on the adapter having at least titles.length pages.
        tabLayout.setupWithViewPager(vp);

        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);

        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Cases 0 and 1 cover every page either mode creates, so any page change pauses the
        // current video.
        switch (position) {
            case 0:
                GSYVideoManager.onPause();
                break;
            case 1:
                GSYVideoManager.onPause();
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onBackPressed() {
        // If the player handles back itself, for example by leaving full-screen video, the
        // activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Videos are released only here; onPause and onResume merely suspend and restart playback.
        GSYVideoManager.releaseAllVideos();
    }
}

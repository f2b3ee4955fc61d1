/*
 * Opens the guide-detail screen with its "data" extra fixed to "2".
 */
package com.torvolia.ketaishangmao.ui.cigaretteorderingguide;

import android.os.Bundle;

import com.torvolia.ketaishangmao.activity.GuideDetailActivity;

/**
 * 卷烟订购指南：即订货指南图（GuideDetailActivity 的 "2"）。
 */
public class CigaretteOrderingGuideActivity extends GuideDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the extra is already in place for anything
        // GuideDetailActivity reads in its own onCreate; it replaces any "data" the caller sent.
        getIntent().putExtra("data", "2");
        super.onCreate(savedInstanceState);
    }
}

/*
 * Shows a static guide layout in which one element, cl_jy, opens the cigarette ordering guide
 * activity. onCreateView takes the view from the base class and then binds clicks on it.
 * onDestroyView releases that binding, so each view creation is paired with one bind and one
 * unbind. setType stores a value that nothing in this class reads.
 */
package com.torvolia.ketaishangmao.ui.helpcenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.fragment.BaseFragment;
import com.torvolia.ketaishangmao.ui.cigaretteorderingguide.CigaretteOrderingGuideActivity;

/**
 * 使用指南
 */
public class UserGuideFragment extends BaseFragment {
    private String type;

    public UserGuideFragment() {
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without being attached, and the container only supplies layout
        // parameters.
        return inflater.inflate(R.layout.fragment_user_guide, container, false);
    }

    public void startCigarettesOrderGuide() {
        // Starts the activity from the hosting activity's context, so the fragment must be
        // attached when this runs.
        startActivity(new Intent(getActivity(), CigaretteOrderingGuideActivity.class));
    }
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The view must exist before binding can find cl_jy, so this runs after super returns it.
        ButterKnife.bind(this, view);
        return view;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.cl_jy})
    public void onClick(View v) {
        // Only cl_jy is wired to this method, so any other id falls through without doing
        // anything.
        switch (v.getId()) {
            case R.id.cl_jy:
                startCigarettesOrderGuide();
                break;
        }
    }


    @Override
    public void initView() {

    }
}

/*
 * Shows the user guide screen with three rows, each of which opens GuideDetailActivity with its
 * own string argument. onCreate binds the rows through ButterKnife and registers the activity
 * itself as their click listener, so onClick tells the rows apart by view id; onDestroy unbinds
 * them.
 */
package com.torvolia.ketaishangmao.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

public class UserGuideActivity extends BaseActivity implements View.OnClickListener {

    RelativeLayout userguideRlMyorder;
    RelativeLayout userguideRlRepeatorder;
    RelativeLayout userguideRlOutGoods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.userguide_layout);
        // Must run after setContentView, since the binder finds the rows in the inflated layout,
        // and before the setOnClickListener calls, which would otherwise hit null fields.
        ButterKnife.bind(this);

        setToolBarTitle(getString(R.string.fuc_help_userguide));

        userguideRlMyorder.setOnClickListener(this);
        userguideRlRepeatorder.setOnClickListener(this);
        userguideRlOutGoods.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // An id other than the three rows falls through without opening anything.
        switch (v.getId()){

            case R.id.userguide_rl_myorder:
                IntentUtils.gotoActivity(mActivity,GuideDetailActivity.class,"5");
                break;

            case R.id.userguide_rl_repeatorder:
                IntentUtils.gotoActivity(mActivity,GuideDetailActivity.class,"3");
                break;

            case R.id.userguide_rl_out_goods:
                IntentUtils.gotoActivity(mActivity,GuideDetailActivity.class,"4");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}

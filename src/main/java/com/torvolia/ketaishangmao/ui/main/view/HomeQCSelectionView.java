/*
 * Shows a single image on the home screen. When it is tapped, IntentUtils.gotoCgtNoneWX is called,
 * but only when checkCgtAuth returns true. BaseComponent supplies the layout handling; this class
 * names the layout and attaches the click in initData.
 */
package com.torvolia.ketaishangmao.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.BaseComponent;

/**
 * Desc: 首页的QC Selection View
 */
public class HomeQCSelectionView extends BaseComponent {

    ImageView imageView;

    public HomeQCSelectionView(Context context) {
        super(context);
    }

    public HomeQCSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_home_qc_selection;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        imageView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // When the check returns false, the tap does nothing here.
                if (checkCgtAuth()) {
                    IntentUtils.gotoCgtNoneWX(getContext());
                }
            }
        });
    }

}

/*
 * An empty-state view for lists: it inflates a layout with one TextView. Callers can change the
 * message and make a tap on that text trigger a refresh.
 */
package com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

/**
 * 列表空布局
 */
public class RVEmptyView extends FrameLayout {
    TextView emptyView;

    public RVEmptyView(@NonNull Context context) {
        this(context, null);
    }

    public RVEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.layout_recycler_view_no_data, this);
        // bind gets the view returned by inflate, which is this view, so emptyView is set before
        // either public method can use it.
        ButterKnife.bind(view);
    }

    /**
     * The listener goes on the message text, so only taps on that text trigger the refresh.
     */
    public void setOnRefreshListener(OnClickListener listener) {
        emptyView.setOnClickListener(listener);
    }

    public void setEmptyText(String text) {
        emptyView.setText(text);
    }

}

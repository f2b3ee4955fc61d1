// Stand-in for SmartRefreshLayout 1.x ClassicsFooter: a text line telling the load-more state.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class ClassicsFooter extends TextView implements RefreshFooter {
    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int p = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, p, 0, p);
        setText("上拉加载更多");
    }

    /** Size in dp of the arrow/progress drawable beside the text. */
    public ClassicsFooter setDrawableSize(float dp) {
        // The library resizes its arrow and progress images here; this stub has none and only sets
        // the text's drawable padding to half that size.
        setCompoundDrawablePadding((int) (dp * getResources().getDisplayMetrics().density / 2));
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case ReleaseToLoad: setText("释放立即加载"); break;
            case Loading: setText("正在加载..."); break;
            default: setText("上拉加载更多");
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) setBackgroundColor(colors[0]);
        if (colors.length > 1) setTextColor(colors[1]);
    }
}

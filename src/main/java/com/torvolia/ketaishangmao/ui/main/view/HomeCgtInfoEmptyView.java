/*
 * A customer card that shows fixed "-" values for both levels, and opens XSMBindingActivity when
 * the auth area is tapped. The layout and setup hooks come from BaseComponent through getLayoutId,
 * initView and initData.
 */
package com.torvolia.ketaishangmao.ui.main.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.login.XSMBindingActivity;
import com.torvolia.ketaishangmao.util.SpanUtils;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.BaseComponent;

public class HomeCgtInfoEmptyView extends BaseComponent {

    TextView cgtLevelText;
    TextView cigarLevelText;

    View toAuthLayout;

    public HomeCgtInfoEmptyView(Context context) {
        super(context);
    }

    public HomeCgtInfoEmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initData() {
        // The text is the fixed "-" and, on the next line, the cigarette level label; the color,
        // bold and size calls in the chain shape this two-line text.
        cgtLevelText.setText(new SpanUtils()
                .append("-")
                .setForegroundColor(Color.parseColor("#FF017457"))
                .setBold()
                .setFontSize(18, true)
                .append("\n卷烟档位")
                .create());

        // Same two-line form as above, with the cigar level label.
        cigarLevelText.setText(new SpanUtils()
                .append("-")
                .setForegroundColor(Color.parseColor("#FF017457"))
                .setBold()
                .setFontSize(18, true)
                .append("\n雪茄档位")
                .create());

        // OnNoDoubleClickListener calls onNoDoubleClick for a tap; the intent to start comes from
        // XSMBindingActivity.of.
        toAuthLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                getContext().startActivity(XSMBindingActivity.of(getContext()));
            }
        });
    }

    /**
     * Left empty because all setup for this card happens in initData.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_home_cgt_info_empty;
    }
}
